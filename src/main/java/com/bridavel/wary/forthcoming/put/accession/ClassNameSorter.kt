package com.bridavel.wary.forthcoming.put.accession

/**
 * All four methods, sortUuidBytes and mergeSortParts included, sort the UTF-8 bytes of this
 * class's qualified name in a fresh array and return nothing.
 */
class ClassNameSorter {

    fun mergeSortParts() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytesThird() {
        javaClass.name.toByteArray().sort()
    }

    fun sortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
