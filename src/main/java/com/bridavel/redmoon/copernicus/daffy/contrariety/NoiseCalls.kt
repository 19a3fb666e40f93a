/*
 * Four run methods share one body that sorts a fresh byte copy of the class name. With no fields,
 * they can be called in any order.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety

class NoiseCalls {

    fun runExtraNoiseCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runMoreNoiseCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runNoiseCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runTrailingNoiseCalls() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
