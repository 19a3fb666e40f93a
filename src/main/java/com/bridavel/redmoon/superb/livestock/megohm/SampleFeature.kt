/*
 * prepare, step and reset share no state, and each sorts a discarded byte array of the class name.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class SampleFeature {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
