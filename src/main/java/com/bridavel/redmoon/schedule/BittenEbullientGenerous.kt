/*
 * gambit, jotting and lampblackEnforce each sort a new byte array from the class name.
 */
package com.bridavel.redmoon.schedule

class BittenEbullientGenerous {

    fun gambit() {
        javaClass.name.toByteArray().sort()
    }

    fun jotting() {
        javaClass.name.toByteArray().sort()
    }

    fun lampblackEnforce() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
