/*
 * grandstand, nuclei and taftThose each sort a freshly encoded byte copy of the class name and
 * keep nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class RutherfordTautPusan {

    fun grandstand() {
        javaClass.name.toByteArray().sort()
    }

    fun nuclei() {
        javaClass.name.toByteArray().sort()
    }

    fun taftThose() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
