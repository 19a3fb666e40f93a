/*
 * commit and record each sort a fresh byte copy of the class name.
 */
package com.bridavel.redmoon.impunity.tx

class TxRecorder {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun record() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
