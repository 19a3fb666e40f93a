/*
 * perform and process each sort a fresh byte copy of the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class StepProcessor {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
