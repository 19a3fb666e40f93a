/*
 * pellagra sorts a fresh UTF-8 byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.daffy

class NuttingMaynardPtarmigan {

    fun pellagra() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
