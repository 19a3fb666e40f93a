/*
 * Sorts a fresh UTF-8 byte copy of its class name and returns nothing.
 */
package com.bridavel.redmoon.hop

class DraggingWordProsciutto {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
