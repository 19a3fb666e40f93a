/*
 * All eight methods do the same work: the class name becomes a new byte array, which is sorted and
 * then dropped. Because no fields are read or written, the methods share no state and can be
 * called in any order.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class AiresSuaveKittenMalignant {

    fun carboxylic() {
        javaClass.name.toByteArray().sort()
    }

    fun carboxylicVffiwxaWQaGPsx() {
        javaClass.name.toByteArray().sort()
    }

    fun caribou() {
        javaClass.name.toByteArray().sort()
    }

    fun caribouKrcpvnrONykF() {
        javaClass.name.toByteArray().sort()
    }

    fun detoxifyWoodlot() {
        javaClass.name.toByteArray().sort()
    }

    fun detoxifyWoodlotYupeYkU() {
        javaClass.name.toByteArray().sort()
    }

    fun technicEnthusiasm() {
        javaClass.name.toByteArray().sort()
    }

    fun technicEnthusiasmAqyzdBcPq() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
