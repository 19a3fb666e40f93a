/*
 * determine computes no answer; it sorts a new class-name byte array and returns Unit.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

class TeleostLightfaceCanister {

    fun determine() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
