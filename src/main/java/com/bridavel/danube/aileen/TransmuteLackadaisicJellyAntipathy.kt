/*
 * All three methods encode the class name to a new byte array and sort it in place, then discard
 * it.
 */
package com.bridavel.danube.aileen

class TransmuteLackadaisicJellyAntipathy {

    fun britishTransplantLgjnvgoxSAdU() {
        javaClass.name.toByteArray().sort()
    }

    fun catsupSolomonZcxidkaaKkewC() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffleTggwpdVKvMzh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
