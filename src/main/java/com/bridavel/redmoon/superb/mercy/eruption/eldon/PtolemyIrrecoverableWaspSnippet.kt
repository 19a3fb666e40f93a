/*
 * churn and evaluate each sort a fresh byte copy of the class name and return nothing.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class PtolemyIrrecoverableWaspSnippet {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun evaluate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
