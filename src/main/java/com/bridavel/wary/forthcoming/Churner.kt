package com.bridavel.wary.forthcoming

/**
 * churn and rest each sort the class name's UTF-8 bytes.
 */
class Churner {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun rest() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
