/*
 * The three methods each sort a fresh byte array of the class name and discard it; none splits or
 * merges words.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class CerebralGuardianRemand {

    fun mergeSortSplitWords1() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords2() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortSplitWords3() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
