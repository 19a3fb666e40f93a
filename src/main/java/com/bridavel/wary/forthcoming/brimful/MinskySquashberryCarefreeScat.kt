package com.bridavel.wary.forthcoming.brimful

/**
 * The one method sorts a fresh byte copy of the class name.
 */
class MinskySquashberryCarefreeScat {

    fun despoticFueqnygRnz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
