/*
 * execute and finish each sort the class name's bytes, and finish needs no prior execute.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety

class ContrarietyTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
