/*
 * Both methods sort the class name's bytes in a new array and return Unit.
 */
package com.bridavel.redmoon.copernicus.exchange

class RosenthalDribbleEclatOnerous {

    fun sistineSaccharineQuoumwbBZiv() {
        javaClass.name.toByteArray().sort()
    }

    fun sociometricSfaxtsrMrCSRoR() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
