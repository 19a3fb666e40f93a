/*
 * Each of the four run methods sorts a new UTF-8 byte array of the class name, and no state is
 * shared between them.
 */
package com.bridavel.wary.broaden.evangel

class MushCerealLynch {

    fun runActinideTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runAnomalyTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runChamberTask() {
        javaClass.name.toByteArray().sort()
    }

    fun runContiguityTask() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
