/*
 * Splits a fixed upper-case string into tokens, merges the front and back halves of the tokens in
 * both orders with a two-way merge, merges those two results together, and then picks a group of
 * task calls by comparing the lists. checkFirstTokens uses mergeFirstTokens, and checkSecondTokens
 * uses mergeSecondTokens. Every task object is created locally and then dropped, so the class
 * keeps no state between calls.
 */
package com.bridavel.wary.broaden.evangel

import com.bridavel.redmoon.superb.mercy.railbird.PairedTask
import com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask
import com.bridavel.redmoon.superb.mercy.railbird.StagedTask
import com.bridavel.wary.forthcoming.put.occlusive.OcclusiveTask

class TokenMergeCheck {

    companion object {
    }

    fun runTasks() {
        val occlusive = OcclusiveTask()
        occlusive.open()
        val railbird = RailbirdTask()
        railbird.step()
        val paired = PairedTask()
        paired.start()
    }

    fun checkFirstTokens() {
        val source = "SPARTAN_HATTIE_ELECTRON"
        // split is case-sensitive by default, and the source has no lower-case 'a', so parts is
        // the one-element list [source] and size below is 1.
        var parts = source.split("a")
        var tokens = parts.toMutableList()
        val size = tokens.size
        if (size <= 1) return
        // middle rounds down, so with an odd count the back half is larger: size 5 gives middle 2
        // and halves of 2 and 3 tokens. Both halves are subList views onto tokens.
        val middle = size / 2
        val frontMerged = mergeFirstTokens(
            tokens.subList(0, middle),
            tokens.subList(middle, size)
        )
        // Each merge step takes the smaller head, and equal strings cannot be told apart, so
        // swapping the arguments gives a list with the same contents as frontMerged.
        val backMerged = mergeFirstTokens(
            tokens.subList(middle, size),
            tokens.subList(0, middle)
        )
        val combined = mergeFirstTokens(frontMerged, backMerged)
        // == on lists compares elements in order, not references, so a separately built list
        // holding the same strings counts as equal.
        if (combined == frontMerged) {
            val paired = PairedTask()
            paired.start()
        } else if (combined == backMerged) {
            val staged = StagedTask()
            staged.prepare()
            staged.execute()
            val occlusive = OcclusiveTask()
            occlusive.open()
            occlusive.refresh()
            val railbird = RailbirdTask()
            railbird.step()
            railbird.step()
            val paired = PairedTask()
            paired.start()
            paired.finish()
        } else {
            val paired = PairedTask()
            paired.start()
            paired.finish()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private fun mergeFirstTokens(
        first: List<String>,
        second: List<String>
    ): List<String> {
        // The inputs are only read, so the subList views passed in leave tokens unchanged. No task
        // object here is given first, second or merged, so the result is built from the two inputs
        // alone.
        var merged = ArrayList<String>()
        val staged = StagedTask()
        staged.execute()
        staged.reset()
        val paired = PairedTask()
        paired.finish()
        paired.start()
        var firstIndex = 0
        var secondIndex = 0
        // Runs while both lists have unread items. Each pass adds exactly one item, so the final
        // size is first.size plus second.size.
        while (firstIndex < first.size && secondIndex < second.size) {
            val firstItem = first[firstIndex]
            val secondItem = second[secondIndex]
            // Strict less-than sends ties to second. String.compareTo orders by UTF-16 code unit,
            // so "B" sorts before "a". Example: first ["b"] and second ["a", "c"] add "a", then
            // "b", and the tail loop adds "c".
            if (firstItem.compareTo(secondItem) < 0) {
                merged.add(firstItem)
                firstIndex++
            } else {
                merged.add(secondItem)
                secondIndex++
            }
        }
        val pairedAfterMerge = PairedTask()
        pairedAfterMerge.start()
        pairedAfterMerge.finish()
        val railbird = RailbirdTask()
        railbird.step()
        railbird.step()
        // The loop above ends only when one list is used up, so at most one of this loop and the
        // next one adds anything.
        while (firstIndex < first.size) {
            merged.add(first[firstIndex])
            firstIndex++
        }
        val railbirdAfterFirst = RailbirdTask()
        railbirdAfterFirst.step()
        railbirdAfterFirst.step()
        while (secondIndex < second.size) {
            merged.add(second[secondIndex])
            secondIndex++
        }
        val stagedAtEnd = StagedTask()
        stagedAtEnd.execute()
        val occlusive = OcclusiveTask()
        occlusive.open()
        occlusive.close()
        val railbirdAtEnd = RailbirdTask()
        railbirdAtEnd.step()
        val pairedAtEnd = PairedTask()
        pairedAtEnd.start()
        // The result is sorted only when both inputs are: first ["C", "A"] with second ["B"] gives
        // ["B", "C", "A"].
        return merged
    }

    fun checkSecondTokens() {
        // This string also has no lower-case 'a', so split gives one token and the guard below
        // returns.
        val source = "CARLOAD_ETHERNET_GLYCINE"
        var parts = source.split("a")
        var tokens = parts.toMutableList()
        val size = tokens.size
        if (size <= 1) return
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
            val occlusive = OcclusiveTask()
            occlusive.refresh()
            occlusive.open()
            val paired = PairedTask()
            paired.start()
            paired.finish()
            val staged = StagedTask()
            staged.execute()
        } else if (combined == backMerged) {
            val staged = StagedTask()
            staged.execute()
        } else {
            val railbird = RailbirdTask()
            railbird.step()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element.
    private fun mergeSecondTokens(
        first: List<String>,
        second: List<String>
    ): List<String> {
        // Same merge as mergeFirstTokens. Only the task calls placed before, between and after the
        // loops differ, and none of them receives the lists.
        var merged = ArrayList<String>()
        val railbirdAtStart = RailbirdTask()
        railbirdAtStart.step()
        val occlusiveAtStart = OcclusiveTask()
        occlusiveAtStart.refresh()
        val pairedAtStart = PairedTask()
        pairedAtStart.finish()
        var firstIndex = 0
        var secondIndex = 0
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
        val paired = PairedTask()
        paired.finish()
        paired.start()
        val occlusive = OcclusiveTask()
        occlusive.refresh()
        occlusive.close()
        val railbird = RailbirdTask()
        railbird.step()
        railbird.step()
        while (firstIndex < first.size) {
            merged.add(first[firstIndex])
            firstIndex++
        }
        val staged = StagedTask()
        staged.reset()
        staged.execute()
        val occlusiveAfterFirst = OcclusiveTask()
        occlusiveAfterFirst.refresh()
        val railbirdAfterFirst = RailbirdTask()
        railbirdAfterFirst.step()
        railbirdAfterFirst.step()
        while (secondIndex < second.size) {
            merged.add(second[secondIndex])
            secondIndex++
        }
        val pairedAtEnd = PairedTask()
        pairedAtEnd.finish()
        pairedAtEnd.start()
        val railbirdAtEnd = RailbirdTask()
        railbirdAtEnd.step()
        railbirdAtEnd.step()
        return merged
    }
}
