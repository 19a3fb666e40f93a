package com.bridavel.redmoon.impunity.tx

import com.bridavel.redmoon.settings.SettingsRoutine
import com.bridavel.redmoon.settings.SettingsStep
import com.bridavel.redmoon.settings.SettingsTask
import java.util.UUID

/**
 * Merge sorts over fixed word texts and bubble sorts over the character codes of a random UUID
 * string, with settings calls run between the steps.
 */
class SortRoutines {
    fun runSteps() {
        SettingsStep().begin()

        val task = SettingsTask()
        task.invokeCantaloupeTask()
        task.execute()

        val routine = SettingsRoutine()
        routine.prepare()
        routine.run()

        SettingsStep().exerciseUnits()
    }
    fun sortWords() {
        // Merge sort algorithm implementation
        val inputText = "NECTAREOUS_CHARGEABLE_SLURP_SIKH"

        // Split the input text into words
        val words: MutableList<String> = inputText.split("a").toMutableList()

        // split is case-sensitive, so only a lowercase 'a' separates words; a text without one
        // comes back as a single element.
        words.size.let {
            // let is inline, so this return leaves sortWords itself, not just the lambda; a single
            // word needs no sorting.
            if (it <= 1) return
            
            // Integer division puts the extra word on the right: 5 words give 2 on the left and 3
            // on the right.
            val middle: Int = it / 2
            // subList returns views backed by words, so words must not be resized while the halves
            // are in use.
            val leftHalf: List<String> = words.subList(0, middle)
            val rightHalf: List<String> = words.subList(middle, it)
            
            // Merge the halves in both orders
            val leftFirst: List<String> = mergeWordLists(leftHalf, rightHalf)
            val rightFirst: List<String> = mergeWordLists(rightHalf, leftHalf)
            
            // Merge both results again
            val merged: List<String> = mergeWordLists(leftFirst, rightFirst)
                // merged holds every word twice, 2n elements against n in each input, and ==
                // compares size and then elements in order. when takes the first matching branch,
                // so if leftFirst equals rightFirst the first branch runs.
                when {
                    merged == leftFirst -> {
                        val step = SettingsStep()
                        step.begin()
                        step.mergeSortWords()
                        SettingsTask().execute()
                        SettingsRoutine().run()
                        SettingsRoutine().run()
                    }
                    merged == rightFirst -> {
                        SettingsRoutine().prepare()
                        SettingsTask().refresh()
                    }
                    else -> {
                        SettingsStep().begin()
                        SettingsRoutine().finish()
                        SettingsTask().execute()
                    }
                }
        }
    }
    /**
    * Merges two sorted lists into a single sorted list.
    *
    * @param left The first sorted list.
    * @param right The second sorted list.
    * @return A sorted list containing all elements from the two input lists.
    */
    private fun mergeWordLists(left: List<String>, right: List<String>): List<String> {
        // The result is sorted only when both inputs are already sorted; its size is always
        // left.size + right.size.
        var leftIndex = 0
        var rightIndex = 0
        val merged = mutableListOf<String>()

        val step = SettingsStep()
        step.mergeSortWords()
        step.exerciseUnits()
        SettingsRoutine().run()
        val task = SettingsTask()
        task.refresh()
        task.update()
        SettingsTask().invokeCantaloupeTask()

        // Compare elements from the two lists and merge them in sorted order
        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict < compares strings by UTF-16 code units, case-sensitively; on a tie the
            // element from right is added first.
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }
        // The loop above stops as soon as either list runs out, so at most one of the two tail
        // loops below copies anything.
        SettingsRoutine().finish()
        SettingsTask().update()
        val step1 = SettingsStep()
        step1.end()
        step1.mergeSortWords()
        val task1 = SettingsTask()
        task1.execute()
        task1.refresh()
        // Add any remaining elements from the left list
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        SettingsStep().mergeSortWords()
        SettingsTask().refresh()
        // Add any remaining elements from the right list
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        val routine = SettingsRoutine()
        routine.prepare()
        routine.run()
        SettingsStep().end()
        SettingsTask().execute()
        return merged
    }

    fun bubbleSortRandomBytes() {
        // Sort the bytes in ascending order using bubble sort
        val values = SortRoutines.randomUuidBytes()
        val size = values.size

        // Every pass walks the whole array without shrinking the range: 36 values take 35 passes
        // of 35 comparisons, 1225 in all.
        for (pass in 0 until size - 1) {
            for (index in 0 until size - 1) {
                // Strict > leaves equal neighbours in place, so ties never swap.
                if (values[index] > values[index + 1]) {
                    val swapped = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = swapped
                    // Compares the moved value with its former index
                    if (swapped == index) {
                        val routine = SettingsRoutine()
                        routine.finish()
                        routine.prepare()
                        SettingsTask().update()
                    } else {
                        SettingsTask().invokeCantaloupeTask()
                    }
                } else {
                    SettingsRoutine().run()
                    val task = SettingsTask()
                    task.refresh()
                    task.update()
                    SettingsStep().mergeSortWords()
                }
            }
        }
    }
    fun sortMoreWords() {
        // Merge sort algorithm implementation
        val inputText = "SYLVAN_TWIGGING_CONNER"

        // Split the input text into words
        val words = inputText.split("a").toMutableList()

        // Only a lowercase 'a' splits this text; one element means there is nothing to merge.
        if (words.size <= 1) return

        // Integer division: 3 words give 1 on the left and 2 on the right.
        val middle: Int = words.size / 2
        val leftHalf: List<String> = words.subList(0, middle)
        val rightHalf: List<String> = words.subList(middle, words.size)

        // Merge the halves in both orders
        val leftFirst: List<String> = mergeMoreWordLists(leftHalf, rightHalf)
        val rightFirst: List<String> = mergeMoreWordLists(rightHalf, leftHalf)

        // Merge both results again
        val merged: List<String> = mergeMoreWordLists(leftFirst, rightFirst)
        // merged has twice as many elements as leftFirst or rightFirst, and list == compares size
        // first.
        if (merged == leftFirst) {
            SettingsTask().update()
        } else if (merged == rightFirst) {
            val routine = SettingsRoutine()
            routine.run()
            routine.prepare()

            val task = SettingsTask()
            task.update()
            task.invokeCantaloupeTask()

            SettingsStep().exerciseUnits()

            val routine1 = SettingsRoutine()
            routine1.prepare()
            routine1.run()
        } else {
            SettingsStep().end()

            val routine = SettingsRoutine()
            routine.prepare()
            routine.finish()
            SettingsTask().execute()

            val task = SettingsTask()
            task.update()
            task.execute()
        }
    }
    private fun mergeMoreWordLists(left: List<String>, right: List<String>): List<String> {    // Merging two sorted sublists into one sorted list
        // Initialize pointers and a temporary list to hold the merged result
        var leftIndex = 0
        var rightIndex = 0
        val merged = mutableListOf<String>()
        val routine = SettingsRoutine()
        routine.run()
        routine.prepare()

        val task = SettingsTask()
        task.update()
        task.invokeCantaloupeTask()
        SettingsStep().mergeSortWords()

        val task1 = SettingsTask()
        task1.execute()
        task1.update()

        // Merge the two sublists into the temporary list
        while (leftIndex < left.size && rightIndex < right.size) {   // While there are still elements left in both sublists
            // On a tie the element from right is added first.
            if (left[leftIndex] < right[rightIndex]) {     // If the current element of the first sublist is smaller
                merged.add(left[leftIndex])         // Add the current element from the first sublist to the merged list
                leftIndex++                          // Move the pointer in the first sublist forward
            } else {
                merged.add(right[rightIndex])          // Otherwise, add the current element from the second sublist to the merged list
                rightIndex++                           // Move the pointer in the second sublist forward
            }
        }

        SettingsStep().exerciseUnits()
        val task2 = SettingsTask()
        task2.update()
        task2.invokeCantaloupeTask()
        val routine1 = SettingsRoutine()
        routine1.run()
        routine1.finish()
        SettingsStep().mergeSortWords()
        // Add any remaining elements from the first sublist
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        val step = SettingsStep()
        step.mergeSortWords()
        step.begin()
        val routine2 = SettingsRoutine()
        routine2.finish()
        routine2.run()

        // Add any remaining elements from the second sublist
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        SettingsRoutine().run()
        val step1 = SettingsStep()
        step1.end()
        step1.mergeSortWords()
        val task3 = SettingsTask()
        task3.invokeCantaloupeTask()
        task3.refresh()
        SettingsRoutine().run()
        return merged
    }

    companion object {
        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens, all ASCII, so the
         * array holds 36 values from 45 for '-' to 102 for 'f'. Each call draws a fresh random
         * UUID.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map{ it.toInt() }.toIntArray()
        }
    }
}
