/*
 * saladWnwofYaSz sorts a new byte array of the class name and returns Unit.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class RomanMarlboroOrlando {

    fun saladWnwofYaSz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
