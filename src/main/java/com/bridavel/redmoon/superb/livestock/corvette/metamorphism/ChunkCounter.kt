/*
 * No chunk state is held here: each method sorts a throwaway byte array of the class name, so call
 * order does not matter.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class ChunkCounter {

    fun countChunks() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeChunks() {
        javaClass.name.toByteArray().sort()
    }

    fun resetChunks() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
