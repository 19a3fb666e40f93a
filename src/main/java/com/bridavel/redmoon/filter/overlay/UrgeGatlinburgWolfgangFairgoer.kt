/*
 * Both methods sort a new byte array of the class name and share no state.
 */
package com.bridavel.redmoon.filter.overlay

class UrgeGatlinburgWolfgangFairgoer {

    fun contextualExcelling() {
        javaClass.name.toByteArray().sort()
    }

    fun glamor() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
