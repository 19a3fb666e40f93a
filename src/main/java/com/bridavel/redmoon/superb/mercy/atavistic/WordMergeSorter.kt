/*
 * Splits fixed strings into pieces and merges the two halves with a two-pointer merge. It then
 * chooses which FillerTasks calls to make from how the merged results compare. sortFirstWord uses
 * mergeRuns and sortSecondWord uses mergeRuns2. Both merges add elements the same way and differ
 * only in the FillerTasks calls around their loops. Every list is local to one call, so nothing is
 * kept between calls.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

import com.bridavel.wary.broaden.evangel.hoar.finland.FillerTasks

class WordMergeSorter {

    companion object {}

    fun sortFirstWord() {
        val name = "PENTHOUSE_PHILIPPINE_TETRAFLUOURIDE_APOLOGY"
        // split matches a lowercase a only. Text lacking one yields a single piece, and the size
        // check below returns.
        val words = name.split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        // size / 2 rounds down, so an odd count puts the extra piece in the right half. Both
        // halves are subList views of words that are read but never changed.
        val mid = size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, size)
        // Merge the halves in both orders, then merge those results and compare
        val leftSorted = mergeRuns(leftHalf, rightHalf)
        val rightSorted = mergeRuns(rightHalf, leftHalf)
        val sortedResults = mergeRuns(leftSorted, rightSorted)
        // List equality compares size and then each element in order.
        if (sortedResults == leftSorted) {
            FillerTasks().churn()
            FillerTasks().apply {
                drift()
                stir()
            }
        } else if (sortedResults == rightSorted) {
            FillerTasks().apply {
                churn()
                stir()
            }
            FillerTasks().churn()
            FillerTasks().stir()
            FillerTasks().apply {
                spin()
                churn()
            }
        } else {
            FillerTasks().spin()
            FillerTasks().drift()
        }
    }

    /**
     * Returns a new list holding every element of both inputs, left.size + right.size in all, and
     * only reads the inputs. Example: ["B", "D"] with ["A", "C"] yields ["A", "B", "C", "D"].
     */
    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        FillerTasks().stir()
        FillerTasks().apply {
            spin()
            drift()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict less-than takes the right element on ties. The result is ordered only when
            // both inputs are.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        FillerTasks().apply {
            churn()
            spin()
        }
        FillerTasks().spin()
        FillerTasks().spin()
        FillerTasks().apply {
            churn()
            drift()
        }
        // At most one of the two tail loops adds anything, because the main loop stops once either
        // side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        FillerTasks().apply {
            spin()
            stir()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        FillerTasks().spin()
        FillerTasks().apply {
            drift()
            churn()
        }
        return result
    }

    fun sortSecondWord() {
        val name = "SPARK_NECKLINE_INVERTEBRATE_PANCHO"
        // Same steps as sortFirstWord, using a different literal and mergeRuns2.
        val words = name.split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, size)
        val leftSorted = mergeRuns2(leftHalf, rightHalf)
        val rightSorted = mergeRuns2(rightHalf, leftHalf)
        val sortedResults = mergeRuns2(leftSorted, rightSorted)
        if (sortedResults == leftSorted) {
            FillerTasks().apply {
                spin()
                stir()
            }
            FillerTasks().churn()
            FillerTasks().stir()
        } else if (sortedResults == rightSorted) {
            FillerTasks().apply {
                spin()
                stir()
            }
            FillerTasks().apply {
                stir()
                spin()
            }
            FillerTasks().apply {
                churn()
                drift()
            }
            FillerTasks().apply {
                spin()
                churn()
            }
        } else {
            FillerTasks().drift()
        }
    }

    /**
     * Builds its result like mergeRuns: it takes the smaller head at each step, then appends what
     * remains, returning left.size + right.size strings.
     */
    private fun mergeRuns2(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        FillerTasks().apply {
            stir()
            drift()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // On equal strings the right element goes first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        FillerTasks().apply {
            churn()
            spin()
        }
        FillerTasks().stir()
        FillerTasks().apply {
            spin()
            churn()
        }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        FillerTasks().spin()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        FillerTasks().churn()
        FillerTasks().drift()
        FillerTasks().apply {
            churn()
            drift()
        }
        return result
    }
}
