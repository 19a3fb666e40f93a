package com.bridavel.wary.forthcoming.brimful

/**
 * execute sorts a new byte array made from the class name.
 */
class SeparableFlurrySubpoenaTrapping {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
