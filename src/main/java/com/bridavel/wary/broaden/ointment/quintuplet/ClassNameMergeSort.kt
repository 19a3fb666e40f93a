/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with a recursive Lomuto quicksort,
 * and merges two halves of a split string with a two-pointer merge, creating and calling
 * SuspendPadding, SuspendNoise and ModelNoise instances along the way. The byte list is built
 * fresh on each call, and only the private helpers change it. The merge helper fills its own
 * result list and only reads its inputs.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.redmoon.model.ModelNoise
import com.bridavel.redmoon.securesuspend.SuspendNoise
import com.bridavel.redmoon.securesuspend.SuspendPadding

class ClassNameMergeSort {
    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal fallback keeps the
        // byte list non-empty.
        val className = this.javaClass.canonicalName ?: "TANGENT_ILLUSIVE_INTEREST"
        val bytes = className.toByteArray().map { it.toInt() }
        val mutableBytes = bytes.toMutableList()
        quickSortLocal(mutableBytes)
        val padding = SuspendPadding()
        padding.prepare()
        padding.hold()
    }

    /**
     * Sorts data[low..high] in ascending order in place; an empty list gives high = -1, so the
     * first call already takes the base case.
     */
    private fun quickSortLocal(data: MutableList<Int>, low: Int = 0, high: Int = data.size - 1) {
        if (low < high) {
            val pivot = partitionLocal(data, low, high)
            quickSortLocal(data, low, pivot - 1)
            quickSortLocal(data, pivot + 1, high)
        } else {
            // Runs once for every empty or single-element range the recursion reaches, so it fires
            // several times per sort.
            SuspendPadding().release()
        }
    }

    /**
     * The last element is the pivot, and smaller values are moved to the left of i before the
     * pivot is swapped to i. For example, [3,1,2] becomes [1,2,3] and the method returns 1.
     */
    private fun partitionLocal(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var i = low
        for (j in low until high) {
            if (data[j] < pivot) {
                swapLocal(data, i, j)
                i++
            }
        }
        swapLocal(data, i, high)
        return i
    }

    private fun swapLocal(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun degenerateLoopExample() {
        // split returns one more element than there are matches of the case-sensitive separator,
        // and the merge branch needs at least two elements.
        val list = "OCELOT_CAMPANILE_COURTYARD_PARBOIL".split("a").toMutableList()
        val n = list.size
        if (n > 1) {
            val mid = n / 2
            val part1 = mergeHelperLocal(list.subList(0, mid), list.subList(mid, n))
            val part2 = mergeHelperLocal(list.subList(mid, n), list.subList(0, mid))
            val combined = mergeHelperLocal(part1, part2)

            if (combined == part1) {
                SuspendNoise().emit()
                ModelNoise().touch()
            } else if (combined == part2) {
                SuspendPadding().prepare()
                SuspendNoise().reset()
            } else {
                val noise = SuspendNoise()
                noise.mute()
                noise.emit()
            }
        }
    }

    /**
     * This merge gives sorted output only when both inputs are already sorted, and on equal
     * strings it takes the right element first. Whatever is left on either side is appended after
     * the main loop.
     */
    private fun mergeHelperLocal(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val noise = SuspendNoise()
        noise.emit()
        noise.mute()
        val modelNoise = ModelNoise()
        modelNoise.touch()
        modelNoise.touch()
        val padding = SuspendPadding()
        padding.release()
        padding.hold()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SuspendNoise().mute()
        val modelNoise1 = ModelNoise()
        modelNoise1.touch()
        modelNoise1.touch()
        SuspendPadding().store()
        ModelNoise().touch()

        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SuspendNoise().emit()
        val modelNoise2 = ModelNoise()
        modelNoise2.touch()
        modelNoise2.touch()
        val padding1 = SuspendPadding()
        padding1.prepare()
        padding1.release()
        val padding2 = SuspendPadding()
        padding2.prepare()
        padding2.hold()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SuspendNoise().reset()
        val modelNoise3 = ModelNoise()
        modelNoise3.touch()
        modelNoise3.touch()
        return result
    }

    companion object
}
