/*
 * perform sorts a newly encoded class-name byte array and returns nothing.
 */
package com.bridavel.redmoon.graph.casanova

class CasanovaSteps {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
