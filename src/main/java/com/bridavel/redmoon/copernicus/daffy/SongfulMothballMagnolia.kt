/*
 * Four methods with one shared body each encode the class name to bytes and sort them in place.
 * The array is local, so calls leave no state behind.
 */
package com.bridavel.redmoon.copernicus.daffy

class SongfulMothballMagnolia {

    fun corianderSeashoreLwnlZtIKmdk() {
        javaClass.name.toByteArray().sort()
    }

    fun nurseryGmuypczqMvJnAnM() {
        javaClass.name.toByteArray().sort()
    }

    fun stantonWvmbtQzET() {
        javaClass.name.toByteArray().sort()
    }

    fun trotSojwcjecGwFq() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
