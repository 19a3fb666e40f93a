/*
 * pulse sorts a fresh UTF-8 byte copy of the class name and keeps nothing.
 */
package com.bridavel.redmoon.widget

class LexingtonKarateSherlockPoisonous {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
