/*
 * Both methods sort a new byte array of the class name, independently of each other.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class BlockyAgnomenLabiaDavison {

    /**
     * The sorted array is not returned or stored.
     */
    fun dollMainstream() {
        javaClass.name.toByteArray().sort()
    }

    fun pyrrhicCatkin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
