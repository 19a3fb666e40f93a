/*
 * perform sorts a fresh byte copy of the class name and discards it.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

class ProtestantTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
