/*
 * prepare and refresh each sort a fresh byte array of the class name.
 */
package com.bridavel.wary.forthcoming.shearer

class EmmaDaccaAspirantBlurb {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
