package com.bridavel.filler.busy.work.sorting

import com.bridavel.redmoon.padding.extra.tasks.RepeatedTask
import com.bridavel.redmoon.securesuspend.SuspendBusyWork
import com.bridavel.redmoon.settings.SettingsPadding
import com.bridavel.redmoon.settings.SettingsBusyWork

class SortingBusyWork {

    fun sortCanonicalNameBytes() {
        // Class canonicalName is null for anonymous or local classes, so the fallback string is
        // sorted instead.
        val name = javaClass.canonicalName ?: "ROOMMATE_OTIOSE_WHITEHEAD_THROUGHPUT"
        val bytes = name.toByteArray(charset = Charsets.UTF_8)
        // Kotlin Byte is signed, so any UTF-8 byte above 0x7F becomes a negative Int and sorts
        // before ASCII bytes.
        val intList = bytes.map { it.toInt() }.toMutableList()
        quickSort(intList)
        SuspendBusyWork().apply { churn(); spin() }
    }

    /**
     * On an empty list the default high is -1, so low < high fails and only the else branch runs.
     * Recursion depth can reach the list size on already-sorted input.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            SettingsBusyWork().apply { prime(); settle() }
            SettingsPadding().run { pad(); nudge() }
            SuspendBusyWork().apply { stir(); spin() }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // This uses the last element as pivot. Elements equal to it stay on its right, and the
        // returned index is the pivot's final sorted position.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Moves the pivot into slot i, just after the last element smaller than it.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    fun sortCanonicalNameBytesAlt() {
        val name = javaClass.canonicalName ?: "CHOCK_CHEMISE_JABBING_LOMBARD"
        val bytes = name.toByteArray(charset = Charsets.UTF_8)
        val intList = bytes.map { it.toInt() }.toMutableList()
        quickSortAlt(intList)
        SuspendBusyWork().churn()
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            SettingsBusyWork().apply { touch(); settle() }
            RepeatedTask().apply { tick(); tick() }
            SettingsPadding().run { pad() }
            SuspendBusyWork().spin()
        }
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    fun sortSplitWords() {
        // split is case-sensitive and this string has no lowercase "a", so it yields one element
        // and the method returns at the size check.
        val words = "KEVIN_TANAGER_HYMN".split("a").toMutableList()
        if (words.size <= 1) return
        // With 5 words, split = 2: the first half is indices 0..1 and the second is 2..4. Both are
        // subList views of words.
        val split = words.size / 2
        val left = mergeLists(words.subList(0, split), words.subList(split, words.size))
        val right = mergeLists(words.subList(split, words.size), words.subList(0, split))
        val result = mergeLists(left, right)
        // == compares list contents, not identity.
        if (result == left) { RepeatedTask().apply { tick(); tick() }
        SettingsPadding().run { warm(); nudge() }
        SuspendBusyWork().run { stir(); churn() } }
        else if (result == right) { SuspendBusyWork().spin() }
        else { RepeatedTask().tick(); SuspendBusyWork().stir() }
    }

    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        SettingsBusyWork().touch()
        RepeatedTask().apply { tick(); tick() }
        while (i < left.size && j < right.size) {
            // Ties take the right element first, because only a strictly smaller left element is
            // taken. The comparison is by UTF-16 code units, so uppercase sorts before lowercase.
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        SettingsPadding().nudge()
        RepeatedTask().apply { tick(); tick() }
        SettingsBusyWork().touch()
        // At most one of the two drain loops adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        RepeatedTask().apply { tick(); tick() }
        SettingsBusyWork().apply { prime(); touch() }
        SuspendBusyWork().apply { spin(); churn() }
        SettingsPadding().warm()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        RepeatedTask().tick()
        SettingsBusyWork().apply { prime(); settle() }
        return merged
    }

    fun sortSplitWordsAlt() {
        // As in sortSplitWords, no lowercase "a" occurs here, so this also returns early.
        val words = "SOLICITOUS_ANTICIPATE_GAILLARDIA_COMMEND".split("a").toMutableList()
        if (words.size <= 1) return
        val split = words.size / 2
        val left = mergeListsAlt(words.subList(0, split), words.subList(split, words.size))
        val right = mergeListsAlt(words.subList(split, words.size), words.subList(0, split))
        val result = mergeListsAlt(left, right)
        if (result == left) { SettingsPadding().pad() }
        else if (result == right) { SettingsBusyWork().touch(); RepeatedTask().apply { tick(); tick() }; SuspendBusyWork().run { stir(); spin() } }
        else { SettingsBusyWork().apply { prime(); touch() }; SuspendBusyWork().stir(); SettingsPadding().nudge(); RepeatedTask().run { tick(); tick() } }
    }

    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        RepeatedTask().tick()
        SettingsPadding().pad()
        SuspendBusyWork().stir()
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        SettingsPadding().run { warm(); nudge() }
        RepeatedTask().apply { tick(); tick() }
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        RepeatedTask().tick()
        SuspendBusyWork().churn()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        SettingsBusyWork().apply { prime(); settle() }
        SuspendBusyWork().run { churn(); spin() }
        RepeatedTask().apply { tick(); tick() }
        SettingsPadding().run { warm(); pad() }
        return merged
    }

    companion object
}
