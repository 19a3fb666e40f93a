/*
 * The single method sorts a discarded byte copy of the class name.
 */
package com.bridavel.wary.broaden.evangel.draft

class AnthropomorphismConfutePresuppositionImbroglio {

    fun corrosiveLkaskmifARzww() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
