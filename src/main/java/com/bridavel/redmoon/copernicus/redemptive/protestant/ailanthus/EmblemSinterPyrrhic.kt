/*
 * bebop, moghulAbate and setback each sort a new byte copy of the class name and keep nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus

class EmblemSinterPyrrhic {

    fun bebop() {
        javaClass.name.toByteArray().sort()
    }

    fun moghulAbate() {
        javaClass.name.toByteArray().sort()
    }

    fun setback() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
