/*
 * finish and refresh each sort a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.veritable

class JuiceAeolusOminousPost {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
