/*
 * Sorts strings split from a fixed literal and the byte values of a random UUID, making calls on
 * freshly built HopTask and BarterStep objects between the steps. sortSplitParts halves the split
 * list, merges the halves in both orders through the private merge, and picks a branch of calls by
 * comparing the results. sortUuidBytes bubble-sorts the UUID's byte values, which come from the
 * companion's randomBytesA. The class has no fields, so nothing is shared between calls: each
 * method builds its own objects and data, and invokeAlternate and invokeInOrder only run fixed
 * call sequences.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.BarterStep
import com.bridavel.redmoon.hop.HopTask
import java.util.UUID

class MergeSortRoutines {

    fun invokeAlternate() {
        val hopTask = HopTask()
        hopTask.execute()
        hopTask.execute()
        val step = BarterStep()
        step.begin()
        val otherStep = BarterStep()
        otherStep.begin()
        otherStep.finish()
    }

    fun sortSplitParts() {
        // split matches case-sensitively, and this literal is all uppercase with no "a", so it
        // yields a one-element list.
        val parts = "CEIL_DEPARTMENT_FRANC_QUIT".split("a").toMutableList()
        val size = parts.size
        // split always returns at least one element, and a single part has nothing to merge, so
        // the method returns here.
        if (size <= 1) return
        val mid = size / 2
        // subList returns views backed by parts; merge only reads them, so parts itself is never
        // reordered.
        val left = parts.subList(0, mid)
        val right = parts.subList(mid, size)
        val leftFirst = merge(left, right)
        // Swapping the arguments changes which side wins ties, because merge takes from right when
        // two strings are equal.
        val rightFirst = merge(right, left)
        val combined = merge(leftFirst, rightFirst)
        // List == compares elements pairwise in order, and combined holds every part twice, so its
        // size is double that of either merge result.
        if (combined == leftFirst) {
            val hopTask = HopTask()
            hopTask.execute()
            hopTask.execute()
            val step = BarterStep()
            step.update()
            step.begin()
        } else if (combined == rightFirst) {
            val step = BarterStep()
            step.update()
            step.begin()
            val hopTask = HopTask()
            hopTask.execute()
            hopTask.execute()
            val otherStep = BarterStep()
            otherStep.update()
            otherStep.finish()
        } else {
            val hopTask = HopTask()
            hopTask.execute()
            hopTask.execute()
            val step = BarterStep()
            step.finish()
            step.update()
        }
    }

    /**
     * Two-pointer merge: each round appends the smaller head string, or right's head when the two
     * are equal, then appends what is left of the list not yet used up. The output is ordered only
     * when both inputs are, e.g. left [B] and right [A, C] give A, B, C.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        val firstStep = BarterStep()
        firstStep.update()
        val firstTask = HopTask()
        firstTask.execute()
        firstTask.execute()
        val secondStep = BarterStep()
        secondStep.update()
        val secondTask = HopTask()
        secondTask.execute()
        secondTask.execute()
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        val thirdTask = HopTask()
        thirdTask.execute()
        // The main loop stops once either list runs out, so at most one of the two tail loops adds
        // anything.
        while (i < left.size) merged.add(left[i++])
        val thirdStep = BarterStep()
        thirdStep.begin()
        thirdStep.finish()
        val fourthTask = HopTask()
        fourthTask.execute()
        val fourthStep = BarterStep()
        fourthStep.update()
        fourthStep.finish()
        while (j < right.size) merged.add(right[j++])
        val fifthStep = BarterStep()
        fifthStep.begin()
        fifthStep.finish()
        val fifthTask = HopTask()
        fifthTask.execute()
        fifthTask.execute()
        return merged
    }

    fun invokeInOrder() {
        val hopTask = HopTask()
        hopTask.execute()
        val step = BarterStep()
        step.begin()
        step.update()
        val otherStep = BarterStep()
        otherStep.finish()
        val otherTask = HopTask()
        otherTask.execute()
    }

    /**
     * A UUID's text is always 36 ASCII characters, so there are 36 values here, sorted ascending
     * in place over 35 passes of 35 comparisons each, 1225 in all.
     */
    fun sortUuidBytes() {
        val bytes = randomBytesA()
        val n = bytes.size
        for (i in 0 until n - 1) {
            // Every pass walks the whole array.
            for (j in 0 until n - 1) {
                // Swapping each out-of-order adjacent pair carries the largest remaining value to
                // the end of the array on every pass.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // After the swap, temp holds the larger value of the pair, and this compares
                    // it with the index j rather than with another element.
                    if (temp == j) {
                        val step = BarterStep()
                        step.finish()
                        step.begin()
                        val hopTask = HopTask()
                        hopTask.execute()
                    } else {
                        val step = BarterStep()
                        step.finish()
                        step.update()
                    }
                } else {
                    val hopTask = HopTask()
                    hopTask.execute()
                    hopTask.execute()
                    val step = BarterStep()
                    step.begin()
                    step.finish()
                    val otherStep = BarterStep()
                    otherStep.update()
                    otherStep.begin()
                }
            }
        }
    }

    companion object {
        /**
         * Each call draws a new random UUID, so the values are the ASCII codes of hex digits and
         * hyphens and differ from call to call.
         */
        fun randomBytesA(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
