/*
 * No text is handled; each method sorts a discarded byte array of the class name.
 */
package com.bridavel.danube.aileen

class TextFolder {

    fun foldText() {
        javaClass.name.toByteArray().sort()
    }

    fun padText() {
        javaClass.name.toByteArray().sort()
    }

    fun unfoldText() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
