/*
 * bark sorts a new byte copy of the class name and returns nothing.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class DelphineReutersAiken {

    fun bark() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
