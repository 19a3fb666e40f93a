/*
 * open, refresh and close hold no open state, so any order is allowed; each sorts new class-name
 * bytes.
 */
package com.bridavel.redmoon.filter.attention

class AttentionStep {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
