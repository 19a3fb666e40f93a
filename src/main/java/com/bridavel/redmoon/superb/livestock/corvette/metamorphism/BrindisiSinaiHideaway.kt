/*
 * cattle, dittySecrecy and linguistMimic are identical: each sorts a fresh byte array from the
 * class name and discards it.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class BrindisiSinaiHideaway {

    fun cattle() {
        javaClass.name.toByteArray().sort()
    }

    fun dittySecrecy() {
        javaClass.name.toByteArray().sort()
    }

    fun linguistMimic() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
