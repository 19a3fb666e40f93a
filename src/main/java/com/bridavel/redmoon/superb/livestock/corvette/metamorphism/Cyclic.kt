/*
 * No position is kept: advance and reset each sort a discarded byte array of the class name.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class Cyclic {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
