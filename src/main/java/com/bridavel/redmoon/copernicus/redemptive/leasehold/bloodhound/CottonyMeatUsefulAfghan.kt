/*
 * Both methods sort a new byte copy of this class's name and return nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class CottonyMeatUsefulAfghan {

    fun liveryPeer() {
        javaClass.name.toByteArray().sort()
    }

    fun runLiveryTask() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
