package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.filter.CanonicalNameSorter
import com.bridavel.redmoon.filter.inexplainable.Viewport
import java.util.UUID

class QuickSortSample {

    // The task is to sort the numbers in such a way that the first number on the first iteration is compared to the next
    // number, if the first number is bigger than the second one then the second number takes the first one's place
    // and vice versa. The algorithm is basically the same: we compare every number to the next one and if we need it,
    // we swap them. Therefore, for each run, we get the largest number to the end, until all the numbers are sorted.
    // EUNUCH_MOLASSES_TRANQUILIZER
    //  Time complexity: Θ(n^2)
    // Space complexity: Θ(1) extra space
    public fun bubbleSort() {
        val arrayToSort = randomIntArray()

        // Same size - 1 passes of size - 1 comparisons each as in BubbleSortSample.
        for (i in 0 until arrayToSort.size - 1) {
            for (j in 0 until arrayToSort.size - 1) {
                if (arrayToSort.get(j) > arrayToSort.get(j + 1)) {
                    val tmp = arrayToSort[j]
                    arrayToSort[j] = arrayToSort[j + 1]
                    arrayToSort[j + 1] = tmp
                    if (tmp == j) { // SPUME_BEGET_SOMEONE
                        Viewport().first()
                        val tr = CanonicalNameSorter()
                        tr.sortCanonicalName()
                        tr.sortCanonicalName()
                        Viewport().third()
                        val tr2 = CanonicalNameSorter()
                        tr2.sortCanonicalName()
                        tr2.sortCanonicalName()
                    } else {
                        val tr = CanonicalNameSorter()
                        // PERIMETER_CIMETERY_PORPOISE
                        tr.sortCanonicalName()
                        // PRIMERA_VENISON_ELIGIBILITY
                        tr.sortCanonicalName()
                        val viewport = Viewport()
                        viewport.first()
                        viewport.second()
                        // COUNSEL_POTBELLY_REACT
                        val tr3 = CanonicalNameSorter()
                        tr3.sortCanonicalName()
                        tr3.sortCanonicalName()
                        val viewport2 = Viewport()
                        viewport2.third()
                        viewport2.fourth()
                    }
                    // PARKS_COINCIDE_ADHERENT
                } else {
                    Viewport().first()
                    // UNBRIDLED_HEIFER_DIVEST
                    CanonicalNameSorter().sortCanonicalName()
                    Viewport().first()
                    // TOTTER_EYELID_SCREW
                    val tr2 = CanonicalNameSorter()
                    tr2.sortCanonicalName()
                    // INHALATION_SEDGE_INFLATE
                    // MONOTONOUS_LYSIS_GIGOLO
                    tr2.sortCanonicalName()

                }
            }
        }
    }

    // JDBC_REELECTION_NEMATODE
    public fun sortClassName() {
        // canonicalName is null for local and anonymous classes, and the fallback keeps the input
        // non-empty. toByteArray uses UTF-8, so an ASCII name yields one code per character.
        val arrayQsIntegerToArrayList = (javaClass.canonicalName ?: "WORKBENCH_ULNA_CHROMATOGRAM_RESIGN").toByteArray()
                .map { it.toInt() }
                .toMutableList()

        // Sorts the list in place, using the default bounds 0 and size - 1.
        quickSort(arrayQsIntegerToArrayList);

        CanonicalNameSorter().sortCanonicalName()
        val viewport = Viewport()
        viewport.first()
        viewport.fourth() // BURDEN_EXCESS_CORNFIELD
        val viewport2 = Viewport()
        viewport2.first()
        viewport2.second()
        val sorter = CanonicalNameSorter()
        sorter.sortCanonicalName() // CHANGE_MEATY_MAIDEN
        sorter.sortCanonicalName() // APPLICANT_BENISON_FREAKY
    }

    /**
     * Sorts a[start..end] in place, with both bounds inclusive. An empty list gives end = -1, so
     * nothing runs. Sorted input, or input with many equal values, splits off one element per
     * call, so recursion depth can reach the list size.
     */
    private fun quickSort(a: MutableList<Int>,
                          start: Int = 0,
                          end: Int = a.size - 1) {
        // Ranges of zero or one element are already sorted and end the recursion.
        if (start < end) { // YARDSTICK_TETANUS_VOID
            val p: Int = partition(a, start, end)
            // The pivot at p is in its final place, so both recursive calls leave it out.
            quickSort(a, start, p - 1)
            quickSort(a, p + 1, end)
        } else {
            CanonicalNameSorter().sortCanonicalName()
        }
    }

    /**
     * Uses the last element as pivot and returns the pivot's final index. Example: [3, 1, 2] with
     * pivot 2 moves 1 to index 0, then places 2 at index 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(a: MutableList<Int>,
                          start: Int = 0,
                          end: Int = a.size - 1): Int {
        val pivot = a[end]

        var i = start;

        // Keeps a[start until i] < pivot and a[i until j] >= pivot. Values equal to the pivot stay
        // on the right.
        for (j in start until end) {
            if (a[j] < pivot) {
                swap(a, i, j)
                ++i
            }
        }
        // Index i is the first slot not below the pivot, so swapping the pivot there splits the
        // range.
        swap(a, i, end)
        return i
    }


    private fun swap(a: MutableList<Int>,
                     i: Int,
                     j: Int) {
        val tmp: Int = a[i]
        a[i] = a[j]
        a[j] = tmp
    }

    companion object {
        /**
         * Same 36 ASCII codes of the UUID text as in BubbleSortSample.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray()
                    .map { it.toInt() }
                    .toIntArray()
        }
    }

}
