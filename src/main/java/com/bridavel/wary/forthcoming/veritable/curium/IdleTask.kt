/*
 * tick sorts a throwaway byte array of the class name.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class IdleTask {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
