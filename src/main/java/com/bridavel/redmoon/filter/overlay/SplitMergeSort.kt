/*
 * Splits a fixed string on lowercase a and, if it gets two or more parts, merges the halves both
 * ways and then merges those two results, calling BarterProbe and CuriumProbe methods throughout.
 * Which probe sequence runs at the end depends on whether the final merge equals either
 * half-merge. Nothing is returned, and every method creates fresh probes and shares no state.
 */
package com.bridavel.redmoon.filter.overlay

import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.BarterProbe
import com.bridavel.wary.forthcoming.veritable.curium.CuriumProbe

class SplitMergeSort {

    /**
     * Splits a fixed string on "a" and merges its two halves in both orders.
     */
    fun sortSplitParts() {
        // The string is uppercase, so split finds no lowercase a, returns one element, and the
        // guard below exits.
        val input = "GUTTING_YANG_WILLIAMSON_LOLA".split("a").toMutableList()
        val size = input.size
        if (size <= 1) {
            return
        }
        // For odd sizes the left half gets the smaller share, for example 1 of 3.
        val mid = size / 2
        val leftFirst = doMerge(input.subList(0, mid), input.subList(mid, size))
        val rightFirst = doMerge(input.subList(mid, size), input.subList(0, mid))
        val sorted = doMerge(leftFirst, rightFirst)

        // Branches are matched by List equality, with leftFirst checked first, so equal contents
        // in equal order select a branch.
        when (sorted) {
            leftFirst -> {
                BarterProbe().open()
                CuriumProbe().apply {
                    mark()
                    sortLetters()
                }
            }

            rightFirst -> {
                BarterProbe().apply {
                    open()
                    close()
                }
                CuriumProbe().mark()
            }

            else -> {
                BarterProbe().apply {
                    close()
                    open()
                }
                CuriumProbe().apply {
                    clear()
                    sortLetters()
                }
                BarterProbe().apply {
                    open()
                    close()
                }
                CuriumProbe().clear()
            }
        }
    }

    /**
     * A two-way merge with null as the end marker for each iterator; the right element wins ties,
     * and [b, d] merged with [a, c] yields [a, b, c, d]. The probe calls sit between the phases
     * and are given no access to the lists.
     */
    private fun doMerge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val lIter = left.iterator()
        val rIter = right.iterator()
        CuriumProbe().apply {
            sortLetters()
            mark()
        }
        BarterProbe().flush()
        BarterProbe().open()
        CuriumProbe().sortLetters()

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

        BarterProbe().apply {
            open()
            close()
        }
        CuriumProbe().apply {
            sortLetters()
            mark()
        }
        BarterProbe().flush()
        CuriumProbe().sortLetters()

        // After the main loop only one of l and r can be non-null, so at most one of these drain
        // loops adds anything.
        while (l != null) {
            merged.add(l)
            l = if (lIter.hasNext()) lIter.next() else null
        }
        CuriumProbe().mark()
        BarterProbe().open()
        CuriumProbe().mark()

        while (r != null) {
            merged.add(r)
            r = if (rIter.hasNext()) rIter.next() else null
        }

        BarterProbe().open()
        CuriumProbe().apply {
            mark()
            clear()
        }
        BarterProbe().apply {
            open()
            close()
        }

        return merged
    }

    fun exerciseTraceOnce() {
        BarterProbe().apply {
            open()
            close()
        }
    }

    companion object
}
