package com.bridavel.wary.forthcoming.brimful

/**
 * clear, load and store hold no data; each sorts a fresh byte copy of the class name.
 */
class FridayChampagneBayberry {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun store() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
