/*
 * execute sorts a newly encoded byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.filter.overlay

class MoietyMaldenTotalitarian {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
