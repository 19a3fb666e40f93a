/*
 * Each of the seven methods encodes the class name as UTF-8 bytes and sorts them, so call order
 * does not matter and no state carries between calls.
 */
package com.bridavel.redmoon.model

class ModelStep {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun revolve() {
        javaClass.name.toByteArray().sort()
    }

    fun root() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    fun sense() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
