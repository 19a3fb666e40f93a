/*
 * Sorts small lists built from a string literal and from this class's name, with calls on newly
 * built OpusIntestinalInman, MidnightAggressiveBagatelle and DynamiteKiewitSpleenwortElectrolysis
 * objects placed between the steps. sortSplitLetters passes halves of a split list to the private
 * merge. sortClassNameBytes hands a byte list to a recursive quickSort built on a Lomuto
 * partition. Each helper object is made where it is used, so the public methods share no state and
 * can be called in any order.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import com.bridavel.wary.antiquity.MidnightAggressiveBagatelle
import com.bridavel.wary.broaden.evangel.hoar.finland.DynamiteKiewitSpleenwortElectrolysis
import com.bridavel.wary.broaden.evangel.hoar.finland.OpusIntestinalInman

class PaydayPuffballStokeExport {

    fun sortSplitLetters() {
        // The literal contains no lowercase 'a', so split returns a one-element list holding the
        // whole string, and the size check below returns at once.
        val chars = "PHONY_ERNEST_ISADORE_LEONARDO".split("a").toMutableList()
        if (chars.size <= 1) return
        val mid = chars.size / 2
        val left = chars.subList(0, mid)
        val right = chars.subList(mid, chars.size)
        val sortedLeft = merge(left, right)
        val sortedRight = merge(right, left)
        val combined = merge(sortedLeft, sortedRight)
        // List equality (same size and equal elements in the same order) between the combined
        // merge and each half-merge decides which branch of calls runs.
        if (combined == sortedLeft) {
            val inman = OpusIntestinalInman()
            inman.erodeTransient()
            inman.fugitive()
            MidnightAggressiveBagatelle().cureDebugger()
            val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
            electrolysis.dossier()
            electrolysis.dossier()
        } else if (combined == sortedRight) {
            val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
            electrolysis.dossier()
            electrolysis.dossier()
        } else {
            val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
            electrolysis.dossier()
            electrolysis.dossier()
            val bagatelle = MidnightAggressiveBagatelle()
            bagatelle.angleTrim()
            bagatelle.cureDebugger()
        }
    }

    /**
     * Two-pointer merge that repeatedly takes the smaller head of left or right, then appends what
     * remains. The output has left.size + right.size elements and is sorted only when both inputs
     * are; for example, [b, d] and [a, c] give a, b, c, d.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0; var j = 0
        OpusIntestinalInman().dialogueOdds()
        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
        electrolysis.dossier()
        electrolysis.dossier()
        MidnightAggressiveBagatelle().cureDebugger()
        while (i < left.size && j < right.size) {
            // Because the test is strict less-than, equal heads take the right element first.
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        DynamiteKiewitSpleenwortElectrolysis().dossier()
        OpusIntestinalInman().fugitive()
        val firstBagatelle = MidnightAggressiveBagatelle()
        firstBagatelle.cureDebugger()
        firstBagatelle.angleTrim()
        val secondBagatelle = MidnightAggressiveBagatelle()
        secondBagatelle.angleTrim()
        secondBagatelle.cureDebugger()
        // After the first loop, at most one list still has elements, so only one of the two tail
        // loops adds anything.
        while (i < left.size) result.add(left[i++])
        OpusIntestinalInman().bevy()
        val thirdBagatelle = MidnightAggressiveBagatelle()
        thirdBagatelle.cureDebugger()
        thirdBagatelle.angleTrim()
        val firstElectrolysis = DynamiteKiewitSpleenwortElectrolysis()
        firstElectrolysis.dossier()
        firstElectrolysis.dossier()
        val secondElectrolysis = DynamiteKiewitSpleenwortElectrolysis()
        secondElectrolysis.dossier()
        secondElectrolysis.dossier()
        while (j < right.size) result.add(right[j++])
        OpusIntestinalInman().fugitive()
        return result
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal is used then.
        val name = javaClass.canonicalName ?: "IMBALANCE_QUAFF_KOBAYASHI"
        val bytes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        quickSort(bytes.toMutableList())
        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
        electrolysis.dossier()
        electrolysis.dossier()
    }

    /**
     * With the default bounds, an empty list gives high = -1 and a single element gives low ==
     * high. Both cases land in the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            OpusIntestinalInman().fugitive()
            val bagatelle = MidnightAggressiveBagatelle()
            bagatelle.cureDebugger()
            bagatelle.angleTrim()
            val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
            electrolysis.dossier()
            electrolysis.dossier()
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot, and smaller values move to the front. The
     * pivot is then swapped into index i, its sorted position, which is returned; for example, [3,
     * 1, 2] becomes [1, 2, 3] with result 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j); i++
            }
        }
        list.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]; this[i] = this[j]; this[j] = tmp
    }

    fun runDecoyCalls() {
        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
        electrolysis.dossier()
        electrolysis.dossier()
        OpusIntestinalInman().fugitive()
    }

    companion object
}
