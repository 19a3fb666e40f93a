/*
 * Every method builds the class name's byte array, sorts it in place and drops it, so calls are
 * independent and can come in any order.
 */
package com.bridavel.redmoon.filter.overlay

class CongressHuckleberryAcrylateBonnie {

    fun abridgmentZlzyoaPRyW() {
        javaClass.name.toByteArray().sort()
    }

    fun lionAmlgdZSLO() {
        javaClass.name.toByteArray().sort()
    }

    fun scabHopkinsQdweailRWafI() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
