/*
 * runSortStress sorts one new class-name byte array on each call.
 */
package com.bridavel.redmoon.filter

class SortStressTask {

    fun runSortStress() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
