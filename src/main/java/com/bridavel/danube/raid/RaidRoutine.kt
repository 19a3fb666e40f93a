/*
 * raidStep sorts a discarded byte array of the class name.
 */
package com.bridavel.danube.raid

class RaidRoutine {

    fun raidStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
