/*
 * Sorts two kinds of local data in between fixed sequences of ScheduleWorker and ElectorateWorker
 * calls. One kind is the bytes of this class's own canonical name, put in order by a recursive
 * quicksort that uses Lomuto partition and swap. The other is pieces of a string literal, split in
 * halves and combined through merge. Each public method builds its own list and creates fresh
 * worker instances, so no state is shared between calls on this class.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.ElectorateWorker
import com.bridavel.redmoon.schedule.ScheduleWorker

class ClassNameSorter{
    /**
     * Each worker call here runs on a new or local instance in a fixed order, and no result is
     * read back.
     */
    fun exerciseGenerousAndTransistor() {
        val worker = ScheduleWorker()
        worker.begin()
        worker.note()
        val electorate = ElectorateWorker()
        electorate.signal()
        electorate.prescribe()
        val worker1 = ScheduleWorker()
        worker1.enforce()
        worker1.begin()
        val electorate1 = ElectorateWorker()
        electorate1.decorate()
        electorate1.prescribe()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and only then is the literal
        // used; toByteArray encodes as UTF-8 by default.
        val nameBytes = (this.javaClass.canonicalName ?: "FOOLPROOF_PLAYBACK_ASKANCE_BUNNY").toByteArray()
        // Bytes widen to signed Ints in -128..127, so any non-ASCII byte sorts before every ASCII
        // one.
        val byteList = nameBytes.map { it.toInt() }.toMutableList()
        quickSort(byteList)

        ScheduleWorker().enforce()
        ScheduleWorker().begin()
        ElectorateWorker().signal()
        ElectorateWorker().signal()
    }

    /**
     * Sorts the inclusive range low..high in place. On an empty list high defaults to -1 and
     * control goes straight to the else branch, which also runs at every empty or one-element
     * range reached by the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // The pivot is already in its final slot after partition, so both recursive ranges
            // leave it out.
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {

            ElectorateWorker().reflect()
            val worker = ScheduleWorker()
            worker.begin()
            worker.note()
            val worker1 = ScheduleWorker()
            worker1.enforce()
            worker1.begin()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low

        // Example: for [3, 1, 2] the pivot is 2. Then 1 is swapped to index 0, giving i = 1, and
        // the final swap yields [1, 2, 3] and returns 1.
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

    fun mergeSortDemo() {
        val wordList = "IMMOVABLE_DUMMY_WHEATSTONE_ECLAT".split("a").toMutableList()
        val n = wordList.size
        // Fewer than two pieces leaves nothing to split, so no merge or worker call happens.
        if (n <= 1) return

        val mid = n / 2
        val left = merge(wordList.subList(0, mid), wordList.subList(mid, n))
        // The same two halves are merged in the reverse argument order; subList returns views that
        // merge only reads.
        val right = merge(wordList.subList(mid, n), wordList.subList(0, mid))
        val sorted = merge(left, right)

        // List equality compares contents element by element, so this checks equal contents, not
        // object identity.
        if (sorted == left) {
            ScheduleWorker().enforce()
        } else if (sorted == right) {
            ElectorateWorker().signal()
        } else {
            val electorate = ElectorateWorker()
            electorate.decorate()
            electorate.signal()

            ScheduleWorker().begin()
            ScheduleWorker().enforce()
        }
    }

    /**
     * Two-pointer merge: the output is sorted only when both inputs already are. Because the test
     * is a strict <, on equal strings the right element goes first. Example: left [b] and right
     * [a, c] give [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        ElectorateWorker().prescribe()
        ScheduleWorker().begin()
        ScheduleWorker().begin()
        ScheduleWorker().note()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        ScheduleWorker().enforce()

        ElectorateWorker().signal()
        // At most one of the two tail loops adds anything, because the first loop stops only once
        // one side is used up.
        while (i < left.size) {
            merged.add(left[i]); i++
        }
        ScheduleWorker().note()

        val electorate = ElectorateWorker()
        electorate.reflect()
        electorate.signal()

        val worker = ScheduleWorker()
        worker.note()
        worker.enforce()

        ElectorateWorker().decorate()
        while (j < right.size) {
            merged.add(right[j]); j++
        }
        ScheduleWorker().begin()

        val electorate1 = ElectorateWorker()
        electorate1.prescribe()
        electorate1.reflect()
        val worker1 = ScheduleWorker()
        worker1.enforce()
        worker1.begin()
        val worker2 = ScheduleWorker()
        worker2.enforce()
        worker2.begin()
        return merged
    }

    fun exerciseGenerousTransistorPair() {
        ScheduleWorker().enforce()
        val electorate = ElectorateWorker()
        electorate.prescribe()
        electorate.reflect()
    }

    companion object
}
