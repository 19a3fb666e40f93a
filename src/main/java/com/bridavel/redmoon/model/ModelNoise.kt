/*
 * touch builds and sorts a throwaway byte array from the class name.
 */
package com.bridavel.redmoon.model

class ModelNoise {

    fun touch() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
