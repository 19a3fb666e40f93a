/*
 * execute sorts a new byte array of the class name only.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class SequestrationInsuppressibleCircumcircleHoard {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
