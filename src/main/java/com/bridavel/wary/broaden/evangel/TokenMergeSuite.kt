/*
 * Runs three token checks with the same shape. Each splits a fixed upper-case string, merges the
 * front and back halves of the tokens in both orders, merges those results, and chooses a branch
 * of task calls by comparing the lists. Each check has its own private merge, and the merges
 * differ only in the task calls made around the loops. The tasks are created per call and never
 * stored, so the class holds no state, and a check can run in any order relative to the others.
 */
package com.bridavel.wary.broaden.evangel

import com.bridavel.redmoon.filter.attention.AttentionTask
import com.bridavel.redmoon.schedule.ScheduleTask
import com.bridavel.wary.broaden.evangel.affirmation.AffirmationTask
import com.bridavel.wary.forthcoming.put.occlusive.ContiguityTask

class TokenMergeSuite {

    companion object {
    }

    fun checkFirstTokens() {
        val source = "STEGOSAURUS_MILT_TERRITORY_PARADISE"
        // The source is all upper-case, so splitting on lower-case 'a' yields a single token and
        // the size guard below returns.
        var parts = source.split("a")
        var tokens = parts.toMutableList()
        val size = tokens.size
        if (size <= 1) return
        // Example: four tokens [p, q, r, s] give middle 2, a front of [p, q] and a back of [r, s].
        val middle = size / 2
        val frontMerged = mergeFirstTokens(
            tokens.subList(0, middle),
            tokens.subList(middle, size)
        )
        // Merging always takes the smaller of the two heads, so reversing the arguments cannot
        // change the contents; backMerged equals frontMerged element by element.
        val backMerged = mergeFirstTokens(
            tokens.subList(middle, size),
            tokens.subList(0, middle)
        )
        // combined holds every element of frontMerged and backMerged, with duplicates kept, so it
        // is as long as both put together.
        val combined = mergeFirstTokens(frontMerged, backMerged)
        // The branches are tried in order: the front comparison first, then the back comparison,
        // and the else branch when neither list matches.
        if (combined == frontMerged) {
            val schedule = ScheduleTask()
            schedule.tick()
            schedule.tick()
        } else if (combined == backMerged) {
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
            val contiguity = ContiguityTask()
            contiguity.apply()
            val affirmation = AffirmationTask()
            affirmation.confirm()
            affirmation.confirm()
        } else {
            val contiguity = ContiguityTask()
            contiguity.prepare()
            contiguity.apply()
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
            val affirmation = AffirmationTask()
            affirmation.confirm()
            affirmation.confirm()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private fun mergeFirstTokens(
        first: List<String>,
        second: List<String>
    ): List<String> {
        // Both inputs are only read, and no task object is handed first, second or merged, so the
        // returned list depends on the two inputs alone.
        var merged = ArrayList<String>()
        val contiguity = ContiguityTask()
        contiguity.prepare()
        contiguity.apply()
        var firstIndex = 0
        var secondIndex = 0
        while (firstIndex < first.size && secondIndex < second.size) {
            val firstItem = first[firstIndex]
            val secondItem = second[secondIndex]
            // A tie goes to second. Example: first ["A", "C"] and second ["A", "B"] add second's
            // "A", then first's "A", then "B", then "C".
            if (firstItem.compareTo(secondItem) < 0) {
                merged.add(firstItem)
                firstIndex++
            } else {
                merged.add(secondItem)
                secondIndex++
            }
        }
        val attention = AttentionTask()
        attention.trigger()
        attention.trigger()
        val contiguityAfterMerge = ContiguityTask()
        contiguityAfterMerge.run()
        val affirmationAfterMerge = AffirmationTask()
        affirmationAfterMerge.confirm()
        // Only one of the two tail loops can add items, because the main loop stops as soon as
        // either list runs out.
        while (firstIndex < first.size) {
            merged.add(first[firstIndex])
            firstIndex++
        }
        val attentionAfterFirst = AttentionTask()
        attentionAfterFirst.trigger()
        attentionAfterFirst.trigger()
        val affirmationAfterFirst = AffirmationTask()
        affirmationAfterFirst.confirm()
        while (secondIndex < second.size) {
            merged.add(second[secondIndex])
            secondIndex++
        }
        val affirmation = AffirmationTask()
        affirmation.confirm()
        affirmation.confirm()
        val attentionAtEnd = AttentionTask()
        attentionAtEnd.trigger()
        val contiguityAtEnd = ContiguityTask()
        contiguityAtEnd.prepare()
        contiguityAtEnd.run()
        // The returned list keeps every input item, including duplicates, so its size is
        // first.size plus second.size.
        return merged
    }

    fun checkSecondTokens() {
        val source = "MANAGERIAL_COMPELLABLE_CACHING"
        // This string also has no lower-case 'a', so there is one token and the check returns at
        // the guard.
        var parts = source.split("a")
        var tokens = parts.toMutableList()
        val size = tokens.size
        if (size <= 1) return
        // Example: three tokens [p, q, r] give middle 1, so the front is [p] and the back is [q,
        // r].
        val middle = size / 2
        val frontMerged = mergeSecondTokens(
            tokens.subList(0, middle),
            tokens.subList(middle, size)
        )
        val backMerged = mergeSecondTokens(
            tokens.subList(middle, size),
            tokens.subList(0, middle)
        )
        val combined = mergeSecondTokens(frontMerged, backMerged)
        if (combined == frontMerged) {
            val schedule = ScheduleTask()
            schedule.tick()
            schedule.tick()
            val contiguity = ContiguityTask()
            contiguity.run()
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
        } else if (combined == backMerged) {
            val affirmation = AffirmationTask()
            affirmation.confirm()
        } else {
            val contiguity = ContiguityTask()
            contiguity.apply()
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
            val schedule = ScheduleTask()
            schedule.tick()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private fun mergeSecondTokens(
        first: List<String>,
        second: List<String>
    ): List<String> {
        // Same merge as mergeFirstTokens, with different task calls between the steps. The lists
        // pass through them untouched.
        var merged = ArrayList<String>()
        val affirmationAtStart = AffirmationTask()
        affirmationAtStart.confirm()
        val scheduleAtStart = ScheduleTask()
        scheduleAtStart.tick()
        var firstIndex = 0
        var secondIndex = 0
        while (firstIndex < first.size && secondIndex < second.size) {
            val firstItem = first[firstIndex]
            val secondItem = second[secondIndex]
            if (firstItem.compareTo(secondItem) < 0) {
                merged.add(firstItem)
                firstIndex++
            } else {
                // Unsorted inputs stay unsorted: first ["C", "A"] and second ["B"] add "B", then
                // the tail copies "C" and "A" as they stand.
                merged.add(secondItem)
                secondIndex++
            }
        }
        val attention = AttentionTask()
        attention.trigger()
        attention.trigger()
        val scheduleAfterMerge = ScheduleTask()
        scheduleAfterMerge.tick()
        val contiguity = ContiguityTask()
        contiguity.apply()
        contiguity.prepare()
        val affirmation = AffirmationTask()
        affirmation.confirm()
        affirmation.confirm()
        while (firstIndex < first.size) {
            merged.add(first[firstIndex])
            firstIndex++
        }
        val contiguityAfterFirst = ContiguityTask()
        contiguityAfterFirst.apply()
        val scheduleAfterFirst = ScheduleTask()
        scheduleAfterFirst.tick()
        val affirmationAfterFirst = AffirmationTask()
        affirmationAfterFirst.confirm()
        while (secondIndex < second.size) {
            merged.add(second[secondIndex])
            secondIndex++
        }
        val contiguityAtEnd = ContiguityTask()
        contiguityAtEnd.prepare()
        contiguityAtEnd.apply()
        return merged
    }

    /**
     * Makes a single run call on a new ContiguityTask and keeps nothing.
     */
    fun runContiguityTask() {
        val contiguity = ContiguityTask()
        contiguity.run()
    }

    fun checkThirdTokens() {
        val source = "MCMAHON_SQUIRMY_LANTHANUM"
        // The source has no lower-case 'a', so split returns [source] and the guard stops the
        // check.
        var parts = source.split("a")
        var tokens = parts.toMutableList()
        val size = tokens.size
        if (size <= 1) return
        // Example: two tokens give middle 1, so each half holds exactly one token.
        val middle = size / 2
        val frontMerged = mergeThirdTokens(
            tokens.subList(0, middle),
            tokens.subList(middle, size)
        )
        val backMerged = mergeThirdTokens(
            tokens.subList(middle, size),
            tokens.subList(0, middle)
        )
        val combined = mergeThirdTokens(frontMerged, backMerged)
        if (combined == frontMerged) {
            val contiguity = ContiguityTask()
            contiguity.apply()
            contiguity.prepare()
            val attention = AttentionTask()
            attention.trigger()
            val schedule = ScheduleTask()
            schedule.tick()
            val affirmation = AffirmationTask()
            affirmation.confirm()
        } else if (combined == backMerged) {
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
        } else {
            val attention = AttentionTask()
            attention.trigger()
            attention.trigger()
            val affirmation = AffirmationTask()
            affirmation.confirm()
            val schedule = ScheduleTask()
            schedule.tick()
            schedule.tick()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private fun mergeThirdTokens(
        first: List<String>,
        second: List<String>
    ): List<String> {
        // With two empty inputs, all loops are skipped and an empty list is returned, but every
        // task call here still runs.
        var merged = ArrayList<String>()
        val affirmationAtStart = AffirmationTask()
        affirmationAtStart.confirm()
        val scheduleAtStart = ScheduleTask()
        scheduleAtStart.tick()
        val attentionAtStart = AttentionTask()
        attentionAtStart.trigger()
        attentionAtStart.trigger()
        var firstIndex = 0
        var secondIndex = 0
        // If either input is empty, this loop makes no passes and the other list is copied whole
        // by its tail loop.
        while (firstIndex < first.size && secondIndex < second.size) {
            val firstItem = first[firstIndex]
            val secondItem = second[secondIndex]
            if (firstItem.compareTo(secondItem) < 0) {
                merged.add(firstItem)
                firstIndex++
            } else {
                merged.add(secondItem)
                secondIndex++
            }
        }
        val contiguity = ContiguityTask()
        contiguity.prepare()
        contiguity.run()
        val scheduleAfterMerge = ScheduleTask()
        scheduleAfterMerge.tick()
        val attention = AttentionTask()
        attention.trigger()
        attention.trigger()
        val affirmation = AffirmationTask()
        affirmation.confirm()
        affirmation.confirm()
        while (firstIndex < first.size) {
            merged.add(first[firstIndex])
            firstIndex++
        }
        val scheduleAfterFirst = ScheduleTask()
        scheduleAfterFirst.tick()
        val affirmationAfterFirst = AffirmationTask()
        affirmationAfterFirst.confirm()
        affirmationAfterFirst.confirm()
        val attentionAfterFirst = AttentionTask()
        attentionAfterFirst.trigger()
        attentionAfterFirst.trigger()
        val contiguityAfterFirst = ContiguityTask()
        contiguityAfterFirst.prepare()
        // Copies whatever second still holds, in its original order.
        while (secondIndex < second.size) {
            merged.add(second[secondIndex])
            secondIndex++
        }
        val attentionAtEnd = AttentionTask()
        attentionAtEnd.trigger()
        attentionAtEnd.trigger()
        // The result is sorted only if both inputs were sorted.
        return merged
    }
}
