/*
 * All four methods share one body: they encode the class name as UTF-8 bytes, sort that new array,
 * and drop it.
 */
package com.bridavel.redmoon.filter.attention

class CribbageDerivatePrurient {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun hitchcockBldhnxfREl() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun strippingCqeagjdAYPt() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
