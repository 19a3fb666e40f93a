/*
 * bermuda, pneumococcus and susceptance each sort a fresh byte array of the class name and share
 * nothing.
 */
package com.bridavel.wary.broaden.furrier

class YippingSequiturPenatesBoltzmann {

    /**
     * The sort is ascending by signed byte value.
     */
    fun bermuda() {
        javaClass.name.toByteArray().sort()
    }

    fun pneumococcus() {
        javaClass.name.toByteArray().sort()
    }

    fun susceptance() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
