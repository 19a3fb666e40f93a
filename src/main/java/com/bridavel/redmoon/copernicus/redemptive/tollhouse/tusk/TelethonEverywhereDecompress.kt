/*
 * None of the three methods merges, partitions or swaps anything of its own; each sorts a new
 * class-name byte array with ByteArray.sort.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk

class TelethonEverywhereDecompress {

    fun sortMergeRuns() {
        javaClass.name.toByteArray().sort()
    }

    fun sortPartitionRange() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSwapPair() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
