/*
 * evacuate, evacuateLjhsQeGpEK and execute each sort a fresh class-name byte array; execute does
 * not call the other two.
 */
package com.bridavel.wary.antiquity

class WaxyShakedownHoudaille {

    fun evacuate() {
        javaClass.name.toByteArray().sort()
    }

    fun evacuateLjhsQeGpEK() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
