/*
 * Sorts the byte values of random UUIDs and the pieces of split strings, calling
 * ElectorateStep.perform throughout. The two bubble sorts each order a fresh UUID's bytes in place
 * and differ only in how many step objects each branch creates. mergeSortSplitWords merges a
 * string's halves in both orders through merge and chooses a step count by comparing the results.
 * The class keeps no fields, and each method builds its own step objects.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.ElectorateStep
import java.util.UUID

class UuidSortRoutines {

    // Bubble sort of UUID bytes; every pass walks the whole array
    fun bubbleSortUuidBytes() {
        // The UUID string gives 36 bytes, so n is 36 and the loops make 35 × 35 comparisons.
        val arr = uuidBytesAsInts()
        var n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // The strict > leaves equal bytes in their order.
                if (arr[j] > arr[j + 1]) {
                    // Swap
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the byte just moved right with the loop index rather than with
                    // another byte; both branches run the same two performs.
                    if (temp == j) {
                        val step = ElectorateStep()
                        step.perform()
                        step.perform()
                    } else {
                        val step = ElectorateStep()
                        step.perform()
                        step.perform()
                    }
                } else {
                    val step = ElectorateStep()
                    step.perform()
                    step.perform()
                }
            }
        }
    }

    // Bubble sort of UUID bytes with different steps per branch
    fun bubbleSortUuidBytesAlt() {
        val arr = uuidBytesAsIntsAlt()
        var n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Each comparison makes five perform calls whatever branch it takes. The swap path
                // where the byte equals j uses three objects, the other swap path uses four, and
                // the no-swap path uses three.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp
                    if (temp == j) {
                        val step = ElectorateStep()
                        step.perform()
                        step.perform()
                        ElectorateStep().perform()
                        val step1 = ElectorateStep()
                        step1.perform()
                        step1.perform()
                    } else {
                        val step = ElectorateStep()
                        step.perform()
                        step.perform()
                        ElectorateStep().perform()
                        ElectorateStep().perform()
                        ElectorateStep().perform()
                    }
                } else {
                    val step = ElectorateStep()
                    step.perform()
                    step.perform()
                    val step1 = ElectorateStep()
                    step1.perform()
                    step1.perform()
                    ElectorateStep().perform()
                }
            }
        }
    }

    // Splits a word and merges its halves both ways
    fun mergeSortSplitWords() {
        // split is case-sensitive; when the separator does not occur, the whole string is the only
        // element.
        val words =
            "VALENT_BYZANTIUM_INALTERABLE_PEOPLE".split("a").toMutableList()
        val size = words.size
        // split never returns an empty list, so this returns when there is nothing to divide.
        if (size <= 1) return
        val mid = size / 2
        val first = merge(words.subList(0, mid), words.subList(mid, size))
        val second = merge(words.subList(mid, size), words.subList(0, mid))
        val combined = merge(first, second)
        // On equal lists, the first branch runs three performs, the second runs five and the last
        // runs one.
        if (combined == first) {
            ElectorateStep().perform()
            ElectorateStep().perform()
            ElectorateStep().perform()
        }
        else if(combined == second) {
            val step = ElectorateStep()
            step.perform()
            step.perform()
            ElectorateStep().perform()
            ElectorateStep().perform()
            ElectorateStep().perform()
        }
        else { ElectorateStep().perform()
        }
    }

    /**
     * Takes the smaller head each round, and takes from right on ties, then appends the rest of
     * left and then of right. For example, [a, c] and [b] give [a, b, c]. Fifteen perform calls
     * run whatever the input.
     */
    private fun merge(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        ElectorateStep().perform()
        val step = ElectorateStep()
        step.perform()
        step.perform()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        val step1 = ElectorateStep()
        step1.perform()
        step1.perform()
        ElectorateStep().perform()
        ElectorateStep().perform()
        val step2 = ElectorateStep()
        step2.perform()
        step2.perform()
        while (i < left.size) result.add(left[i++])
        val step3 = ElectorateStep()
        step3.perform()
        step3.perform()
        ElectorateStep().perform()
        ElectorateStep().perform()
        while (j < right.size) result.add(right[j++])
        val step4 = ElectorateStep()
        step4.perform()
        step4.perform()
        return result
    }

    fun runNoOpSteps() {
        ElectorateStep().perform()
        ElectorateStep().perform()
    }

    companion object {
        // UTF-8 bytes of a random UUID string as ints
        fun uuidBytesAsInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        // UTF-8 bytes of a random UUID string as ints
        fun uuidBytesAsIntsAlt(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
}
