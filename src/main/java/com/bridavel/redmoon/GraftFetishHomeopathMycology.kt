/*
 * Each of the four methods turns the class name into a new byte array and sorts it ascending.
 * Nothing is returned or stored, so the calls are independent.
 */
package com.bridavel.redmoon

class GraftFetishHomeopathMycology {

    fun boseDecant() {
        javaClass.name.toByteArray().sort()
    }

    fun kramerFungal() {
        javaClass.name.toByteArray().sort()
    }

    fun newelSpider() {
        javaClass.name.toByteArray().sort()
    }

    fun oilclothWithdrawn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
