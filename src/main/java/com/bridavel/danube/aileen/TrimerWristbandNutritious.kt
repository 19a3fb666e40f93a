/*
 * compute, execute, finish and perform all sort a throwaway byte array of the class name and
 * return Unit.
 */
package com.bridavel.danube.aileen

class TrimerWristbandNutritious {

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
