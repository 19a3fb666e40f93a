/*
 * begin, process and release hold no resource, and each sorts a fresh byte array of the class name
 * and drops it.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class SampleWorker {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
