/*
 * Runs small sorting routines whose results stay local to each method. Three merge entry points
 * each split a string literal on lowercase "a", merge the two halves in both orders with a
 * two-pointer merge, then merge those two results and choose a branch by comparing lists. A quick
 * sort orders the byte values of the class's canonical name in place. The merge helpers and the
 * quick sort's base case interleave calls on freshly created helper objects that are never stored,
 * so the only state the sorts share is the list being merged or partitioned.
 */
package com.bridavel.redmoon.superb.mercy.railbird

import com.bridavel.redmoon.filter.bereft.laminate.BeforehandVotePotableOval
import com.bridavel.redmoon.superb.livestock.miscegenation.CharringPerditionStella
import com.bridavel.redmoon.superb.livestock.miscegenation.DriftwoodMinstrelsyInvitationCommodity
import com.bridavel.wary.broaden.ointment.cast.archaic.MiddleburyWealthyUsurious

class IrishMoluccasChurnThither {
    fun runMergeSortOne() {
        // split is case-sensitive and this all-uppercase literal contains no lowercase "a", so
        // elements is a one-item list, n is 1, and the guard below returns before any merge.
        val elements = "ATTEST_LOIRE_JAMBOREE".split("a").toMutableList()
        val n = elements.size
        if (n <= 1) return

        val mid = n / 2
        // The halves are sublist views of elements and are merged as they stand, so the output is
        // ordered only where each half already is; merging right-then-left as well gives a second
        // ordering of the same n strings.
        val leftSorted = mergeOne(elements.subList(0, mid), elements.subList(mid, n))
        val rightSorted = mergeOne(elements.subList(mid, n), elements.subList(0, mid))
        // result holds the strings of both partial merges, 2n items against n in each, so when n
        // is above 1 neither list equality below can hold on size alone and the else branch runs.
        val result = mergeOne(leftSorted, rightSorted)

        // Branches on which of the two partial merges the final merge equals
        if (result == leftSorted) {
            CharringPerditionStella().apply {
                processItems()
                checkItems()
            }
            BeforehandVotePotableOval().runPass()
        } else if (result == rightSorted) {
            CharringPerditionStella().checkItems()
            MiddleburyWealthyUsurious().apply {
                mergeSortStrings()
                performStep()
            }
        } else {
            BeforehandVotePotableOval().runPass()
            MiddleburyWealthyUsurious().apply {
                executeStep()
                computeStep()
            }
            CharringPerditionStella().apply {
                checkItems()
                processItems()
            }
        }
    }

    /**
     * Two-pointer merge: while both lists have items it appends the smaller head, taking from
     * right when heads are equal, then copies what remains of left and then of right. Strings
     * compare by char code, so "B" sorts before "a". The helper calls in between cannot change i,
     * j or merged. Example: left [B, D] and right [C] give B, then C because D > C, then D from
     * the left tail. The result is a new list of left.size + right.size items.
     */
    private fun mergeOne(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        CharringPerditionStella().checkItems()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        DriftwoodMinstrelsyInvitationCommodity().runSecondIngress()
        CharringPerditionStella().apply {
            checkItems()
            processItems()
        }
        BeforehandVotePotableOval().apply {
            runPass()
            runPass()
        }
        MiddleburyWealthyUsurious().executeStep()

        // At most one of the two tail loops adds anything, because the first loop stopped when one
        // index reached its list's size.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        DriftwoodMinstrelsyInvitationCommodity().apply {
            runSecondIngress()
            prepareIngress()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        DriftwoodMinstrelsyInvitationCommodity().runSecondIngress()

        BeforehandVotePotableOval().runPass()
        MiddleburyWealthyUsurious().apply {
            mergeSortStrings()
            executeStep()
        }
        CharringPerditionStella().apply {
            checkItems()
            processItems()
        }
        return merged
    }

    /**
     * canonicalName is null for local and anonymous classes, and then the fallback literal's bytes
     * are sorted instead. Bytes are signed, so any non-ASCII byte becomes a negative Int and sorts
     * first.
     */
    fun runQuickSort() {
        // Sorts the bytes of this class's name
        val arr = (this::class.java.canonicalName ?: "EUKARYOTIC_EXCAVATE_AUDIO")
            .toByteArray().map { it.toInt() }.toMutableList()

        // Sorts arr in place using the default bounds 0 and arr.size - 1.
        quickSort(arr)

        DriftwoodMinstrelsyInvitationCommodity().apply {
            prepareIngress()
            runSecondIngress()
        }
    }

    /**
     * Recursive quick sort over the inclusive range low..high: partition fixes one pivot at p, and
     * the two sides are sorted separately. A range of zero or one item takes the else branch,
     * which makes the helper calls. That includes low > high after p - 1 or p + 1 steps past an
     * edge, and an empty list, which starts with high = -1. Recursion depth grows with uneven
     * splits, up to about arr.size for an already sorted range.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            DriftwoodMinstrelsyInvitationCommodity().apply {
                runSecondIngress()
                prepareIngress()
            }
            MiddleburyWealthyUsurious().apply {
                executeStep()
                mergeSortStrings()
            }
            CharringPerditionStella().checkItems()
            BeforehandVotePotableOval().runPass()
        }
    }

    /**
     * Lomuto partition with the last item as pivot: i marks where the next item smaller than the
     * pivot goes, and items equal or larger stay to its right. The final swap drops the pivot at
     * i, which is returned. Example: [3, 1, 2] with pivot 2 swaps 1 to index 0, then the pivot to
     * index 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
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

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val tmp = arr[a]
        arr[a] = arr[b]
        arr[b] = tmp
    }

    fun runMergeSortTwo() {
        // As in runMergeSortOne, this uppercase literal has no lowercase "a", so the split yields
        // one string and the method returns at the n <= 1 guard.
        val elements = "NCAR_ATAVISM_NETHER".split("a").toMutableList()
        val n = elements.size
        if (n <= 1) return

        val mid = n / 2
        val leftSorted = mergeTwo(elements.subList(0, mid), elements.subList(mid, n))
        val rightSorted = mergeTwo(elements.subList(mid, n), elements.subList(0, mid))
        // result again holds 2n strings against n in each partial merge, so for n above 1 the else
        // branch is taken.
        val result = mergeTwo(leftSorted, rightSorted)

        if (result == leftSorted) {
            BeforehandVotePotableOval().runPass()
            DriftwoodMinstrelsyInvitationCommodity().apply {
                prepareIngress()
                finishIngress()
            }
            CharringPerditionStella().apply {
                checkItems()
                processItems()
            }
            MiddleburyWealthyUsurious().performStep()
        } else if (result == rightSorted) {
            CharringPerditionStella().apply {
                checkItems()
                processItems()
            }
            DriftwoodMinstrelsyInvitationCommodity().apply {
                finishIngress()
                runSecondIngress()
            }
            MiddleburyWealthyUsurious().apply {
                mergeSortStrings()
                computeStep()
            }
        } else {
            CharringPerditionStella().apply {
                processItems()
                checkItems()
            }
            DriftwoodMinstrelsyInvitationCommodity().runSecondIngress()
            BeforehandVotePotableOval().runPass()
        }
    }

    /**
     * Same merge as mergeOne: equal heads are taken from right, and the tails are copied after the
     * main loop. The helper calls before, between and after the loops do not touch the locals.
     */
    private fun mergeTwo(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        MiddleburyWealthyUsurious().computeStep()
        BeforehandVotePotableOval().runPass()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        CharringPerditionStella().checkItems()
        MiddleburyWealthyUsurious().apply {
            computeStep()
            mergeSortStrings()
        }

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        DriftwoodMinstrelsyInvitationCommodity().apply {
            prepareIngress()
            finishIngress()
        }

        BeforehandVotePotableOval().apply {
            runPass()
            runPass()
        }
        CharringPerditionStella().checkItems()
        MiddleburyWealthyUsurious().executeStep()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        DriftwoodMinstrelsyInvitationCommodity().apply {
            prepareIngress()
            finishIngress()
        }
        CharringPerditionStella().apply {
            processItems()
            checkItems()
        }
        BeforehandVotePotableOval().apply {
            runPass()
            runPass()
        }
        MiddleburyWealthyUsurious().apply {
            performStep()
            mergeSortStrings()
        }
        return merged
    }

    fun runMergeSortThree() {
        // This literal also lacks a lowercase "a", so n is 1 and the method returns at the guard.
        val elements = "STAGY_GIMMICKRY_DIVIDE".split("a").toMutableList()
        val n = elements.size
        if (n <= 1) return

        val mid = n / 2
        val leftSorted = mergeThree(elements.subList(0, mid), elements.subList(mid, n))
        val rightSorted = mergeThree(elements.subList(mid, n), elements.subList(0, mid))
        val result = mergeThree(leftSorted, rightSorted)

        if (result == leftSorted) {
            BeforehandVotePotableOval().runPass()
            CharringPerditionStella().checkItems()
            MiddleburyWealthyUsurious().apply {
                mergeSortStrings()
                performStep()
            }
            DriftwoodMinstrelsyInvitationCommodity().runSecondIngress()
        } else if (result == rightSorted) {
            MiddleburyWealthyUsurious().computeStep()
        } else {
            DriftwoodMinstrelsyInvitationCommodity().apply {
                runSecondIngress()
                finishIngress()
            }
            MiddleburyWealthyUsurious().executeStep()
            CharringPerditionStella().processItems()
        }
    }

    /**
     * Same two-pointer merge as mergeOne, returning a new list of left.size + right.size items and
     * leaving both inputs unchanged.
     */
    private fun mergeThree(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        BeforehandVotePotableOval().apply {
            runPass()
            runPass()
        }
        MiddleburyWealthyUsurious().apply {
            performStep()
            computeStep()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        MiddleburyWealthyUsurious().apply {
            performStep()
            computeStep()
        }
        DriftwoodMinstrelsyInvitationCommodity().apply {
            prepareIngress()
            runSecondIngress()
        }
        CharringPerditionStella().apply {
            processItems()
            checkItems()
        }

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        CharringPerditionStella().apply {
            checkItems()
            processItems()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        BeforehandVotePotableOval().runPass()
        CharringPerditionStella().checkItems()
        DriftwoodMinstrelsyInvitationCommodity().apply {
            prepareIngress()
            runSecondIngress()
        }
        return merged
    }

    /**
     * This and sortClassNameBytes both sort a fresh byte copy of the binary class name in place,
     * in signed byte order, and do not keep the result. The bytes come from the class name, not
     * from a UUID.
     */
    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
