/*
 * stir sorts a fresh UTF-8 byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class FogyNoise {

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
