/*
 * execute sorts the bytes of this class's fully qualified name, which includes the stacy package.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class ContrarietyTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
