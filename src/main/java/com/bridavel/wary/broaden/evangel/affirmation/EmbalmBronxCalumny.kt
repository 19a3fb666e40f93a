/*
 * Both methods sort the bytes of the runtime class name, storing nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class EmbalmBronxCalumny {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
