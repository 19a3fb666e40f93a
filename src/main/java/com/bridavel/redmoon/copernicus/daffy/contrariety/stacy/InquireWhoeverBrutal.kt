/*
 * churn, shake, spin and stir each sort the class name's UTF-8 bytes in a local array. With no
 * fields, the calls never affect one another.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class InquireWhoeverBrutal {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
