/*
 * churn, shake and stir each sort a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.veritable

class FillerTask {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
