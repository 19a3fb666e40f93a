/*
 * soothe and whirl each sort a byte copy of the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class FillerStep {

    fun soothe() {
        javaClass.name.toByteArray().sort()
    }

    fun whirl() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
