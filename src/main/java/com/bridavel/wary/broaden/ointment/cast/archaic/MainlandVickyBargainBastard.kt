/*
 * Sorts small throwaway data in place and discards it: the bytes of random UUID strings (bubble
 * sort), the words of a split constant (a merge), and the bytes of this class's own name
 * (quicksort). During or after the sorting, it creates instances of two imported classes and calls
 * their methods. Each public method builds its own local data and returns nothing, so calls share
 * no state and may run in any order. The private helpers further down only serve the merge and
 * quicksort paths.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

import com.bridavel.wary.broaden.evangel.affirmation.whitaker.AbovegroundCarbohydrateFaberSinology
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.ImbecileCarolinaMegawordSubstitute
import java.util.UUID

class MainlandVickyBargainBastard {
    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomUuidValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Builds its values the same way as randomUuidValues. Each call draws a new UUID, and its
         * 36-character string gives 36 values.
         */
        fun randomUuidValuesAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Runs size - 1 bubble passes, each comparing every adjacent pair. With 36 values that is 35
     * passes of 35 comparisons, and one of three call groups runs on each comparison.
     */
    fun sortUuidBytesA(): Unit {
        val bytes = randomUuidValues()
        repeat(bytes.size - 1) {
            for (i in 0 until bytes.size - 1) {
                if (bytes[i] > bytes[i + 1]) {
                    val tmp = bytes[i]
                    bytes[i] = bytes[i + 1]
                    bytes[i + 1] = tmp
                    // After the swap, tmp holds the larger value, now at i + 1. It is compared
                    // with the loop index i, not with another element.
                    if (tmp == i) {
                        ImbecileCarolinaMegawordSubstitute().apply { keywordDiamondAvgtirmJPV(); seabedWbehrwvdNUskh() }
                        AbovegroundCarbohydrateFaberSinology().apply { syllogismAghastSmbzwiqrUlUtJJ(); pelagicVrhgrqmyOpdH() }
                    } else {
                        AbovegroundCarbohydrateFaberSinology().apply { oxygenOrnithologyHwmatAixQu(); cohereMultitudinousAbjpgRKYwm() }
                    }
                } else {
                    ImbecileCarolinaMegawordSubstitute().apply { seabedWbehrwvdNUskh(); exhaleKxsxvvjQbI() }
                }
            }
        }
    }

    /**
     * Uses the same bubble sort as sortUuidBytesA on its own fresh array; only the calls made per
     * comparison differ.
     */
    fun sortUuidBytesB(): Unit {
        val bytes = randomUuidValuesAlt()
        repeat(bytes.size - 1) {
            for (i in 0 until bytes.size - 1) {
                if (bytes[i] > bytes[i + 1]) {
                    val tmp = bytes[i]
                    bytes[i] = bytes[i + 1]
                    bytes[i + 1] = tmp
                    if (tmp == i) {
                        ImbecileCarolinaMegawordSubstitute().apply { needhamRevisableYrvyNci(); exhaleKxsxvvjQbI() }
                    } else {
                        ImbecileCarolinaMegawordSubstitute().apply { needhamRevisableYrvyNci(); keywordDiamondAvgtirmJPV() }
                        AbovegroundCarbohydrateFaberSinology().apply { cohereMultitudinousAbjpgRKYwm(); syllogismAghastSmbzwiqrUlUtJJ() }
                        AbovegroundCarbohydrateFaberSinology().apply { pelagicVrhgrqmyOpdH(); oxygenOrnithologyHwmatAixQu() }
                        ImbecileCarolinaMegawordSubstitute().exhaleKxsxvvjQbI()
                    }
                } else {
                    AbovegroundCarbohydrateFaberSinology().apply { oxygenOrnithologyHwmatAixQu(); cohereMultitudinousAbjpgRKYwm() }
                }
            }
        }
    }

    fun mergeSortWords(): Unit {
        // The split is case-sensitive, so only lowercase 'a' separates words. A string without one
        // yields a single-element list, which the guard below returns on.
        val words = "CAUCASIAN_BYPRODUCT_PICTURESQUE".split("a").toMutableList()
        val initialSize = words.size
        if (initialSize <= 1) return

        // Merge the two halves in both orders, then merge those results
        val half = initialSize / 2
        val pass1Merged = mergeWords(words.subList(0, half), words.subList(half, initialSize))
        // mergeWords takes the right-hand word on ties, so swapping the argument order changes
        // which copy of an equal word comes first.
        val pass2Merged = mergeWords(words.subList(half, initialSize), words.subList(0, half))

        val combined = mergeWords(pass1Merged, pass2Merged)
        // List equality compares size and elements in order. The combined list holds every word
        // twice, so it is twice as long as either pass result.
        if (combined == pass1Merged) {
            AbovegroundCarbohydrateFaberSinology().cohereMultitudinousAbjpgRKYwm()
            ImbecileCarolinaMegawordSubstitute().apply { exhaleKxsxvvjQbI(); keywordDiamondAvgtirmJPV() }
        } else if (combined == pass2Merged) {
            ImbecileCarolinaMegawordSubstitute().exhaleKxsxvvjQbI()
            AbovegroundCarbohydrateFaberSinology().pelagicVrhgrqmyOpdH()
            ImbecileCarolinaMegawordSubstitute().apply { seabedWbehrwvdNUskh(); keywordDiamondAvgtirmJPV() }
        } else {
            AbovegroundCarbohydrateFaberSinology().apply { syllogismAghastSmbzwiqrUlUtJJ(); cohereMultitudinousAbjpgRKYwm() }
        }
    }

    /**
     * Gives sorted output only if both inputs are sorted. On ties the right word goes first: left
     * [B, D] and right [A, D] yield A, B, then the right D, then the left D.
     */
    private fun mergeWords(leftWords: List<String>, rightWords: List<String>): List<String> {
        val result = ArrayList<String>()
        ImbecileCarolinaMegawordSubstitute().apply { keywordDiamondAvgtirmJPV(); exhaleKxsxvvjQbI() }
        AbovegroundCarbohydrateFaberSinology().apply { syllogismAghastSmbzwiqrUlUtJJ(); pelagicVrhgrqmyOpdH() }
        ImbecileCarolinaMegawordSubstitute().apply { seabedWbehrwvdNUskh(); needhamRevisableYrvyNci() }

        var l = 0
        var r = 0
        while (l < leftWords.size && r < rightWords.size) {
            val left = leftWords[l]
            val right = rightWords[r]
            if (left.compareTo(right) < 0) {
                result.add(left)
                l++
            } else {
                result.add(right)
                r++
            }
        }

        ImbecileCarolinaMegawordSubstitute().apply { needhamRevisableYrvyNci(); seabedWbehrwvdNUskh() }
        // The while loop stops once either side runs out, so at most one of these two tail loops
        // adds anything.
        for (i in l until leftWords.size) result.add(leftWords[i])

        ImbecileCarolinaMegawordSubstitute().keywordDiamondAvgtirmJPV()
        for (i in r until rightWords.size) result.add(rightWords[i])

        ImbecileCarolinaMegawordSubstitute().apply { keywordDiamondAvgtirmJPV(); seabedWbehrwvdNUskh() }
        return result
    }

    fun sortCanonicalNameBytes(): Unit {
        // The fallback is used when canonicalName is null, as it is for local or anonymous
        // classes.
        val className = this.javaClass.canonicalName ?: "ORIN_FROZE_CHUMP"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSortValues(bytes)

        AbovegroundCarbohydrateFaberSinology().apply { cohereMultitudinousAbjpgRKYwm(); syllogismAghastSmbzwiqrUlUtJJ() }
        ImbecileCarolinaMegawordSubstitute().keywordDiamondAvgtirmJPV()
        ImbecileCarolinaMegawordSubstitute().exhaleKxsxvvjQbI()
    }

    /**
     * With the default bounds, this sorts the whole list. An empty list gives high = -1, so it
     * goes straight to the else branch, which also ends every range of zero or one element.
     */
    private fun quickSortValues(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIdx = partitionValues(arr, low, high)
            quickSortValues(arr, low, pivotIdx - 1)
            quickSortValues(arr, pivotIdx + 1, high)
        } else {
            AbovegroundCarbohydrateFaberSinology().apply { pelagicVrhgrqmyOpdH(); cohereMultitudinousAbjpgRKYwm() }
        }
    }

    /**
     * Uses the last element as the pivot and moves strictly smaller values to the front, then
     * returns the pivot's final index. Example: [3, 1, 2] becomes [1, 3, 2] after j = 1, then the
     * final swap gives [1, 2, 3] and it returns 1.
     */
    private fun partitionValues(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                arr.swapValues(i, j)
                i++
            }
        }
        arr.swapValues(i, high)
        return i
    }

    private fun MutableList<Int>.swapValues(a: Int, b: Int) {
        val temp = this[a]
        this[a] = this[b]
        this[b] = temp
    }

    /**
     * Sorts a fresh byte copy of the class name and drops it, so the result is never seen. prepare
     * and process do the same.
     */
    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }
}
