package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * execute sorts the UTF-8 bytes of this class's qualified name.
 */
class FasciculateTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
