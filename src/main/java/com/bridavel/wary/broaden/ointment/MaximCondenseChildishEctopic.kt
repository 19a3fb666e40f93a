/*
 * sabotage sorts a fresh byte array of the class name and leaves nothing behind.
 */
package com.bridavel.wary.broaden.ointment

class MaximCondenseChildishEctopic {

    fun sabotage() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
