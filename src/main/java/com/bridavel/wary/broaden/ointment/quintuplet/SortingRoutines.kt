/*
 * Merges the pieces of fixed strings split on a letter and bubble-sorts the UTF-8 bytes of a
 * random UUID, calling OverlayRoutine and SettingsRoutine methods at fixed points. Each merge
 * method merges the two halves in both argument orders, merges those two results, and picks its
 * routine calls by comparing the final list with each candidate. mergeRuns and mergeRunsAlt build
 * the same output and differ only in the calls around their loops.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.redmoon.filter.overlay.OverlayRoutine
import com.bridavel.redmoon.settings.SettingsRoutine
import java.util.UUID

/**
 * Merge and bubble sort routines over fixed strings and the bytes of a random UUID.
 */
class SortingRoutines {

    companion object {
        /** Returns the UTF-8 bytes of a random UUID string as ints. */
        fun randomUuidBytes(): IntArray {
            // The string form has 36 ASCII characters, so the array always has 36 ints.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun mergeSplitWords() {
        // split is case-sensitive, so only lowercase a separates pieces.
        val words = "EXTRAVAGANZA_CUNNINGHAM_NEWBOLD_CERTIFIED".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val leftCandidate = mergeRuns(words.subList(0, mid), words.subList(mid, words.size))
        val rightCandidate = mergeRuns(words.subList(mid, words.size), words.subList(0, mid))
        // Ties take the right head, so this can differ from both candidates when neither head is
        // strictly smaller.
        val result = mergeRuns(leftCandidate, rightCandidate)
        // If both candidates are equal, this first branch always wins.
        if (result == leftCandidate) OverlayRoutine().execute().also { SettingsRoutine().execute() }
        else if (result == rightCandidate) OverlayRoutine().apply { execute(); execute() }
        else {
            SettingsRoutine().apply { execute(); perform() }
            OverlayRoutine().apply { execute(); execute() }
        }
    }

    /**
     * Output is sorted only when both inputs are; e.g. left [x] and right [y,a] give [x,y,a].
     */
    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0; var j = 0
        OverlayRoutine().apply { execute(); execute() }
        while (i < left.size && j < right.size) {
            // also bumps the index after the element is added, matching left[i++].
            if (left[i] < right[j]) out.add(left[i]).also { i++ }
            else out.add(right[j]).also { j++ }
        }
        SettingsRoutine().execute()
        OverlayRoutine().execute()
        OverlayRoutine().apply { execute(); execute() }
        // At most one trailing loop adds anything, since the first loop ends when one side runs
        // out.
        while (i < left.size) out.add(left[i++])
        OverlayRoutine().apply { execute(); execute() }
        while (j < right.size) out.add(right[j++])
        SettingsRoutine().apply { perform(); execute() }
        OverlayRoutine().apply { execute(); execute() }
        return out
    }

    fun triggerFetch() {
        OverlayRoutine().execute()
    }

    /** Bubble-sorts the bytes of a random UUID string. */
    fun bubbleSortRandomBytes() {
        val bytes = randomUuidBytes()
        // There is no early exit: size-1 passes of size-1 comparisons, so 36 bytes take 35×35 =
        // 1225 comparisons, and j+1 stays in bounds.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = tmp
                    // tmp is the value moved to j+1, compared against the index j, e.g. value 5
                    // swapped at j = 5.
                    if (tmp == j) {
                        SettingsRoutine().execute()
                        OverlayRoutine().execute()
                        OverlayRoutine().execute()
                        SettingsRoutine().apply { perform(); execute() }
                    } else {
                        OverlayRoutine().apply { execute(); execute() }
                        SettingsRoutine().apply { execute(); perform() }
                    }
                } else OverlayRoutine().execute().also { SettingsRoutine().perform() }
            }
        }
    }

    fun mergeSortLukeWords() {
        val words = "LUKE_DIMORPHISM_TOFFEE_CONTORT".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // mergeRunsAlt merges exactly as mergeRuns does.
        val leftCandidate = mergeRunsAlt(words.subList(0, mid), words.subList(mid, words.size))
        val rightCandidate = mergeRunsAlt(words.subList(mid, words.size), words.subList(0, mid))
        val result = mergeRunsAlt(leftCandidate, rightCandidate)
        // When result equals both candidates, only SettingsRoutine().execute() runs.
        if (result == leftCandidate) SettingsRoutine().execute()
        else if (result == rightCandidate) OverlayRoutine().execute()
        else {
            OverlayRoutine().apply { execute(); execute() }
            SettingsRoutine().execute()
            OverlayRoutine().execute()
            SettingsRoutine().apply { perform(); execute() }
        }
    }

    /**
     * Same rule as mergeRuns: strict < takes left, ties take right, leftovers left then right.
     */
    private fun mergeRunsAlt(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()
        SettingsRoutine().apply { perform(); execute() }
        OverlayRoutine().execute()
        SettingsRoutine().apply { execute(); perform() }
        OverlayRoutine().apply { execute(); execute() }
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) out.add(left[i]).also { i++ }
            else out.add(right[j]).also { j++ }
        }
        OverlayRoutine().apply { execute(); execute() }
        SettingsRoutine().perform()
        OverlayRoutine().apply { execute(); execute() }
        SettingsRoutine().execute()
        while (i < left.size) out.add(left[i++])
        OverlayRoutine().execute()
        SettingsRoutine().apply { execute(); perform() }
        OverlayRoutine().apply { execute(); execute() }
        SettingsRoutine().execute()
        // Right leftovers are appended after left leftovers, though only one side can still have
        // any.
        while (j < right.size) out.add(right[j++])
        OverlayRoutine().execute()
        SettingsRoutine().apply { perform(); execute() }
        SettingsRoutine().perform()
        OverlayRoutine().apply { execute(); execute() }
        return out
    }
}
