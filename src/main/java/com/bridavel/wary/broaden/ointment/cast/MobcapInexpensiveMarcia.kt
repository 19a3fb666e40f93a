/*
 * start, shrink, reset and finish each sort a fresh byte array of the class name, and no lifecycle
 * order is enforced.
 */
package com.bridavel.wary.broaden.ointment.cast

class MobcapInexpensiveMarcia {

    /**
     * The class has no fields, so reset has nothing to restore.
     */
    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun shrink() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
