/*
 * execute sorts a throwaway byte array built from the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class CounterargumentClotheshorseBumpyTzeltal {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
