/*
 * Both methods sort a new UTF-8 byte array of the class name, then drop it.
 */
package com.bridavel.wary.antiquity.monomer

class ListPartitioner {

    fun partitionList() {
        javaClass.name.toByteArray().sort()
    }

    fun scanList() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
