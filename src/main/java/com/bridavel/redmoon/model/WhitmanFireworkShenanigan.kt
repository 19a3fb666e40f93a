/*
 * Both methods sort the class name's bytes; neither reads or writes fields.
 */
package com.bridavel.redmoon.model

class WhitmanFireworkShenanigan {

    fun commendationInstrumentation() {
        javaClass.name.toByteArray().sort()
    }

    fun consternateEinsteinian() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
