/*
 * execute sorts the class name's bytes in a new array and drops it.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class MughoTamilIgneous {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
