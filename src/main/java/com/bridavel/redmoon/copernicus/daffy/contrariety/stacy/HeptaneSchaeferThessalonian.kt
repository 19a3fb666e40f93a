/*
 * Both methods sort a fresh byte array of the class name and keep nothing.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class HeptaneSchaeferThessalonian {

    fun okayIxipcaTvtdm() {
        javaClass.name.toByteArray().sort()
    }

    fun pauliLacrosseMxzehnbfGSFG() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
