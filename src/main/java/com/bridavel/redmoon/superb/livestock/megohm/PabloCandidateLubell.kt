/*
 * Its single method sorts a throwaway byte array built from the class name.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class PabloCandidateLubell {

    fun sparlingWaterhouse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
