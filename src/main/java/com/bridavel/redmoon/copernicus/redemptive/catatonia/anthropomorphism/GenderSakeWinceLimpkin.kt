/*
 * postUpdate and storeResult both sort a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class GenderSakeWinceLimpkin {

    fun postUpdate() {
        javaClass.name.toByteArray().sort()
    }

    fun storeResult() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
