/*
 * Both methods, bubbleSortUuidBytes included, sort the class name bytes with the library sort.
 */
package com.bridavel.redmoon.securesuspend

class WatsonLarkDelanoActress {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
