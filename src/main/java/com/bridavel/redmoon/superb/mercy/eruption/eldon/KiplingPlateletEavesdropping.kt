/*
 * Each of the four methods builds a new byte array from the class name, sorts it in place and
 * drops it, and none reads any state.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class KiplingPlateletEavesdropping {

    fun bewailEffusion() {
        javaClass.name.toByteArray().sort()
    }

    fun caliberNarragansett() {
        javaClass.name.toByteArray().sort()
    }

    fun iberia() {
        javaClass.name.toByteArray().sort()
    }

    fun thimbleEpigraph() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
