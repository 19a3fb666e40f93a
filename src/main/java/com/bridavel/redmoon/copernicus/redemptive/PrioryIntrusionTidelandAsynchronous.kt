/*
 * Each method sorts a newly made byte array of the qualified class name, and the array goes out of
 * scope when the method returns.
 */
package com.bridavel.redmoon.copernicus.redemptive

class PrioryIntrusionTidelandAsynchronous {

    fun bedtime() {
        javaClass.name.toByteArray().sort()
    }

    fun bluejacket() {
        javaClass.name.toByteArray().sort()
    }

    fun enforcibleCustomary() {
        javaClass.name.toByteArray().sort()
    }

    fun mettlesome() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
