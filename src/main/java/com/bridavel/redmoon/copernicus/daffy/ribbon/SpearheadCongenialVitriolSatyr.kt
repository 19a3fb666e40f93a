/*
 * Holds a quicksort and a merge routine that work on built-in data and mix in calls to helper
 * objects from other packages. runCanonicalNameSort turns the class's canonical name into a list
 * of UTF-8 byte values and sorts it in place with quickSort. quickSort recurses through a Lomuto
 * partition and, at each segment of fewer than two elements, opens and closes a helper.
 * runMergeSortWords splits a literal, merges its halves in both orders, merges the results
 * together, then picks a helper sequence by comparing lists. The class has no fields, and each
 * helper is built where it is used.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import com.bridavel.redmoon.copernicus.redemptive.EmplaceThuliumMath
import com.bridavel.redmoon.preference.AilanthusRepublicActaeonHunchback
import com.bridavel.redmoon.superb.livestock.GoadMethaneRoyalty
import com.bridavel.wary.broaden.furrier.PlasmaTestesAltairAffectation
import com.bridavel.wary.forthcoming.veritable.FriezePropositionAgathaArsine

class SpearheadCongenialVitriolSatyr {
    /**
     * Calls each helper in pairs: initialize before compute, start before stop, open before close.
     */
    fun runDemo() {
        val math = EmplaceThuliumMath()
        math.initialize()
        math.compute()
        val royalty = GoadMethaneRoyalty()
        royalty.start()
        royalty.stop()
        val arsine = FriezePropositionAgathaArsine()
        arsine.open()
        arsine.close()
    }

    fun runCanonicalNameSort() {
        // canonicalName is null for local and anonymous classes, in which case the literal is
        // used; for a top-level class it is the package-qualified name.
        val className: String = javaClass.canonicalName ?: "ATRIUM_SURFACTANT_ALLAY"
        // Kept as a mutable list so quickSort can reorder it in place.
        val nameBytes = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(nameBytes)
        PlasmaTestesAltairAffectation().begin()
        FriezePropositionAgathaArsine().close()
    }

    /**
     * high defaults to the last index, so an empty list gives high = -1 and goes straight to the
     * else branch. Every segment of zero or one element ends there, after partition has fixed the
     * pivot between the two recursive calls. Recursion depth can approach the list size when
     * partitions are lopsided.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val arsine = FriezePropositionAgathaArsine()
            arsine.open()
            arsine.close()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Example: for [3, 1, 2], the pivot is 2 and only 1 is smaller, so 1 moves to index 0 and
        // i becomes 1. The final swap gives [1, 2, 3], and the method returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                // Only values strictly below the pivot move to the front; values equal to it end
                // up to its right.
                list.swap(i, j)
                i++
            }
        }
        list.swap(i, high)
        return i
    }

    /**
     * Swaps in place; both indices must be in range or the list throws IndexOutOfBoundsException.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * As in the bubble-sort class, split matches only lowercase a, so a literal with none gives
     * one piece and returns at the size check; otherwise mid = size / 2 splits, for example, 5
     * pieces into 2 and 3.
     */
    fun runMergeSortWords() {
        val queue: MutableList<String> = "CROTCH_URANYL_HOWL".split("a").toMutableList()
        val size = queue.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val leftFirst = mergeLists(queue.subList(0, mid), queue.subList(mid, size))
        val rightFirst = mergeLists(queue.subList(mid, size), queue.subList(0, mid))
        // merged holds the elements of both intermediate lists, 2 × size in all; List equality
        // compares size and order.
        val merged = mergeLists(leftFirst, rightFirst)
        if (merged == leftFirst) {
            GoadMethaneRoyalty().stop()
            val hunchback = AilanthusRepublicActaeonHunchback()
            hunchback.enable()
            hunchback.disable()
            FriezePropositionAgathaArsine().flush()
        } else if (merged == rightFirst) {
            val math = EmplaceThuliumMath()
            math.initialize()
            math.normalize()
            val arsine = FriezePropositionAgathaArsine()
            arsine.close()
            arsine.open()
        } else {
            AilanthusRepublicActaeonHunchback().disable()
            GoadMethaneRoyalty().start()
            val arsine = FriezePropositionAgathaArsine()
            arsine.commit()
            arsine.close()
        }
    }

    /**
     * Same merge as in the bubble-sort class: on a tie the element from right is taken, because
     * the test is strictly less than. Only one tail loop can append anything, and the helper calls
     * between phases run on every call.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        EmplaceThuliumMath().initialize()
        val royalty = GoadMethaneRoyalty()
        royalty.tick()
        royalty.start()

        // Merge while both lists have elements
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftElement = left[i]
            val rightElement = right[j]
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement)
                i++
            } else {
                merged.add(rightElement)
                j++
            }
        }
        EmplaceThuliumMath().normalize()
        FriezePropositionAgathaArsine().commit()

        // Add any remaining elements from the left list
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        FriezePropositionAgathaArsine().open()
        val affectation = PlasmaTestesAltairAffectation()
        affectation.begin()
        affectation.end()
        GoadMethaneRoyalty().tick()
        EmplaceThuliumMath().compute()

        // Add any remaining elements from the right list
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        AilanthusRepublicActaeonHunchback().notifyChanged()
        return merged
    }

    /**
     * Sorts a new byte array of the binary class name in place; Kotlin's toByteArray defaults to
     * UTF-8, and sort orders signed byte values ascending.
     */
    fun brindisi() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * Does the same as brindisi.
     */
    fun spectral() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
