/*
 * The single method sorts a new byte copy of the class name and keeps nothing.
 */
package com.bridavel.wary.forthcoming.shearer

class AcetateSummonTimeoutInflict {

    fun bessieGoerJwscrqYnBRx() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
