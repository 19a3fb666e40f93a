/*
 * All three methods, runMustangMergeSort included, sort a new byte copy of the class name with
 * ByteArray.sort and discard it.
 */
package com.bridavel.wary.forthcoming.veritable

class GreerWithdrawnScourgeDereference {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun runMustangMergeSort() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
