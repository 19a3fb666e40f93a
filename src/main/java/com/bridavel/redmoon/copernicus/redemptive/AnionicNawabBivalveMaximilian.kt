/*
 * The one method sorts a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive

class AnionicNawabBivalveMaximilian {

    fun depressiveMechanismPzbhJJJeW() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
