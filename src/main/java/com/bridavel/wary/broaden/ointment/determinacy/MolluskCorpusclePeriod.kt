/*
 * Four methods each sort a fresh byte array of the class name; efficientDelete removes nothing.
 */
package com.bridavel.wary.broaden.ointment.determinacy

class MolluskCorpusclePeriod {

    fun eardrum() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * There is no collection or field here, so calls in any order behave the same.
     */
    fun efficientDelete() {
        javaClass.name.toByteArray().sort()
    }

    fun hamalSniffle() {
        javaClass.name.toByteArray().sort()
    }

    fun thug() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
