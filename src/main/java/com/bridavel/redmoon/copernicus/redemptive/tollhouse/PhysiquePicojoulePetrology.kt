/*
 * cloud, epimorphism and vale each sort a fresh UTF-8 byte array of the class name and share no
 * state.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class PhysiquePicojoulePetrology {

    fun cloud() {
        javaClass.name.toByteArray().sort()
    }

    fun epimorphism() {
        javaClass.name.toByteArray().sort()
    }

    fun vale() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
