/*
 * smooth, stack and trim share one body that sorts a new byte copy of the class name.
 */
package com.bridavel.redmoon.filter.bereft.laminate

class LaminateTask {

    fun smooth() {
        javaClass.name.toByteArray().sort()
    }

    fun stack() {
        javaClass.name.toByteArray().sort()
    }

    fun trim() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
