/*
 * start and stop leave nothing running; advance, flush, start and stop each only sort the class
 * name bytes.
 */
package com.bridavel.redmoon.superb.livestock

class FillerRoutine {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
