package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * decide, knit and mark share one body, which sorts the class name's UTF-8 bytes in ascending
 * order.
 */
class CampStep {

    fun decide() {
        javaClass.name.toByteArray().sort()
    }

    fun knit() {
        javaClass.name.toByteArray().sort()
    }

    fun mark() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
