/*
 * Runs bubble sorts over the character bytes of random UUID strings and a merge over pieces of a
 * split constant, calling methods on newly made FillerRoutine, FillerTask, FillerWorker and
 * FillerJob objects. Which calls run depends on the branch each comparison takes. The three
 * bubble-sort methods share one loop shape and differ only in their byte source and their calls;
 * those sources are three companion functions with identical bodies. mergeSplitWords splits a
 * string, merges its halves in both orders through mergeSorted and compares the results. Every
 * list is built inside the method that uses it, and no field keeps state between calls.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

import com.bridavel.redmoon.filter.bereft.laminate.FillerJob
import com.bridavel.wary.broaden.ointment.cast.archaic.FillerTask
import com.bridavel.wary.broaden.ointment.cast.archaic.FillerRoutine
import com.bridavel.wary.forthcoming.brimful.FillerWorker
import java.util.UUID

class FillerSorts {
    fun bubbleSortRandomBytes() {
        val temp_values = randomBytes()
        val n = temp_values.size
        // Each UUID string yields 36 values, so n is 36 and 35 full passes of 35 comparisons run;
        // i only counts passes and is not used inside.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (temp_values[j] > temp_values[j + 1]) {
                    // Swap values at indices j and j+1
                    val tempValue = temp_values[j]
                    temp_values[j] = temp_values[j + 1]
                    temp_values[j + 1] = tempValue
                    // Compares the moved value with its former index
                    if (tempValue == j) {
                        val someObject = FillerRoutine()
                        someObject.churn()
                        someObject.stir()
                        val anotherObject = FillerTask()
                        anotherObject.spin()
                    } else {
                        val yetAnotherObject = FillerWorker()
                        yetAnotherObject.warmUp()
                        yetAnotherObject.idle()
                        val anotherObject = FillerRoutine()
                        anotherObject.churn()
                        anotherObject.stir()
                    }
                } else {
                    val anotherObject = FillerTask()
                    anotherObject.spin()
                    val yetAnotherObject = FillerJob()
                    yetAnotherObject.tick()
                    val finalObject = FillerWorker()
                    finalObject.shuffle()
                }
            }
        }
    }

    fun mergeSplitWords() {
        val array : String = "BUFFET_PEGBOARD_SUPERNOVAE"
        // split returns at least one piece, and the whole string when nothing matches.
        val list : MutableList<String> = array.split("a").toMutableList()
        val size = list.size
        if (size <= 1) {
            return
        }

        // For an odd size the right half is larger: 5 pieces split as indices 0 until 2 and 2
        // until 5.
        val middleIndex = (size / 2)

        // Merge both halves in both orders, then merge the two results
        val firstMerge = mergeSorted(list.subList(0, middleIndex), list.subList(middleIndex, size))
        // subList gives views on list that mergeSorted only reads; with the arguments swapped,
        // ties take the first half's element first, because mergeSorted takes the right-hand
        // element on equality.
        val secondMerge = mergeSorted(list.subList(middleIndex, size), list.subList(0, middleIndex))
        val resultList = mergeSorted(firstMerge, secondMerge)

        // List == compares size and then elements in order, so a branch is taken only for
        // identical content.
        if (resultList == firstMerge) {
            val someObject = FillerRoutine()
            someObject.stir()
            val strangeObject = FillerTask()
            strangeObject.spin()
            strangeObject.spin()
            val yetAnotherObject = FillerWorker()
            yetAnotherObject.warmUp()
            yetAnotherObject.settle()
        } else if (resultList == secondMerge) {
            val yetAnotherObject = FillerJob()
            yetAnotherObject.tick()
            yetAnotherObject.pulse()
        } else {
            val anotherObject = FillerRoutine()
            anotherObject.churn()
            anotherObject.stir()
            val newObject = FillerJob()
            newObject.tick()
        }
    }

    // Merges two lists, taking the smaller head element each step
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        // The result holds left.size + right.size items, and each input keeps its own order, so
        // the output is sorted only when both inputs are.
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        val someObject = FillerRoutine()
        someObject.churn()
        someObject.stir()
        val strangeObject = FillerTask()
        strangeObject.spin()
        strangeObject.spin()
        val yetAnotherObject = FillerJob()
        yetAnotherObject.pulse()

        while (leftIndex < left.size && rightIndex < right.size) {
            // String < uses compareTo, which is lexicographic on UTF-16 code units, so "B" comes
            // before "a"; a tie sends the right element first. For left [B, D] and right [A, C]
            // the result is A, B, C, D.
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }

        val anotherObject1 = FillerWorker()
        anotherObject1.warmUp()

        // Add remaining items from the left half
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }

        val newObject = FillerRoutine()
        newObject.stir()

        // Add remaining items from the right half
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }

        val yetAnotherObject1 = FillerJob()
        yetAnotherObject1.toggle()
        val someMeaninglessObject = FillerRoutine()
        someMeaninglessObject.stir()
        someMeaninglessObject.churn()

        val someOtherMeaninglessObject = FillerTask()
        someOtherMeaninglessObject.spin()

        return result
    }

    fun orderRandomBytes() {
        val temp_values = uuidBytes()
        val n = temp_values.size
        // uuidBytes gives 36 values here too, so the loops make the same 1225 comparisons as
        // bubbleSortRandomBytes; only the calls on each branch differ.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (temp_values[j] > temp_values[j + 1]) {
                    // Swap values at indices j and j+1
                    val tempValue = temp_values[j]
                    temp_values[j] = temp_values[j + 1]
                    temp_values[j + 1] = tempValue
                    // Compares the moved value with its former index
                    if (tempValue == j) {
                        val someObject = FillerWorker()
                        someObject.settle()
                    } else {
                        val yetAnotherObject = FillerJob()
                        yetAnotherObject.toggle()
                        val anotherObject1 = FillerTask()
                        anotherObject1.spin()
                        anotherObject1.spin()
                    }
                } else {
                    val anotherObject1 = FillerRoutine()
                    anotherObject1.churn()
                    val someObject = FillerWorker()
                    someObject.warmUp()
                    someObject.idle()
                    val yetAnotherObject = FillerJob()
                    yetAnotherObject.toggle()
                    yetAnotherObject.tick()
                    val finalObject = FillerTask()
                    finalObject.spin()
                }
            }
        }
    }

    fun sortUuidBytes() {
        val temp_values = randomUuidBytes()
        val n = temp_values.size
        // The loop shape is the same 35 by 35 over 36 values; here an in-order pair leads to a
        // single pulse call, and a swap leads to the larger call groups.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (temp_values[j] > temp_values[j + 1]) {
                    // Swap values at indices j and j+1
                    val tempValue = temp_values[j]
                    temp_values[j] = temp_values[j + 1]
                    temp_values[j + 1] = tempValue
                    // Compares the moved value with its former index
                    if (tempValue == j) {
                        val someObject = FillerRoutine()
                        someObject.churn()
                        someObject.stir()
                    } else {
                        val anotherObject = FillerRoutine()
                        anotherObject.churn()
                        anotherObject.stir()
                        val yetAnotherObject = FillerWorker()
                        yetAnotherObject.shuffle()
                        yetAnotherObject.settle()
                        val someObject1 = FillerTask()
                        someObject1.spin()
                        someObject1.spin()
                        val finalObject = FillerJob()
                        finalObject.tick()
                        finalObject.toggle()
                    }
                } else {
                    val anotherObject1 = FillerJob()
                    anotherObject1.pulse()
                }
            }
        }
    }
    companion object {
        /**
         * Each call draws a new random UUID, so results differ from call to call; its 36-character
         * text gives 36 byte values, hex digits and hyphens, widened to Int.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * Same body as randomBytes, and each call yields an independent UUID.
         */
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun rebalance() {
        // Sorts a new byte array of the class's binary name in place; the array is dropped
        // afterwards, so every call starts from the unsorted name and leaves no state.
        javaClass.name.toByteArray().sort()
    }

    /**
     * Same operation as rebalance: a fresh copy is sorted and not kept.
     */
    fun reshuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun scramble() {
        javaClass.name.toByteArray().sort()
    }
}
