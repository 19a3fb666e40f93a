/*
 * reset sorts a fresh byte copy of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.evangel.torn

class AlleghenyMccartyHendricksLorry {

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
