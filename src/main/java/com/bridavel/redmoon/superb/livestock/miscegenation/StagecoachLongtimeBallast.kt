/*
 * startCycle and endCycle each sort a new byte copy of the class name, and no state links them.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class StagecoachLongtimeBallast {

    fun endCycle() {
        javaClass.name.toByteArray().sort()
    }

    fun startCycle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
