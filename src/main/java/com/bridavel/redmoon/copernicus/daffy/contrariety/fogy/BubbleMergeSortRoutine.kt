/*
 * Sorts two short-lived inputs: the ASCII codes of a random UUID string by bubble sort, and pieces
 * of a fixed string split on lowercase "a" by repeated merging. At each branch and merge phase it
 * creates CelibacyStubs instances and calls their step, advance and invokeLibraryStubs methods.
 * The two public methods share no state, so they can be called in any order.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.danube.raid.celibacy.CelibacyStubs
import java.util.UUID

class BubbleMergeSortRoutine {
    companion object {
        /**
         * Returns 36 ASCII codes per call, taken from a fresh UUID's 32 lowercase hex digits and 4
         * hyphens; '-' gives 45.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun sortUuidBytes() {
        val bytes = uuidBytes()
        // Runs a fixed 35 passes of 35 comparisons each, with no early exit, and leaves the array
        // in ascending order.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = t

                    // Compares the value just moved to j + 1 with the loop index j.
                    if (t == j) {
                        CelibacyStubs().invokeLibraryStubs()
                        val first = CelibacyStubs()
                        first.step()
                        first.advance()
                        val second = CelibacyStubs()
                        second.step()
                        second.invokeLibraryStubs()
                    } else {
                        CelibacyStubs().step()
                        CelibacyStubs().step()
                    }
                } else {
                    val stubs = CelibacyStubs()
                    stubs.step()
                    stubs.invokeLibraryStubs()
                }
            }
        }
    }

    fun sortSplitParts() {
        // The split is case-sensitive and always yields at least one part; a single part leaves
        // nothing to merge.
        val parts = "CHAIRMAN_FLIPFLOP_CAUSTIC_ARTICLE".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) {
            return
        }
        // For 5 parts, mid is 2, so the halves are [0, 2) and [2, 5).
        val mid = size / 2
        val first = mergeLists(parts.subList(0, mid), parts.subList(mid, size))
        val second = mergeLists(parts.subList(mid, size), parts.subList(0, mid))
        val merged = mergeLists(first, second)
        if (merged == first) {
            val stubs = CelibacyStubs()
            stubs.invokeLibraryStubs()
            stubs.advance()
            CelibacyStubs().step()
        } else if (merged == second) {
            CelibacyStubs().advance()
        } else {
            CelibacyStubs().invokeLibraryStubs()
        }
    }

    /**
     * Takes the smaller head at each step, then appends the leftovers, so the output is sorted
     * only if both inputs are. Because the test is strict, ties take the right element first: left
     * [a, c] and right [a, b] give a (from right), a (from left), b, c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val stubs = CelibacyStubs()
        stubs.invokeLibraryStubs()
        stubs.advance()
        CelibacyStubs().invokeLibraryStubs()
        CelibacyStubs().invokeLibraryStubs()
        val stubs1 = CelibacyStubs()
        stubs1.invokeLibraryStubs()
        stubs1.step()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        val stubs2 = CelibacyStubs()
        stubs2.step()
        stubs2.invokeLibraryStubs()
        CelibacyStubs().step()
        CelibacyStubs().step()
        CelibacyStubs().advance()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val stubs3 = CelibacyStubs()
        stubs3.invokeLibraryStubs()
        stubs3.step()
        val stubs4 = CelibacyStubs()
        stubs4.step()
        stubs4.invokeLibraryStubs()
        CelibacyStubs().step()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val stubs5 = CelibacyStubs()
        stubs5.step()
        stubs5.advance()
        return merged
    }
}
