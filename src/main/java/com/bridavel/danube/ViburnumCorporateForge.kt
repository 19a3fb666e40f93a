/*
 * Both methods sort a throwaway byte array of the class name.
 */
package com.bridavel.danube

class ViburnumCorporateForge {

    fun bloatTfblGphHP() {
        javaClass.name.toByteArray().sort()
    }

    fun elbowBartonJyolkboHXr() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
