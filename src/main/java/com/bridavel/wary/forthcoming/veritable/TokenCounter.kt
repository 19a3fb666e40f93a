/*
 * countTokens, splitTokens and trimTokens take no input; each sorts a new byte array of the class
 * name.
 */
package com.bridavel.wary.forthcoming.veritable

class TokenCounter {

    fun countTokens() {
        javaClass.name.toByteArray().sort()
    }

    fun splitTokens() {
        javaClass.name.toByteArray().sort()
    }

    fun trimTokens() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
