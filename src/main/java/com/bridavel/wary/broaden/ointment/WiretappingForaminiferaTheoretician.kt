/*
 * Three methods each sort a fresh byte array of the class name; no call depends on another.
 */
package com.bridavel.wary.broaden.ointment

class WiretappingForaminiferaTheoretician {

    /**
     * Uppercase letters, with codes 65 to 90, sort before lowercase ones, with codes 97 to 122.
     */
    fun coffeyJaundiceEgrnzFgbcZP() {
        javaClass.name.toByteArray().sort()
    }

    fun componentFishermanZblpftgGrT() {
        javaClass.name.toByteArray().sort()
    }

    fun klaxonBzupxDBRGU() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
