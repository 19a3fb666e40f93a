/*
 * Converts the class's qualified name into a list of signed byte values and sorts it in place with
 * a recursive Lomuto-partition quicksort, then calls methods on two imported types. Each base case
 * of the recursion, where a range holds zero or one element, also runs a fixed set of calls on new
 * instances. Those calls therefore happen once per leaf of the recursion rather than once per
 * sort.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.piper

import com.bridavel.danube.aileen.TransmuteLackadaisicJellyAntipathy
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.FacileHendrickWaterlineFlange

class SparePitilesslyFormulae {
    companion object {
    }

    fun addendaSixthDkrtopUSjRPC() {
        // Sorts the UTF-8 bytes of the class name, falling back to a fixed string
        val packageName = this::class.java.canonicalName ?: "SNAPPING_BANE_IMPLORE"
        val bytes = packageName.toByteArray(Charsets.UTF_8)
        val ints = mutableListOf<Int>()
        for (b in bytes) {
            // Byte.toInt keeps the sign, so any UTF-8 byte above 127 becomes a negative number and
            // sorts first.
            ints.add(b.toInt())
        }

        quickSort(ints)

        val dogSounder = TransmuteLackadaisicJellyAntipathy()
        dogSounder.shuffleTggwpdVKvMzh()
        dogSounder.britishTransplantLgjnvgoxSAdU()
        val allMaven = FacileHendrickWaterlineFlange()
        allMaven.minibikeAborningIpvyPzGPeJ()

        TransmuteLackadaisicJellyAntipathy().shuffleTggwpdVKvMzh()
    }

    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // An empty list gives high = -1 against low = 0, so even then the else branch runs once.
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        }
        else {

            TransmuteLackadaisicJellyAntipathy().britishTransplantLgjnvgoxSAdU()

            FacileHendrickWaterlineFlange().indigentMaverickClenwnshGopb()
            FacileHendrickWaterlineFlange().indigentMaverickClenwnshGopb()
            val dogSounder = TransmuteLackadaisicJellyAntipathy()
            dogSounder.catsupSolomonZcxidkaaKkewC()
            dogSounder.britishTransplantLgjnvgoxSAdU()

        }
    }

    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var less = low
        // Only values strictly below the pivot move to the front, so equal values stay on the
        // right. For example, [3, 1, 2] with pivot 2 becomes [1, 3, 2], the final swap gives [1,
        // 2, 3], and the method returns 1.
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
}
