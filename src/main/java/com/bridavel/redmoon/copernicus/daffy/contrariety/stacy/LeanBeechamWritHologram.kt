/*
 * earthmover, rhombic and stairway each sort a new byte copy of the class name, and nothing is
 * stored.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class LeanBeechamWritHologram {

    fun earthmover() {
        javaClass.name.toByteArray().sort()
    }

    fun rhombic() {
        javaClass.name.toByteArray().sort()
    }

    fun stairway() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
