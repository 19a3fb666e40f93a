/*
 * The three step methods each sort a fresh class-name byte array; none depends on an earlier step,
 * so any call order works.
 */
package com.bridavel.wary

class WaryRoutines {

    fun runFirstStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runThirdStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
