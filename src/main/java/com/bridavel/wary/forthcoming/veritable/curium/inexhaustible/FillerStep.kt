/*
 * Both methods sort a fresh UTF-8 copy of the class name and keep nothing.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class FillerStep {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
