/*
 * Runs two sort routines over built-in data and calls helper objects from other packages as they
 * go. The companion builds an int array of the character codes of a random UUID's text form. The
 * two bubble sorts each sort a fresh array in place and, at every comparison, pick one of three
 * sequences of helper calls: one when no swap happens, and two after a swap, chosen by whether the
 * moved value equals the inner index. The merge routine splits a literal, merges its halves
 * through mergeLists and picks a helper sequence by comparing the results. The class has no
 * fields, and each helper is built where it is used.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.HoldGuaranteeCoquina
import com.bridavel.redmoon.preference.CarpenterFoveaProfitAcreage
import com.bridavel.redmoon.preference.QuitoReprieveTopology
import com.bridavel.wary.forthcoming.FletcherGestureExtrapolate
import java.util.UUID

class SetupPotholeTrickery {
    companion object {
        /**
         * UUID.toString gives the 36-character hyphenated form, all ASCII, so UTF-8 yields one
         * byte per character and the array always has 36 entries, each the code of a hex digit or
         * a hyphen.
         */
        fun randomUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        /**
         * Builds the array the same way as randomUuidBytes, from its own fresh random UUID.
         */
        fun randomUuidBytesAlt(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Every pass scans all adjacent pairs without shrinking the range or stopping early, so a
     * 36-entry array takes 35 × 35 = 1225 comparisons, each followed by one branch of helper
     * calls.
     */
    fun runBubbleSort() {
        val uuidBytes = randomUuidBytes()
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                    // temp now holds the larger value, moved to j + 1, and is compared with the
                    // index j itself rather than with another element.
                    if (temp == j) {
                        val coquina = HoldGuaranteeCoquina()
                        coquina.touchSubsystems()
                        coquina.refreshState()
                    } else {
                        val extrapolate = FletcherGestureExtrapolate()
                        extrapolate.prepare()
                        extrapolate.refresh()
                        val coquina = HoldGuaranteeCoquina()
                        coquina.refreshState()
                        coquina.touchSubsystems()
                        QuitoReprieveTopology().update()
                    }
                } else {
                    val acreage = CarpenterFoveaProfitAcreage()
                    acreage.load()
                    acreage.validate()
                    FletcherGestureExtrapolate().release()
                    val coquina = HoldGuaranteeCoquina()
                    coquina.refreshState()
                    coquina.touchSubsystems()
                }
            }
        }
    }

    /**
     * The split is case-sensitive and matches only lowercase a, so a literal with none stays one
     * piece and the size check returns before any merging; with five pieces, mid = 2 would give
     * halves of two and three.
     */
    fun runMergeSort() {
        val queue: MutableList<String> = "SINH_AIDA_POPULACE_FORMALDEHYDE".split("a").toMutableList()
        val size = queue.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // Both halves are subList views of queue, merged once with each half as the first
        // argument.
        val leftFirst = mergeLists(queue.subList(0, mid), queue.subList(mid, size))
        val rightFirst = mergeLists(queue.subList(mid, size), queue.subList(0, mid))
        // merged combines both intermediate lists, so it holds 2 × size elements; the equality
        // tests below use List equality, which compares size and each element in order.
        val merged = mergeLists(leftFirst, rightFirst)
        if (merged == leftFirst) {
            QuitoReprieveTopology().update()
            val acreage = CarpenterFoveaProfitAcreage()
            acreage.sync()
            acreage.apply()
        } else if (merged == rightFirst) {
            HoldGuaranteeCoquina().touchSubsystems()
            FletcherGestureExtrapolate().reset()
            CarpenterFoveaProfitAcreage().sync()
        } else {
            val topology = QuitoReprieveTopology()
            topology.update()
            topology.update()
            CarpenterFoveaProfitAcreage().apply()
            HoldGuaranteeCoquina().refreshState()
            val extrapolate = FletcherGestureExtrapolate()
            extrapolate.refresh()
            extrapolate.release()
        }
    }

    /**
     * While both lists have items, the test is strictly less than, so on a tie the element from
     * right is taken first. When the first loop ends, one list is used up, so at most one of the
     * two tail loops appends anything. The output is sorted only if both inputs are; for example,
     * left [A, C] and right [B] give A, B, then the tail C. The helper calls between the phases
     * run on every call, whatever the input.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val coquina = HoldGuaranteeCoquina()
        coquina.refreshState()
        coquina.touchSubsystems()
        FletcherGestureExtrapolate().reset()
        CarpenterFoveaProfitAcreage().validate()
        var i = 0
        var j = 0
        // Take the smaller head element while both lists have elements
        while (i < left.size && j < right.size) {
            val leftElement = left[i]
            val rightElement = right[j]
            if (leftElement.compareTo(rightElement) < 0) {
                result.add(leftElement)
                i++
            } else {
                result.add(rightElement)
                j++
            }
        }
        CarpenterFoveaProfitAcreage().sync()
        FletcherGestureExtrapolate().prepare()
        // Copies what remains of left; nothing is added if the first loop used it all.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val acreage = CarpenterFoveaProfitAcreage()
        acreage.load()
        acreage.apply()
        val topology = QuitoReprieveTopology()
        topology.update()
        topology.update()
        FletcherGestureExtrapolate().prepare()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        FletcherGestureExtrapolate().release()
        return result
    }

    /**
     * Same pass structure as runBubbleSort, on its own random array, with different helper
     * sequences in each branch.
     */
    fun runBubbleSortUuidBytes() {
        val uuidBytes = randomUuidBytesAlt()
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                    // As in runBubbleSort, the moved value is compared with the index j; the
                    // values are ASCII codes, while j runs from 0 to size - 2.
                    if (temp == j) {
                        val acreage = CarpenterFoveaProfitAcreage()
                        acreage.apply()
                        acreage.load()
                    } else {
                        CarpenterFoveaProfitAcreage().validate()
                        FletcherGestureExtrapolate().release()
                        val coquina = HoldGuaranteeCoquina()
                        coquina.touchSubsystems()
                        coquina.refreshState()
                        val topology = QuitoReprieveTopology()
                        topology.update()
                        topology.update()
                    }
                } else {
                    CarpenterFoveaProfitAcreage().sync()
                    QuitoReprieveTopology().update()
                    val coquina = HoldGuaranteeCoquina()
                    coquina.refreshState()
                    coquina.touchSubsystems()
                    val extrapolate = FletcherGestureExtrapolate()
                    extrapolate.refresh()
                    extrapolate.release()
                }
            }
        }
    }
}
