/*
 * Both methods build a byte array from the class name and sort it in place.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class GabonSquelchEncourage {

    fun carbonic() {
        javaClass.name.toByteArray().sort()
    }

    fun pinnipedWarble() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
