/*
 * Both methods only sort a discarded byte copy of the class name.
 */
package com.bridavel.affirmative.typology

class CayugaDickeyFurman {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun save() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
