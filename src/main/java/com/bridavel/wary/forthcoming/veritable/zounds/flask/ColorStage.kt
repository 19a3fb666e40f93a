package com.bridavel.wary.forthcoming.veritable.zounds.flask

/**
 * start and stop each sort a fresh byte copy of the class name, keeping no state.
 */
class ColorStage {

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
