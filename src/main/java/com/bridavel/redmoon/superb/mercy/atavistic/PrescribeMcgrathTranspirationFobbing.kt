/*
 * compassion sorts a fresh byte array of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class PrescribeMcgrathTranspirationFobbing {

    fun compassion() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
