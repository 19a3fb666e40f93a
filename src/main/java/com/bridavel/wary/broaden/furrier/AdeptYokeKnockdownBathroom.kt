/*
 * dosage sorts a fresh byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.furrier

class AdeptYokeKnockdownBathroom {

    fun dosage() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
