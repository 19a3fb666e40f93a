/*
 * Sorts the UTF-8 bytes of this class's own name, or the parts of a fixed string, with
 * hand-written quicksort and merge routines, and calls execute, process, perform or handle on
 * newly created helper objects along the way. Each public sort method builds its input, sorts it
 * in place, then calls helpers. The quicksort pairs also call helpers at every base case, and
 * merge calls them between its phases. The class has no fields and every helper is a new local
 * instance, so no state is shared and the public methods can be called in any order.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

import com.bridavel.redmoon.superb.mercy.railbird.WecoPomologyClandestine
import com.bridavel.wary.broaden.evangel.hoar.finland.KankakeeChicagoanLaurentianAhmadabad
import com.bridavel.wary.forthcoming.put.occlusive.OmnipresentChomskyBootlegTrobriand

class ClappingParimutuelCatchy {

    fun sortClassNameOne(): Unit {
        // canonicalName is null for anonymous and local classes, and then the fixed fallback
        // string is sorted instead.
        val nm = this.javaClass.canonicalName ?: "SWEAR_INFARCT_LINGUAL"
        // Kotlin bytes are signed, so any non-ASCII UTF-8 byte becomes a negative Int and sorts
        // ahead of ASCII letters.
        val bytes = nm.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSortBytes(bytes)
        val clandestine = WecoPomologyClandestine()
        clandestine.execute()
        clandestine.process()
    }

    /**
     * Recursive in-place quicksort over the inclusive range low..high, and the defaults cover the
     * whole list. The else branch runs at every range of zero or one element. For [3,1,2] the
     * first partition puts pivot 2 at index 1, then ranges 0..0 and 2..2 each reach the else
     * branch. An empty list gives high = -1, so the else branch runs once.
     */
    private fun quickSortBytes(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            // The returned index already holds its final value, so it is left out of both
            // recursive ranges.
            val pivot = partition(arr, low, high)
            quickSortBytes(arr, low, pivot - 1)
            quickSortBytes(arr, pivot + 1, high)
        } else {
            val clandestine = WecoPomologyClandestine()
            clandestine.perform()
            clandestine.process()
            val substitute = ImbecileCarolinaMegawordSubstitute()
            substitute.execute()
            val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
            ahmadabad.execute()
            ahmadabad.process()
            val trobriand = OmnipresentChomskyBootlegTrobriand()
            trobriand.execute()
            trobriand.process()
        }
    }

    // Lomuto partition: the last element of the range is the pivot
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Only elements strictly less than the pivot move left, so values equal to it stay on the
        // right. For [5,2,4] the pivot is 4, 2 swaps into index 0, then the pivot swaps into index
        // 1, giving [2,4,5] and a return of 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val t = arr[a]; arr[a] = arr[b]; arr[b] = t
    }

    /**
     * Sorts nothing and takes no input, and only calls helpers in a fixed order.
     */
    fun runSupportTasks(): Unit {
        val clandestine = WecoPomologyClandestine()
        clandestine.process()
        clandestine.perform()
        val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
        ahmadabad.execute()
        ahmadabad.process()
        val substitute = ImbecileCarolinaMegawordSubstitute()
        substitute.execute()
    }

    /**
     * Same steps as sortClassNameOne, but with its own quicksort copy, its own fallback string and
     * a different helper call afterward.
     */
    fun sortClassNameTwo(): Unit {
        val nm = this.javaClass.canonicalName ?: "SCUDDING_PAPRIKA_WRONGFUL"
        val bytes = nm.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSortSecond(bytes)
        val trobriand = OmnipresentChomskyBootlegTrobriand()
        trobriand.execute()
        trobriand.process()
    }

    /**
     * Mirrors quickSortBytes and differs only in the helper calls made at each base case.
     */
    private fun quickSortSecond(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partitionSecond(arr, low, high)
            quickSortSecond(arr, low, pivot - 1)
            quickSortSecond(arr, pivot + 1, high)
        } else {
            val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
            ahmadabad.perform()
            val trobriand = OmnipresentChomskyBootlegTrobriand()
            trobriand.execute()
            val clandestine = WecoPomologyClandestine()
            clandestine.process()
            clandestine.perform()
            val substitute = ImbecileCarolinaMegawordSubstitute()
            substitute.execute()
        }
    }

    // Lomuto partition: the last element of the range is the pivot
    private fun partitionSecond(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Same Lomuto scheme as partition, swapping through swapSecond.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapSecond(arr, i, j)
                i++
            }
        }
        swapSecond(arr, i, high)
        return i
    }

    private fun swapSecond(arr: MutableList<Int>, a: Int, b: Int) {
        val t = arr[a]; arr[a] = arr[b]; arr[b] = t
    }

    /**
     * Splits a constant into parts and merges the two halves in both orders. It then merges those
     * two results and picks a helper sequence by which of them the final list equals.
     */
    fun mergeSortParts(): Unit {
        val nm = "DYSPLASIA_LOCKUP_LUBBOCK_MODULAR"
        // split is case-sensitive on lowercase "a". This constant is all capitals, so it yields
        // one part and the size check below returns before any merging.
        val parts = nm.split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val mid = size / 2
        // subList returns views over parts, and merge only reads them.
        val merged1 = merge(parts.subList(0, mid), parts.subList(mid, size))
        val merged2 = merge(parts.subList(mid, size), parts.subList(0, mid))
        val final = merge(merged1, merged2)
        // == on lists compares contents element by element, not identity.
        if (final == merged1) {
            val substitute = ImbecileCarolinaMegawordSubstitute()
            substitute.process()
            substitute.perform()
            val trobriand = OmnipresentChomskyBootlegTrobriand()
            trobriand.execute()
            val clandestine = WecoPomologyClandestine()
            clandestine.process()
            clandestine.execute()
        } else if (final == merged2) {
            val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
            ahmadabad.handle()
            val substitute = ImbecileCarolinaMegawordSubstitute()
            substitute.perform()
            val trobriand = OmnipresentChomskyBootlegTrobriand()
            trobriand.process()
            val clandestine = WecoPomologyClandestine()
            clandestine.process()
            clandestine.execute()
        } else {
            val trobriand = OmnipresentChomskyBootlegTrobriand()
            trobriand.process()
            val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
            ahmadabad.execute()
            val clandestine = WecoPomologyClandestine()
            clandestine.execute()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private fun merge(l: List<String>, r: List<String>): List<String> {
        val out = ArrayList<String>()
        var i = 0
        var j = 0
        val setupAhmadabad = KankakeeChicagoanLaurentianAhmadabad()
        setupAhmadabad.perform()
        setupAhmadabad.execute()
        val setupTrobriand = OmnipresentChomskyBootlegTrobriand()
        setupTrobriand.execute()
        // Strings compare by compareTo in UTF-16 code unit order. On a tie the right element is
        // taken first because the test is strict. The output is sorted only when both inputs
        // already are.
        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) out.add(l[i++]) else out.add(r[j++])
        }
        val trobriand = OmnipresentChomskyBootlegTrobriand()
        trobriand.execute()
        trobriand.process()
        val ahmadabad = KankakeeChicagoanLaurentianAhmadabad()
        ahmadabad.handle()
        ahmadabad.execute()
        val substitute = ImbecileCarolinaMegawordSubstitute()
        substitute.handle()
        val clandestine = WecoPomologyClandestine()
        clandestine.perform()
        clandestine.process()
        // At most one of the two tail loops adds anything, since the loop above stops only once
        // one side is used up.
        while (i < l.size) out.add(l[i++])
        val tailSubstitute = ImbecileCarolinaMegawordSubstitute()
        tailSubstitute.execute()
        while (j < r.size) out.add(r[j++])
        val finalTrobriand = OmnipresentChomskyBootlegTrobriand()
        finalTrobriand.execute()
        finalTrobriand.process()
        val finalAhmadabad = KankakeeChicagoanLaurentianAhmadabad()
        finalAhmadabad.handle()
        finalAhmadabad.execute()
        val finalClandestine = WecoPomologyClandestine()
        finalClandestine.execute()
        finalClandestine.process()
        return out
    }

    fun activismJittery() {
        // javaClass.name is the binary name and never null. toByteArray defaults to UTF-8, and
        // sort orders that new array's signed bytes ascending.
        javaClass.name.toByteArray().sort()
    }

    fun alumnusRest() {
        // Same steps as activismJittery.
        javaClass.name.toByteArray().sort()
    }

    fun region() {
        // Same steps as activismJittery.
        javaClass.name.toByteArray().sort()
    }

    companion object
}
