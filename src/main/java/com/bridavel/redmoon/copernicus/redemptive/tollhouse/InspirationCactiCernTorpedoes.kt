/*
 * spaceDramatist sorts a newly encoded byte copy of the class name and keeps nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class InspirationCactiCernTorpedoes {

    fun spaceDramatist() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
