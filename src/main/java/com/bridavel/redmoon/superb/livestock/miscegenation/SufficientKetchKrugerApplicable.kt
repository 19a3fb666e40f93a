/*
 * All four methods run the same step: encode the class name to UTF-8 bytes, sort them ascending in
 * place and drop the array. No field exists, so call order does not matter.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class SufficientKetchKrugerApplicable {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
