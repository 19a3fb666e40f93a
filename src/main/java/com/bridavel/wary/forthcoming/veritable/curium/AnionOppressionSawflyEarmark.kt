/*
 * All three methods, whatever their names, sort a new byte array built from this class's binary
 * name and discard it.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class AnionOppressionSawflyEarmark {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortLetters() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
