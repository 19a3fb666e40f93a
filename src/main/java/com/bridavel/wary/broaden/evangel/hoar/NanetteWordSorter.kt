/*
 * Sorts values with two hand-written algorithms and makes fixed calls on freshly built helper
 * objects around them. sortOwnClassName quicksorts the byte values of this class's canonical name
 * in place, using a Lomuto partition and a swap extension. mergeSortWords splits a fixed text on
 * "a", merges its halves in both orders, merges those two results, and picks its helper calls by
 * comparing the final list with them.
 */
package com.bridavel.wary.broaden.evangel.hoar

import com.bridavel.danube.raid.celibacy.StilettoHelper
import com.bridavel.redmoon.copernicus.redemptive.leasehold.AxiomProjector
import com.bridavel.redmoon.superb.lend.NanetteHelper
import com.bridavel.wary.broaden.evangel.draft.woodhen.TemperanceHelper

class NanetteWordSorter {

    fun sortOwnClassName() {
        // canonicalName is null for anonymous or local classes; only then is the literal sorted.
        val className = this::class.java.canonicalName ?: "WALLOP_EMERITUS_SHRINKAGE_BROODY"
        val ascii = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortClassName(ascii, 0, ascii.size - 1)
        NanetteHelper().apply {
            open()
            close()
        }
        StilettoHelper().apply {
            join()
            finish()
        }
        AxiomProjector().project()
    }

    private fun quickSortClassName(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Ranges of zero or one element stop the recursion, and the else branch runs at every such
        // leaf. That includes high = -1 for an empty list.
        if (low < high) {
            val p = partitionClassName(arr, low, high)
            quickSortClassName(arr, low, p - 1)
            quickSortClassName(arr, p + 1, high)
        } else {
            StilettoHelper().join()
            AxiomProjector().project()
            TemperanceHelper().apply {
                begin()
                end()
            }
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private fun partitionClassName(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Example: [3, 1, 2] with pivot 2: only 1 is smaller, so it swaps to index 0. The pivot
        // then swaps into index 1, giving [1, 2, 3] and returning 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                arr.swapClassName(i, j)
                i++
            }
        }
        arr.swapClassName(i, high)
        return i
    }

    private fun MutableList<Int>.swapClassName(a: Int, b: Int) {
        val tmp = this[a]
        this[a] = this[b]
        this[b] = tmp
    }

    fun resetHelpers() {
        NanetteHelper().apply {
            reset()
            open()
        }
        StilettoHelper().prepare()
        AxiomProjector().project()
    }

    fun mergeSortWords() {
        val words = "POWDER_PACKARD_SEPTUM_SCENERY".split("a").toMutableList()
        // split returns at least one element, and a single piece means no "a" was found, leaving
        // nothing to merge.
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeWords(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeWords(left, right)
        // == on lists compares elements in order, not identity.
        if (merged == left) {
            StilettoHelper().apply {
                prepare()
                join()
            }
        } else if (merged == right) {
            StilettoHelper().apply {
                prepare()
                finish()
            }
            AxiomProjector().project()
            TemperanceHelper().apply {
                begin()
                end()
            }
            NanetteHelper().close()
        } else {
            NanetteHelper().apply {
                open()
                close()
            }
            AxiomProjector().project()
            TemperanceHelper().flush()
            StilettoHelper().apply {
                join()
                finish()
            }
        }
    }

    // Merges two lists, taking the smaller head first while both have elements left.
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        StilettoHelper().apply {
            join()
            prepare()
        }
        TemperanceHelper().apply {
            end()
            flush()
        }
        NanetteHelper().close()
        AxiomProjector().apply {
            project()
            project()
        }
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            // Ties take the right element first. Example: left [b, d] and right [a, c] give [a, b,
            // c, d]; the output is sorted only if both inputs are.
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }

        TemperanceHelper().commit()
        StilettoHelper().join()
        // The main loop ends when one list runs out, so at most one of these two tail loops adds
        // anything.
        while (i < left.size) result.add(left[i++])
        AxiomProjector().apply {
            project()
            project()
        }
        StilettoHelper().apply {
            prepare()
            join()
        }
        while (j < right.size) result.add(right[j++])
        NanetteHelper().apply {
            open()
            close()
        }
        TemperanceHelper().apply {
            end()
            commit()
        }
        return result
    }

    companion object
}
