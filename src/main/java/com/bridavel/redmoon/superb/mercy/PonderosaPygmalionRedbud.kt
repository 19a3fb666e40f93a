/*
 * refresh and update both sort a fresh byte copy of the class name and return nothing.
 */
package com.bridavel.redmoon.superb.mercy

class PonderosaPygmalionRedbud {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
