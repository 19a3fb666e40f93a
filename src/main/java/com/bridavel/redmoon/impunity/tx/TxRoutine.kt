/*
 * begin, commit, pause and rollback need no order and share no state, and each sorts the class
 * name's UTF-8 bytes.
 */
package com.bridavel.redmoon.impunity.tx

class TxRoutine {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun rollback() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
