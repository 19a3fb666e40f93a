/*
 * update and validate each sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.raid.celibacy

class KimballSinceMendelWattage {

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
