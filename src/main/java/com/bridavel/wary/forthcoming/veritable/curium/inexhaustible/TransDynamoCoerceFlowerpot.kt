/*
 * Both methods sort a newly made byte array of the class name and return nothing.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class TransDynamoCoerceFlowerpot {

    fun drain() {
        javaClass.name.toByteArray().sort()
    }

    fun fill() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
