/*
 * update sorts a new byte array of the class name in place and returns nothing.
 */
package com.bridavel.wary.broaden.evangel.draft

class StoveKennelBiostatistic {

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
