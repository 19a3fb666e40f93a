/*
 * work sorts a fresh byte array of the class name and discards it.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class PaddingWorker {

    fun work() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
