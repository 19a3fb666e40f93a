/*
 * Seven methods share one body that sorts a new UTF-8 byte copy of the class name. No field
 * records progress, so start, halt and finish impose no call order.
 */
package com.bridavel.redmoon.filter.bereft

class BereftTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun halt() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun turn() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
