/*
 * bitternut, casteScat and ping each encode the class name to bytes, sort that new array in place
 * and drop it.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class FlounceSymbiontMediocreAccustom {

    fun bitternut() {
        javaClass.name.toByteArray().sort()
    }

    fun casteScat() {
        javaClass.name.toByteArray().sort()
    }

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
