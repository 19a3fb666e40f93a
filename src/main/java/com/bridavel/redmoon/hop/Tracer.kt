/*
 * trace encodes the class name to bytes and sorts that array in place.
 */
package com.bridavel.redmoon.hop

class Tracer {

    fun trace() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
