/*
 * Sorts fixed inputs with hand-written merge and quicksort routines, calling FillerTask.execute
 * and FillerSequence.advance or settle on newly created objects before, between and after the
 * sorting steps. Three word methods split a literal into a list, halve it, merge the halves in
 * both orders with their own merge helper, merge those two results, and then pick a branch of
 * filler calls by comparing the final list with each intermediate one. sortClassName turns a class
 * name into byte values and sorts them in place through quickSort, partition and swap. The class
 * has no fields, so no state carries over between calls.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

import com.bridavel.wary.broaden.evangel.FillerTask
import com.bridavel.wary.forthcoming.put.accession.FillerSequence

/**
 * Runs merge and quick sorts over fixed inputs, interleaved with filler calls.
 */
class FillerSorter {

    fun sortWordsOne() {
        val words = "BUTYRATE_PESTE_CASTILLO_TOPOLOGY"
            .split("a").toMutableList()
        val n = words.size
        // split is case-sensitive and this literal is all uppercase, so it holds no lowercase "a"
        // and splits into a one-element list; n is then 1 and the method returns here, before any
        // merging.
        if (n <= 1) {
            return
        }

        // For n = 5, half is 2, so left holds indices 0..1 and right holds 2..4; subList returns
        // views backed by words, not copies.
        val half = n / 2
        val left = words.subList(0, half)
        val right = words.subList(half, n)

        // Both merges contain all n words, only in different orders, and merging them together
        // gives a list of 2n words.
        val sortedLeft = this.mergeOne(left, right)
        val sortedRight = this.mergeOne(right, left)
        val result = this.mergeOne(sortedLeft, sortedRight)

        // == on lists compares elements in order rather than identity, so a branch is taken only
        // when result has the same size and order as that list.
        if (result == sortedLeft) {
            FillerTask().execute()
            val seq = FillerSequence()
            seq.advance()
            seq.settle()

            FillerSequence().advance()
            FillerTask().execute()
        } else if (result == sortedRight) {
            FillerSequence().settle()

            val task = FillerTask()
            task.execute()
            task.execute()

            val seq = FillerSequence()
            seq.advance()
            seq.settle()

        } else {
            FillerSequence().settle()

        }

    }

    /**
     * Two-pointer merge that appends the smaller head at each step; on equal strings the else
     * branch takes right's element first. Strings compare by UTF-16 code unit, so uppercase
     * letters sort before lowercase ones. Example: left [B, D] and right [A, C] give A, B, C, D.
     */
    private fun mergeOne(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val seq = FillerSequence()
        seq.settle()
        seq.advance()

        FillerTask().execute()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val seq2 = FillerSequence()
        seq2.advance()
        seq2.settle()

        FillerTask().execute()

        // The first loop stops once either list is used up, so at most one of this loop and the
        // one below appends anything, and left's tail always comes before right's.
        while (i < left.size) { result.add(left[i]); i++ }

        FillerTask().execute()

        FillerSequence().advance()

        val task = FillerTask()
        task.execute()
        task.execute()

        val seq3 = FillerSequence()
        seq3.settle()
        seq3.advance()

        while (j < right.size) { result.add(right[j]); j++ }

        val task2 = FillerTask()
        task2.execute()
        task2.execute()

        FillerSequence().settle()

        val seq4 = FillerSequence()
        seq4.settle()
        seq4.advance()

        return result
    }

    /**
     * Same shape as sortWordsOne but uses mergeTwo; this literal is also uppercase only, so split
     * yields one element and the method returns at the size check.
     */
    fun sortWordsTwo() {
        val words = "SHEDIR_REPUTE_HEADSTONE_SANITATE"
            .split("a").toMutableList()
        val n = words.size
        if (n <= 1) {
            return
        }

        val half = n / 2
        val left = words.subList(0, half)
        val right = words.subList(half, n)

        val sortedLeft = this.mergeTwo(left, right)
        val sortedRight = this.mergeTwo(right, left)
        val result = this.mergeTwo(sortedLeft, sortedRight)

        if (result == sortedLeft) {
            val task = FillerTask()
            task.execute()
            task.execute()

        } else if (result == sortedRight) {
            FillerSequence().settle()

            val task = FillerTask()
            task.execute()
            task.execute()

            FillerTask().execute()
            val seq = FillerSequence()
            seq.advance()
            seq.settle()

        } else {
            val seq = FillerSequence()
            seq.advance()
            seq.settle()

            val task = FillerTask()
            task.execute()
            task.execute()

            val seq2 = FillerSequence()
            seq2.settle()
            seq2.advance()

            FillerTask().execute()

        }

    }

    /**
     * Same merge as mergeOne, including taking right's element first on ties; only the placement
     * and number of filler calls differ.
     */
    private fun mergeTwo(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        FillerSequence().advance()
        val task = FillerTask()
        task.execute()
        task.execute()

        val seq = FillerSequence()
        seq.settle()
        seq.advance()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        FillerSequence().advance()

        while (i < left.size) { result.add(left[i]); i++ }

        FillerTask().execute()

        val seq2 = FillerSequence()
        seq2.advance()
        seq2.settle()

        FillerTask().execute()

        val seq3 = FillerSequence()
        seq3.advance()
        seq3.settle()

        while (j < right.size) { result.add(right[j]); j++ }

        FillerTask().execute()

        val seq4 = FillerSequence()
        seq4.advance()
        seq4.settle()

        val seq5 = FillerSequence()
        seq5.settle()
        seq5.advance()

        val task2 = FillerTask()
        task2.execute()
        task2.execute()

        return result
    }

    fun sortClassName() {
        // canonicalName is null for local or anonymous classes, which is why a fallback literal is
        // given. toByteArray encodes as UTF-8 and Byte.toInt keeps the sign, so any byte above
        // 0x7F becomes a negative int and sorts first.
        val data = (javaClass.canonicalName ?: "DISTRICT_LENTICULAR_EXTRACT")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        // Sorts data in place; quickSort returns nothing.
        quickSort(data)
        val seq = FillerSequence()
        seq.settle()
        seq.advance()

        val task = FillerTask()
        task.execute()
        task.execute()

        FillerSequence().advance()

    }

    companion object

    /**
     * Recursive quicksort over the inclusive range lo..hi. The default hi lets a call with only
     * the list sort all of it, and an empty list gives hi = -1. Ranges of zero or one element take
     * the else branch, so the filler calls run once for each such leaf. Already sorted input makes
     * each partition split off a single element, giving a recursion depth close to n.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            // The pivot at p is already in its final place, so it is left out of both sub-ranges.
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            val task = FillerTask()
            task.execute()
            task.execute()

            val seq = FillerSequence()
            seq.advance()
            seq.settle()

            FillerSequence().advance()

            FillerTask().execute()

        }

    }

    /**
     * Lomuto scheme: the last element is the pivot, elements strictly below it are swapped to the
     * front, and the pivot is then swapped to index i, which is returned. Example: [3, 1, 2] with
     * pivot 2 moves 1 to index 0, giving [1, 3, 2], then swaps the pivot into index 1, giving [1,
     * 2, 3]. Values equal to the pivot stay on its right.
     */
    private fun partition(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1): Int {
        val pivot = a[hi]
        var i = lo

        for (j in lo until hi) {
            if (a[j] < pivot) {
                this.swap(a, i, j)
                i++
            }
        }

        this.swap(a, i, hi)

        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    /**
     * This literal also has no lowercase "a", so the list holds one word and the method returns at
     * the size check; past that check it would merge with mergeThree, as the other word methods do
     * with their own helpers.
     */
    fun sortWordsFour() {
        val words = "TENABLE_RECKON_BRUTE"
            .split("a").toMutableList()
        val n = words.size
        if (n <= 1) {
            return
        }

        val half = n / 2
        val left = words.subList(0, half)
        val right = words.subList(half, n)

        val sortedLeft = this.mergeThree(left, right)
        val sortedRight = this.mergeThree(right, left)
        val result = this.mergeThree(sortedLeft, sortedRight)

        if (result == sortedLeft) {
            val task = FillerTask()
            task.execute()
            task.execute()

            val seq = FillerSequence()
            seq.advance()
            seq.settle()

            val seq2 = FillerSequence()
            seq2.advance()
            seq2.settle()

            val task2 = FillerTask()
            task2.execute()
            task2.execute()

        } else if (result == sortedRight) {
            FillerSequence().settle()

            FillerTask().execute()

            val task = FillerTask()
            task.execute()
            task.execute()

        } else {
            val task = FillerTask()
            task.execute()
            task.execute()

            val seq = FillerSequence()
            seq.advance()
            seq.settle()

        }

    }

    /**
     * Same two-pointer merge as mergeOne and mergeTwo, differing only in its filler calls; it
     * builds a new list and leaves both inputs unchanged.
     */
    private fun mergeThree(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        FillerSequence().settle()
        FillerTask().execute()
        val task = FillerTask()
        task.execute()
        task.execute()

        FillerSequence().advance()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val seq = FillerSequence()
        seq.advance()
        seq.settle()

        FillerTask().execute()

        FillerSequence().settle()

        val task2 = FillerTask()
        task2.execute()
        task2.execute()

        // Only one of this tail loop and the one below can add elements, because the first loop
        // ended when one side ran out.
        while (i < left.size) { result.add(left[i]); i++ }

        FillerSequence().settle()

        val task3 = FillerTask()
        task3.execute()
        task3.execute()

        FillerSequence().advance()

        while (j < right.size) { result.add(right[j]); j++ }

        FillerSequence().advance()

        val task4 = FillerTask()
        task4.execute()
        task4.execute()

        val seq2 = FillerSequence()
        seq2.advance()
        seq2.settle()

        return result
    }

}
