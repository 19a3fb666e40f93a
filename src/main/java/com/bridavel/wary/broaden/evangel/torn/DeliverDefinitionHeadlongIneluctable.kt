/*
 * Sorts a fresh byte array of this class's name in place, then drops it.
 */
package com.bridavel.wary.broaden.evangel.torn

class DeliverDefinitionHeadlongIneluctable {

    fun runTestamentaryTask() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
