/*
 * prepare and perform both sort the class name's bytes, and neither needs the other first.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class BarterTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
