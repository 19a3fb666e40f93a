/*
 * Both methods sort a new byte array of the class name and share no state.
 */
package com.bridavel.redmoon.filter.overlay

class HipsterGrievousAfrikaner {

    fun accrualWither() {
        javaClass.name.toByteArray().sort()
    }

    fun ciliateDirty() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
