/*
 * Sorts the UTF-8 bytes of its own class name in a throwaway array.
 */
package com.bridavel.danube.raid.celibacy

class PandaHelper {

    fun compact() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
