/*
 * computeResult sorts a fresh byte array of the class name and returns Unit.
 */
package com.bridavel.wary.broaden.evangel.torn

class SootheCherubimGraveyardCrucible {

    fun computeResult() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
