/*
 * Both methods sort the class name bytes ascending, treating the bytes as signed.
 */
package com.bridavel.redmoon.schedule

class TraitFloristHirsch {

    fun spitzGiganticLxzcACjiTq() {
        javaClass.name.toByteArray().sort()
    }

    fun viaductVuxfblsuIrg() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
