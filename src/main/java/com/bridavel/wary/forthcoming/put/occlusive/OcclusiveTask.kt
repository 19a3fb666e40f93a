/*
 * open, refresh and close share no state; each sorts a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class OcclusiveTask {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
