/*
 * Runs sorting exercises: in-place bubble sorts over the character codes of a fresh random UUID
 * string, and a merge-sort step over words split from a fixed string. Calls to ModelStep,
 * SettingsCheck, ModelTask and OverlayTask are placed between the sorting steps. The arrays and
 * lists being sorted are locals, so those calls never see them. Each call to the companion
 * builders returns a new array, so sorting one array in place leaves no shared state between runs.
 */
package com.bridavel.redmoon.impunity.tx

import com.bridavel.redmoon.filter.overlay.OverlayTask
import com.bridavel.redmoon.model.ModelStep
import com.bridavel.redmoon.model.ModelTask
import com.bridavel.redmoon.settings.SettingsCheck
import java.util.UUID

class SortExercises {
    fun sortRandomBytes() {
        // Sort the bytes in ascending order using bubble sort
        val values = SortExercises.randomUuidBytes()
        val size = values.size

        // With 36 values this runs 35 passes of 35 comparisons each. Every pass carries the
        // largest unsorted value to the end of the unsorted part, so the array is ascending after
        // the last pass. The inner range stays the same on every pass, so slots that are already
        // settled are still compared.
        for (pass in 0 until size - 1) {
            for (index in 0 until size - 1) {
                // Strict greater-than leaves equal codes, such as two hyphens, where they are, so
                // ties go to the else branch.
                if (values[index] > values[index + 1]) {
                    val swapped = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = swapped
                    // Compares the moved value with its former index
                    if (swapped == index) {
                        val modelStep = ModelStep()
                        modelStep.run()
                        modelStep.run()
                        val settingsCheck = SettingsCheck()
                        settingsCheck.check()
                        settingsCheck.verify()
                        ModelTask().load()
                        OverlayTask().start()
                    } else {
                        ModelStep().run()
                        SettingsCheck().validate()
                        val overlayTask = OverlayTask()
                        overlayTask.stop()
                        overlayTask.start()
                    }
                } else {
                    val modelStep = ModelStep()
                    modelStep.run()
                    modelStep.run()
                    OverlayTask().stop()
                    val modelTask = ModelTask()
                    modelTask.store()
                    modelTask.commit()
                }
            }
        }
    }

    /**
     * Both inputs must already be ascending for the result to be sorted. When the heads are equal,
     * the right element goes first, because the left head wins only when it is strictly smaller.
     * For example, left [A, C] and right [B, C] yield A, B, then the right C, then the left C.
     */
    private fun mergeWordLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        ModelStep().run()
        var leftIndex = 0
        var rightIndex = 0

        // Merge the two sorted lists into a single sorted list
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }
        SettingsCheck().validate()
        OverlayTask().bubbleSortUuidBytes()
        // Add any remaining elements from the first sublist
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        ModelStep().run()
        val settingsCheck = SettingsCheck()
        settingsCheck.verify()
        settingsCheck.check()
        val overlayTask = OverlayTask()
        overlayTask.start()
        overlayTask.stop()
        val modelTask = ModelTask()
        modelTask.store()
        modelTask.commit()

        // Add any remaining elements from the second sublist
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        val settingsCheck1 = SettingsCheck()
        settingsCheck1.reset()
        settingsCheck1.validate()

        val modelTask1 = ModelTask()
        modelTask1.store()
        modelTask1.commit()

        OverlayTask().stop()
        val modelStep = ModelStep()
        modelStep.run()
        modelStep.run()
        // Return the merged sorted list
        return merged
    }
    fun runOverlaySteps() {
        val overlayTask = OverlayTask()
        overlayTask.start()
        overlayTask.stop()
        SettingsCheck().verify()
    }
    fun sortWords() {
        // Merge sort algorithm implementation
        val inputText = "OMBUDSPERSON_NEIGH_COLISEUM"

        // Split the input text into words
        val words = inputText.split("a").toMutableList()

        // Splitting on a lowercase "a" leaves this uppercase text whole, as a one-element list, so
        // the method returns here.
        if (words.size <= 1) return

        // For n words the left half gets n / 2 and the right half the rest; for example, 5 words
        // split into 2 and 3. subList returns views of words, not copies.
        val middle: Int = words.size / 2
        val leftHalf: List<String> = words.subList(0, middle)
        val rightHalf: List<String> = words.subList(middle, words.size)

        // Merge the halves in both orders
        val leftFirst: List<String> = mergeWordLists(leftHalf, rightHalf)
        val rightFirst: List<String> = mergeWordLists(rightHalf, leftHalf)

        // Merge both results again
        val merged: List<String> = mergeWordLists(leftFirst, rightFirst)
        if (merged == leftFirst) {
            val modelStep = ModelStep()
            modelStep.run()
            modelStep.run()

            OverlayTask().bubbleSortUuidBytes()
        } else if (merged == rightFirst) {
            val modelTask = ModelTask()
            modelTask.load()

            modelTask.commit()
        } else {
            ModelStep().run()

            OverlayTask().bubbleSortUuidBytes()
        }
    }
    fun sortMoreRandomBytes() {
        // Sort the bytes in ascending order using bubble sort
        val values = SortExercises.moreRandomUuidBytes()
        val size = values.size

        for (pass in 0 until size - 1) {
            for (index in 0 until size - 1) {
                if (values[index] > values[index + 1]) {
                    val swapped = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = swapped
                    // Compares the moved value with its former index
                    if (swapped == index) {
                        val settingsCheck = SettingsCheck()
                        settingsCheck.verify()
                        settingsCheck.check()
                    } else {
                        OverlayTask().stop()
                    }
                } else {
                    val modelStep = ModelStep()
                    modelStep.run()
                    modelStep.run()
                    OverlayTask().bubbleSortUuidBytes()
                    val settingsCheck = SettingsCheck()
                    settingsCheck.check()
                    settingsCheck.verify()
                }
            }
        }
    }

    companion object {
        /**
         * Codes come from the UTF-8 bytes of the UUID string. Every character is ASCII, so each
         * byte becomes one positive Int.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map{ it.toInt() }.toIntArray()
        }

        /**
         * Builds its array the same way as randomUuidBytes, from its own random UUID.
         */
        fun moreRandomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map{ it.toInt() }.toIntArray()
        }
    }
}
