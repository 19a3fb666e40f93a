/*
 * idle sorts a new array of the class name's bytes.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class IdleWorker {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
