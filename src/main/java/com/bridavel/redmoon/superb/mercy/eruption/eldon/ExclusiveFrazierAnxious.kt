/*
 * compassion, daffy and vacate each encode the class name to bytes, sort the new array and drop
 * it.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class ExclusiveFrazierAnxious {

    fun compassion() {
        javaClass.name.toByteArray().sort()
    }

    fun daffy() {
        javaClass.name.toByteArray().sort()
    }

    fun vacate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
