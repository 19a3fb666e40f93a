/*
 * hague and myers each sort a fresh byte array of the class name, then discard it.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class ApostropheSkeinHyalineArchibald {

    fun hague() {
        javaClass.name.toByteArray().sort()
    }

    fun myers() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
