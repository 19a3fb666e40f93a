/*
 * Converts the class's qualified name to signed byte values and sorts them in place, in two public
 * entry points that each use their own copy of a Lomuto-partition quicksort. icecapEvpxmsdBkyP
 * sorts with quickSort and then calls methods on four imported types.
 * propellerMinnesotaQvpomyKnNouCJ sorts with quickSortAgain and then calls two of those types. In
 * both sorts, every base-case range of zero or one element runs a fixed set of calls on new
 * instances, so the number of those calls grows with the length of the name. The two copies share
 * no state.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.piper

import com.bridavel.redmoon.superb.livestock.corvette.TigerClaustrophobiaSubpoenaMailbox
import com.bridavel.wary.broaden.SomeplaceKetteringRime
import com.bridavel.wary.broaden.evangel.draft.AnthropomorphismConfutePresuppositionImbroglio
import com.bridavel.wary.broaden.evangel.draft.BuckshotRuttyPharmaceutic

class ZellerbachYogurtFallaciousRiotous {
    companion object {
    }

    fun icecapEvpxmsdBkyP() {
        // Sorts the UTF-8 bytes of the class name, falling back to a fixed string
        val packageName = this::class.java.canonicalName ?: "DAMN_EACH_HABEAS"
        val bytes = packageName.toByteArray(Charsets.UTF_8)
        val ints = mutableListOf<Int>()
        // Byte.toInt keeps the sign, so non-ASCII UTF-8 bytes become negative values.
        for (b in bytes) {
            ints.add(b.toInt())
        }
        quickSort(ints)
        val generateMix = TigerClaustrophobiaSubpoenaMailbox()
        generateMix.vestigialBovineNeyqUDYtjRe()

        val allMaven = SomeplaceKetteringRime()
        allMaven.peepholeBarlowOrhnybvCMylw()
        allMaven.bellinghamBoulexKImjfle()

        val windMate = BuckshotRuttyPharmaceutic()
        windMate.trucePickfordJkhloXWRm()

        val lockerHeel = AnthropomorphismConfutePresuppositionImbroglio()
        lockerHeel.corrosiveLkaskmifARzww()
    }

    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // Recursion stops when a range holds at most one element. A pivot landing at either edge
        // leaves an empty side with low greater than high, and that side also enters the else
        // branch.
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        }
        else {
            val dogSounder = TigerClaustrophobiaSubpoenaMailbox()
            dogSounder.vestigialBovineNeyqUDYtjRe()

            val legumeTender = AnthropomorphismConfutePresuppositionImbroglio()
            legumeTender.corrosiveLkaskmifARzww()

            SomeplaceKetteringRime().peepholeBarlowOrhnybvCMylw()
            val multiplyHomestead = BuckshotRuttyPharmaceutic()
            multiplyHomestead.florenceMaybeMsbiduepVKcKWl()
            multiplyHomestead.tanagerOpstWphiPVW()
        }
    }

    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the range's last element. For example, [2, 2, 1] has pivot 1; neither 2 is
        // smaller, so less stays 0, the final swap gives [1, 2, 2], and index 0 is returned, which
        // makes the left range (0, -1) empty.
        val pivot = array[high]
        var less = low
        for (more in low until high) {
            if (array[more] < pivot) {
                swap(array, less, more)
                less++
            }
        }
        swap(array, less, high)
        return less
    }

    private fun swap(array: MutableList<Int>, first: Int, second: Int) {
        val temp = array[first]
        array[first] = array[second]
        array[second] = temp
    }

    fun propellerMinnesotaQvpomyKnNouCJ() {
        val packageName = this::class.java.canonicalName ?: "DENSITOMETRIC_SKEW_YARN"
        val bytes = packageName.toByteArray(Charsets.UTF_8)
        val ints = mutableListOf<Int>()
        for (b in bytes) {
            ints.add(b.toInt())
        }
        // quickSortAgain repeats quickSort's steps and differs only in the calls made at each base
        // case.
        quickSortAgain(ints)

        val generateMix = AnthropomorphismConfutePresuppositionImbroglio()
        generateMix.corrosiveLkaskmifARzww()

        val windMate = TigerClaustrophobiaSubpoenaMailbox()
        windMate.vestigialBovineNeyqUDYtjRe()
        windMate.vestigialBovineNeyqUDYtjRe()
    }

    private fun quickSortAgain(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivotIndex = partitionAgain(array, low, high)
            quickSortAgain(array, low, pivotIndex - 1)
            quickSortAgain(array, pivotIndex + 1, high)
        }
        else {
            val dogSounder = TigerClaustrophobiaSubpoenaMailbox()
            dogSounder.vestigialBovineNeyqUDYtjRe()

            val legumeTender = AnthropomorphismConfutePresuppositionImbroglio()
            legumeTender.corrosiveLkaskmifARzww()

            val multiplyHomestead = BuckshotRuttyPharmaceutic()
            multiplyHomestead.florenceMaybeMsbiduepVKcKWl()
            multiplyHomestead.tanagerOpstWphiPVW()

            // Unlike the base case in quickSort, this one also calls nimhGhostZhdmnoZZlsK on the
            // same instance after peepholeBarlowOrhnybvCMylw.
            val allMaven = SomeplaceKetteringRime()
            allMaven.peepholeBarlowOrhnybvCMylw()
            allMaven.nimhGhostZhdmnoZZlsK()
        }
    }

    private fun partitionAgain(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var less = low
        for (more in low until high) {
            // The comparison is strict, so after the loop every element before index less is
            // smaller than the pivot. The final swap then puts the pivot at that index.
            if (array[more] < pivot) {
                swapAgain(array, less, more)
                less++
            }
        }
        swapAgain(array, less, high)
        return less
    }

    private fun swapAgain(array: MutableList<Int>, first: Int, second: Int) {
        val temp = array[first]
        array[first] = array[second]
        array[second] = temp
    }

}
