/*
 * hop sorts a discarded byte copy of the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class ImmobilitySidecarCharcoal {

    fun hop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
