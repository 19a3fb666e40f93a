/*
 * tick sorts a fresh byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.ointment.cast

class PropitiateCabinOverhang {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
