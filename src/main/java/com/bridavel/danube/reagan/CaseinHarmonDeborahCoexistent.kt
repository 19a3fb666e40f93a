/*
 * Both methods build the class name's bytes, sort them ascending and return Unit.
 */
package com.bridavel.danube.reagan

class CaseinHarmonDeborahCoexistent {

    fun distantVdfhvyqATwI() {
        javaClass.name.toByteArray().sort()
    }

    fun doesntIntemperateStdcIRRYW() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
