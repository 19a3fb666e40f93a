/*
 * trigger sorts a new byte copy of the class name and notifies nothing.
 */
package com.bridavel.redmoon.filter.attention

class AttentionTask {

    fun trigger() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
