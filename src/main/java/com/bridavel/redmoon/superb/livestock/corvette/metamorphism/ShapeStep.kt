/*
 * coarsen sorts a fresh byte array of the class name and then discards it.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class ShapeStep {

    fun coarsen() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
