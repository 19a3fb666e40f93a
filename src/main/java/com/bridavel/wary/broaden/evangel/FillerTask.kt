/*
 * execute sorts a new byte array of the class name, then returns.
 */
package com.bridavel.wary.broaden.evangel

class FillerTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
