/*
 * Each of the three methods sorts a new byte array of the class's binary name, package included,
 * and discards it.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class IrresponsibleZionFalstaff {

    fun sortOwnClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortRunDivider() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitWords() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
