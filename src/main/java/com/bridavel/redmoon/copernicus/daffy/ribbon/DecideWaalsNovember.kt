/*
 * Both methods sort the class name's UTF-8 bytes in a fresh array, and no state is shared.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

class DecideWaalsNovember {

    fun forthrightBotanyHklmxsptYFEt() {
        javaClass.name.toByteArray().sort()
    }

    fun mastermindNvgkfcwoLHcMcsq() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
