/*
 * All four methods, histogram included, build no counts: each encodes the class name into a new
 * byte array, sorts it in place and returns nothing.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class ObeisantFilipinoBelate {

    fun histogram() {
        javaClass.name.toByteArray().sort()
    }

    fun marcoUnitarian() {
        javaClass.name.toByteArray().sort()
    }

    fun shamrockBermuda() {
        javaClass.name.toByteArray().sort()
    }

    fun strut() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
