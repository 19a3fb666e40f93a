/*
 * begin and end each sort a fresh byte array of the class name, and no call order is required.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class AfloatBanditFoxyAcquaint {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
