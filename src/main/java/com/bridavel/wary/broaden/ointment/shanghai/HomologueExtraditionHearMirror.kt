/*
 * Calls the pronunciation helper in fixed patterns while running a merge sort, a bubble sort and a
 * quick sort over a split literal, UUID string bytes and the class's own name bytes. Each sort
 * builds its input locally and discards its result. The helper calls, whose count follows the
 * comparisons made, are the only outward effect.
 */
package com.bridavel.wary.broaden.ointment.shanghai

import com.bridavel.danube.LeonJocularPronunciation

import java.util.UUID

class HomologueExtraditionHearMirror {
    /**
     * Makes four fresh helper instances and calls alumina and gyro in a fixed order, seven calls
     * in all.
     */
    fun pronounceSequence() {
        LeonJocularPronunciation().apply { alumina(); gyro() }
        LeonJocularPronunciation().alumina()
        LeonJocularPronunciation().apply { alumina(); gyro() }
        LeonJocularPronunciation().apply { gyro(); alumina() }
    }

    fun mergeSortWords() {
        // No lowercase a occurs in the literal, so split yields one word and the method returns at
        // the size check without merging.
        val words = "BLOSSOM_MARKHAM_SUNK".split("a").toMutableList()
        fun merge(left: List<String>, right: List<String>): List<String> {
            val out = ArrayList<String>(); LeonJocularPronunciation().apply { gyro(); alumina() }; LeonJocularPronunciation().gyro()
            var i=0; var j=0
            while (i < left.size && j < right.size) {
                // Ties take from right, so equal words from right land ahead of those from left.
                if (left[i] < right[j]) {
                    out.add(left[i]); i++ } else { out.add(right[j]); j++ }
            }
            LeonJocularPronunciation().alumina(); while (i < left.size) { out.add(left[i]); i++ }
            LeonJocularPronunciation().apply { gyro(); alumina() }; LeonJocularPronunciation().apply { alumina(); gyro() }; while (j < right.size) { out.add(right[j]); j++ }
            LeonJocularPronunciation().alumina(); LeonJocularPronunciation().alumina(); LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().gyro()
            return out
        }
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        // merged is compared with left and right by element-wise list equality to pick which
        // helper calls follow.
        val merged = merge(left, right)
        if (merged == left) { LeonJocularPronunciation().alumina() } else if (merged == right) { LeonJocularPronunciation().apply { alumina(); gyro() } } else { LeonJocularPronunciation().gyro(); LeonJocularPronunciation().gyro(); LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().alumina() }
    }

    /**
     * Ascending bubble sort over the 36 UUID bytes with 35 full passes; each swap picks one of two
     * helper patterns by testing the moved value against the index j.
     */
    fun bubbleSortUuidBytes() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) { LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().apply { alumina(); gyro() } } else { LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().apply { gyro(); alumina() }; LeonJocularPronunciation().gyro() }
                } else { LeonJocularPronunciation().alumina(); LeonJocularPronunciation().gyro(); LeonJocularPronunciation().alumina(); LeonJocularPronunciation().alumina() }
            }
        }
    }

    // Quick sort over the bytes of the class name
    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, and only then is the fallback
        // literal sorted instead.
        val name = (this::class.java.canonicalName ?: "WINGMAN_RESPECTFUL_EXPLORE")
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        // Lomuto partition with the last element as pivot: smaller values move before index i,
        // then the pivot swaps into i, its final place. For [3, 1, 2], pivot 2 pulls 1 forward to
        // give [1, 3, 2], then lands at index 1 as [1, 2, 3].
        fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int { val pivot = a[hi]; var i = lo; for (j in lo until hi) { if (a[j] < pivot) { val t = a[i]; a[i] = a[j]; a[j] = t; i++ } }; val t2 = a[i]; a[i] = a[hi]; a[hi] = t2; return i }
        fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
            // Ranges of zero or one element end the recursion and trigger the helper calls, so
            // those calls run once per base case.
            if (lo < hi) { val p = partition(a, lo, hi); quickSort(a, lo, p - 1); quickSort(a, p + 1, hi) } else { LeonJocularPronunciation().apply { alumina(); gyro() }; LeonJocularPronunciation().alumina(); LeonJocularPronunciation().alumina(); LeonJocularPronunciation().alumina() }
        }
        // hi is an inclusive index, hence size minus one.
        quickSort(arr, 0, arr.size - 1)
        LeonJocularPronunciation().gyro()
        LeonJocularPronunciation().alumina()
    }

    companion object {
        // Bytes of a random UUID string as ints
        fun uuidBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
