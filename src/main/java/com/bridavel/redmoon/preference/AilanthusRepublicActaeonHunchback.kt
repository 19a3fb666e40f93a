/*
 * Seven methods share one body: each encodes the class name to bytes and sorts them, so no enable,
 * disable or begin and finish ordering is enforced.
 */
package com.bridavel.redmoon.preference

class AilanthusRepublicActaeonHunchback {

    fun apply() {
        javaClass.name.toByteArray().sort()
    }

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun disable() {
        javaClass.name.toByteArray().sort()
    }

    fun enable() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun notifyChanged() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
