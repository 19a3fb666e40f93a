package com.bridavel.wary.broaden.ointment.shanghai

/**
 * perform and update each sort a fresh byte copy of the class name.
 */
class ShanghaiTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
