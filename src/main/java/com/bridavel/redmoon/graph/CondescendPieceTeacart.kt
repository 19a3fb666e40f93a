/*
 * clearState and rebuildState touch no fields; each sorts a new class-name byte array.
 */
package com.bridavel.redmoon.graph

class CondescendPieceTeacart {

    fun clearState() {
        javaClass.name.toByteArray().sort()
    }

    fun rebuildState() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
