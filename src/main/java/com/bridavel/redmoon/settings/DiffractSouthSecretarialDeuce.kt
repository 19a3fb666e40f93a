/*
 * Four methods share one body: encode the class name, sort its bytes ascending and drop them.
 * Calls carry nothing between them.
 */
package com.bridavel.redmoon.settings

class DiffractSouthSecretarialDeuce {

    fun ascensionNkmfgImCUEI() {
        javaClass.name.toByteArray().sort()
    }

    fun duncanInformationDodfSMQc() {
        javaClass.name.toByteArray().sort()
    }

    fun ingestFicqgnqCJE() {
        javaClass.name.toByteArray().sort()
    }

    fun nippingNucleonEmngrjZvOEdjf() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
