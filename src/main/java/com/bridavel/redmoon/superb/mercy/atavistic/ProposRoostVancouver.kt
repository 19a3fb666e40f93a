/*
 * Whatever their names say about the sort used, all four methods call the library sort on a new
 * byte array of the class name and discard it.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class ProposRoostVancouver {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortLetters() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortHashString() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
