/*
 * complete, prepare and process each sort a new byte array of the class name, in any order.
 */
package com.bridavel.wary.broaden.ointment.cast

class GeneInsurrectLincoln {

    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
