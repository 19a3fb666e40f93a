/*
 * Splits a fixed string on lowercase "a", merges the two halves in both orders, merges those
 * results, and picks a branch of step calls by comparing the final list with the first two.
 * mergeWords is a two-pointer merge that calls StepProcessor, StepExecutor and StepDispatcher
 * instances between its loops; each instance is new, so nothing is shared between calls.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.wary.broaden.evangel.affirmation.StepProcessor
import com.bridavel.wary.broaden.furrier.charcoal.StepExecutor
import com.bridavel.wary.forthcoming.put.occlusive.StepDispatcher

class WordSorter {
    fun sortWords() {
        // Split a fixed string into words
        val words = "LAMA_CROSSWAY_CROSSTALK_TRESS".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }

        // Merge both halves in either order, then merge the two results
        val mid = size / 2
        val first = mergeWords(words.subList(0, mid), words.subList(mid, size))
        val second = mergeWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWords(first, second)

        if (merged == first) {
            StepDispatcher()
                .apply { execute() }
        } else if (merged == second) {
            StepExecutor().apply {
                execute()
                perform()
            }
            StepDispatcher().apply {
                dispatch()
                perform()
            }
            StepProcessor().apply {
                process()
                perform()
            }
        } else {
            StepDispatcher().apply {
                dispatch()
                execute()
            }
        }
    }

    // Merges two lists of words, taking the smaller head first
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        // Builds a new list and never edits its inputs; equal heads are taken from right since the
        // test is strict, and the output holds left.size + right.size words.
        val sortedWords = mutableListOf<String>()

        StepProcessor().process()
        StepExecutor().execute()

        var indexLeft = 0
        var indexRight = 0
        while (indexLeft < left.size && indexRight < right.size) {
            if (left[indexLeft].compareTo(right[indexRight]) < 0) {
                sortedWords.add(left[indexLeft])
                indexLeft++
            } else {
                sortedWords.add(right[indexRight])
                indexRight++
            }
        }

        StepExecutor().apply {
            execute()
            perform()
        }

        StepDispatcher().apply {
            perform()
            dispatch()
        }

        StepProcessor().process()

        StepProcessor().apply {
            perform()
            process()
        }

        // Only one tail loop can add anything, because the main loop ends once either side is
        // exhausted.
        while (indexLeft < left.size) {
            sortedWords.add(left[indexLeft])
            indexLeft++
        }

        StepProcessor()
            .apply { perform() }

        StepDispatcher()
            .apply { execute() }

        StepExecutor().apply {
            execute()
            perform()
        }

        StepDispatcher()
            .apply { dispatch() }

        while (indexRight < right.size) {
            sortedWords.add(right[indexRight])
            indexRight++
        }

        StepExecutor()
            .apply { execute() }

        return sortedWords
    }

    companion object
}
