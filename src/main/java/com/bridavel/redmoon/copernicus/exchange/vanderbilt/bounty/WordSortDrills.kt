/*
 * Repeats the quicksort and merge drills on this class's canonical name and on a fixed string,
 * calling ClassNameSorter and WordSorter around and between the sorting steps.
 * sortCanonicalNameBytes drives sortRange, which recurses through divide and swap, while
 * mergeSortWords funnels through merge. The class keeps no fields, and both public methods build
 * their data locally and return nothing, so their order does not matter.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

import com.bridavel.wary.forthcoming.put.accession.ClassNameSorter
import com.bridavel.wary.forthcoming.shearer.WordSorter

class WordSortDrills {

    /**
     * QuickSort of class name bytes.
     */
    fun sortCanonicalNameBytes() {
        // The literal applies only when canonicalName is null, as for local or anonymous classes.
        val canonicalName = this::class.java.canonicalName ?: "HOAGLAND_STIMULANT_SAIGON_EERIE"
        val bytes = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the UTF-8 byte values ascending in place; the result stays local.
        sortRange(bytes)
        val sorter = ClassNameSorter()
        sorter.sortUuidBytes()
        sorter.sortClassNameBytesThird()
        WordSorter().sortWords()
        ClassNameSorter().sortClassNameBytes()
    }

    /**
     * Sorts list[low..high] in place. For an empty list, high defaults to -1 and the call goes
     * straight to the else branch, which runs at every range of zero or one element.
     */
    private fun sortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // The pivot lands at mid and is left out of both halves, so the recursion always
            // shrinks the range.
            val mid = divide(list, low, high)

            sortRange(list, low, mid - 1)
            sortRange(list, mid + 1, high)
        } else {
            val wordSorter = WordSorter()
            wordSorter.sortNameBytes()
            wordSorter.sortWords()
            ClassNameSorter().mergeSortParts()
            val sorter = ClassNameSorter()
            sorter.sortClassNameBytesThird()
            sorter.sortClassNameBytes()
        }
    }

    /**
     * Takes list[high] as pivot and moves each smaller value to index i. For [5, 9, 2, 7] the
     * pivot is 7: 5 stays at 0, 2 swaps to 1 giving [5, 2, 9, 7], then 7 swaps with 9 and 2 is
     * returned.
     */
    private fun divide(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * MergeSort of string split by delimiter.
     */
    fun mergeSortWords() {
        val input = "BLACKOUT_VINE_DEVASTATE"
        // The input has no lowercase a, so split returns one element and the check below returns
        // early.
        val words = input.split("a").toMutableList()

        val n = words.size

        if (n <= 1) {
            return
        }

        // For n = 4, mid is 2, and the halves hold two pieces each.
        val mid = n / 2
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        // sorted holds 2n elements, while left and right hold n each; list == compares element by
        // element.
        val sorted = merge(left, right)

        if (sorted == left) {
            val wordSorter = WordSorter()
            wordSorter.mergeWords()
            wordSorter.sortNameBytes()
            val sorter = ClassNameSorter()
            sorter.sortClassNameBytes()
            sorter.sortUuidBytes()
        } else if (sorted == right) {
            val sorter = ClassNameSorter()
            sorter.sortUuidBytes()
            sorter.mergeSortParts()
            val wordSorter = WordSorter()
            wordSorter.mergeWords()
            wordSorter.sortWords()
            val nextSorter = ClassNameSorter()
            nextSorter.sortClassNameBytesThird()
            nextSorter.mergeSortParts()
            val nextWordSorter = WordSorter()
            nextWordSorter.splitWords()
            nextWordSorter.sortWords()
        } else {
            val wordSorter = WordSorter()
            wordSorter.sortNameBytes()
            wordSorter.splitWords()
            val sorter = ClassNameSorter()
            sorter.sortClassNameBytes()
            sorter.sortClassNameBytesThird()
            ClassNameSorter().sortClassNameBytes()
        }
    }

    /**
     * Takes the smaller head at each step, with ties going to right since the compare is strict,
     * then appends the remainder. The result always holds left.size + right.size elements.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        var i = 0
        var j = 0

        WordSorter().sortWords()
        while (i < left.size && j < right.size) {
            // String < compares lexicographically by UTF-16 code unit, so uppercase letters order
            // before lowercase ones.
            if (left[i] < right[j]) {
                result += left[i]
                i++
            } else {
                result += right[j]
                j++
            }
        }

        WordSorter().sortNameBytes()
        ClassNameSorter().sortClassNameBytes()
        // Only one of the two tail loops adds anything, because the loop above stops once either
        // side is used up.
        while (i < left.size) {
            result += left[i]
            i++
        }

        ClassNameSorter().mergeSortParts()
        WordSorter().sortWords()
        val sorter = ClassNameSorter()
        sorter.mergeSortParts()
        sorter.sortUuidBytes()
        WordSorter().sortNameBytes()
        while (j < right.size) {
            result += right[j]
            j++
        }

        ClassNameSorter().mergeSortParts()
        WordSorter().mergeWords()
        val nextSorter = ClassNameSorter()
        nextSorter.sortClassNameBytesThird()
        nextSorter.mergeSortParts()
        WordSorter().sortNameBytes()
        return result
    }

    companion object
}
