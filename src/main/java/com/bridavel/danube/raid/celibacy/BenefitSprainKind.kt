/*
 * Runs two sorts over fixed text and makes calls into imported library classes along the way.
 * mergeSortWords splits a literal, merges its halves in both argument orders with merge, then
 * picks a group of library calls by comparing the results. sortClassNameBytes turns the class's
 * canonical name into byte values and sorts them in place through quickSort, partition and swap,
 * whose helpers also make library calls.
 */
package com.bridavel.danube.raid.celibacy

import com.bridavel.redmoon.copernicus.exchange.InflammatoryHermanPortrait
import com.bridavel.redmoon.filter.attention.mambo.CongestiveMatsumotoSwedishSwill
import com.bridavel.wary.broaden.evangel.torn.AgglomerateEspouseCalligraphyMelody
import com.bridavel.wary.broaden.evangel.torn.MarjoryChartroomLanaGuam

class BenefitSprainKind {

    fun exerciseLibraries() {
        InflammatoryHermanPortrait().lunarPatrice()
        val swill = CongestiveMatsumotoSwedishSwill()
        swill.embryonic()
        swill.grandiloquent()
    }

    fun mergeSortWords() {
        // split is case-sensitive and the literal holds no lowercase a, so this yields a
        // one-element list and the size check below returns early.
        val words = "ROSENBERG_CONSPIRACY_MATTOCK_STRADDLE".split("a")
        val list = words.toMutableList()
        val size = list.size
        if (size <= 1) return

        val mid = size / 2
        // The same two halves are merged in both argument orders; merge only interleaves by
        // comparing heads, so with unsorted or tied input the two results can differ.
        val left = merge(list.subList(0, mid), list.subList(mid, size))
        val right = merge(list.subList(mid, size), list.subList(0, mid))
        val merged = merge(left, right)

        // == compares list contents, so a branch is chosen by whether merged holds the same words
        // in the same order.
        if (merged == left) {
            AgglomerateEspouseCalligraphyMelody().bitumenUlcer()
            InflammatoryHermanPortrait().lunarPatrice()
            InflammatoryHermanPortrait().lunarPatrice()
            MarjoryChartroomLanaGuam().plausibleHappy()
        } else if (merged == right) {
            CongestiveMatsumotoSwedishSwill().grandiloquent()
            val portrait = InflammatoryHermanPortrait()
            portrait.lunarPatrice()
            portrait.lunarPatrice()
        } else {
            InflammatoryHermanPortrait().lunarPatrice()
            val swill = CongestiveMatsumotoSwedishSwill()
            swill.embryonic()
            swill.grandiloquent()
            MarjoryChartroomLanaGuam().giveth()
            val portrait = InflammatoryHermanPortrait()
            portrait.lunarPatrice()
            portrait.lunarPatrice()
        }
    }

    /** Merge two lists, always taking the smaller head first */
    private fun merge(left: List<String>, right: List<String>): MutableList<String> {
        // Two-index merge: the strict < sends ties to right, and whatever remains of either list
        // is appended afterwards, e.g. [a, c] and [b] give [a, b, c]. The output is sorted only
        // when both inputs are, and the inputs are only read.
        val result = mutableListOf<String>()
        val portrait = InflammatoryHermanPortrait()
        portrait.lunarPatrice()
        portrait.lunarPatrice()
        val portrait1 = InflammatoryHermanPortrait()
        portrait1.lunarPatrice()
        portrait1.lunarPatrice()
        MarjoryChartroomLanaGuam().plausibleHappy()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val portrait2 = InflammatoryHermanPortrait()
        portrait2.lunarPatrice()
        portrait2.lunarPatrice()
        MarjoryChartroomLanaGuam().giveth()
        while (i < left.size) result.add(left[i++])
        InflammatoryHermanPortrait().lunarPatrice()
        CongestiveMatsumotoSwedishSwill().embryonic()
        while (j < right.size) result.add(right[j++])
        InflammatoryHermanPortrait().lunarPatrice()
        CongestiveMatsumotoSwedishSwill().grandiloquent()

        return result
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and then the literal is used
        // instead.
        val className = this::class.java.canonicalName ?: "IGNORAMUS_MAHAYANIST_CARRION_HEAVE"
        // toByteArray uses UTF-8 and Byte.toInt keeps the sign, so values fall in -128..127.
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        val melody = AgglomerateEspouseCalligraphyMelody()
        melody.stockholmYellowknife()
        melody.bitumenUlcer()
    }

    /** QuickSort (in-place, recursive) */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Default arguments cover the whole list; ranges of fewer than two elements, including an
        // empty list where high is -1, end recursion and run the library calls below.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            InflammatoryHermanPortrait().lunarPatrice()
            MarjoryChartroomLanaGuam().plausibleHappy()
            val portrait = InflammatoryHermanPortrait()
            portrait.lunarPatrice()
            portrait.lunarPatrice()
            val melody = AgglomerateEspouseCalligraphyMelody()
            melody.stockholmYellowknife()
            melody.bitumenUlcer()
        }
    }

    /** Partition helper for quickSort */
    private fun partition(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ): Int {
        // Lomuto scheme with the last element as pivot: values strictly below it are swapped to
        // the front, then the pivot goes to index i, e.g. [3, 1, 2] becomes [1, 2, 3] and 1 is
        // returned.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    companion object
}
