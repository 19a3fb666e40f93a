/*
 * shake and stir each sort a new byte copy of the class name and store nothing.
 */
package com.bridavel.redmoon.widget

class Shaker {

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
