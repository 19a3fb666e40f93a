/*
 * execute sorts a byte copy of the class name, then returns.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class ColloidalManipulableHerein {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
