/*
 * prepare, process and complete keep no shared state, so any call order works, and each sorts the
 * class name's bytes.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class PoboxStiffHandPerchance {

    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
