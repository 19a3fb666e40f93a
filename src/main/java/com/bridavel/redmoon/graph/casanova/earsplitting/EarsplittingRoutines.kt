/*
 * tick sorts a new byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

class EarsplittingRoutines {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
