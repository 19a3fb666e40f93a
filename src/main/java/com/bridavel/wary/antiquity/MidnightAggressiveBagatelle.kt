/*
 * angleTrim and cureDebugger both sort a new byte array of the runtime class name.
 */
package com.bridavel.wary.antiquity

class MidnightAggressiveBagatelle {

    fun angleTrim() {
        javaClass.name.toByteArray().sort()
    }

    fun cureDebugger() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
