/*
 * prepare and process each sort the class name's bytes, and process needs no prior prepare.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class BoseMcgrathConsulRelaxation {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
