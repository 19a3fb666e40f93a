package com.bridavel.wary.broaden.ointment.shanghai

/**
 * open, validate, flush and close keep no state; each call sorts a new copy of the class name's
 * bytes.
 */
class AffluenceCloacalSwarm {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
