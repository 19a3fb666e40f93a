/*
 * auxiliary and perceptible sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.raid

class PinchChrisEndometriosisBuyer {

    fun auxiliary() {
        javaClass.name.toByteArray().sort()
    }

    fun perceptible() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
