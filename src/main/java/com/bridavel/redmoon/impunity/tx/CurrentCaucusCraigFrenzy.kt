/*
 * All eight methods run one identical body, so calling them in any order or repeatedly gives the
 * same outcome: each encodes the class name to a new byte array, sorts it in place and returns
 * nothing.
 */
package com.bridavel.redmoon.impunity.tx

class CurrentCaucusCraigFrenzy {

    fun mergeSortSplitWords1() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords2() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords3() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords4() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
