package com.bridavel.wary.forthcoming.veritable.zounds

/**
 * Both steps sort a new byte array of the class name, and neither depends on the other having run.
 */
class ZoundsRoutines {

    fun runFirstStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
