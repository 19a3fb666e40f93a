/*
 * cairo and handlebar each sort a new byte array of the class name.
 */
package com.bridavel.wary.broaden.ointment

class MetalliferousMartiniOratePhysician {

    fun cairo() {
        javaClass.name.toByteArray().sort()
    }

    fun handlebar() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
