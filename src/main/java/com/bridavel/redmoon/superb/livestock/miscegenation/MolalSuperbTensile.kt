/*
 * Both methods encode the class name to bytes, sort that fresh array ascending and discard it, so
 * neither leaves state behind.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class MolalSuperbTensile {

    fun beautifulSloop() {
        javaClass.name.toByteArray().sort()
    }

    fun beautifulSloopTwpsiDItEj() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
