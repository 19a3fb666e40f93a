/*
 * couple, showy and withy share one body that sorts the class name's UTF-8 bytes.
 */
package com.bridavel.redmoon.superb.lend.forklift

class InexpedientEnfieldStorehouseImmunology {

    fun couple() {
        javaClass.name.toByteArray().sort()
    }

    fun showy() {
        javaClass.name.toByteArray().sort()
    }

    fun withy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
