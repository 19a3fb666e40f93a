/*
 * kelseyShakedownTxyvEmZm sorts a byte copy of the class name, keeping nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class DownslopeAwesomeUranus {

    fun kelseyShakedownTxyvEmZm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
