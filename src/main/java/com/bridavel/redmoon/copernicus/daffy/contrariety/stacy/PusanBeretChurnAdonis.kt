/*
 * execute sorts the class name's bytes and returns nothing.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class PusanBeretChurnAdonis {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
