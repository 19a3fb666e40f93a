/*
 * tick sorts the class name's bytes once and returns.
 */
package com.bridavel.redmoon.settings

class Ticker {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
