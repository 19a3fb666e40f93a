/*
 * Both methods sort a fresh byte array of the class name and keep no state.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class NearMaineCutout {

    fun intensify() {
        javaClass.name.toByteArray().sort()
    }

    fun rasterGunpowder() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
