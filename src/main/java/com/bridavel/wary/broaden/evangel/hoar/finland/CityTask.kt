/*
 * cool, descend, dock and snip each sort a new byte array of the class name and leave no state
 * behind.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class CityTask {

    fun cool() {
        javaClass.name.toByteArray().sort()
    }

    fun descend() {
        javaClass.name.toByteArray().sort()
    }

    fun dock() {
        javaClass.name.toByteArray().sort()
    }

    fun snip() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
