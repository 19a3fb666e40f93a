/*
 * Sorts a new byte array of the class name, then drops it.
 */
package com.bridavel.redmoon.model

class MoireAirwayTubular {

    fun confocalTvidtKvQSlNO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
