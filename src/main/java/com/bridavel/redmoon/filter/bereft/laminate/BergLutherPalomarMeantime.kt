/*
 * cricket and goad each sort a freshly encoded byte array of the class name.
 */
package com.bridavel.redmoon.filter.bereft.laminate

class BergLutherPalomarMeantime {

    fun cricket() {
        javaClass.name.toByteArray().sort()
    }

    fun goad() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
