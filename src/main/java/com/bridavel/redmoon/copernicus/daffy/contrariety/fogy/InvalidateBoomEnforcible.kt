/*
 * runMergeSort and reset both sort the class name's bytes the same way. reset has no state to
 * clear.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class InvalidateBoomEnforcible {

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun runMergeSort() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
