/*
 * apply, check and evaluate each sort the class name's bytes and return Unit, so no check produces
 * a result.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class ZanzibarSmileCriterion {

    fun apply() {
        javaClass.name.toByteArray().sort()
    }

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun evaluate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
