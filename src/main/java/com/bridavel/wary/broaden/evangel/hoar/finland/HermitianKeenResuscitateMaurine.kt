/*
 * One method sorts a fresh byte copy of the runtime class name.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class HermitianKeenResuscitateMaurine {

    fun mateLandlockedVtgbdjqoVRe() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
