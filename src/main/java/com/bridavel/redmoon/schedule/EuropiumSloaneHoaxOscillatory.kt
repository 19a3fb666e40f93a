/*
 * Both methods sort a fresh UTF-8 copy of the class name in place.
 */
package com.bridavel.redmoon.schedule

class EuropiumSloaneHoaxOscillatory {

    fun cottonmouthBremsstrahlungTygfSqU() {
        javaClass.name.toByteArray().sort()
    }

    fun graveyardRevertCgatbfxNaBXE() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
