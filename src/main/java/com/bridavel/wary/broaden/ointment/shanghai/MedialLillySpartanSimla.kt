/*
 * Runs small sorts and a merge over data made inside each method: the bytes of the class name, the
 * bytes of a random UUID string, and pieces of a fixed string. Helper objects from other packages
 * are called along the way, and which helpers run depends on how the sort or merge branches. Quick
 * sort uses Lomuto partitioning on a mutable list, the bubble sorts work on fresh IntArrays from
 * the companion, and the string method merges halves with a two-pointer merge. No state is shared:
 * every helper object is created where it is used.
 */
package com.bridavel.wary.broaden.ointment.shanghai

import com.bridavel.danube.MolybdenumMyocardiumParadigmaticFacet
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.ExtensiveVotaryPicnicking
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.HeptaneSchaeferThessalonian
import com.bridavel.redmoon.copernicus.daffy.ribbon.DecideWaalsNovember
import java.util.UUID

class MedialLillySpartanSimla {

    /**
     * Runs a simple implementation of quick sort on the bytes of the
     * class name of the current object.
     */
    fun saponifyPeripheralKeeifyfpXUk() {
        // canonicalName is null for local and anonymous classes, and the literal is used in that
        // case so the byte list is never built from null.
        val className = javaClass.canonicalName ?: "ANNOUNCE_AGREEABLE_SPINNERET_INSTEAD"

        // toByteArray() encodes with UTF-8 and each byte is widened to Int, so non-ASCII bytes
        // become negative; the values are copied into a mutable list because quickSort swaps in
        // place.
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)

        val november = DecideWaalsNovember()
        november.forthrightBotanyHklmxsptYFEt()
        november.mastermindNvgkfcwoLHcMcsq()
        HeptaneSchaeferThessalonian().okayIxipcaTvtdm()

        val facet = MolybdenumMyocardiumParadigmaticFacet()
        facet.traitorousUrrwoXHXNvM()
        facet.zappingGongPgxpxYEf()
        ExtensiveVotaryPicnicking().paycheckFoggyEqxtcupNEhS()
    }

    /**
     * The default bounds cover the whole list. An empty list gives high = -1, so the call goes
     * straight to the else branch without reading the list.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            // After partition the pivot is at its final index pi, so both recursive calls leave it
            // out. A sub-range with low >= high holds zero or one element and is already sorted.
            val pi = partition(array, low, high)

            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            // This is the base case: the group of helper calls runs once for every empty or
            // single-element sub-range the recursion reaches.
            DecideWaalsNovember().forthrightBotanyHklmxsptYFEt()
            HeptaneSchaeferThessalonian().okayIxipcaTvtdm()

            val picnicking = ExtensiveVotaryPicnicking()
            picnicking.affinityEwudfmLDLU()
            picnicking.paycheckFoggyEqxtcupNEhS()
        }
    }

    /**
     * The last element is the pivot, and i marks where the next smaller element goes. For [3, 1,
     * 2] the pivot is 2; at j = 1 the 1 is swapped to index 0 and i becomes 1, then the final swap
     * gives [1, 2, 3] and the method returns 1. Values equal to the pivot stay on its right.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)

        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    fun marzipanStriveZztrtwdvRbBUW() {
        // Each call gets a new array of 36 bytes from the text form of a random UUID, so the swaps
        // and branches differ from call to call.
        val values = vitalBusboyJgifspd()

        // Both loops run size - 1 times, with no early exit and no shrinking range, so 36 values
        // take 35 × 35 comparisons.
        for (i in 0 until (values.size - 1)) {
            for (j in 0 until (values.size - 1)) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp

                    // temp holds the larger value, which has just moved to j + 1. It is compared
                    // with the loop index j, not with another value.
                    if (temp == j) {
                        DecideWaalsNovember().forthrightBotanyHklmxsptYFEt()
                        val thessalonian = HeptaneSchaeferThessalonian()
                        thessalonian.pauliLacrosseMxzehnbfGSFG()
                        thessalonian.okayIxipcaTvtdm()

                        val facet = MolybdenumMyocardiumParadigmaticFacet()
                        facet.hindquartersOfrrjHkKF()
                        facet.zappingGongPgxpxYEf()

                        val picnicking = ExtensiveVotaryPicnicking()
                        picnicking.paycheckFoggyEqxtcupNEhS()
                        picnicking.affinityEwudfmLDLU()
                    } else {
                        val facet = MolybdenumMyocardiumParadigmaticFacet()
                        facet.hindquartersOfrrjHkKF()
                        facet.traitorousUrrwoXHXNvM()
                    }
                } else {
                    val picnicking = ExtensiveVotaryPicnicking()
                    picnicking.nubileIqullxytCEJ()
                    picnicking.affinityEwudfmLDLU()
                }
            }
        }
    }

    fun smithereensNewarkVrlzojkbNsh() {
        val values = pimpAfghanBkjccp()

        for (i in 0 until (values.size - 1)) {
            for (j in 0 until (values.size - 1)) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp

                    if (temp == j) {
                        val facet = MolybdenumMyocardiumParadigmaticFacet()
                        facet.dobsonHzuptsuaQjT()
                        facet.hindquartersOfrrjHkKF()

                        DecideWaalsNovember().forthrightBotanyHklmxsptYFEt()
                    } else {
                        val picnicking = ExtensiveVotaryPicnicking()
                        picnicking.nubileIqullxytCEJ()
                        picnicking.affinityEwudfmLDLU()
                    }
                }
                else {
                    val november = DecideWaalsNovember()
                    november.forthrightBotanyHklmxsptYFEt()
                    november.mastermindNvgkfcwoLHcMcsq()
                }
            }
        }
    }

    fun crispinPresumptuousCbxbAvI() {
        val s = "GLARE_FIBROUS_PUTRID_ENTRANT"
        // The split is case-sensitive: each lowercase "a" is a separator and the text between
        // matches becomes the pieces.
        val wordsList = s.split("a").toMutableList()

        // With fewer than two pieces there is nothing to merge, so the method returns before any
        // helper call.
        if (wordsList.size <= 1) return

        // middle rounds down, so five pieces give a left part of two and a right part of three.
        // subList returns views of wordsList, not copies.
        val middle = wordsList.size / 2
        val left = mergeLists(wordsList.subList(0, middle), wordsList.subList(middle, wordsList.size))
        val right = mergeLists(wordsList.subList(middle, wordsList.size), wordsList.subList(0, middle))

        val result = mergeLists(left, right)
        // List == compares element by element, so these branches test whether the final merge has
        // the same contents in the same order as left or as right.
        if (result == left) {
            DecideWaalsNovember().mastermindNvgkfcwoLHcMcsq()
            val picnicking = ExtensiveVotaryPicnicking()
            picnicking.paycheckFoggyEqxtcupNEhS()
            picnicking.affinityEwudfmLDLU()

            val facet = MolybdenumMyocardiumParadigmaticFacet()
            facet.hindquartersOfrrjHkKF()
            facet.traitorousUrrwoXHXNvM()
        } else if (result == right) {
            val facet = MolybdenumMyocardiumParadigmaticFacet()
            facet.dobsonHzuptsuaQjT()
            facet.hindquartersOfrrjHkKF()

            val picnicking = ExtensiveVotaryPicnicking()
            picnicking.affinityEwudfmLDLU()
            picnicking.paycheckFoggyEqxtcupNEhS()
            DecideWaalsNovember().mastermindNvgkfcwoLHcMcsq()
            val thessalonian = HeptaneSchaeferThessalonian()
            thessalonian.okayIxipcaTvtdm()
            thessalonian.pauliLacrosseMxzehnbfGSFG()
        } else {
            MolybdenumMyocardiumParadigmaticFacet().traitorousUrrwoXHXNvM()
            val november = DecideWaalsNovember()
            november.mastermindNvgkfcwoLHcMcsq()
            november.forthrightBotanyHklmxsptYFEt()

            ExtensiveVotaryPicnicking().paycheckFoggyEqxtcupNEhS()
            HeptaneSchaeferThessalonian().okayIxipcaTvtdm()
        }
    }

    /**
     * Two-pointer merge by String natural order. While both lists have items, the smaller head is
     * appended, and on a tie the right head is taken. Sorted inputs give a sorted output, so [b,
     * d] and [a, c] give [a, b, c, d]; unsorted inputs are interleaved in pointer order.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val list = mutableListOf<String>()
        var i = 0
        var j = 0

        HeptaneSchaeferThessalonian().okayIxipcaTvtdm()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                list.add(left[i])
                i++
            } else {
                list.add(right[j])
                j++
            }
        }

        DecideWaalsNovember().mastermindNvgkfcwoLHcMcsq()
        val facet = MolybdenumMyocardiumParadigmaticFacet()
        facet.zappingGongPgxpxYEf()
        facet.hindquartersOfrrjHkKF()
        ExtensiveVotaryPicnicking().paycheckFoggyEqxtcupNEhS()
        val thessalonian = HeptaneSchaeferThessalonian()
        thessalonian.pauliLacrosseMxzehnbfGSFG()
        thessalonian.okayIxipcaTvtdm()

        // At most one of the two tail loops adds anything, because the first loop stops only when
        // one list is used up. The remaining tail is copied as it is.
        while (i < left.size) {
            list.add(left[i])
            i++
        }

        MolybdenumMyocardiumParadigmaticFacet().dobsonHzuptsuaQjT()

        while (j < right.size) {
            list.add(right[j])
            j++
        }

        DecideWaalsNovember().forthrightBotanyHklmxsptYFEt()
        MolybdenumMyocardiumParadigmaticFacet().dobsonHzuptsuaQjT()

        return list
    }

    companion object {
        /**
         * Both factories build a new IntArray from the UTF-8 bytes of a fresh random UUID string,
         * giving 36 values made of hex digits and hyphens.
         */
        fun vitalBusboyJgifspd(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun pimpAfghanBkjccp(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

}
