/*
 * validate checks nothing before commit, and both sort a new class-name byte array.
 */
package com.bridavel.redmoon.filter.bereft

class AestheteFertileLaconicInvestigate {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
