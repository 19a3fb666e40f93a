/*
 * ethereal, folksingerRustic and throbEmbodiment each sort the bytes of the class name in a
 * temporary array.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class AscensionLameFeature {

    fun ethereal() {
        javaClass.name.toByteArray().sort()
    }

    fun folksingerRustic() {
        javaClass.name.toByteArray().sort()
    }

    fun throbEmbodiment() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
