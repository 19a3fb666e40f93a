/*
 * sortOnce sorts the class name's UTF-8 bytes once and does not keep the array.
 */
package com.bridavel.filler.sorting.single

class SingleSortTask {

    fun sortOnce() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
