/*
 * tick sorts the class name's bytes and returns nothing each time.
 */
package com.bridavel.redmoon.padding.extra.tasks

class RepeatedTask {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
