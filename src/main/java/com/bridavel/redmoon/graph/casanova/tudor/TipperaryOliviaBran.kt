/*
 * The single method sorts a fresh UTF-8 byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class TipperaryOliviaBran {

    fun patrimonyHitherIswyxmwTPiwu() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
