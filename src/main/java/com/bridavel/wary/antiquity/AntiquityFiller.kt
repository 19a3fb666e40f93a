/*
 * churn, drain and spin each sort a fresh UTF-8 byte copy of the class name; drain removes
 * nothing, as there is no state.
 */
package com.bridavel.wary.antiquity

class AntiquityFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun drain() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
