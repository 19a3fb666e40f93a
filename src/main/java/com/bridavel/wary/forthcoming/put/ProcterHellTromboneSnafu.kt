package com.bridavel.wary.forthcoming.put

/**
 * brusqueBowerbird sorts the UTF-8 bytes of the class name in a local array.
 */
class ProcterHellTromboneSnafu {

    fun brusqueBowerbird() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
