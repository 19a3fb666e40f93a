/*
 * capture, store and trigger each sort a fresh byte array of the class name and discard it, so
 * store keeps nothing.
 */
package com.bridavel.redmoon.util

class VehementScurryNevins {

    fun capture() {
        javaClass.name.toByteArray().sort()
    }

    fun store() {
        javaClass.name.toByteArray().sort()
    }

    fun trigger() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
