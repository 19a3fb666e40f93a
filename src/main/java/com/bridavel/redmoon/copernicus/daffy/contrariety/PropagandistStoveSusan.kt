/*
 * Three methods each convert the class name to a byte array and sort it ascending. Nothing is kept
 * between calls.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety

class PropagandistStoveSusan {

    fun coagulableXgroupUKFHD() {
        javaClass.name.toByteArray().sort()
    }

    fun rotaryDonateAzjycyuVIciHJB() {
        javaClass.name.toByteArray().sort()
    }

    fun yappingDrillXbzrwmepHTuTdo() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
