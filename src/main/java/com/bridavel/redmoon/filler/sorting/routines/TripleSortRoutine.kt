/*
 * Each of the three sort methods sorts a new byte array of the class name, so later calls never
 * see earlier results.
 */
package com.bridavel.redmoon.filler.sorting.routines

class TripleSortRoutine {

    fun runFirstSort() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondSort() {
        javaClass.name.toByteArray().sort()
    }

    fun runThirdSort() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
