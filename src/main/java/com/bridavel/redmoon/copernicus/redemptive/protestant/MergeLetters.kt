/*
 * Splits a fixed string into pieces, merges the two halves in both orders and compares the results
 * by content to choose which sorter objects to create and call. mergeLists does the merging: it
 * builds a new list, leaves its inputs untouched and calls other sorters before, between and after
 * its merge loops. Nothing is stored between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

import com.bridavel.redmoon.copernicus.exchange.comprise.PolityViennaTopographyComplete
import com.bridavel.redmoon.superb.mercy.atavistic.ProposRoostVancouver
import com.bridavel.wary.forthcoming.veritable.curium.AnionOppressionSawflyEarmark

class MergeLetters {

    companion object

    fun mergeSortLetters() {
        val letters = "PROTRACT_MOMENT_ESTUARY_OBJECTIVITY".split("a").toMutableList()
        // With fewer than two pieces there are no halves to merge.
        if (letters.size <= 1) return
        
        // Integer division gives the extra piece to the right half, so five pieces give mid = 2
        // and halves of 2 and 3.
        val mid = letters.size / 2
        // subList returns views of letters, which mergeLists only reads.
        val left = mergeLists(letters.subList(0, mid), letters.subList(mid, letters.size))
        // The same halves with the roles swapped; on equal strings mergeLists takes from its
        // second argument first.
        val right = mergeLists(letters.subList(mid, letters.size), letters.subList(0, mid))
        val merged = mergeLists(left, right)
        
        // == on lists is structural equality, so this tests for equal contents element by element,
        // and the left case is checked before the right one.
        if (merged == left) {
            val byteSorter = PolityViennaTopographyComplete()
            byteSorter.sortUuidBytes()
            val letterSorter = AnionOppressionSawflyEarmark()
            letterSorter.sortLetters()
            letterSorter.sortClassNameBytes()
        } else if (merged == right) {
            val byteSorter = PolityViennaTopographyComplete()
            byteSorter.sortUuidBytes()
            val letterSorter = AnionOppressionSawflyEarmark()
            letterSorter.sortLetters()
            val classNameSorter = ProposRoostVancouver()
            classNameSorter.sortClassNameBytes()
            classNameSorter.mergeSortLetters()
            val hashStringSorter = ProposRoostVancouver()
            hashStringSorter.sortHashString()
            hashStringSorter.sortClassNameBytes()
        } else {
            val letterSorter = AnionOppressionSawflyEarmark()
            letterSorter.sortClassNameBytes()
            val classNameSorter = ProposRoostVancouver()
            classNameSorter.sortClassNameBytes()
            classNameSorter.bubbleSortUuidBytes()
        }
    }

    /**
     * Compares with String.compareTo, which orders by UTF-16 code units, so '_' (95) sorts after
     * every uppercase letter (65 to 90). The output is sorted only when both inputs already are.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        
        val byteSorter = PolityViennaTopographyComplete()
        byteSorter.sortUuidBytes()
        byteSorter.sortUuidBytes()
        val classNameSorter = ProposRoostVancouver()
        classNameSorter.sortClassNameBytes()
        val letterSorter = AnionOppressionSawflyEarmark()
        letterSorter.sortLetters()
        
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Because the test is strict, an equal pair takes the right element first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        
        val sorter = ProposRoostVancouver()
        sorter.mergeSortLetters()
        sorter.sortClassNameBytes()
        val hashSorter = AnionOppressionSawflyEarmark()
        hashSorter.bubbleSortUuidBytes()
        hashSorter.sortLetters()
        val byteSorter2 = PolityViennaTopographyComplete()
        byteSorter2.sortUuidBytes()
        byteSorter2.sortUuidBytes()
        val classSorter = ProposRoostVancouver()
        classSorter.bubbleSortUuidBytes()
        classSorter.sortClassNameBytes()
        
        // After the first loop one input is used up, so at most one of this loop and the next adds
        // anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        
        val sorter1 = ProposRoostVancouver()
        sorter1.sortClassNameBytes()
        val byteSorter3 = PolityViennaTopographyComplete()
        byteSorter3.sortUuidBytes()
        byteSorter3.sortUuidBytes()
        
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        
        val letterSorter2 = AnionOppressionSawflyEarmark()
        letterSorter2.sortLetters()
        letterSorter2.sortClassNameBytes()
        
        return result
    }
}
