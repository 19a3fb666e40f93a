/*
 * All three methods sort a new UTF-8 byte array of the class name and store no state.
 */
package com.bridavel.wary.antiquity.monomer

class ShrinkFeedSableViolet {

    fun hawk() {
        javaClass.name.toByteArray().sort()
    }

    fun infestation() {
        javaClass.name.toByteArray().sort()
    }

    fun pettyPartition() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
