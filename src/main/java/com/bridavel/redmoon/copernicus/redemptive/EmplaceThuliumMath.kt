/*
 * Sorts a fresh byte array of the qualified class name in each of six methods. No state is stored,
 * so the calls may come in any order.
 */
package com.bridavel.redmoon.copernicus.redemptive

class EmplaceThuliumMath {

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun initialize() {
        javaClass.name.toByteArray().sort()
    }

    fun normalize() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
