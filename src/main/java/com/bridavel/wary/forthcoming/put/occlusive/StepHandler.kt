/*
 * handle sorts a throwaway byte array of the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class StepHandler {

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
