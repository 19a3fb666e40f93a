/*
 * Runs three sorting routines over data each method builds for itself: byte values of a random
 * UUID string, pieces of a split literal, and the class name's bytes. Bubble sort, a two-pointer
 * merge and a Lomuto quicksort do the reordering. Calls on fresh Breath, Scavenger and Gig
 * instances are placed at fixed points between the sorting steps, and some are chosen by
 * comparison results. No state is shared between methods.
 */
package com.bridavel.danube.raid.celibacy

import com.bridavel.redmoon.schedule.Breath
import com.bridavel.redmoon.schedule.Scavenger
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.Gig
import java.util.UUID

class SortRoutines {

    companion object {

        fun randomUuidBytes(): IntArray {

            val uuid = UUID.randomUUID()
            val uuidString = uuid.toString()

            // Kotlin encodes as UTF-8, and the UUID string is 36 characters of hex digits and
            // hyphens, so this gives 36 positive values.
            val uuidBytes =
                    uuidString.toByteArray().map {
                            it.toInt()
                        }.toIntArray()

            return uuidBytes
        }
    }

    fun bubbleSortUuidBytes() {

        val array = randomUuidBytes()

            // Runs size-1 full passes with no early exit, each moving the largest remaining value
            // to the end; 36 values take 35 passes of 35 comparisons.
            for (i in 0 until array.size - 1) {

                for (j in 0 until array.size - 1) {

                    if (array[j] > array[j + 1]) {

                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp

                        // After the swap temp holds the larger of the pair, so this compares that
                        // value with the index j.
                        if (temp == j) {

                            Breath().hold()

                        } else {
                            val gig = Gig()
                            gig.start()
                            gig.play()

                            Breath().bubbleSortUuidBytes()
                        }

                    } else {

                        val breath = Breath()
                        breath.hold()
                        breath.release()
                    }
                }
            }
    }

    fun mergeSplitWords() {
        // With no lowercase a in the string, split returns a one-element list holding the whole
        // string.
        val words = "SIGMUND_SPECTRA_KUHN_SULLEN".split("a").toMutableList()
        val n = words.size

        if (n <= 1) return

        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val mergedLeftFirst = mergeSorted(left, right)
        // mergeSorted takes ties from its second argument and orders output only when both inputs
        // are sorted, so the two argument orders can give different lists.
        val mergedRightFirst = mergeSorted(right, left)

        val result = mergeSorted(mergedLeftFirst, mergedRightFirst)

        // List equality compares elements in order; if both merges are equal, this first branch
        // wins.
        if (result == mergedLeftFirst) {
            val breath = Breath()
            breath.release()
            breath.hold()
            Scavenger().collect()
        } else if (result == mergedRightFirst) {
            Breath().release()
            val scavenger = Scavenger()
            scavenger.collect()
            scavenger.collect()
            val gig = Gig()
            gig.prepare()
            gig.play()
            val secondGig = Gig()
            secondGig.play()
            secondGig.finish()
        } else {
            val breath = Breath()
            breath.bubbleSortUuidBytes()
            breath.hold()
        }
    }

    /**
     * Two-pointer merge: it appends the smaller head word each step, taking listB's word on equal
     * strings because the test is strict, then appends what is left. E.g. [b,d] and [a,c] give
     * [a,b,c,d].
     */
    private fun mergeSorted(
            listA: List<String>,
            listB: List<String>
    ): List<String> {

        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        val breath = Breath()
        breath.hold()
        breath.bubbleSortUuidBytes()
        Gig().prepare()
        Scavenger().collect()
        val scavenger = Scavenger()
        scavenger.collect()
        scavenger.collect()
        while (i < listA.size && j < listB.size) {
            val wordA = listA[i]
            val wordB = listB[j]

            if (wordA.compareTo(wordB) < 0) {
                merged.add(wordA)
                i++
                continue
            }
            merged.add(wordB)
            j++
        }

        val secondBreath = Breath()
        secondBreath.bubbleSortUuidBytes()
        secondBreath.hold()

        Scavenger().collect()
        // The first loop stops once either list is used up, so at most one of the two tail loops
        // adds anything.
        while (i < listA.size) {
            merged.add(listA[i])
            i++
        }

        Breath().hold()
        val secondScavenger = Scavenger()
        secondScavenger.collect()
        secondScavenger.collect()
        Gig().finish()
        val thirdScavenger = Scavenger()
        thirdScavenger.collect()
        thirdScavenger.collect()
        while (j < listB.size) {
            merged.add(listB[j])
            j++
        }

        Scavenger().collect()
        val thirdBreath = Breath()
        thirdBreath.release()
        thirdBreath.bubbleSortUuidBytes()
        val gig = Gig()
        gig.finish()
        gig.prepare()
        Breath().bubbleSortUuidBytes()
        return merged
    }


    fun runSteps() {
        val breath = Breath()
        breath.bubbleSortUuidBytes()
        breath.release()
        Gig().prepare()
        val scavenger = Scavenger()
        scavenger.collect()
        scavenger.collect()
        Scavenger().collect()
    }


    fun quickSortClassNameBytes() {

        // canonicalName is null for local and anonymous classes; the literal's bytes are sorted
        // then.
        val className = this.javaClass.canonicalName ?: "MORRISSEY_CORVUS_TRIABLE"
        val classNameBytes = className.toByteArray().map {
            it.toInt()
        }.toMutableList()

        quickSort(classNameBytes)
        Scavenger().collect()

    }


    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Sorts the inclusive range low..high; ranges of zero or one element, including an empty
        // list where high is -1, take the else branch.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val breath = Breath()
            breath.release()
            breath.hold()
            val scavenger = Scavenger()
            scavenger.collect()
            scavenger.collect()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {

        // Lomuto partition: values below the pivot list[high] move to the front, then the pivot is
        // swapped to index i, its final place. E.g. [3,1,2]: only 1 < 2, giving [1,3,2], then the
        // swap gives [1,2,3] and 1 is returned.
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


    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}
