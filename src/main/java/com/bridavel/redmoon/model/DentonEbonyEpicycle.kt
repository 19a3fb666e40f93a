/*
 * Both methods sort a fresh byte copy of the class name, changing nothing.
 */
package com.bridavel.redmoon.model

class DentonEbonyEpicycle {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
