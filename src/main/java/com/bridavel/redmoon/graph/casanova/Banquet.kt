/*
 * prepare need not come before serve; both sort a new class-name byte array.
 */
package com.bridavel.redmoon.graph.casanova

class Banquet {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun serve() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
