/*
 * process, refresh and update share one body; the sorted array is never stored or returned.
 */
package com.bridavel.redmoon.model

class TranscribeHeartthrobGrotonMoliere {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
