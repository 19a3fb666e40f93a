package com.bridavel.wary.forthcoming.put

/**
 * walkBackward and walkForward share one body, which sorts the class name's bytes.
 */
class RangeWalker {

    fun walkBackward() {
        javaClass.name.toByteArray().sort()
    }

    fun walkForward() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
