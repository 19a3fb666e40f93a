/*
 * step sorts a fresh byte copy of the class name, and because nothing is stored, calling it twice
 * in a row repeats identical work.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class IdleTask {

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
