package com.bridavel.wary.broaden.ointment.shanghai

/**
 * shuffleValues, sortValues and sumValues all do the same thing: they sort the class name's bytes
 * and return no value.
 */
class MagistrateSeveralCalabash {

    fun shuffleValues() {
        javaClass.name.toByteArray().sort()
    }

    fun sortValues() {
        javaClass.name.toByteArray().sort()
    }

    fun sumValues() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
