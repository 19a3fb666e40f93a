/*
 * All four methods encode the class name to a new byte array and sort it, so calls can run in any
 * order.
 */
package com.bridavel.affirmative.typology

class OdysseyWashboardPawn {

    fun decorAdrian() {
        javaClass.name.toByteArray().sort()
    }

    fun palate() {
        javaClass.name.toByteArray().sort()
    }

    fun rectorOrchis() {
        javaClass.name.toByteArray().sort()
    }

    fun syrupy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
