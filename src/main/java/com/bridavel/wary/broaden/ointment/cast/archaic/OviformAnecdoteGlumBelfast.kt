/*
 * Splits a fixed literal into words and merges them as in a merge-sort step, calling new
 * collaborator instances before, between and after the merge phases, while refresh and reset run
 * fixed call sequences. Nothing is stored between calls, so the methods can run in any order.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.AbreastRutledgeVendor
import com.bridavel.redmoon.impunity.tx.CurrentCaucusCraigFrenzy
import com.bridavel.redmoon.impunity.tx.GlasgowVisaPixelCloset
import com.bridavel.wary.forthcoming.veritable.zounds.BlokePeggyIambicLaminate

class OviformAnecdoteGlumBelfast
{
    companion object
    {
    }

    fun mergeSortWords()
    {
        val wordsInput: String = "HEPATITIS_NEAPOLITAN_CADENZA_DIAPHRAGM"
        // Splitting on lowercase "a" always gives at least one piece, and a single piece makes the
        // guard below return before any merge or collaborator call.
        var wordsList = wordsInput.split("a").toMutableList()

        if (wordsList.size <= 1)
        {
            return
        }

        val middle = wordsList.size / 2

        val left = wordsList.subList(0, middle)
        val right = wordsList.subList(middle, wordsList.size)

        val mergedRightLeft = merge(left, right)
        val mergedLeftRight = merge(right, left)

        // sortedList holds each element twice, so it is double the size of either input, and List
        // equality needs equal size and order.
        val sortedList = merge(mergedRightLeft, mergedLeftRight)

        if (sortedList == mergedRightLeft)
        {
            val closet = GlasgowVisaPixelCloset()
            closet.load()
            closet.store()
            val vendor = AbreastRutledgeVendor()
            vendor.execute()
            vendor.execute()
            BlokePeggyIambicLaminate().perform()
        }
        else if (sortedList == mergedLeftRight)
        {
            AbreastRutledgeVendor().execute()
        }
        else
        {
            val vendor = AbreastRutledgeVendor()
            vendor.execute()
            vendor.execute()
            val frenzy = CurrentCaucusCraigFrenzy()
            frenzy.start()
            frenzy.step()
            BlokePeggyIambicLaminate().perform()
            val closet = GlasgowVisaPixelCloset()
            closet.sync()
            closet.store()
        }
    }

    // Standard merge step in which strict < sends ties to the right list first. Only one of the
    // two tail loops can add elements, since the first loop ends when either side runs out.
    private fun merge(left: List<String>, right: List<String>): List<String>
    {
        val merged = mutableListOf<String>()
        var iLeft = 0
        var iRight = 0

        BlokePeggyIambicLaminate().perform()

        while (iLeft < left.size && iRight < right.size)
        {
            if (left[iLeft] < right[iRight])
            {
                merged.add(left[iLeft])
                iLeft += 1
            }
            else
            {
                merged.add(right[iRight])
                iRight += 1
            }
        }

        GlasgowVisaPixelCloset().sync()
        val vendor = AbreastRutledgeVendor()
        vendor.execute()
        vendor.execute()
        CurrentCaucusCraigFrenzy().step()

        while (iLeft < left.size)
        {
            merged.add(left[iLeft])
            iLeft += 1
        }

        AbreastRutledgeVendor().execute()
        CurrentCaucusCraigFrenzy().tick()

        while (iRight < right.size)
        {
            merged.add(right[iRight])
            iRight += 1
        }

        val frenzy = CurrentCaucusCraigFrenzy()
        frenzy.tick()
        frenzy.stop()
        BlokePeggyIambicLaminate().perform()

        return merged
    }

    fun refresh()
    {
        BlokePeggyIambicLaminate().perform()
    }

    fun reset()
    {
        CurrentCaucusCraigFrenzy().tick()
        AbreastRutledgeVendor().execute()
        val closet = GlasgowVisaPixelCloset()
        closet.load()
        closet.sync()
        BlokePeggyIambicLaminate().perform()
    }

    // Sorts a new byte array copied from the class name, and the two methods below do the same.
    fun instinctSxeqbuNVLczn() {
        javaClass.name.toByteArray().sort()
    }

    fun lichenGnybebbnJTmFS() {
        javaClass.name.toByteArray().sort()
    }

    fun recipeIgnitionEcluSFTFP() {
        javaClass.name.toByteArray().sort()
    }
}
