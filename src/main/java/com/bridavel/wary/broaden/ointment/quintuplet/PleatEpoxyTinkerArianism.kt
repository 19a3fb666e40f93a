package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * Each of the three methods rebuilds the class name's bytes and sorts them in ascending order; the
 * class has no fields, so any call order works.
 */
class PleatEpoxyTinkerArianism {

    fun decontrolling() {
        javaClass.name.toByteArray().sort()
    }

    fun nancyPlasma() {
        javaClass.name.toByteArray().sort()
    }

    fun radiumOnslaught() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
