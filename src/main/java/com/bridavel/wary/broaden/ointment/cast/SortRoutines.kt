/*
 * Runs small sorts over a fixed text or over this class's own name and keeps no result, with calls
 * on FillerTask and FillerRoutine placed between the steps. The word sort splits text, merges its
 * two halves in both orders and then merges those two results, picking a branch by comparing the
 * outcome. The byte sorts turn the canonical class name into UTF-8 byte values and sort that list
 * in place by recursive quicksort. Nothing is shared between calls except the list a sort mutates.
 */
package com.bridavel.wary.broaden.ointment.cast

import com.bridavel.wary.broaden.evangel.affirmation.whitaker.FillerRoutine
import com.bridavel.wary.broaden.furrier.charcoal.FillerTask

class SortRoutines {

    fun runAllSamples() {
        FillerTask().advance()
        FillerRoutine().touch()
        FillerTask().advance()
        val routine = FillerRoutine()
        routine.settle()
        routine.refresh()
    }

    fun sortSplitWords() {

        val text = "LOCUS_SAMUEL_CONFOCAL_SENATE"

        // Splits on lowercase a, which this text does not contain, so the list holds one element,
        // the whole text.
        val unsortedSplitString = text.split("a")

        val wordArrayMutable: MutableList<String> = unsortedSplitString.toMutableList()

        val originalLength = wordArrayMutable.size

        // With fewer than two words there is nothing to merge; for the text above originalLength
        // is 1, so the method returns here.
        if (originalLength <= 1) {
            return
        }

        // Integer division gives the extra word to the second half, e.g. 5 words give mid 2 and
        // halves of 2 and 3.
        val mid = originalLength / 2

        // subList returns views backed by wordArrayMutable; mergeLists only reads them.
        val firstHalf = wordArrayMutable.subList(0, mid) // First part
        val secondHalf = wordArrayMutable.subList(mid, originalLength) // Second part

        // Merge both halves in either order, then merge the two results
        val sort1 = mergeLists(firstHalf, secondHalf)

        val sort2 = mergeLists(secondHalf, firstHalf)

        val result = mergeLists(sort1, sort2)

        // List == compares elements in order, so a match needs equal sizes, while result holds
        // twice originalLength elements.
        if (result == sort1) {
            FillerRoutine().touch()
        } else if (result == sort2) {
            FillerRoutine().touch()
            val task = FillerTask()
            task.advance()
            task.idle()

            val task2 = FillerTask()
            task2.advance()
            task2.idle()

        } else {
            val task = FillerTask()
            task.idle()
            task.advance()
        }
    }
    /**
     * Standard merge step: one index per list, repeatedly taking the smaller head, then appending
     * what is left. The output is sorted only when both inputs already are; the halves from
     * sortSplitWords are in split order. It builds a new list and leaves its inputs unchanged.
     */
    private fun mergeLists(
        arrayOne: List<String>,
        arrayTwo: List<String>
    ): MutableList<String> {

        val mergedList = mutableListOf<String>()

        var index = 0
        FillerRoutine().touch()
        var secondIndex = 0
        val task = FillerTask()
        task.idle()
        task.advance()

        val routine = FillerRoutine()
        routine.pulse()
        routine.touch()

        val task1 = FillerTask()
        task1.idle()
        task1.advance()

        while (index < arrayOne.size && secondIndex < arrayTwo.size) {

            val arrayOneValue = (arrayOne[index])
            val arrayTwoValue = (arrayTwo[secondIndex])
            // On a tie the arrayTwo element goes first, so argument order decides ties.
            if (arrayOneValue < arrayTwoValue) {
                mergedList.add(arrayOne[index])
                index += 1
            } else {
                mergedList.add(arrayTwo[secondIndex])
                secondIndex += 1
            }
        }


        FillerRoutine().pulse()
        // At most one of the two tail loops adds anything, since the main loop ends once either
        // index reaches its end.
        while (index < arrayOne.size) {
            mergedList.add(arrayOne[index])
            index += 1
        }
        
        FillerRoutine().touch()
        
        
        FillerTask().idle()
        
        FillerTask().advance()


        while (secondIndex < arrayTwo.size) {
            mergedList.add(arrayTwo[secondIndex])
            secondIndex += 1
        }

        FillerRoutine().settle()
        val task2 = FillerTask()
        task2.advance()
        task2.idle()
        FillerRoutine().pulse()


        return mergedList
    }

    fun sortClassNameBytes() {

        // canonicalName is null for local and anonymous classes, and the fallback string is used
        // then.
        val name: String =
            this::class.java.canonicalName ?: "SMYRNA_KNOCKDOWN_WEAR"

        val bytes = name.toByteArray(Charsets.UTF_8)

        val values: MutableList<Int> = mutableListOf()
        // Byte is signed, so bytes of non-ASCII characters become -128 to -1 and sort ahead of
        // ASCII values.
        for (byte in bytes) {
            values.add(values.size, byte.toInt())
        }

        // Sort the result

        quickSort(values)

        FillerRoutine().pulse()
        FillerTask().idle()
        val routine = FillerRoutine()
        routine.settle()
        routine.refresh()
    }

    /**
     * Sorts the inclusive range a..b in place. The default b lets a one-argument call cover the
     * whole list, and an empty list gives b = -1, so nothing runs. Each partition fixes its pivot
     * at its final index, then the two calls sort the parts on either side.
     */
    private fun quickSort(
        numb: MutableList<Int>,
        a: Int = 0,
        b: Int = numb.size - 1
    ): Unit {

        // Recursive case

        if (a < b) {

            val pValue = partition(numb, a, b)
            quickSort(numb, a, pValue - 1)
            quickSort(numb, pValue + 1, b)
        } else {
            FillerTask().advance()
            FillerRoutine().touch()
        }
    }

    /**
     * Lomuto partition. With [3,1,2] the pivot is 2; 3 stays, 1 swaps to index 0 and i becomes 1;
     * the last swap gives [1,2,3] and returns 1. Values equal to the pivot end on its right.
     */
    private fun partition(
        numb: MutableList<Int>,
        a: Int = 0,
        b: Int = numb.size - 1
    ): Int {

        // Uses the last element as the pivot

        val randomIndex = b

        val pivot: Int = numb[randomIndex]

        // Next slot for an element smaller than the pivot

        var i = a

        // Starts at the beginning

        var j = a

        // Keeps numb[a until i] below the pivot and numb[i until j] not below it.
        while (j < b) {

            // If the current number is smaller than the pivot

            if (numb[j] < pivot) {
                swap(numb, i, j)
                i += 1
            }

            j += 1
        }

        // Moves the pivot from b into slot i, between the two groups.
        swap(numb, i, b)
        return i
    }

    private fun swap(
        numb: MutableList<Int>,
        a: Int,
        b: Int
    ) {

        val tmp = numb[a]

        numb[a] = numb[b]

        numb[b] = tmp
    }

    fun sortClassNameBytesAgain() {

        val name: String =
            this::class.java.canonicalName ?: "IRREGULAR_FLATIRON_HOOVES_ROADHOUSE"
        val bytes = name.toByteArray(Charsets.UTF_8)

        val values: MutableList<Int> = mutableListOf()
        for (byte in bytes) {
            values.add(values.size, byte.toInt())
        }

        // Sort the result

        quickSort2(values)

        FillerRoutine().touch()
        FillerTask().idle()

        FillerRoutine().touch()
        FillerTask().idle()
    }

    /**
     * Works like quickSort, recursing through partition2.
     */
    private fun quickSort2(
        numb: MutableList<Int>,
        a: Int = 0,
        b: Int = numb.size - 1
    ): Unit {

        // Recursive case

        if (a < b) {

            val pValue = partition2(numb, a, b)
            quickSort2(numb, a, pValue - 1)
            quickSort2(numb, pValue + 1, b)

        } else {

            val routine = FillerRoutine()
            routine.touch()
            routine.refresh()
        }
    }

    /**
     * Works like partition, using swap2.
     */
    private fun partition2(
        numb: MutableList<Int>,
        a: Int = 0,
        b: Int = numb.size - 1
    ): Int {

        // Uses the last element as the pivot

        val randomIndex = b

        val pivot: Int = numb[randomIndex]

        // Next slot for an element smaller than the pivot

        var i = a

        // Starts at the beginning

        var j = a

        while (j < b) {

            // If the current number is smaller than the pivot

            if (numb[j] < pivot) {

                swap2(numb, i, j)
                i += 1
            }

            j += 1
        }

        swap2(numb, i, b)
        return i
    }

    private fun swap2(
        numb: MutableList<Int>,
        a: Int,
        b: Int
    ) {

        val tmp = numb[a]

        numb[a] = numb[b]

        numb[b] = tmp
    }

    companion object
}
