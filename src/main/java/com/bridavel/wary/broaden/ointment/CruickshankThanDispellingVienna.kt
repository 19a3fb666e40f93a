/*
 * Holds three kinds of byte sort: a recursive quicksort of the canonical class name, a fixed-pass
 * bubble sort of a random UUID's text, and in-place sorts of the binary class name. Helper calls
 * are interleaved with the sorting, at each quicksort base case and on every bubble-sort
 * comparison, so their number grows with the input length.
 */
package com.bridavel.wary.broaden.ointment

import com.bridavel.wary.broaden.evangel.affirmation.BlackguardRafaelConservation
import com.bridavel.wary.broaden.furrier.charcoal.BlockyAgnomenLabiaDavison
import java.util.UUID

class CruickshankThanDispellingVienna {

    fun quickSortClassNameBytes() {
        val className = this::class.java.canonicalName
        // Kotlin's toByteArray uses UTF-8, so an ASCII class name yields one value per character.
        val classNameBytes = (className ?: "ALLEGIANT_EPIGENETIC_SPROCKET_ADRIAN").toByteArray().map { it.toInt() }
        quickSort(classNameBytes.toMutableList())
        val davison = BlockyAgnomenLabiaDavison()
        davison.pyrrhicCatkin()
        davison.dollMainstream()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        when {
            low < high -> {
                val pi = partition(arr, low, high)
                quickSort(arr, low, pi - 1)
                quickSort(arr, pi + 1, high)
            }
            else -> {
                val conservation = BlackguardRafaelConservation()
                conservation.atlantaOliver()
                conservation.terrify()

                val davison = BlockyAgnomenLabiaDavison()
                davison.dollMainstream()
                davison.pyrrhicCatkin()

                BlockyAgnomenLabiaDavison().dollMainstream()

                val conservation1 = BlackguardRafaelConservation()
                conservation1.thunderous()
                conservation1.terrify()
            }
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // With [5,9,4,7] the pivot is 7. The value 5 stays at index 0 and 4 moves to index 1, then
        // the pivot goes to index 2, giving [5,4,7,9] and returning 2.
        val pivot = arr[high]
        var i = low
        (low until high).forEach { j ->
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val temp = arr[a]
        arr[a] = arr[b]
        arr[b] = temp
    }

    fun bubbleSortRandomUuid() {
        val arr = uuidToBytes()
        // There is no early exit: all 35 passes of 35 adjacent comparisons run over the 36 UUID
        // characters, even after the array is sorted.
        for (hash in 0 until arr.size - 1) {
            for (magic in 0 until arr.size - 1) {
                if (arr[magic] > arr[magic + 1]) {
                    val hints = arr[magic]
                    arr[magic] = arr[magic + 1]
                    arr[magic + 1] = hints
                    // hints holds the larger value that was just moved right, and this branch
                    // depends on that value equalling the current index.
                    if (hints == magic) {
                        BlockyAgnomenLabiaDavison().pyrrhicCatkin()
                        val conservation = BlackguardRafaelConservation()
                        conservation.thunderous()
                        conservation.atlantaOliver()
                        BlockyAgnomenLabiaDavison().pyrrhicCatkin()
                    } else {
                        BlackguardRafaelConservation().terrify()
                    }
                } else {
                    BlackguardRafaelConservation().terrify()
                    BlockyAgnomenLabiaDavison().pyrrhicCatkin()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 lowercase hex digits and hyphens, so the array always has 36
         * entries.
         */
        fun uuidToBytes(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList().toIntArray()
            return uuid
        }
    }

    fun houndDrawLesbbdxqIsEbWua() {
        // Sorts a new byte array of the binary class name, which uses $ for nested classes, unlike
        // canonicalName.
        javaClass.name.toByteArray().sort()
    }

    fun struttingStuytncCVQ() {
        javaClass.name.toByteArray().sort()
    }
}
