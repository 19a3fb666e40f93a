/*
 * execute sorts a new byte copy of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class ResourcefulSwarthmoreVladimirErotic {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
