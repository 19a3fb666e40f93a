/*
 * prepare sets nothing up for perform, and each sorts a new class-name byte array.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

class ProtestantStep {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
