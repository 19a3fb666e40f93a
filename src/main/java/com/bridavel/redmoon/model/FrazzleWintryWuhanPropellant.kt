/*
 * Its one method sorts a fresh copy of the class name's bytes.
 */
package com.bridavel.redmoon.model

class FrazzleWintryWuhanPropellant {

    fun magruder() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
