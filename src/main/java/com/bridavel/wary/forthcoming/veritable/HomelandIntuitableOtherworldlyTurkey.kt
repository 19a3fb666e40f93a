/*
 * desk and transplantCane each sort a fresh byte array of the class name.
 */
package com.bridavel.wary.forthcoming.veritable

class HomelandIntuitableOtherworldlyTurkey {

    fun desk() {
        javaClass.name.toByteArray().sort()
    }

    fun transplantCane() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
