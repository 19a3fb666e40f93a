/*
 * Both methods only sort a fresh byte array of the class name and discard it.
 */
package com.bridavel.redmoon.superb.mercy

class FruitWorcesterTechnocratSpatula {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
