package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * prepare, shuffle and work each sort a new UTF-8 copy of the class name, and the order of calls
 * does not matter.
 */
class QueueWorker {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun work() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
