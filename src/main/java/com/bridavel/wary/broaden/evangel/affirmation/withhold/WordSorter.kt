/*
 * Holds four independent sorts over fixed data, each ending in Daffy and Cast helper calls. Three
 * of them split a text on a lowercase "a" and merge the halves three times with their own merge
 * variant. They then pick a helper branch by comparing the merges. The variants share one
 * two-pointer merge and differ only in the helpers run around its loops. sortCanonicalName instead
 * turns the class name into UTF-8 byte values and sorts them in place with a recursive Lomuto
 * quicksort built from quickSort, partition and swap.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

import com.bridavel.redmoon.copernicus.daffy.DaffyFiller
import com.bridavel.redmoon.copernicus.daffy.DaffyPadding
import com.bridavel.wary.broaden.ointment.cast.CastFiller

class WordSorter {

    fun sortResistorWords() {
        // Splitting is case-sensitive; with no lowercase "a" the list has one element, and the
        // method returns before any merge or helper call.
        val data = "RESISTOR_NEWBOLD_SHIPSHAPE".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        val left = data.subList(0, middle)
        val right = data.subList(middle, data.size)
        // The halves are merged twice with the arguments swapped; both outputs hold the same
        // strings and differ only in which side's equal strings come first.
        val sortedLeft = mergeLists(left, right)
        val sortedRight = mergeLists(right, left)
        val sortedData = mergeLists(sortedLeft, sortedRight)
        // List == checks equal size and equal elements in order, not identity.
        if (sortedData == sortedLeft) {
            val daffyFiller = DaffyFiller()
            daffyFiller.lift()
            daffyFiller.soak()
            val daffyPadding = DaffyPadding()
            daffyPadding.hover()
            daffyPadding.nudge()
            val castFiller = CastFiller()
            castFiller.ponder()
            castFiller.ponder()
        } else if (sortedData == sortedRight) {
            DaffyFiller().soak()
            val castFiller = CastFiller()
            castFiller.ponder()
            castFiller.ponder()
            val daffyPadding = DaffyPadding()
            daffyPadding.wrap()
            daffyPadding.nudge()
        } else {
            val daffyFiller = DaffyFiller()
            daffyFiller.burn()
            daffyFiller.lift()
            DaffyPadding().hover()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val daffyFiller = DaffyFiller()
        daffyFiller.soak()
        daffyFiller.burn()
        CastFiller().ponder()
        // Runs while both inputs have items; for left [b, d] and right [a, d] it emits a, then b,
        // then right's d on the tie, leaving left's d for the tail loop.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val castFiller = CastFiller()
        castFiller.ponder()
        castFiller.ponder()
        DaffyPadding().hover()
        // At most one tail loop adds anything, because the first loop stops only once one side is
        // used up; an input not sorted ascending carries its own order into the output.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        CastFiller().ponder()
        val secondDaffyFiller = DaffyFiller()
        secondDaffyFiller.soak()
        secondDaffyFiller.lift()
        val daffyPadding = DaffyPadding()
        daffyPadding.nudge()
        daffyPadding.wrap()
        val thirdDaffyFiller = DaffyFiller()
        thirdDaffyFiller.lift()
        thirdDaffyFiller.burn()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        CastFiller().ponder()
        val secondDaffyPadding = DaffyPadding()
        secondDaffyPadding.nudge()
        secondDaffyPadding.hover()
        DaffyFiller().lift()
        DaffyPadding().hover()
        return result
    }

    fun sortCockcrowWords() {
        // Same split, merge and compare flow as sortResistorWords, using mergeListsAlt; only the
        // helper calls per branch differ.
        val data = "COCKCROW_MEGATON_LOOKUP_FROZEN".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        val left = data.subList(0, middle)
        val right = data.subList(middle, data.size)
        val sortedLeft = mergeListsAlt(left, right)
        val sortedRight = mergeListsAlt(right, left)
        val sortedData = mergeListsAlt(sortedLeft, sortedRight)
        if (sortedData == sortedLeft) {
            DaffyFiller().lift()
            val daffyPadding = DaffyPadding()
            daffyPadding.hover()
            daffyPadding.wrap()
            val castFiller = CastFiller()
            castFiller.ponder()
            castFiller.ponder()
            CastFiller().ponder()
        } else if (sortedData == sortedRight) {
            val daffyPadding = DaffyPadding()
            daffyPadding.nudge()
            daffyPadding.hover()
        } else {
            DaffyFiller().burn()
            CastFiller().ponder()
            val daffyPadding = DaffyPadding()
            daffyPadding.hover()
            daffyPadding.rattle()
            val castFiller = CastFiller()
            castFiller.ponder()
            castFiller.ponder()
        }
    }

    /**
     * Same merge rule as mergeLists, with ties taken from right and the leftovers appended, left
     * before right.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        DaffyPadding().hover()
        val castFiller = CastFiller()
        castFiller.ponder()
        castFiller.ponder()
        val daffyFiller = DaffyFiller()
        daffyFiller.burn()
        daffyFiller.lift()
        val secondDaffyFiller = DaffyFiller()
        secondDaffyFiller.burn()
        secondDaffyFiller.lift()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        CastFiller().ponder()
        val thirdDaffyFiller = DaffyFiller()
        thirdDaffyFiller.lift()
        thirdDaffyFiller.soak()
        val daffyPadding = DaffyPadding()
        daffyPadding.hover()
        daffyPadding.rattle()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        DaffyFiller().lift()
        val secondCastFiller = CastFiller()
        secondCastFiller.ponder()
        secondCastFiller.ponder()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        DaffyPadding().nudge()
        val thirdCastFiller = CastFiller()
        thirdCastFiller.ponder()
        thirdCastFiller.ponder()
        val fourthDaffyFiller = DaffyFiller()
        fourthDaffyFiller.lift()
        fourthDaffyFiller.soak()
        return result
    }

    fun sortSarsaparillaWords() {
        val data = "SARSAPARILLA_CONAKRY_GRACE".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        val left = data.subList(0, middle)
        val right = data.subList(middle, data.size)
        val sortedLeft = mergeListsPlain(left, right)
        val sortedRight = mergeListsPlain(right, left)
        val sortedData = mergeListsPlain(sortedLeft, sortedRight)
        if (sortedData == sortedLeft) {
            DaffyFiller().lift()
            DaffyPadding().rattle()
        } else if (sortedData == sortedRight) {
            val daffyFiller = DaffyFiller()
            daffyFiller.burn()
            daffyFiller.soak()
        } else {
            DaffyFiller().soak()
            val castFiller = CastFiller()
            castFiller.ponder()
            castFiller.ponder()
        }
    }

    /**
     * Same merge rule as mergeLists; strings are ordered by compareTo, and ties come from right.
     */
    private fun mergeListsPlain(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val castFiller = CastFiller()
        castFiller.ponder()
        castFiller.ponder()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val daffyPadding = DaffyPadding()
        daffyPadding.nudge()
        daffyPadding.hover()
        CastFiller().ponder()
        val daffyFiller = DaffyFiller()
        daffyFiller.lift()
        daffyFiller.burn()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        CastFiller().ponder()
        val secondDaffyFiller = DaffyFiller()
        secondDaffyFiller.burn()
        secondDaffyFiller.lift()
        val secondDaffyPadding = DaffyPadding()
        secondDaffyPadding.hover()
        secondDaffyPadding.wrap()
        val thirdDaffyPadding = DaffyPadding()
        thirdDaffyPadding.rattle()
        thirdDaffyPadding.wrap()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        DaffyPadding().hover()
        return result
    }

    fun sortCanonicalName() {
        // canonicalName is null for classes without one, such as anonymous or local classes, and
        // then the fallback text is used; toByteArray encodes as UTF-8, giving one Int per encoded
        // byte.
        val data = (this::class.java.canonicalName
            ?: "UPWIND_BLARE_APACHE").toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the whole list in place; for an empty list end is -1, and quickSort returns at
        // once through its else branch.
        quickSort(data, 0, data.size - 1)
        CastFiller().ponder()
        DaffyPadding().rattle()
        DaffyFiller().soak()
    }

    private fun quickSort(data: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            // p is the pivot's final index and is left out of both recursive ranges, so each range
            // shrinks by at least one; input already in order recurses once per element.
            val p = partition(data, start, end)
            quickSort(data, start, p - 1)
            quickSort(data, p + 1, end)
        } else {
            CastFiller().ponder()
            DaffyPadding().wrap()
        }
    }

    // Lomuto partition around the last element
    private fun partition(data: MutableList<Int>, start: Int, end: Int): Int {
        // For [3, 1, 2] the pivot is 2; j=0 keeps 3, j=1 swaps 1 to index 0 and i becomes 1, and
        // the final swap gives [1, 2, 3] and returns 1.
        val pivot = data[end]
        var i = start
        // Invariant: start until i holds values below pivot, and i until j holds the rest; values
        // equal to pivot stay right.
        for (j in start until end) {
            if (data[j] < pivot) {
                swap(data, i, j)
                i++
            }
        }
        swap(data, i, end)
        return i
    }

    /**
     * When i equals j the list is unchanged, which happens in partition while no larger value has
     * been passed.
     */
    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val temp = data[i]
        data[i] = data[j]
        data[j] = temp
    }

    companion object
}
