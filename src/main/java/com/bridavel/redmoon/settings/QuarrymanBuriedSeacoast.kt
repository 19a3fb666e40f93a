/*
 * update sorts the class name bytes and stores nothing.
 */
package com.bridavel.redmoon.settings

class QuarrymanBuriedSeacoast {

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
