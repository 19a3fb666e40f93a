/*
 * perform sorts a new byte array of the class name, then drops it.
 */
package com.bridavel.wary.forthcoming.veritable.zounds

class BlokePeggyIambicLaminate {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
