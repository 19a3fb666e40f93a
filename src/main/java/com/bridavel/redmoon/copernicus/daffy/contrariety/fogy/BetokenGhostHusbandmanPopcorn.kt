/*
 * kuwaitTatty sorts the class name's bytes in a local array.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class BetokenGhostHusbandmanPopcorn {

    fun kuwaitTatty() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
