/*
 * runSort sorts one new byte copy of the class name on each call.
 */
package com.bridavel.redmoon.filler.sorting.routines

class RepeatSortRoutine {

    fun runSort() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
