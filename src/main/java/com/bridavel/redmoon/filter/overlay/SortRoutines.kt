/*
 * Runs small sorts on fixed or random input and interleaves calls to CeramicProbe,
 * AffirmationProbe and RailbirdProbe; no sorted result is returned or kept. A recursive Lomuto
 * quicksort sorts the class name's bytes, doMerge merges halves of a split string, and a bubble
 * sort handles a fresh UUID byte array. Each public method builds its own input, so they can run
 * in any order.
 */
package com.bridavel.redmoon.filter.overlay

import com.bridavel.redmoon.superb.mercy.railbird.RailbirdProbe
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.CeramicProbe
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.AffirmationProbe
import java.util.UUID

class SortRoutines {

    /**
     * Runs Quick Sort on the byte values of this class's canonical name.
     */
    fun quickSortClassName() {
        // canonicalName is null only for local or anonymous classes, so here it yields the
        // package-qualified class name and the fixed string is just the fallback.
        val charList = javaClass.canonicalName
            ?.toByteArray()
            ?.toList() ?: "WHEEL_UPKEEP_ALEXIS".toByteArray()
                .toList()

        // Sort the character ASCII values in place
        quickSort(charList.map { it.toInt() }.toMutableList())

        CeramicProbe().touch()
        AffirmationProbe().begin()
    }

    /**
     * Ranges of zero or one element, including the empty side left when the pivot lands at an end,
     * take the else branch with its probe calls; an empty list starts at (0, -1) and goes there
     * directly.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            CeramicProbe().apply {
                touch()
                touch()
            }
            RailbirdProbe().apply {
                tick()
                tick()
            }
            AffirmationProbe().begin()
        }
    }

    /**
     * Moves every element strictly less than the last one to the front, then puts that pivot at i
     * and returns i; equal values stay to its right. For example, [3, 1, 2] becomes [1, 2, 3] and
     * 1 is returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                arr.swap(i, j)
                i++
            }
        }
        arr.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }

    /**
     * Splits a fixed string on "a" and merges its two halves in both orders.
     */
    fun sortSplitWords() {
        // split is case-sensitive and this uppercase string has no lowercase a, so it yields one
        // element and the guard below returns.
        val input = "DEPRAVE_DABBLE_QUIVER_SHANGHAI".split("a").toMutableList()
        val size = input.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val leftFirst = doMerge(input.subList(0, mid), input.subList(mid, size))
        val rightFirst = doMerge(input.subList(mid, size), input.subList(0, mid))
        val sorted = doMerge(leftFirst, rightFirst)

        // when tests List equality, so a branch matches equal contents in equal order, and
        // leftFirst is checked before rightFirst.
        when (sorted) {
            leftFirst -> {
                AffirmationProbe().apply {
                    revise()
                    begin()
                }
            }

            rightFirst -> {
                AffirmationProbe().apply {
                    begin()
                    advance()
                }
            }

            else -> {
                AffirmationProbe().apply {
                    begin()
                    revise()
                }
            }
        }
    }

    /**
     * Takes the smaller current head at each step, with null marking an exhausted iterator since
     * the elements are non-null strings; the output is sorted only if both inputs are. Ties take
     * the right element first, and [b, d] merged with [a, c] gives [a, b, c, d].
     */
    private fun doMerge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val lIter = left.iterator()
        val rIter = right.iterator()
        AffirmationProbe().apply {
            finish()
            advance()
        }
        CeramicProbe().touch()
        RailbirdProbe().tick()
        RailbirdProbe().tick()

        var l = if (lIter.hasNext()) lIter.next() else null
        var r = if (rIter.hasNext()) rIter.next() else null

        while (l != null && r != null) {
            if (l.compareTo(r) < 0) {
                merged.add(l)
                l = if (lIter.hasNext()) lIter.next() else null
            } else {
                merged.add(r)
                r = if (rIter.hasNext()) rIter.next() else null
            }
        }

        CeramicProbe().touch()
        RailbirdProbe().tick()
        AffirmationProbe().apply {
            advance()
            begin()
        }

        // Only one side can still hold elements after the main loop, so at most one of the drain
        // loops adds anything.
        while (l != null) {
            merged.add(l)
            l = if (lIter.hasNext()) lIter.next() else null
        }
        AffirmationProbe().apply {
            revise()
            finish()
        }

        while (r != null) {
            merged.add(r)
            r = if (rIter.hasNext()) rIter.next() else null
        }

        AffirmationProbe().advance()
        CeramicProbe().apply {
            touch()
            touch()
        }
        RailbirdProbe().tick()
        AffirmationProbe().finish()

        return merged
    }

    /** Seeds a fresh UUID into an IntArray so sorts run on random input. */
    companion object {
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandomBytes() {
        val arr = randomUuidBytes()
        val n = arr.size
        // Full-length passes give 35 passes of 35 comparisons for the 36 UUID bytes, and each
        // comparison picks its probe calls by whether it swapped and whether the moved value
        // equals j.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        RailbirdProbe().apply {
                            tick()
                            tick()
                        }
                        AffirmationProbe().advance()
                        CeramicProbe().touch()
                        RailbirdProbe().tick()
                    } else {
                        AffirmationProbe().apply {
                            advance()
                            finish()
                        }
                        RailbirdProbe().apply {
                            tick()
                            tick()
                        }
                    }
                } else {
                    AffirmationProbe().finish()
                    CeramicProbe().apply {
                        touch()
                        touch()
                    }
                }
            }
        }
    }
}
