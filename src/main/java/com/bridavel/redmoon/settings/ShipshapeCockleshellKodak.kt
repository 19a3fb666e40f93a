/*
 * Four methods, including runFillerSort and sortSplitWordsFirst, all sort the whole class name's
 * bytes without splitting words.
 */
package com.bridavel.redmoon.settings

class ShipshapeCockleshellKodak {

    fun runFillerPass() {
        javaClass.name.toByteArray().sort()
    }

    fun runFillerSort() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitWordsFirst() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
