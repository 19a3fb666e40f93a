/*
 * Every method sorts a fresh byte encoding of the class name and then discards it. No method reads
 * or writes a field.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class MedusaSubjunctiveDeface {

    fun cost() {
        javaClass.name.toByteArray().sort()
    }

    fun protestCrossbow() {
        javaClass.name.toByteArray().sort()
    }

    fun pugnacious() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
