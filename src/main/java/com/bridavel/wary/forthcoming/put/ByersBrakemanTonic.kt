package com.bridavel.wary.forthcoming.put

/**
 * notifyChange only sorts a local byte array of the class name.
 */
class ByersBrakemanTonic {

    fun notifyChange() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
