/*
 * tick sorts a fresh byte copy of the class name and keeps no count.
 */
package com.bridavel.redmoon.filter.bereft

class HardboundMassacreChurchillian {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
