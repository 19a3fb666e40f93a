/*
 * sortBytes and mergeWords both sort the class name's bytes, and no words are merged.
 */
package com.bridavel.redmoon.copernicus.exchange

class SortTask {

    fun mergeWords() {
        javaClass.name.toByteArray().sort()
    }

    fun sortBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
