/*
 * tick sorts a fresh byte array of the class name and returns.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class FillerTicker {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
