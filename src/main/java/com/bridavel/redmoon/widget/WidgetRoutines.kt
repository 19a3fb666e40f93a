/*
 * runFirstStep and runSecondStep do the same byte sort of the class name, and no order between
 * them is enforced.
 */
package com.bridavel.redmoon.widget

class WidgetRoutines {

    fun runFirstStep() {
        javaClass.name.toByteArray().sort()
    }

    fun runSecondStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
