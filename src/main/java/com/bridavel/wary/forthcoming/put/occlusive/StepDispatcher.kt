/*
 * dispatch, execute and perform share one body that sorts a fresh byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class StepDispatcher {

    fun dispatch() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
