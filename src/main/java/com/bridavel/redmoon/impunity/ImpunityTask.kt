/*
 * settle, shake and toss share one body: sorting a fresh UTF-8 byte array of the class name.
 */
package com.bridavel.redmoon.impunity

class ImpunityTask {

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    fun toss() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
