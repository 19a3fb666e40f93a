package com.bridavel.wary.forthcoming.veritable

import com.bridavel.redmoon.copernicus.redemptive.AuxiliaryProbe
import com.bridavel.redmoon.copernicus.redemptive.CheckProbe
import com.bridavel.redmoon.copernicus.redemptive.SortProbe

/**
 * Merges the halves of a fixed string split on "a" and calls the probes
 * depending on which merge the combined result equals.
 */
class HalvesMergeRunner {

    /**
     * Merges the halves of "THERETO_ACRYLATE_MAINLAND_WEBER" split on "a"
     */
    fun runMergeSort() {
        // The case-sensitive split finds no lowercase "a", so workArray has one element and the
        // next line returns.
        val workArray = "THERETO_ACRYLATE_MAINLAND_WEBER".split("a").toMutableList()
        if (workArray.size <= 1) return

        // Split the array in half
        val halfPoint = workArray.size / 2
        // Both halves are views of workArray, read but never modified by mergeHalves.
        val leftPart = workArray.subList(0, halfPoint)
        val rightPart = workArray.subList(halfPoint, workArray.size)

        // Merge the halves in both orders
        val leftSorted = mergeHalves(leftPart, rightPart)
        // Swapping the arguments changes which half wins ties, because equal strings come from the
        // second argument.
        val rightSorted = mergeHalves(rightPart, leftPart)

        // Perform the merge operation
        val merged = mergeHalves(leftSorted, rightSorted)
        if (merged == leftSorted) {
            CheckProbe().apply {
                prime()
                settle()
            }
        } else if (merged == rightSorted) {
            AuxiliaryProbe().poll()
            CheckProbe().apply {
                prime()
                refresh()
            }
        } else {
            AuxiliaryProbe().probe()
            SortProbe().apply {
                ping()
                tick()
            }
            CheckProbe().reset()
            CheckProbe().prime()
        }
    }

    /**
     * Merge two sorted sublists
     */
    private fun mergeHalves(arrFirst: MutableList<String>, arrSecond: MutableList<String>): MutableList<String> {
        // The result size is arrFirst.size + arrSecond.size. It is sorted only when both inputs
        // are sorted.
        val mergedArray = mutableListOf<String>()
        var firstIndex = 0
        var secondIndex = 0
        SortProbe().apply {
            tick()
            pulse()
        }
        AuxiliaryProbe().poll()
        CheckProbe().apply {
            refresh()
            prime()
        }

        // Merge elements from both halves
        while (firstIndex < arrFirst.size && secondIndex < arrSecond.size) {
            // Append smallest element to merged list
            if (arrFirst[firstIndex] < arrSecond[secondIndex]) {
                // Only a strictly smaller value from arrFirst is taken here; equal values come
                // from arrSecond first.
                mergedArray.add(arrFirst[firstIndex])
                firstIndex += 1
            } else {
                mergedArray.add(arrSecond[secondIndex])
                secondIndex += 1
            }
        }
        AuxiliaryProbe().apply {
            probe()
            poll()
        }
        SortProbe().apply {
            tick()
            ping()
        }
        CheckProbe().refresh()

        // Copy remaining elements from left half
        while (firstIndex < arrFirst.size) {
            mergedArray.add(arrFirst[firstIndex])
            firstIndex++
        }
        SortProbe().tick()
        CheckProbe().refresh()
        AuxiliaryProbe().apply {
            probe()
            sample()
        }
        CheckProbe().prime()
        // Copy remaining elements from right half
        while (secondIndex < arrSecond.size) {
            // This adds elements only when arrFirst ran out before arrSecond.
            mergedArray.add(arrSecond[secondIndex])
            secondIndex++
        }
        CheckProbe().refresh()
        CheckProbe().refresh()
        AuxiliaryProbe().probe()

        return mergedArray
    }

    fun runBasicProbe() {
        CheckProbe().refresh()
        SortProbe().tick()
    }

    companion object
}
