/*
 * sulfaSister sorts the bytes of this class's name in a local array.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class RoadsideGedankenSchlierenCircumflex {

    fun sulfaSister() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
