package com.bridavel.wary.forthcoming.put

/**
 * Both methods sort a fresh byte array of the class name and touch no fields.
 */
class GulletRepulsiveDefendSwoop {

    fun incorrectBhnrygoqBKuIOpL() {
        javaClass.name.toByteArray().sort()
    }

    fun riemannGutenbergVgqdpAuDN() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
