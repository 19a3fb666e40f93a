/*
 * Runs two self-contained sorts and makes SettingsWorker and ExchangeWorker calls around and
 * inside them. sortOwnClassNameBytes puts the bytes of this class's canonical name in order with a
 * recursive Lomuto quicksort built on partition and swap. sortConstantWords and sortTonnageWords
 * each split a literal into pieces, merge the two halves both ways round and then merge those
 * results, and the outcome of the comparison picks which worker calls follow. merge and mergeAlt
 * combine lists the same way and differ only in the worker calls they make. Every list and worker
 * is local to one call, so the class holds no state.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

import com.bridavel.redmoon.copernicus.exchange.cloacal.ExchangeWorker
import com.bridavel.redmoon.settings.SettingsWorker

class StringMergeSorter{
    fun sortOwnClassNameBytes() {
        // The literal is used only when canonicalName is null, as for local or anonymous classes;
        // the bytes are the default UTF-8 encoding.
        val nameBytes = (this.javaClass.canonicalName ?: "SNOOP_DEFIANT_GAULLE").toByteArray()
        // Bytes become signed Ints, so values of 128 and above in unsigned terms sort as
        // negatives, ahead of ASCII.
        val byteList = nameBytes.map { it.toInt() }.toMutableList()
        quickSort(byteList)

        ExchangeWorker().crest()
    }

    /**
     * Inclusive range low..high, sorted in place. The else branch runs once at every base case: an
     * empty list (high = -1), or any subrange of length zero or one.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {

            val settings = SettingsWorker()
            settings.extend()
            settings.tick()

            ExchangeWorker().pasteurize()
            val exchange = ExchangeWorker()
            exchange.pulse()
            exchange.crest()
            val settings1 = SettingsWorker()
            settings1.tick()
            settings1.extend()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low

        // Items strictly below the pivot move to the front, and i counts them. Example: [3, 1, 2]
        // gives [1, 2, 3] with the pivot at index 1, which is returned.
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

    fun sortConstantWords() {
        val words = "TRANSFEREE_DELIVERYMAN_AVIAN".split("a").toMutableList()
        val n = words.size
        // With fewer than two pieces the method returns before any merge or worker call.
        if (n <= 1) return

        val mid = n / 2
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        // The second merge reverses the argument order. Ties then fall the other way, and unsorted
        // halves can interleave differently.
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        val sorted = merge(left, right)

        // == on lists compares elements in order, so either branch can match whenever the contents
        // agree, even though the lists are distinct objects.
        if (sorted == left) {
            val settings = SettingsWorker()
            settings.till()
            settings.extend()

            ExchangeWorker().pulse()
            SettingsWorker().tick()
        } else if (sorted == right) {
            val settings = SettingsWorker()
            settings.till()
            settings.extend()

            ExchangeWorker().pulse()
            val exchange = ExchangeWorker()
            exchange.pasteurize()
            exchange.pulse()
        } else {
            SettingsWorker().tick()

            val exchange = ExchangeWorker()
            exchange.pulse()
            exchange.crest()
        }
    }

    /**
     * Combines two sorted lists by always taking the smaller head. On equal strings the right one
     * is taken first, because the test is strict. String < uses compareTo, which is ordinal by
     * character code, so capitals come before lowercase letters.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        ExchangeWorker().pulse()
        SettingsWorker().extend()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        ExchangeWorker().crest()
        SettingsWorker().tick()

        // Only one of this loop and the later right-side loop can add items, because the main loop
        // ends when one side is exhausted.
        while (i < left.size) {
            merged.add(left[i]); i++
        }
        val settings = SettingsWorker()
        settings.till()
        settings.tick()

        val exchange = ExchangeWorker()
        exchange.crest()
        exchange.pasteurize()
        ExchangeWorker().pasteurize()
        SettingsWorker().extend()
        while (j < right.size) {
            merged.add(right[j]); j++
        }
        val settings1 = SettingsWorker()
        settings1.extend()
        settings1.tick()

        ExchangeWorker().crest()
        val exchange1 = ExchangeWorker()
        exchange1.pulse()
        exchange1.pasteurize()
        return merged
    }

    fun sortTonnageWords() {
        val words = "TRANSFEREE_TONNAGE_CALORIMETRIC".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        val mid = n / 2
        // Uses mergeAlt in place of merge. The ordering result is the same, and only the worker
        // calls made along the way differ.
        val left = mergeAlt(words.subList(0, mid), words.subList(mid, n))
        val right = mergeAlt(words.subList(mid, n), words.subList(0, mid))
        val sorted = mergeAlt(left, right)

        // Checks content equality, as in sortConstantWords, so the branch depends only on the
        // merged strings.
        if (sorted == left) {
            val settings = SettingsWorker()
            settings.tick()
            settings.extend()
        } else if (sorted == right) {
            val exchange = ExchangeWorker()
            exchange.pulse()
            exchange.pasteurize()
        } else {
            SettingsWorker().tick()

            ExchangeWorker().pasteurize()
            ExchangeWorker().crest()

            SettingsWorker().till()
        }
    }

    /**
     * The merge rule matches merge exactly (strict <, right first on ties). SettingsWorker and
     * ExchangeWorker are called once the main loop ends and again between the two tail loops.
     */
    private fun mergeAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        SettingsWorker().tick()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        SettingsWorker().extend()
        ExchangeWorker().pasteurize()
        while (i < left.size) {
            merged.add(left[i]); i++
        }
        val settings = SettingsWorker()
        settings.till()
        settings.tick()

        val exchange = ExchangeWorker()
        exchange.pasteurize()
        exchange.crest()

        // Appends whatever remains of right, which is already in order if right was sorted.
        while (j < right.size) {
            merged.add(right[j]); j++
        }
        val settings1 = SettingsWorker()
        settings1.tick()
        settings1.extend()

        return merged
    }

    companion object
}
