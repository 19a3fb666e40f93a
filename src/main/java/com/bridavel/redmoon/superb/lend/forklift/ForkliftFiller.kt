/*
 * load and push each sort a new class-name byte array.
 */
package com.bridavel.redmoon.superb.lend.forklift

class ForkliftFiller {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun push() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
