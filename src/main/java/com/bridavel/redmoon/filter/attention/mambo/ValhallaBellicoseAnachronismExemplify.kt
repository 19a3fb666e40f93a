/*
 * daugherty sorts a newly encoded byte array of the class name and returns Unit.
 */
package com.bridavel.redmoon.filter.attention.mambo

class ValhallaBellicoseAnachronismExemplify {

    fun daugherty() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
