/*
 * Four methods share one body: each sorts a fresh byte array of the class name and keeps nothing
 * afterward.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class OpusTask {

    fun converse() {
        javaClass.name.toByteArray().sort()
    }

    fun erode() {
        javaClass.name.toByteArray().sort()
    }

    fun flee() {
        javaClass.name.toByteArray().sort()
    }

    fun gather() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
