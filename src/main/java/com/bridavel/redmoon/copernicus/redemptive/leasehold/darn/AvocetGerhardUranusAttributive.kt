/*
 * All four methods sort a new UTF-8 byte array built from this class's name and then discard it.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class AvocetGerhardUranusAttributive {

    /**
     * Like the other three methods, this returns Unit and sets no field, so no call affects a
     * later one.
     */
    fun bandwagonShotRfbkONXK() {
        javaClass.name.toByteArray().sort()
    }

    fun loireBcreyStJF() {
        javaClass.name.toByteArray().sort()
    }

    fun octagonQuorumSidpoEEQ() {
        javaClass.name.toByteArray().sort()
    }

    fun trivalentWarburtonHpzrkzgRybUjY() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
