/*
 * execute sorts a new byte array of this class's name in place.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class EncloseFullbackHexagonal {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
