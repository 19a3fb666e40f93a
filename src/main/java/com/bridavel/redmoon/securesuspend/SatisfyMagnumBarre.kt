/*
 * Runs three sorting or merging routines on small inputs and throws each result away. The inputs
 * are the bytes of the class's own name, pieces of a fixed string, and the bytes of a random UUID.
 * Quicksort with a Lomuto partition and a swap extension reorders the name bytes in place. A
 * two-pointer merge combines string lists, and a bubble sort works over the array from the
 * companion object. Calls to three imported classes are interleaved with each algorithm, with
 * their number and order set by the branch taken, and no state is kept between the public methods.
 */
package com.bridavel.redmoon.securesuspend

import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.ChitCartographyDiamagneticElbow
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.IconoclastOratorySauteReach
import com.bridavel.wary.forthcoming.veritable.curium.LobeScarecrowMonetaristPayday
import java.util.UUID

class SatisfyMagnumBarre {

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and the fallback literal is used
        // then.
        val className = this.javaClass.canonicalName ?: "INTOLERANT_INDOCHINA_LITURGY_KASKASKIA"
        // The list is mutable because quickSort reorders it in place. The name's bytes become
        // signed ints.
        val byteValues = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteValues)
        val reach = IconoclastOratorySauteReach()
        reach.runHelper()
        reach.runHelper()
        IconoclastOratorySauteReach().runHelper()
        val elbow = ChitCartographyDiamagneticElbow()
        elbow.fountainhead()
        elbow.sympathyMendelian()
        val payday = LobeScarecrowMonetaristPayday()
        payday.confirmationForthright()
        payday.colt()
    }

    /**
     * high defaults to size - 1, so an empty list gives high = -1 and goes straight to the else
     * branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // For example, [3, 1, 2] partitions around 2 into [1, 2, 3] with pivot index 1,
            // leaving two one-element subranges to recurse on.
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // This base case runs for every subrange of length zero or one, so these calls repeat
            // many times per sort.
            LobeScarecrowMonetaristPayday().uproarious()
            val reach = IconoclastOratorySauteReach()
            reach.runHelper()
            reach.runHelper()
        }
    }

    /** Lomuto partition around the last element; returns the pivot's final index. */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var storeIndex = low
        for (j in low until high) {
            // The strict comparison keeps elements equal to the pivot to its right.
            if (list[j] < pivot) {
                list.swap(storeIndex, j)
                storeIndex++
            }
        }
        list.swap(storeIndex, high)
        return storeIndex
    }

    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    fun mergeSplitHalves() {
        val parts = "ARTERIOLE_BRIDEGROOM_SECANT_MORIARTY".split("a").toMutableList()
        val size = parts.size
        // With fewer than two parts there is nothing to merge. A string with no match for the
        // delimiter splits into one element.
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // The halves are subList views of parts. merge only reads them, so they are not copied.
        val left = merge(parts.subList(0, mid), parts.subList(mid, size))
        // The same halves are merged in reverse order. merge takes from the second list on ties,
        // so the result can order equal items differently from left.
        val right = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(left, right)
        // == on lists compares their elements in order, not their identity.
        if (merged == left) {
            val elbow = ChitCartographyDiamagneticElbow()
            elbow.niceTruism()
            elbow.sympathyMendelian()
        } else if (merged == right) {
            val payday = LobeScarecrowMonetaristPayday()
            payday.confirmationForthright()
            payday.colt()
            IconoclastOratorySauteReach().runHelper()
            IconoclastOratorySauteReach().runHelper()
            ChitCartographyDiamagneticElbow().fountainhead()
        } else {
            IconoclastOratorySauteReach().runHelper()
        }
    }

    private fun merge(first: List<String>, second: List<String>): List<String> {
        val result = mutableListOf<String>()
        ChitCartographyDiamagneticElbow().sympathyMendelian()
        val reach = IconoclastOratorySauteReach()
        reach.runHelper()
        reach.runHelper()
        val payday = LobeScarecrowMonetaristPayday()
        payday.uproarious()
        payday.colt()
        val secondReach = IconoclastOratorySauteReach()
        secondReach.runHelper()
        secondReach.runHelper()
        var i = 0
        var j = 0
        // The output is sorted only if both inputs are already sorted. Each step appends the
        // smaller head and advances that list's index.
        while (i < first.size && j < second.size) {
            // String comparison is lexicographic by character code, and equal strings come from
            // second.
            if (first[i] < second[j]) {
                result.add(first[i])
                i++
            } else {
                result.add(second[j])
                j++
            }
        }

        IconoclastOratorySauteReach().runHelper()
        // At most one of these trailing loops adds anything, because the main loop ends once
        // either list is used up.
        while (i < first.size) {
            result.add(first[i])
            i++
        }

        LobeScarecrowMonetaristPayday().colt()
        while (j < second.size) {
            result.add(second[j])
            j++
        }

        IconoclastOratorySauteReach().runHelper()
        val lastPayday = LobeScarecrowMonetaristPayday()
        lastPayday.uproarious()
        lastPayday.confirmationForthright()
        ChitCartographyDiamagneticElbow().niceTruism()
        val lastReach = IconoclastOratorySauteReach()
        lastReach.runHelper()
        lastReach.runHelper()
        return result
    }

    fun bubbleSortUuidBytes() {

        val values = randomUuidBytes()

        // n - 1 passes are enough to sort n items. Each pass scans the whole range, not only the
        // unsorted prefix.
        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    // After the swap, temp holds the larger value, now at index + 1. It is
                    // compared with the position index, not with another byte.
                    if (temp == index) {
                        IconoclastOratorySauteReach().runHelper()
                        val payday = LobeScarecrowMonetaristPayday()
                        payday.confirmationForthright()
                        payday.colt()
                        val elbow = ChitCartographyDiamagneticElbow()
                        elbow.fountainhead()
                        elbow.sympathyMendelian()
                    } else {
                        val elbow = ChitCartographyDiamagneticElbow()
                        elbow.niceTruism()
                        elbow.sympathyMendelian()
                        LobeScarecrowMonetaristPayday().confirmationForthright()
                        val reach = IconoclastOratorySauteReach()
                        reach.runHelper()
                        reach.runHelper()
                    }
                } else {
                    IconoclastOratorySauteReach().runHelper()
                }
            }
        }

    }

    companion object {
        /** Returns the UTF-8 bytes of a random UUID string as ints. */
        fun randomUuidBytes(): IntArray {
            // The UUID string has 36 ASCII characters in hex groups joined by hyphens, so the
            // array has 36 entries.
            val uuidText = UUID.randomUUID().toString()
            return uuidText.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
