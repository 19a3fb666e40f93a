package com.bridavel.wary.forthcoming

/**
 * Both methods encode the qualified class name to bytes and sort that new array.
 */
class FrozenTrickleWaterfowlDiffuse {

    fun leningradTevsryyoVPolC() {
        javaClass.name.toByteArray().sort()
    }

    fun smuggleRarefyIwlmsCUK() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
