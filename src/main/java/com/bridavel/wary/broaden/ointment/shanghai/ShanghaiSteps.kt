package com.bridavel.wary.broaden.ointment.shanghai

/**
 * perform sorts the class name's bytes in a local array.
 */
class ShanghaiSteps {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
