/*
 * load, save and sync touch no storage; each only sorts the class name bytes.
 */
package com.bridavel.redmoon.preference

class ThetisTeamInsubordinate {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun save() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
