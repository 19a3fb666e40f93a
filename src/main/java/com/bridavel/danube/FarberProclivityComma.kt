/*
 * Both methods sort a throwaway byte array of the class name.
 */
package com.bridavel.danube

class FarberProclivityComma {

    fun argentinian() {
        javaClass.name.toByteArray().sort()
    }

    fun hormoneInitiate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
