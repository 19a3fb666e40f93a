/*
 * Both methods encode the class name into a new byte array, sort it ascending and throw it away.
 */
package com.bridavel.redmoon.superb.mercy

class CarfareBeatValley {

    fun commutateBorealisQqljruvbOyjn() {
        javaClass.name.toByteArray().sort()
    }

    fun nicholsStorytellingJrehhctwGaoiv() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
