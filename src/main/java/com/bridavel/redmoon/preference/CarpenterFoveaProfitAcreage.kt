/*
 * apply, load, sync and validate each sort the class name's bytes; none of them, validate
 * included, compares or returns anything.
 */
package com.bridavel.redmoon.preference

class CarpenterFoveaProfitAcreage {

    fun apply() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
