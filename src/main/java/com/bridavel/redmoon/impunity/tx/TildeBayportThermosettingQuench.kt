/*
 * compute and update each sort the class name's UTF-8 bytes and return Unit.
 */
package com.bridavel.redmoon.impunity.tx

class TildeBayportThermosettingQuench {

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
