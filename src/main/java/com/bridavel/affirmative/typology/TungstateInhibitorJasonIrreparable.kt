/*
 * All eight methods do the same work: encode the class name into a new byte array and sort it in
 * place.
 */
package com.bridavel.affirmative.typology

class TungstateInhibitorJasonIrreparable {

    /**
     * No entries are stored, since the sorted array is dropped when the method returns.
     */
    fun checkEntries() {
        javaClass.name.toByteArray().sort()
    }

    fun clearEntries() {
        javaClass.name.toByteArray().sort()
    }

    fun dispatch() {
        javaClass.name.toByteArray().sort()
    }

    fun expandEntries() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeEntries() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
