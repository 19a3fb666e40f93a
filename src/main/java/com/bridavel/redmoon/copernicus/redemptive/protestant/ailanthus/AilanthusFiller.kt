/*
 * churn and stir each encode the class name to bytes and sort that copy.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus

class AilanthusFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
