/*
 * Both methods sort a throwaway byte array of the class name.
 */
package com.bridavel.affirmative

class MelpomeneSeahorseIngotFeathertop {

    fun conciliate() {
        javaClass.name.toByteArray().sort()
    }

    fun robotics() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
