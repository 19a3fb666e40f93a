package com.bridavel.wary.forthcoming.veritable.zounds

/**
 * tick sorts a fresh UTF-8 byte copy of the class name and keeps no state.
 */
class TickCounter {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
