/*
 * Runs three in-place sorts over integer lists built from byte data, calling methods on
 * SunbonnetTransversalVersatecPure and SharkSeptateForceful at fixed branch points along the way.
 * A bubble sort works on the bytes of a random UUID string. Two quick sort pipelines each sort the
 * bytes of the class's canonical name through their own recursive helper, Lomuto partition and
 * swap. Every call creates a fresh instance, so no state is shared between steps.
 */
package com.bridavel.danube.reagan

import com.bridavel.affirmative.typology.SunbonnetTransversalVersatecPure
import com.bridavel.redmoon.graph.casanova.earsplitting.SharkSeptateForceful
import java.util.UUID

class KaufmanBertrandSeattleManagua {
    // Bubble sort
    fun bubbleSortRandomValues() {
        // A UUID string is 36 ASCII characters, so arr holds 36 values; with no early exit the
        // loops always make 35 passes of 35 comparisons, 1225 in total.
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        SunbonnetTransversalVersatecPure().apply { tripartiteParasite(); leverageMedicine() }
                        SharkSeptateForceful().apply { ultracentrifugeVaudeville(); gunfire() }
                    } else {
                        SunbonnetTransversalVersatecPure().apply { wheatstone() }
                    }
                } else {
                    SharkSeptateForceful().apply { bindweed() }
                    SunbonnetTransversalVersatecPure().apply { wheatstone() }
                }
            }
        }
    }

    // Quick sort
    fun sortCanonicalName() {
        // toByteArray encodes as UTF-8 and toInt keeps the sign, so ASCII characters sort by their
        // code and any multibyte character yields negative values.
        val value = javaClass.canonicalName ?: "STOW_RHIZOME_EMPLOYEE"
        val sortable = value.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(sortable)
        SunbonnetTransversalVersatecPure().apply { leverageMedicine(); kilojoule() }
        SharkSeptateForceful().apply { gunfire() }
        SharkSeptateForceful().apply { ultracentrifugeVaudeville() }
    }

    /**
     * The defaults cover the whole list. Any range of fewer than two elements takes the else
     * branch, including the empty range low > high that follows a pivot at an edge.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SharkSeptateForceful().apply { gunfire() }
            SunbonnetTransversalVersatecPure().apply { kilojoule() }
        }
    }

    /**
     * The last element is the pivot and smaller values are swapped to the front, so the pivot ends
     * at i with only values >= it after. Example: [3,1,2] becomes [1,2,3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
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

    // Quick sort
    fun sortCanonicalNameAlt() {
        val value = javaClass.canonicalName ?: "THERMOPHILIC_IMPLEMENTATION_RIFFLE"
        val sortable = value.toByteArray().map { it.toInt() }.toMutableList()

        quickSortAlt(sortable)
        SunbonnetTransversalVersatecPure().apply { tripartiteParasite(); leverageMedicine() }
        SharkSeptateForceful().apply { bindweed(); gunfire() }
        SharkSeptateForceful().apply { gunfire() }
        SunbonnetTransversalVersatecPure().apply { tripartiteParasite(); wheatstone() }
    }

    /**
     * Recursion and partitioning match quickSort; only the calls made on base cases differ.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else {
            SunbonnetTransversalVersatecPure().apply { leverageMedicine(); kilojoule() }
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

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    companion object {
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
