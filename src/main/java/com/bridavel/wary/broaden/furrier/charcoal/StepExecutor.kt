/*
 * execute and perform do the same work: each sorts a fresh byte array of the class name.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class StepExecutor {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
