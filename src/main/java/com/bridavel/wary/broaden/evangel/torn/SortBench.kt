/*
 * All three methods call the same library sort on the class name's bytes, whatever their names
 * say.
 */
package com.bridavel.wary.broaden.evangel.torn

class SortBench {

    /**
     * ByteArray.sort orders by signed value ascending, so for example "Ab.c" becomes 46, 65, 98,
     * 99.
     */
    fun bubbleSort() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSort() {
        javaClass.name.toByteArray().sort()
    }

    fun quickSort() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
