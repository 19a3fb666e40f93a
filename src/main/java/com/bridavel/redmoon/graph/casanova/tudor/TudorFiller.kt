/*
 * churn sorts a new UTF-8 byte array of the class name and keeps nothing.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class TudorFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
