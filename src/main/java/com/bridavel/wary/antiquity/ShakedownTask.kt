/*
 * evacuate sorts a fresh UTF-8 byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.antiquity

class ShakedownTask {

    fun evacuate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
