/*
 * Refresh and reload both sort a new byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class WhereinConvenientPoplar {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun reload() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
