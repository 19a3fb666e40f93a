package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * Each of the three run methods converts the class name to bytes and sorts that array, and none of
 * them returns anything.
 */
class DecoyCalls {

    fun runDecoyCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runExtraDecoyCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runMoreDecoyCalls() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
