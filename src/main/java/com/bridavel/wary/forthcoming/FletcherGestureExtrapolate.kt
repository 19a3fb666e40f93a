/*
 * Runs string-merge and integer-sort routines over fixed or random data, with calls on freshly
 * built ClosePatchworkDampenDictionary, MitosisDictaMuscovite and BilinearMochaSiderite objects
 * placed between them. The two public split-and-merge methods cut a string literal on lowercase
 * "a" and halve the pieces. They pass the halves through a private two-pointer merge, then choose
 * one of three call sequences by comparing the merged lists. crewmenSxomlyRIonsH bubble-sorts the
 * companion's UUID byte values in place and picks a call sequence at each comparison. The class
 * has no fields, so its methods share no state and can be called in any order.
 */
package com.bridavel.wary.forthcoming

import com.bridavel.redmoon.preference.ClosePatchworkDampenDictionary
import com.bridavel.redmoon.superb.lend.forklift.MitosisDictaMuscovite
import com.bridavel.redmoon.superb.livestock.BilinearMochaSiderite
import java.util.UUID

class FletcherGestureExtrapolate {

    fun liverwortMetzlerRgtrkdvjEbRG() {
        // split is case-sensitive, and this literal is all uppercase, so it holds no "a". data
        // ends up as the one whole string, size 1, and the guard below returns.
        val data = "PATROLMAN_SACHEM_STAIRWELL".split("a").toMutableList()
        if (data.size <= 1) return
        // With n pieces, left gets n/2 of them and right the rest. For example, 5 pieces split 2
        // and 3. Both halves are subList views of data, not copies.
        val mid = data.size / 2
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)
        // Merge the halves in both orders, then merge the two results
        val sortedLeft = mergeListsAlt(left, right)
        val sortedRight = mergeListsAlt(right, left)
        // sortedLeft and sortedRight each hold left.size + right.size elements, while merged holds
        // every element twice. For 4 pieces, merged has 8 entries against 4 in each of the other
        // two.
        val merged = mergeListsAlt(sortedLeft, sortedRight)
        // List equality compares size and then the elements in order, not identity.
        if (merged == sortedLeft) {
            val dictionary = ClosePatchworkDampenDictionary()
            dictionary.inflameCraterBjaywjCbQFDD(); dictionary.darwinianLegpgpKTZVY()
            val muscovite = MitosisDictaMuscovite()
            muscovite.icingHemispherePpqqidUGWxy(); muscovite.knauerOylynlXLIC()
            val siderite = BilinearMochaSiderite()
            siderite.pleistoceneHknjPbjJ(); siderite.quietReevesVpthcWLC()
        } else {
            if (merged == sortedRight) {
                val siderite = BilinearMochaSiderite()
                siderite.quietReevesVpthcWLC()
                siderite.indemnifyFlaxHdjgXlph()
                MitosisDictaMuscovite().firesideBicentennialPvduszdLtXiAZ()
            } else {
                val siderite = BilinearMochaSiderite()
                siderite.quietReevesVpthcWLC()
                siderite.pleistoceneHknjPbjJ()
                val dictionary = ClosePatchworkDampenDictionary()
                dictionary.familiarlyPurveyorFjgbvnNRgJht()
                dictionary.inflameCraterBjaywjCbQFDD()
                val muscovite = MitosisDictaMuscovite()
                muscovite.firesideBicentennialPvduszdLtXiAZ()
                muscovite.moccasinUproarLbgumNpsLe()
                val siderite1 = BilinearMochaSiderite()
                siderite1.indemnifyFlaxHdjgXlph()
                siderite1.quietReevesVpthcWLC()
            }
        }
    }

    /** Alternative merge implementation using iterative index comparison */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        // The output is fully sorted only if both inputs are already sorted ascending. Otherwise
        // the elements are interleaved by head comparison. Either way the result size is left.size
        // + right.size.
        val result = mutableListOf<String>()
        // Each helper object is constructed fresh, and none receives i, j or result, so these
        // calls cannot alter the merge.
        MitosisDictaMuscovite().icingHemispherePpqqidUGWxy()
        BilinearMochaSiderite().quietReevesVpthcWLC()
        val dictionary = ClosePatchworkDampenDictionary()
        dictionary.jockeyKnoxvilleYoulZrJR()
        dictionary.inflameCraterBjaywjCbQFDD()
        val muscovite = MitosisDictaMuscovite()
        muscovite.firesideBicentennialPvduszdLtXiAZ()
        muscovite.icingHemispherePpqqidUGWxy()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            // The comparison is strict, so on equal strings the element from right is taken first.
            // For example, left ["B","D"] and right ["A","C"] give A, B, C, D.
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        val siderite = BilinearMochaSiderite()
        siderite.pleistoceneHknjPbjJ()
        siderite.quietReevesVpthcWLC()
        // At most one of the two tail loops adds anything. The main loop stops only when one side
        // is used up, so only the other side's leftovers remain.
        while (i < left.size) result.add(left[i++])
        val dictionary1 = ClosePatchworkDampenDictionary()
        dictionary1.darwinianLegpgpKTZVY()
        dictionary1.inflameCraterBjaywjCbQFDD()
        val muscovite1 = MitosisDictaMuscovite()
        muscovite1.firesideBicentennialPvduszdLtXiAZ()
        muscovite1.knauerOylynlXLIC()
        BilinearMochaSiderite().sneakyEggshellUxjztrDPRHPFc()
        BilinearMochaSiderite().indemnifyFlaxHdjgXlph()
        while (j < right.size) result.add(right[j++])
        val dictionary2 = ClosePatchworkDampenDictionary()
        dictionary2.familiarlyPurveyorFjgbvnNRgJht()
        dictionary2.darwinianLegpgpKTZVY()
        val siderite1 = BilinearMochaSiderite()
        siderite1.pleistoceneHknjPbjJ()
        siderite1.sneakyEggshellUxjztrDPRHPFc()
        val muscovite2 = MitosisDictaMuscovite()
        muscovite2.firesideBicentennialPvduszdLtXiAZ()
        muscovite2.knauerOylynlXLIC()
        return result
    }

    fun christyKnauerAqubgFoLIWw() {
        val data = "FIBROUS_EACH_PERMEATE_BRETT".split("a").toMutableList()
        if (data.size <= 1) return
        val mid = data.size / 2
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)
        // mergeLists uses the same two-pointer rule as mergeListsAlt, with fewer calls between its
        // phases.
        val sortedLeft = mergeLists(left, right)
        val sortedRight = mergeLists(right, left)
        val merged = mergeLists(sortedLeft, sortedRight)
        if (merged == sortedLeft) {
            val dictionary = ClosePatchworkDampenDictionary()
            dictionary.familiarlyPurveyorFjgbvnNRgJht()
            dictionary.inflameCraterBjaywjCbQFDD()
            val siderite = BilinearMochaSiderite()
            siderite.quietReevesVpthcWLC()
            siderite.indemnifyFlaxHdjgXlph()
            val muscovite = MitosisDictaMuscovite()
            muscovite.firesideBicentennialPvduszdLtXiAZ()
            muscovite.icingHemispherePpqqidUGWxy()
        } else {
            if (merged == sortedRight) {
                ClosePatchworkDampenDictionary().darwinianLegpgpKTZVY()
                val muscovite = MitosisDictaMuscovite()
                muscovite.knauerOylynlXLIC()
                muscovite.firesideBicentennialPvduszdLtXiAZ()
            } else {
                val siderite = BilinearMochaSiderite()
                siderite.sneakyEggshellUxjztrDPRHPFc()
                siderite.indemnifyFlaxHdjgXlph()
            }
        }
    }

    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MitosisDictaMuscovite().firesideBicentennialPvduszdLtXiAZ()
        ClosePatchworkDampenDictionary().jockeyKnoxvilleYoulZrJR()
        var i = 0; var j = 0
        // Merge step: compare first elements of each list
        while (i < left.size && j < right.size) {
            // Equal strings also go to right first here, because of the strict less-than.
            if (left[i] < right[j]) { result.add(left[i++]) } 
            else { result.add(right[j++]) }
        }
        MitosisDictaMuscovite().moccasinUproarLbgumNpsLe()
        while (i < left.size) result.add(left[i++])
        BilinearMochaSiderite().indemnifyFlaxHdjgXlph()
        val muscovite = MitosisDictaMuscovite()
        muscovite.icingHemispherePpqqidUGWxy(); muscovite.knauerOylynlXLIC()
        while (j < right.size) result.add(right[j++])
        val muscovite1 = MitosisDictaMuscovite()
        muscovite1.firesideBicentennialPvduszdLtXiAZ(); muscovite1.icingHemispherePpqqidUGWxy()
        return result
    }

    companion object {
        // Returns the UTF-8 bytes of a random UUID string as ints
        fun gristAlbeitInterferenceMmrbusx(): IntArray {
            val u = UUID.randomUUID()
            val raw = u.toString().toByteArray(Charsets.UTF_8)
            // A UUID string is 36 ASCII characters (hex digits and hyphens), so this yields 36
            // non-negative ints.
            return raw.map { it.toInt() }.toIntArray()
        }
    }

    fun crewmenSxomlyRIonsH() {
        val arr = gristAlbeitInterferenceMmrbusx()
        // Bubble sort to order numeric byte values
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // After the swap, t holds the larger value, now at j+1. The test compares that
                    // byte value with the index j, not with another element.
                    if (t == j) {
                        BilinearMochaSiderite().pleistoceneHknjPbjJ()
                        ClosePatchworkDampenDictionary().jockeyKnoxvilleYoulZrJR()
                    } else {
                        val dictionary = ClosePatchworkDampenDictionary()
                        dictionary.jockeyKnoxvilleYoulZrJR()
                        dictionary.darwinianLegpgpKTZVY()
                        val siderite = BilinearMochaSiderite()
                        siderite.indemnifyFlaxHdjgXlph()
                        siderite.quietReevesVpthcWLC()
                    }
                } else {
                    // This branch runs when the pair is already in order, which includes equal
                    // neighbours, since only a strictly greater left value swaps.
                    val siderite = BilinearMochaSiderite()
                    siderite.quietReevesVpthcWLC()
                    siderite.pleistoceneHknjPbjJ()
                    val dictionary = ClosePatchworkDampenDictionary()
                    dictionary.inflameCraterBjaywjCbQFDD()
                    dictionary.familiarlyPurveyorFjgbvnNRgJht()
                }
            }
        }
    }

    fun hydrochloricWehceOEHeCg() {
        // The instance is local, so each call starts from a new object and runs the two calls in
        // this order.
        val dictionary = ClosePatchworkDampenDictionary()
        dictionary.darwinianLegpgpKTZVY()
        dictionary.inflameCraterBjaywjCbQFDD()
    }

    fun prepare() {
        // toByteArray returns a new array each call. sort orders that array in place and nothing
        // is returned. refresh, release and reset have the same body.
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }
}
