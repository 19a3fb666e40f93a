/*
 * Turns this object's runtime canonical class name into its UTF-8 byte values and sorts them in
 * place with a recursive quick sort, then makes one call on a new RosenthalDribbleEclatOnerous.
 * Every quickSort range of at most one element runs the else branch, so those calls repeat once
 * per leaf of the recursion.
 */
package com.bridavel.wary.forthcoming.shearer

import com.bridavel.redmoon.copernicus.exchange.RosenthalDribbleEclatOnerous
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.LangeTritiumBelittle

/** Runs a quick sort algorithm on the class name. */
class SortingRunner {

    fun runSort() {
        // canonicalName is null for local and anonymous classes, and the literal is used then.
        val name = javaClass.canonicalName ?: "HUMANOID_PERVERT_DIRTY"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        RosenthalDribbleEclatOnerous().sociometricSfaxtsrMrCSRoR()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Ranges with low >= high take the else branch, including the empty one from an empty
        // list, where high is -1.
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            RosenthalDribbleEclatOnerous().sistineSaccharineQuoumwbBZiv()
            LangeTritiumBelittle().apply {
                thoroughLpohxeTHeE()
                mealtimeFvlmluffQCOjpA()
            }
            RosenthalDribbleEclatOnerous().sociometricSfaxtsrMrCSRoR()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot, and values strictly below it are swapped forward to i, so
        // values equal to it stay on the right. For example, [3,1,2] moves only 1, giving [1,3,2]
        // with i = 1, and the final swap yields [1,2,3] and returns 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    fun runChecks() {
        LangeTritiumBelittle().apply {
            thoroughLpohxeTHeE()
            mealtimeFvlmluffQCOjpA()
        }
        RosenthalDribbleEclatOnerous().sistineSaccharineQuoumwbBZiv()
        RosenthalDribbleEclatOnerous().apply {
            sistineSaccharineQuoumwbBZiv()
            sociometricSfaxtsrMrCSRoR()
        }
        LangeTritiumBelittle().thoroughLpohxeTHeE()
    }

    companion object
}
