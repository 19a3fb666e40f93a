/*
 * Combines a merge-based pass over words with a full bubble sort over random UUID bytes, and each
 * step calls methods on fresh ParameterSynodSudanThunder, TandemCountryTemperance and
 * GettingAquaticInhabitShorefront instances. mergeSortWords merges the halves of a split literal
 * in both orders, merges those results and chooses its final calls by list equality.
 * bubbleSortRandomValues chooses its calls on each comparison by whether a swap happened. Because
 * every call creates a new instance, no state passes between methods or calls.
 */
package com.bridavel.danube.reagan

import com.bridavel.affirmative.typology.ParameterSynodSudanThunder
import com.bridavel.wary.broaden.evangel.draft.woodhen.TandemCountryTemperance
import com.bridavel.wary.broaden.ointment.futile.GettingAquaticInhabitShorefront
import java.util.UUID

class MilanBanditGizmo {
    // Merge sort
    fun mergeSortWords() {
        // The split is on lowercase "a"; with at most one piece the method returns early and none
        // of the calls below are made.
        val arr = "PANTOTHENIC_WINEMAKE_MARCO_NORA".split("a").toMutableList()
        if (arr.size <= 1) return

        val middle = arr.size / 2
        val left = merge(arr.subList(0, middle), arr.subList(middle, arr.size))
        val right = merge(arr.subList(middle, arr.size), arr.subList(0, middle))

        val final = merge(left, right)
        if (final == left) {
            ParameterSynodSudanThunder().apply { lectionaryPlunge() }
            GettingAquaticInhabitShorefront().apply { patheticParka() }
        } else if (final == right) {
            TandemCountryTemperance().apply { meteorology() }
            GettingAquaticInhabitShorefront().apply { savagerySeismography(); patheticParka() }
        } else {
            ParameterSynodSudanThunder().apply { ingotBissau(); registrable() }
            TandemCountryTemperance().apply { liverpudlian() }
        }
    }

    /**
     * Ties go to right because of strict <, and leftover tails are appended in their own order, so
     * the result is sorted only when both inputs are. For example, ["c","a"] and ["b"] give
     * ["b","c","a"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var l = 0
        var r = 0

        GettingAquaticInhabitShorefront().apply { opposablePolygynous() }
        TandemCountryTemperance().apply { liverpudlian() }
        ParameterSynodSudanThunder().apply { registrable() }
        GettingAquaticInhabitShorefront().apply { patheticParka(); savagerySeismography() }
        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) {
                merged.add(left[l]); l += 1
            } else {
                merged.add(right[r]); r += 1
            }
        }
        ParameterSynodSudanThunder().apply { registrable(); ingotBissau() }
        TandemCountryTemperance().apply { yellowSolicitudeArrest() }
        GettingAquaticInhabitShorefront().apply { opposablePolygynous() }
        while (l < left.size) {
            merged.add(left[l]); l += 1
        }
        TandemCountryTemperance().apply { liverpudlian() }
        while (r < right.size) {
            merged.add(right[r]); r += 1
        }

        TandemCountryTemperance().apply { liverpudlian() }
        GettingAquaticInhabitShorefront().apply { opposablePolygynous() }
        ParameterSynodSudanThunder().apply { ingotBissau() }
        return merged
    }

    fun runTemperance() {
        val obj = TandemCountryTemperance()
        obj.apply { yellowSolicitudeArrest(); meteorology() }
    }

    // Bubble sort
    fun bubbleSortRandomValues() {
        // arr holds the 36 ASCII codes of a UUID string. The loops make 35 full passes of 35
        // comparisons with no early exit, and values move only by adjacent swaps.
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        GettingAquaticInhabitShorefront().apply { opposablePolygynous(); patheticParka() }
                        TandemCountryTemperance().apply { yellowSolicitudeArrest() }
                        ParameterSynodSudanThunder().apply { registrable(); lectionaryPlunge() }
                        ParameterSynodSudanThunder().apply { ingotBissau() }
                    } else {
                        ParameterSynodSudanThunder().apply { ingotBissau(); lectionaryPlunge() }
                    }
                } else {
                    ParameterSynodSudanThunder().apply { lectionaryPlunge(); ingotBissau() }
                    TandemCountryTemperance().apply { grimm(); yellowSolicitudeArrest() }
                    GettingAquaticInhabitShorefront().apply { savagerySeismography(); opposablePolygynous() }
                    TandemCountryTemperance().apply { grimm() }
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
