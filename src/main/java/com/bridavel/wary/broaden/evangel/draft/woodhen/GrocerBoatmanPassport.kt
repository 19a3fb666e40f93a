/*
 * Each of the three methods sorts a new byte array of the class name; with no shared state, call
 * order does not matter.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class GrocerBoatmanPassport {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
