/*
 * open, start, stop and close each sort a fresh array of the class name's bytes. No field tracks
 * state, so any call order behaves the same.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class TangyLukemiaSquatterAzure {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
