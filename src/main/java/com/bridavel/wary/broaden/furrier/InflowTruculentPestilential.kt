/*
 * pacify sorts a fresh byte array of the class name and leaves no state.
 */
package com.bridavel.wary.broaden.furrier

class InflowTruculentPestilential {

    fun pacify() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
