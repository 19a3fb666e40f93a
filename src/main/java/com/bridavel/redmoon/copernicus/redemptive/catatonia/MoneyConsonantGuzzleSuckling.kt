/*
 * Each of the three methods encodes the qualified class name as UTF-8 bytes and sorts that local
 * array.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class MoneyConsonantGuzzleSuckling {

    fun anyoneAgleam() {
        javaClass.name.toByteArray().sort()
    }

    fun santayanaBecome() {
        javaClass.name.toByteArray().sort()
    }

    fun shipwreck() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
