/*
 * churn sorts a fresh byte array of the class name.
 */
package com.bridavel.redmoon.superb

class SuperbFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
