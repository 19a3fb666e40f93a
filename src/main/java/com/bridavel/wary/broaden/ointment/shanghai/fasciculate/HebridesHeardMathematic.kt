package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * refresh and update share one body, which sorts the class name's bytes in a local array.
 */
class HebridesHeardMathematic {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
