/*
 * Both methods sort a fresh copy of the class name's bytes and discard it.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class ClassNameSorter {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassName() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
