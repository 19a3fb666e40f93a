/*
 * refresh sorts a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel

class NeapHypophysealDiffusive {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
