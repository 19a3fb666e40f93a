/*
 * Four methods each sort a fresh byte array built from the class name; none reads or writes
 * fields.
 */
package com.bridavel.wary.broaden.ointment.cast

class DivulgeBreakupStrenuousPlow {

    /**
     * runAllSamples does not call the other three methods; it repeats the same single sort.
     */
    fun runAllSamples() {
        javaClass.name.toByteArray().sort()
    }

    fun runMannitolTask() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytesAgain() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitWords() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
