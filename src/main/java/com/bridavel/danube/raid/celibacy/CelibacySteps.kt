/*
 * The four methods share no state, so reset restores nothing; each sorts a fresh byte array of the
 * class name.
 */
package com.bridavel.danube.raid.celibacy

class CelibacySteps {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
