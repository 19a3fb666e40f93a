/*
 * Each of the four methods sorts a new byte array of the class's own name, takes no input and
 * returns nothing.
 */
package com.bridavel.wary.forthcoming.shearer

class WordSorter {

    fun mergeWords() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * The sort orders only the copy made by toByteArray, so the class name itself is unchanged.
     */
    fun sortNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortWords() {
        javaClass.name.toByteArray().sort()
    }

    fun splitWords() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
