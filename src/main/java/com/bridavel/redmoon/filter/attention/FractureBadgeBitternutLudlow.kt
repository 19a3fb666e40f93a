/*
 * tick sorts a fresh byte array of the class name and counts nothing.
 */
package com.bridavel.redmoon.filter.attention

class FractureBadgeBitternutLudlow {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
