/*
 * begin and finish each sort a fresh class-name byte array, and no state links them.
 */
package com.bridavel.wary

class BatonAldrichWarmonger {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
