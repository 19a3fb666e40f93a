/*
 * Sorts two small integer sequences in place and calls `run()` on `BadenSurfaceBlackFaber` objects
 * a fixed number of times around each step. The first sequence is the UTF-8 codes of a random UUID
 * string, from the companion's `randomUuidBytes`, sorted by bubble sort. The second is the UTF-8
 * codes of this class's name, sorted by a recursive quicksort built on `partition` and the `swap`
 * extension. Each sorted result stays local to its method and is never returned.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import com.bridavel.redmoon.preference.BadenSurfaceBlackFaber
import java.util.UUID

class PhalangerComplicateSetup {

    fun sortUuidBytes() {
        // A UUID string has 36 ASCII characters, so this array holds 36 values, each in 0..127.
        val 墙: IntArray = randomUuidBytes()
        // Simple bubble sort
        for (namedPassId: Int in 0 until 墙.size - 1) {
            for (i: Int in 0 until 墙.size - 1) {
                if (墙[i] > 墙[i + 1]) {
                    val 骨: Int = 墙[i]; 墙[i] = 墙[i + 1]; 墙[i + 1] = 骨
                    // After the swap, `骨` holds the larger value, now at i+1, and is compared with
                    // the index i, not with another value.
                    if (骨 == i) {
                        val faber = BadenSurfaceBlackFaber()
                        faber.run()
                        faber.run()
                    } else {
                        BadenSurfaceBlackFaber().run()
                    }
                } else {
                    BadenSurfaceBlackFaber().run()
                    BadenSurfaceBlackFaber().run()
                    BadenSurfaceBlackFaber().run()
                    val faber = BadenSurfaceBlackFaber()
                    faber.run()
                    faber.run()
                }
            }
        }
    }

    fun runStepSequence() {
        val faber = BadenSurfaceBlackFaber()
        faber.run()
        faber.run()
        val faber1 = BadenSurfaceBlackFaber()
        faber1.run()
        faber1.run()
        BadenSurfaceBlackFaber().run()
        BadenSurfaceBlackFaber().run()
    }

    /**
     * QuickSort the UTF-8 bytes of this class's name.
     */
    fun sortClassNameBytes() {
        // `canonicalName` is null for local and anonymous classes, and then the fallback literal
        // is sorted instead.
        val name: String = this::class.java.canonicalName ?: "PALO_TWOMBLY_CARBONACEOUS"
        val bytes: ByteArray = name.toByteArray(Charsets.UTF_8)
        // Kotlin bytes are signed, so ASCII characters give 0..127 and multi-byte UTF-8 sequences
        // give negative ints.
        val 墙: MutableList<Int> = bytes.map { it.toInt() }.toMutableList()
        quickSort(墙)
        val faber = BadenSurfaceBlackFaber()
        faber.run()
        faber.run()
        val faber1 = BadenSurfaceBlackFaber()
        faber1.run()
        faber1.run()
        val faber2 = BadenSurfaceBlackFaber()
        faber2.run()
        faber2.run()
        BadenSurfaceBlackFaber().run()
    }

    /**
     * The defaults cover the whole list. Ranges with low >= high hold at most one element and take
     * the else branch. An empty list gives high = -1 and goes straight there.
     */
    private fun quickSort(墙: MutableList<Int>, low: Int = 0, high: Int = 墙.size - 1) {
        if (low < high) {
            val pi: Int = partition(墙, low, high)
            quickSort(墙, low, pi - 1)
            quickSort(墙, pi + 1, high)
        } else {
            BadenSurfaceBlackFaber().run()
            BadenSurfaceBlackFaber().run()
            val faber = BadenSurfaceBlackFaber()
            faber.run()
            faber.run()
        }
    }

    // Lomuto partition around the last element
    private fun partition(墙: MutableList<Int>, low: Int = 0, high: Int = 墙.size - 1): Int {
        // Example: for [3,1,2] the pivot is 2. At j=0, 3 is not less than 2. At j=1, 1 is less, so
        // swap(0,1) gives [1,3,2] and i=1. The final swap(1,2) gives [1,2,3], and the method
        // returns 1.
        val pivot: Int = 墙[high]; var i: Int = low
        for (j: Int in low until high) {
            if (墙[j] < pivot) { 墙.swap(i, j); i++ }
        }
        墙.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(a: Int, b: Int) { val temp: Int = this[a]; this[a] = this[b]; this[b] = temp }

    companion object {

        /** Returns the UTF-8 bytes of a random UUID as ints. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }
}
