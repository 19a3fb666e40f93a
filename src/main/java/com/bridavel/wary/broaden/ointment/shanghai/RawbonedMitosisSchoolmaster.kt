package com.bridavel.wary.broaden.ointment.shanghai

/**
 * Both methods sort a new UTF-8 byte array built from the qualified class name.
 */
class RawbonedMitosisSchoolmaster {

    fun muslinAver() {
        javaClass.name.toByteArray().sort()
    }

    fun nonagenarianCube() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
