package com.bridavel.wary.forthcoming.veritable.zounds.flask

/**
 * All four methods sort a fresh UTF-8 byte array of the class name and keep nothing, so they may
 * run in any order.
 */
class FlaskTask {

    fun cleanse() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
