/*
 * check, prepare and settle each sort the class name's bytes, and no call depends on another.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class FogyRoutine {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
