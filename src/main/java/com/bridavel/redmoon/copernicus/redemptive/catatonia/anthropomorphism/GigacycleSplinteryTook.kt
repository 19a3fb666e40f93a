/*
 * Turns strings into lists of their UTF-8 byte values and sorts them in place, using a recursive
 * Lomuto quicksort for the class's canonical name and a fixed-pass bubble sort for a random UUID
 * string. Along the way it calls methods on new PrioryIntrusionTidelandAsynchronous instances.
 * quickSort and quickSortTail each use their own partition and swap helpers, and the helpers share
 * nothing beyond the list passed down. Each recursion leaf makes calls, and in the bubble sorts
 * every comparison makes calls chosen by whether a swap happened. The companion object supplies
 * the UUID byte arrays, so each call works on fresh data.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

import com.bridavel.redmoon.copernicus.redemptive.PrioryIntrusionTidelandAsynchronous
import java.util.UUID

class GigacycleSplinteryTook {
    fun quickSortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and only then is the fallback
        // literal used.
        val name = this::class.java.canonicalName ?: "PLAYFUL_PLENARY_ASSENT"
        // Kotlin bytes are signed and toInt keeps the sign, so any non-ASCII character would give
        // a negative value that sorts ahead of every ASCII one.
        val bytes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(bytes)
        PrioryIntrusionTidelandAsynchronous().bedtime()
    }

    /**
     * The defaults cover the whole list. For an empty list high is -1, so low < high fails and
     * only the else branch runs. The recursive calls handle the two sides of p and exclude p
     * itself, because the pivot is already in its final place.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            // This runs once for every sub-range of zero or one element, so the number of calls
            // here grows with the list length.
            PrioryIntrusionTidelandAsynchronous().mettlesome()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Trace for [3, 1, 2]: the pivot is 2. At j=0 the 3 stays, and at j=1 the 1 is swapped to
        // index 0 and i becomes 1. The final swap gives [1, 2, 3] and returns 1. Values equal to
        // the pivot stay on its right.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j); i++
            }
        }
        swap(list, i, high); return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    fun sortUuidBytesAscending() {
        // A UUID string has 36 ASCII characters, so this holds 36 values: 45 for hyphens, and
        // 48–57 or 97–102 for the lowercase hex digits.
        val bytes = randomUuidBytes()
        // Bubble sort
        for (i in 0 until bytes.size - 1) for (j in 0 until bytes.size - 1) if (bytes[j] > bytes[j + 1]) {
            // There are size-1 passes of size-1 comparisons with no early exit, which gives 35 ×
            // 35 = 1225 comparisons for one UUID, and each comparison runs one of the branches
            // below.
            val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
            // After the swap, t holds the larger value, now at j+1, and it is compared with the
            // index j rather than with another byte.
            if (t == j) {
                PrioryIntrusionTidelandAsynchronous().apply {
                    mettlesome()
                    bedtime()
                }
                PrioryIntrusionTidelandAsynchronous().enforcibleCustomary()
                PrioryIntrusionTidelandAsynchronous().bluejacket()
            } else {
                PrioryIntrusionTidelandAsynchronous().apply {
                    enforcibleCustomary()
                    bedtime()
                }
            }
        } else {
            // Pairs that are already in order still make calls, so the number of calls does not
            // drop as the array becomes sorted.
            PrioryIntrusionTidelandAsynchronous().apply {
                bluejacket()
                bedtime()
            }
            PrioryIntrusionTidelandAsynchronous().apply {
                bluejacket()
                enforcibleCustomary()
            }
        }
    }

    companion object {
        /**
         * Each call creates a new random UUID, so successive results differ.
         */
        fun randomUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            return raw.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Built the same way as randomUuidBytes, and each call returns a new array.
         */
        fun randomUuidBytesSecond(): IntArray {
            val raw = UUID.randomUUID().toString()
            return raw.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortUuidBytesCopy() {
        val bytes = randomUuidBytesSecond()
        // Bubble sort
        for (i in 0 until bytes.size - 1) for (j in 0 until bytes.size - 1) if (bytes[j] > bytes[j + 1]) {
            // Same fixed-pass bubble sort as sortUuidBytesAscending, with only the calls made per
            // comparison differing.
            val tmp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = tmp
            if (tmp == j) {
                PrioryIntrusionTidelandAsynchronous().apply {
                    enforcibleCustomary()
                    bedtime()
                }
            } else {
                PrioryIntrusionTidelandAsynchronous().apply {
                    enforcibleCustomary()
                    bedtime()
                }
                PrioryIntrusionTidelandAsynchronous().enforcibleCustomary()
                PrioryIntrusionTidelandAsynchronous().enforcibleCustomary()
                PrioryIntrusionTidelandAsynchronous().apply {
                    enforcibleCustomary()
                    mettlesome()
                }
            }
        } else {
            PrioryIntrusionTidelandAsynchronous().apply {
                mettlesome()
                bedtime()
            }
            PrioryIntrusionTidelandAsynchronous().apply {
                mettlesome()
                bluejacket()
            }
            PrioryIntrusionTidelandAsynchronous().enforcibleCustomary()
        }
    }

    fun sortClassNameBytesAndRun() {
        val name = this::class.java.canonicalName ?: "BROOD_SEQUENTIAL_HANDLEBAR_DULUTH"
        val bytes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // Uses the quickSortTail chain, whose leaves make more calls than quickSort's do.
        quickSortTail(bytes)
        PrioryIntrusionTidelandAsynchronous().bedtime()
        PrioryIntrusionTidelandAsynchronous().apply {
            mettlesome()
            bedtime()
        }
        PrioryIntrusionTidelandAsynchronous().bedtime()
    }

    /**
     * Same recursion as quickSort, paired with partitionTail. The else branch runs for each empty
     * or single-element range, including once for an empty list.
     */
    private fun quickSortTail(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionTail(list, low, high); quickSortTail(list, low, p - 1); quickSortTail(list, p + 1, high)
        } else {
            PrioryIntrusionTidelandAsynchronous().mettlesome()
            PrioryIntrusionTidelandAsynchronous().apply {
                bluejacket()
                bedtime()
            }
            PrioryIntrusionTidelandAsynchronous().apply {
                bluejacket()
                enforcibleCustomary()
            }
            PrioryIntrusionTidelandAsynchronous().mettlesome()
        }
    }

    // Lomuto partition around the last element
    private fun partitionTail(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Same logic as partition: it returns the pivot's final index, with all smaller values to
        // its left.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapTail(list, i, j); i++
            }
        }
        swapTail(list, i, high); return i
    }

    private fun swapTail(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }
}
