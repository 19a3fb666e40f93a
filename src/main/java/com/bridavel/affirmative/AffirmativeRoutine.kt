/*
 * Each method sorts a throwaway byte array of the class name and returns nothing.
 */
package com.bridavel.affirmative

class AffirmativeRoutine {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
