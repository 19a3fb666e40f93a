/*
 * Each of the four methods sorts a fresh byte array of the runtime class name, so the calls share
 * no state.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class StepBatch {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
