/*
 * Sorts a fresh byte array of the class name; nothing is returned or stored.
 */
package com.bridavel.wary.broaden.evangel.torn

class GiacomoAlhambraBirmingham {

    fun oscilloscopeXgmyodvpCxZZRCA() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
