/*
 * perform sorts a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class PaddingAction {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
