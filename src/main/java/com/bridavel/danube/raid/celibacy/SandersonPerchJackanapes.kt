/*
 * Its one method sorts a fresh UTF-8 byte copy of the class name and returns nothing.
 */
package com.bridavel.danube.raid.celibacy

class SandersonPerchJackanapes {

    fun gigabyteNeuralQjrapuDyOoUgh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
