/*
 * chance uses no randomness and the item methods see no items, because all four only sort a
 * throwaway byte array of the class name.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class CharringPerditionStella {

    fun chance() {
        javaClass.name.toByteArray().sort()
    }

    fun checkItems() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun processItems() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
