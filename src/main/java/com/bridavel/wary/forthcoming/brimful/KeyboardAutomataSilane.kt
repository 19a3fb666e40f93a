package com.bridavel.wary.forthcoming.brimful

/**
 * The single method sorts the class name's bytes in a local array.
 */
class KeyboardAutomataSilane {

    fun visionaryUsgcmptvJnlWUTM() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
