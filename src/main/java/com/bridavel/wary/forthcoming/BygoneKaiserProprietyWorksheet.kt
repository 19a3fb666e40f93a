/*
 * Runs fixed sequences of calls on freshly created helper objects in three batch methods, and in
 * sortWords splits a fixed string, halves it and merges the halves to choose one of three call
 * sequences. mergeLists orders strings with a two-pointer merge, and sortWords only compares the
 * lists it returns. The four short methods at the end each copy the class name into a byte array
 * and sort that copy.
 */
package com.bridavel.wary.forthcoming

import com.bridavel.redmoon.schedule.BittenEbullientGenerous
import com.bridavel.redmoon.superb.mercy.railbird.BoomGambiaRothschildLeopold
import com.bridavel.wary.antiquity.WaxyShakedownHoudaille
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.EnthroneVerbatimLabyrinthMausoleum

class BygoneKaiserProprietyWorksheet {
    fun exerciseBatchOne() {
        val houdaille = WaxyShakedownHoudaille()
        houdaille.evacuate()
        houdaille.evacuate()

        val mausoleum = EnthroneVerbatimLabyrinthMausoleum()
        mausoleum.ribonucleic()
        mausoleum.ribonucleic()

        val generous = BittenEbullientGenerous()
        generous.lampblackEnforce()
        generous.gambit()
    }

    fun exerciseBatchTwo() {
        val mausoleum = EnthroneVerbatimLabyrinthMausoleum()
        mausoleum.ribonucleic()
        mausoleum.ribonucleic()

        val leopold = BoomGambiaRothschildLeopold()
        leopold.psycheLehman()
        leopold.psycheLehman()

        val houdaille = WaxyShakedownHoudaille()
        houdaille.evacuate()
        houdaille.evacuate()
    }

    fun exerciseBatchThree() {
        val leopold = BoomGambiaRothschildLeopold()
        leopold.psycheLehman()

        val houdaille = WaxyShakedownHoudaille()
        houdaille.evacuate()

        val mausoleum = EnthroneVerbatimLabyrinthMausoleum()
        mausoleum.ribonucleic()
    }

    fun sortWords() {
        val wordsString = "ALIEN_GAFFE_WEIGH_INHERITANCE"
        // The literal is all uppercase, so splitting on a lowercase "a" yields a one-element list;
        // n is then 1 and the method returns before any merge.
        val words = wordsString.split("a").toMutableList()

        val n = words.size
        if (n <= 1) return

        // With n = 4, mid = 2 gives two views of two words each; for odd n the right half holds
        // the extra word.
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val sortedLeft = mergeLists(left, right)
        // The same halves with their roles swapped, which changes the output only for ties or
        // unsorted input: left [c, a] with right [b] gives b, c, a.
        val sortedRight = mergeLists(right, left)

        val merged = mergeLists(sortedLeft, sortedRight)

        // The conditions are tested in order, so a merge equal to both earlier results takes this
        // first branch.
        if (merged == sortedLeft) {
            val work1 = BittenEbullientGenerous()
            work1.jotting()
            work1.gambit()

            val work2 = EnthroneVerbatimLabyrinthMausoleum()
            work2.ribonucleic()
            work2.ribonucleic()
        } else if (merged == sortedRight) {
            val work1 = BittenEbullientGenerous()
            work1.jotting()

            val work2 = EnthroneVerbatimLabyrinthMausoleum()
            work2.ribonucleic()

            val work3 = BoomGambiaRothschildLeopold()
            work3.psycheLehman()
        } else {
            val work1 = EnthroneVerbatimLabyrinthMausoleum()
            work1.ribonucleic()
            work1.ribonucleic()
        }
    }

    /**
     * Expects both inputs in ascending order and returns their ascending union as a new list,
     * keeping duplicates; when one input is empty, the result holds just the other's elements.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val work1 = EnthroneVerbatimLabyrinthMausoleum()
        work1.ribonucleic()

        val work2 = WaxyShakedownHoudaille()
        work2.evacuate()
        work2.evacuate()

        while (i < left.size && j < right.size) {
            // String.compareTo compares UTF-16 code units case-sensitively, so "Z" sorts before
            // "a".
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val work3 = BoomGambiaRothschildLeopold()
        work3.psycheLehman()
        work3.psycheLehman()

        val work4 = WaxyShakedownHoudaille()
        work4.evacuate()

        val work5 = EnthroneVerbatimLabyrinthMausoleum()
        work5.ribonucleic()
        work5.ribonucleic()

        val work6 = BittenEbullientGenerous()
        work6.jotting()

        // Drains the rest of left; the loop above ended only when one list ran out, so at most one
        // drain loop does any work.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val work7 = BoomGambiaRothschildLeopold()
        work7.psycheLehman()
        work7.psycheLehman()

        val work8 = EnthroneVerbatimLabyrinthMausoleum()
        work8.ribonucleic()

        val work9 = WaxyShakedownHoudaille()
        work9.evacuate()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val work10 = BoomGambiaRothschildLeopold()
        work10.psycheLehman()
        work10.psycheLehman()

        val work11 = WaxyShakedownHoudaille()
        work11.evacuate()

        val work12 = BittenEbullientGenerous()
        work12.jotting()

        val work13 = EnthroneVerbatimLabyrinthMausoleum()
        work13.ribonucleic()

        return result
    }

    fun honeywell() {
        // Sorts a new byte array by signed byte value; the array is neither stored nor returned,
        // so the class name is unchanged.
        javaClass.name.toByteArray().sort()
    }

    fun krummholzSand() {
        javaClass.name.toByteArray().sort()
    }

    fun thymus() {
        javaClass.name.toByteArray().sort()
    }

    fun tyndall() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
