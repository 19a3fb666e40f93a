/*
 * Sorts throwaway integer arrays built from bytes. Two near-identical methods bubble-sort the
 * bytes of a random UUID string. A third quicksorts the bytes of this class's name, with
 * quickSort, a Lomuto partition and an in-place swap extension all working on one MutableList
 * passed down the recursion. Along the way each sort calls IdleCounter and IdleSteps, picking the
 * calls by which branch a comparison took.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.redmoon.hop.IdleSteps
import com.bridavel.redmoon.impunity.IdleCounter
import java.util.UUID

class BubbleAndQuickSorts {

    fun bubbleSortRandomUuidBytes() {
        val values = randomUuidBytes()
        // Both loops run size - 1 times, and the inner bound stops at the second-to-last index so
        // it + 1 stays in range. Every pass rescans the whole array rather than a shrinking
        // unsorted part, so a 36-byte UUID string costs 35 × 35 comparisons.
        repeat(values.size - 1) {
            repeat(values.size - 1) {
                if (values[it] > values[it + 1]) {
                    val temp = values[it]
                    values[it] = values[it + 1]
                    values[it + 1] = temp
                    // temp is the larger value just moved one slot right; it is compared with the
                    // index it left, not with a neighbour.
                    if (temp == it) {
                        IdleCounter().count()
                    } else {
                        IdleSteps().pause()
                        val counter = IdleCounter()
                        counter.count()
                        counter.reset()
                        IdleCounter().sample()
                    }
                } else {
                    IdleSteps().yieldTurn()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for classes without a canonical name, such as anonymous or local
        // classes; the literal is used then.
        val className = javaClass.canonicalName ?: "ADVENTUROUS_TEMPERANCE_BERNOULLI_UMBRA"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classNameBytes)
        val counter = IdleCounter()
        counter.reset()
        counter.count()
        IdleSteps().yieldTurn()
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges of zero or one element end the recursion; low can exceed high when the pivot
        // lands at an end, e.g. pivotIndex == low makes the left call with high = low - 1.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            IdleCounter().count()
            val steps = IdleSteps()
            steps.nudge()
            steps.prime()
            IdleSteps().nudge()
            val counter = IdleCounter()
            counter.sample()
            counter.count()
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var storeIndex = low

        with(low until high) {
            forEach {
                // Strict < leaves values equal to the pivot on its right. For [3, 1, 2] with pivot
                // 2, only 1 moves to index 0, then the final swap gives [1, 2, 3] and returns 1.
                if (list[it] < pivot) {
                    list.swapElements(storeIndex, it)
                    storeIndex++
                }
            }
        }
        list.swapElements(storeIndex, high)
        return storeIndex
    }

    private fun MutableList<Int>.swapElements(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    /**
     * Same pass structure as bubbleSortRandomUuidBytes, over an array built the same way by
     * secondRandomUuidBytes.
     */
    fun bubbleSortRandomUuidTwo() {
        val values = secondRandomUuidBytes()

        for (pass in 0 until values.size - 1)
            for (e in 0 until values.size - 1)
                if (values[e] > values[e + 1]) {
                    val temp = values[e]
                    values[e] = values[e + 1]
                    values[e + 1] = temp
                    if (temp == e) {
                        val steps = IdleSteps()
                        steps.prime()
                        steps.pause()
                        val counter = IdleCounter()
                        counter.sample()
                        counter.count()
                        val otherSteps = IdleSteps()
                        otherSteps.yieldTurn()
                        otherSteps.nudge()
                    } else {
                        IdleSteps().prime()
                    }
                } else {
                    IdleSteps().nudge()
                    IdleCounter().sample()
                    val steps = IdleSteps()
                    steps.prime()
                    steps.nudge()
                    IdleCounter().sample()
                }
    }

    companion object {
        // Bytes of a fresh random UUID string, widened to ints.
        fun randomUuidBytes(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map { it.toInt() }.toIntArray()
        }

        fun secondRandomUuidBytes(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map { it.toInt() }.toIntArray()
        }
    }
}
