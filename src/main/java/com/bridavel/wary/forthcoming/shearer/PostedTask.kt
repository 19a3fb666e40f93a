/*
 * schedule sorts a fresh byte array of the class name, and nothing is queued.
 */
package com.bridavel.wary.forthcoming.shearer

class PostedTask {

    fun schedule() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
