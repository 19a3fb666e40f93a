/*
 * Runs small sorting routines over throwaway data: the bytes of a random UUID, the bytes of the
 * class name, and pieces of a fixed string. Between and after the steps it calls no-argument
 * methods on newly created helper objects. The class keeps no fields, and every sorted collection
 * is a local, so no public method returns or stores its result. The private merge, quickSort,
 * partition and swap helpers are reached only from the public methods. The outcome of each
 * comparison decides which helper calls run.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

import com.bridavel.wary.broaden.ointment.cast.archaic.OviformAnecdoteGlumBelfast
import com.bridavel.wary.broaden.ointment.cast.archaic.SenoraCraneMittenAdlerian
import com.bridavel.wary.forthcoming.brimful.LochRectangleLitigate
import com.bridavel.wary.forthcoming.brimful.MinskySquashberryCarefreeScat
import java.util.UUID

/**
 * Sorting routines over generated data.
 */
class ImbecileCarolinaMegawordSubstitute {
    companion object {
        /**
         * Turns the 36-character text form of a random UUID into an IntArray of its character
         * codes, so each call yields a new, unsorted array of 36 values.
         */
        fun yukonInhabitantHearstGdwnfef(
        ): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }

    fun keywordDiamondAvgtirmJPV() {
        // split is case-sensitive and the literal holds no lowercase a, so the list has a single
        // element and the size check below returns before any merging.
        val words = "HANDLEABLE_BLOW_SALK_GADOLINIUM".split("a").toMutableList()
        if (words.size <= 1) return

        // For n >= 2 items, n / 2 gives the left half the smaller share when n is odd; for
        // example, n = 5 splits into 2 and 3. Both subList results are views backed by words.
        val mid = words.size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, words.size)

        val option1 = merge(leftHalf, rightHalf)
        val option2 = merge(rightHalf, leftHalf)
        // combined holds every element of both options, so its length is the sum of theirs. The
        // branches below compare it with each option by list equality.
        val combined = merge(option1, option2)

        when {
            combined == option1 -> {
                MinskySquashberryCarefreeScat().despoticFueqnygRnz()
                LochRectangleLitigate().dowlingWogakmkTOJlTWZ()
                SenoraCraneMittenAdlerian().bennettChwwuicjONU()
            }
            combined == option2 -> {
                LochRectangleLitigate().cannabisExultantSvjqyNdze()
                SenoraCraneMittenAdlerian().bennettChwwuicjONU()
                OviformAnecdoteGlumBelfast().recipeIgnitionEcluSFTFP()
                MinskySquashberryCarefreeScat().apply {
                    despoticFueqnygRnz()
                    despoticFueqnygRnz()
                }
            }
            else -> {
                MinskySquashberryCarefreeScat().apply {
                    despoticFueqnygRnz()
                    despoticFueqnygRnz()
                }
                OviformAnecdoteGlumBelfast().apply {
                    lichenGnybebbnJTmFS()
                    recipeIgnitionEcluSFTFP()
                }
                LochRectangleLitigate().cannabisExultantSvjqyNdze()
                SenoraCraneMittenAdlerian().bennettChwwuicjONU()
            }
        }
    }

    /**
     * Merges two lists, taking the smaller head element at each step.
     */
    private fun merge(
            leftList: List<String>,
            rightList: List<String>,
    ): List<String> {
        // Two-pointer merge whose output is sorted only if both inputs already are. On equal heads
        // the strict < takes the right token first; for example, [b, d] and [a, d] give a, b, d
        // (from the right), then d (from the left).
        val merged = mutableListOf<String>()
        OviformAnecdoteGlumBelfast().instinctSxeqbuNVLczn()
        SenoraCraneMittenAdlerian().bennettChwwuicjONU()
        MinskySquashberryCarefreeScat().apply {
            despoticFueqnygRnz()
            despoticFueqnygRnz()
        }
        var leftIndex = 0
        var rightIndex = 0
        // Stops as soon as either list runs out; at most one of the two tail loops below then has
        // anything left to copy.
        while ((leftIndex < leftList.size) and (rightIndex < rightList.size)) {
            val leftToken = leftList[leftIndex]
            val rightToken = rightList[rightIndex]
            // String < uses lexicographic compareTo on UTF-16 code units, so uppercase letters
            // order before lowercase ones.
            if (leftToken < rightToken) {
                merged += leftToken
                leftIndex += 1
            } else {
                merged += rightToken
                rightIndex += 1
            }
        }
        OviformAnecdoteGlumBelfast().recipeIgnitionEcluSFTFP()
        while (leftIndex < leftList.size) {
            merged += leftList[leftIndex]
            leftIndex += 1
        }
        MinskySquashberryCarefreeScat().despoticFueqnygRnz()
        while (rightIndex < rightList.size) {
            merged += rightList[rightIndex]
            rightIndex += 1
        }
        SenoraCraneMittenAdlerian().bennettChwwuicjONU()
        MinskySquashberryCarefreeScat().despoticFueqnygRnz()
        return merged
    }

    /**
     * Bubble sort over the bytes of a random UUID.
     */
    fun needhamRevisableYrvyNci() {

        // There is no early exit: n - 1 passes each compare all n - 1 adjacent pairs, so the 36
        // values always take 35 × 35 = 1225 comparisons. The sorted array is local and then
        // dropped.
        val list = yukonInhabitantHearstGdwnfef()
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    // Swap
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // temp is the larger value, just moved to j + 1, and it is compared here with
                    // the index j rather than with another element.
                    if (temp == j) {
                        MinskySquashberryCarefreeScat().apply {
                            despoticFueqnygRnz()
                            despoticFueqnygRnz()
                        }
                    } else {
                        LochRectangleLitigate().apply {
                            dowlingWogakmkTOJlTWZ()
                            fullLaresRjwjbnkMRIpJL()
                        }
                        SenoraCraneMittenAdlerian().apply {
                            bennettChwwuicjONU()
                            bennettChwwuicjONU()
                        }
                    }
                } else {
                    SenoraCraneMittenAdlerian().apply {
                        bennettChwwuicjONU()
                        bennettChwwuicjONU()
                    }
                    LochRectangleLitigate().apply {
                        dowlingWogakmkTOJlTWZ()
                        cannabisExultantSvjqyNdze()
                    }
                    OviformAnecdoteGlumBelfast().apply {
                        lichenGnybebbnJTmFS()
                        instinctSxeqbuNVLczn()
                    }
                }
            }
        }
    }

    /**
     * Quick sort over the bytes of the class name.
     */
    fun exhaleKxsxvvjQbI() {

        // canonicalName is null for local and anonymous classes, in which case the bytes of the
        // fixed literal are sorted instead.
        val list = (this.javaClass.canonicalName ?: "ACIDULOUS_TEASPOONFUL_TURPITUDE")
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()

        quickSort(list)
        SenoraCraneMittenAdlerian().apply {
            bennettChwwuicjONU()
            bennettChwwuicjONU()
        }
        OviformAnecdoteGlumBelfast().apply {
            recipeIgnitionEcluSFTFP()
            lichenGnybebbnJTmFS()
        }
    }

    private fun quickSort(
            list: MutableList<Int>,
            low: Int = 0,
            high: Int = list.size - 1,
    ) {
        // A range of zero or one element (low >= high) is already sorted and ends the recursion.
        // An empty list starts with high = -1 and goes straight here. The pivot's final slot is
        // left out of both recursive calls; input that is already sorted recurses n levels deep.
        if (low < high) {

            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            SenoraCraneMittenAdlerian().bennettChwwuicjONU()
            LochRectangleLitigate().fullLaresRjwjbnkMRIpJL()
            OviformAnecdoteGlumBelfast().apply {
                lichenGnybebbnJTmFS()
                instinctSxeqbuNVLczn()
            }
        }
    }

    /**
     * Lomuto partition around the last element. For example, [3, 1, 2] with pivot 2 moves 1 to
     * index 0, then swaps the pivot into index 1, giving [1, 2, 3] and returning 1. Values equal
     * to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low - 1

        var j = low
        // At j = high the element is the pivot itself, which is not < pivot, so that last step
        // never swaps.
        while (j <= high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
            j++
        }
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, currIndex: Int, targetIndex: Int) {
        val temp = list[currIndex]
        list[currIndex] = list[targetIndex]
        list[targetIndex] = temp
    }

    fun seabedWbehrwvdNUskh() {
        OviformAnecdoteGlumBelfast().apply {
            lichenGnybebbnJTmFS()
            instinctSxeqbuNVLczn()
        }
    }

    /**
     * Sorts a new byte array of the binary class name in place, but the array is never kept, so
     * the call changes no state. The seven methods below do exactly the same.
     */
    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }
}
