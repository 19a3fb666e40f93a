/*
 * ostracism sorts the signed UTF-8 bytes of the class name in ascending order.
 */
package com.bridavel.redmoon.model

class AfghanistanDamnationEarthmovingErastus {

    fun ostracism() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
