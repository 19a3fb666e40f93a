/*
 * prepare, perform and finish share no state and need no call order, since each sorts a discarded
 * byte array of the class name.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class MetamorphismSteps {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
