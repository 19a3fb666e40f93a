/*
 * The three methods each sort a throwaway byte array of the class name and keep no state.
 */
package com.bridavel.danube.raid

class RiddingBarstowChinning {

    fun fluctuate() {
        javaClass.name.toByteArray().sort()
    }

    fun parsimonyMeyers() {
        javaClass.name.toByteArray().sort()
    }

    fun sedanAliphatic() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
