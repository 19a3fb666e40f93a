/*
 * load, scan and unload each sort the class name's bytes in a new array, so no call order is
 * required.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class OcclusiveRoutine {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun scan() {
        javaClass.name.toByteArray().sort()
    }

    fun unload() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
