/*
 * gelatin and theyll each sort a fresh byte array made from the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class GerhardtBizarreLisle {

    fun gelatin() {
        javaClass.name.toByteArray().sort()
    }

    fun theyll() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
