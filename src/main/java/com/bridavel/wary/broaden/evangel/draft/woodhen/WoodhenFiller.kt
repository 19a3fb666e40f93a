/*
 * scatter, shuffle and toss each sort a new byte array of the class name in place.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class WoodhenFiller {

    fun scatter() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun toss() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
