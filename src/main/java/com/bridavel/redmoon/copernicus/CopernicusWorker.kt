/*
 * prepare, execute and finish each sort a local copy of the class name's bytes, and none relies on
 * another.
 */
package com.bridavel.redmoon.copernicus

class CopernicusWorker {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
