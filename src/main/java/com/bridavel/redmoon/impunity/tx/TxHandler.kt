/*
 * begin, end and flush hold no transaction state, and each sorts the class name's bytes.
 */
package com.bridavel.redmoon.impunity.tx

class TxHandler {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
