package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * churn and stir both sort the UTF-8 bytes of the class name.
 */
class FasciculateFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
