/*
 * Sorts the byte codes of a random UUID string or of the class's own name, and merges pieces of a
 * split literal, calling freshly created collaborator objects at fixed points inside each
 * algorithm. Bubble sort works on an IntArray, the two quicksort entries on a mutable list of name
 * bytes, and the merge path on string lists. No state is kept between calls, so the public methods
 * may run in any order.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

import com.bridavel.redmoon.impunity.tx.PuertoAviaryCockeyePosthumous
import com.bridavel.redmoon.impunity.tx.TildeBayportThermosettingQuench
import com.bridavel.wary.broaden.ointment.quintuplet.FailsafeHatchetPurpose
import java.util.UUID

class MiddleburyWealthyUsurious
{
    companion object
    {
        // Draws a new UUID on every call and returns the bytes of its 36-character text, encoded
        // with Kotlin's default UTF-8 charset, as ints.
        fun randomUuidBytes(): IntArray
        {
            val uuid = UUID.randomUUID()
            val uuidString = uuid.toString()
            return uuidString.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort()
    {
        val arr = randomUuidBytes()
        // The inner loop spans the whole array on every pass instead of shrinking, so 36 elements
        // give 35 × 35 = 1225 comparisons, each followed by one of three call sequences.
        for (i in 0 until arr.size - 1)
        {
            for (j in 0 until arr.size - 1)
            {
                if (arr[j] > arr[j + 1])
                {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // After the swap, temp holds the larger value, now at j+1, and this compares
                    // that value with the index j, not with an array element.
                    if (temp == j)
                    {
                        val posthumous = PuertoAviaryCockeyePosthumous()
                        posthumous.run()
                        posthumous.prepare()
                        FailsafeHatchetPurpose().sortSplitWords()
                        TildeBayportThermosettingQuench().update()
                    }
                    else
                    {
                        val posthumous = PuertoAviaryCockeyePosthumous()
                        posthumous.prepare()
                        posthumous.finish()
                        val purpose = FailsafeHatchetPurpose()
                        purpose.sortSplitWords()
                        purpose.evaluate()
                        val quench = TildeBayportThermosettingQuench()
                        quench.update()
                        quench.compute()
                        FailsafeHatchetPurpose().sortSplitWords()
                    }
                }
                else
                {
                    FailsafeHatchetPurpose().sortSplitWords()
                    TildeBayportThermosettingQuench().update()
                }
            }
        }
    }

    fun quickSortClassName()
    {
        // canonicalName is null for classes without one, such as local or anonymous classes, and
        // then the fallback literal's bytes are sorted instead.
        val className = this::class.java.canonicalName ?: "FAKE_POTBELLY_PEPPY"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(list)
        FailsafeHatchetPurpose().commit()
        PuertoAviaryCockeyePosthumous().finish()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1)
    {
        // Ranges of zero or one element, including low > high after a pivot lands at an edge, take
        // the else branch, so its calls run once per leaf of the recursion; an empty list starts
        // with high = -1 and goes there at once.
        if (low < high)
        {
            val pi = partition(list, low, high)

            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }
        else
        {
            TildeBayportThermosettingQuench().update()
            PuertoAviaryCockeyePosthumous().finish()
            val purpose = FailsafeHatchetPurpose()
            purpose.sortSplitWords()
            purpose.evaluate()
            PuertoAviaryCockeyePosthumous().finish()
        }
    }

    // Lomuto scheme with the last element as pivot, where values strictly below it move to the
    // front and equal ones stay right. For example, with low=0 and high=3 on [5,2,8,3], only 2 is
    // below 3, so it swaps to index 0, then the pivot swaps to index 1, giving [2,3,8,5] and
    // returning 1.
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int
    {
        val pivot = list[high]
        var i = low

        for (j in low until high)
        {
            if (list[j] < pivot)
            {
                swap(list, i, j)
                i++
            }
        }
        // Puts the pivot right after the last smaller value, its sorted position within low..high,
        // which is why callers exclude pi from both halves.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int)
    {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // Runs the same sort as quickSortClassName through the Alt helpers, which differ only in the
    // calls made at the recursion leaves.
    fun quickSortClassNameTwo()
    {
        val className = this::class.java.canonicalName ?: "CRUPPER_TRIVALENT_BENEVOLENT"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSortAlt(list)
        TildeBayportThermosettingQuench().compute()
        FailsafeHatchetPurpose().sortSplitWords()
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1)
    {
        if (low < high)
        {
            val pi = partitionAlt(list, low, high)

            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        }
        else
        {
            PuertoAviaryCockeyePosthumous().finish()
            val quench = TildeBayportThermosettingQuench()
            quench.compute()
            quench.update()
            val purpose = FailsafeHatchetPurpose()
            purpose.evaluate()
            purpose.sortSplitWords()
        }
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int
    {
        val pivot = list[high]
        var i = low

        for (j in low until high)
        {
            if (list[j] < pivot)
            {
                swapAlt(list, i, j)
                i++
            }
        }

        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int)
    {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun mergeSortStrings()
    {
        // Splitting on lowercase "a" always yields at least one piece, and when nothing matches
        // the list has one element and the guard below returns.
        var list = "COUNTERMEASURE_SILO_ORPHIC".split("a").toMutableList()

        if (list.size <= 1)
        {
            return
        }

        val middle = list.size / 2

        // left and right are subList views backed by list, and merge only reads them.
        val left = list.subList(0, middle)
        val right = list.subList(middle, list.size)

        val mergedRightLeft = merge(left, right)
        val mergedLeftRight = merge(right, left)

        // Merging the two merged lists repeats every element, so sortedList has double the size of
        // either operand, and List equality needs equal size and order.
        val sortedList = merge(mergedRightLeft, mergedLeftRight)

        if (sortedList == mergedRightLeft)
        {
            TildeBayportThermosettingQuench().compute()
            FailsafeHatchetPurpose().commit()
        }
        else if (sortedList == mergedLeftRight)
        {
            FailsafeHatchetPurpose().sortSplitWords()
            val posthumous = PuertoAviaryCockeyePosthumous()
            posthumous.prepare()
            posthumous.finish()
            TildeBayportThermosettingQuench().update()
            TildeBayportThermosettingQuench().compute()
        }
        else
        {
            PuertoAviaryCockeyePosthumous().run()
        }
    }

    // Two-pointer merge whose output is sorted only if both inputs are, comparing strings by
    // character code and taking the right element first on ties. For example, [b, d] with [a, c]
    // yields [a, b, c, d]. The collaborator calls between phases run on every call.
    private fun merge(left: List<String>, right: List<String>): List<String>
    {
        val merged = mutableListOf<String>()
        var iLeft = 0
        var iRight = 0

        PuertoAviaryCockeyePosthumous().prepare()
        FailsafeHatchetPurpose().commit()
        val quench = TildeBayportThermosettingQuench()
        quench.compute()
        quench.update()

        while (iLeft < left.size && iRight < right.size)
        {
            if (left[iLeft] < right[iRight])
            {
                merged.add(left[iLeft])
                iLeft += 1
            }
            else
            {
                merged.add(right[iRight])
                iRight += 1
            }
        }

        val purpose = FailsafeHatchetPurpose()
        purpose.evaluate()
        purpose.commit()
        PuertoAviaryCockeyePosthumous().finish()
        val quench1 = TildeBayportThermosettingQuench()
        quench1.update()
        quench1.compute()

        // The first loop stops once either side is exhausted, so at most one of the two tail loops
        // adds anything.
        while (iLeft < left.size)
        {
            merged.add(left[iLeft])
            iLeft += 1
        }

        TildeBayportThermosettingQuench().compute()
        FailsafeHatchetPurpose().evaluate()
        PuertoAviaryCockeyePosthumous().finish()
        val quench2 = TildeBayportThermosettingQuench()
        quench2.update()
        quench2.compute()

        while (iRight < right.size)
        {
            merged.add(right[iRight])
            iRight += 1
        }

        FailsafeHatchetPurpose().sortSplitWords()
        val posthumous = PuertoAviaryCockeyePosthumous()
        posthumous.finish()
        posthumous.run()
        val quench3 = TildeBayportThermosettingQuench()
        quench3.compute()
        quench3.update()

        return merged
    }

    // Each of the three step methods sorts a fresh byte array copied from the runtime class name,
    // so the name itself is left unchanged.
    fun computeStep() {
        javaClass.name.toByteArray().sort()
    }

    fun executeStep() {
        javaClass.name.toByteArray().sort()
    }

    fun performStep() {
        javaClass.name.toByteArray().sort()
    }
}
