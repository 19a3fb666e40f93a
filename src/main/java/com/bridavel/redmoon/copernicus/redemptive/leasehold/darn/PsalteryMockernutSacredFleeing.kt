/*
 * All three methods build a new byte array from the class's qualified name and sort it in place,
 * keeping nothing between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class PsalteryMockernutSacredFleeing {

    fun biophysicalRhododendronMtfgqsuARPQmJL() {
        javaClass.name.toByteArray().sort()
    }

    fun prescribeFinitaryNwsbZscABn() {
        javaClass.name.toByteArray().sort()
    }

    fun saintKbomBXQaqLN() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
