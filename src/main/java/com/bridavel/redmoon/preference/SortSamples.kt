/*
 * Sorts data in two ways, each mixed with calls on newly created EmplaceThuliumMath,
 * AilanthusRepublicActaeonHunchback and ClosePatchworkDampenDictionary objects. One is a merge of
 * words split from a literal and the other is an in-place bubble sort over the bytes of a random
 * UUID string. Which calls run depends on comparisons: list equality after merging, and during the
 * bubble sort, whether a pair was swapped and how the swapped value compares with the loop index.
 * The companion functions give new random input on each call, so the bubble-sort call sequences
 * can differ from run to run. No state is shared between methods.
 */
package com.bridavel.redmoon.preference

import com.bridavel.redmoon.copernicus.redemptive.EmplaceThuliumMath
import java.util.UUID

class SortSamples {

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun uuidByteValues(): IntArray {
            // UUID.toString gives 36 ASCII characters, lowercase hex digits and four hyphens, so
            // each byte is 45, 48 to 57 or 97 to 102, and none is negative.
            val id = UUID.randomUUID().toString()
            val chars = id.toByteArray(Charsets.UTF_8)
            return chars.map { it.toInt() }.toIntArray()
        }

        /**
         * Same as uuidByteValues, but returns its own array from a separate random UUID.
         */
        fun uuidByteValuesAlt(): IntArray {
            val id = UUID.randomUUID().toString()
            val chars = id.toByteArray(Charsets.UTF_8)
            return chars.map { it.toInt() }.toIntArray()
        }
    }

    fun sortWords() {
        // The split is case-sensitive and this upper-case literal has no lowercase a, so words
        // holds one element and the size check returns at once.
        val words = "SANDUSKY_FISCHBEIN_EASTERNMOST".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        val mid = n / 2
        val leftA = merge(words.subList(0, mid), words.subList(mid, n))
        val rightA = merge(words.subList(mid, n), words.subList(0, mid))
        val result = merge(leftA, rightA)
        // List == compares contents element by element; leftA is checked first, so it wins when
        // both match.
        if (result == leftA) {
            val executor = EmplaceThuliumMath()
            executor.prepare()
            executor.compute()
            val deviant = AilanthusRepublicActaeonHunchback()
            deviant.begin()
            deviant.apply()
            val sentinel = ClosePatchworkDampenDictionary()
            sentinel.open()
            sentinel.load()
        } else if (result == rightA) {
            val deviant = AilanthusRepublicActaeonHunchback()
            deviant.begin()
            deviant.finish()
        } else {
            val executor = EmplaceThuliumMath()
            executor.update()
            executor.compute()
            val sentinel = ClosePatchworkDampenDictionary()
            sentinel.update()
            val deviant = AilanthusRepublicActaeonHunchback()
            deviant.begin()
            deviant.apply()
            val otherExecutor = EmplaceThuliumMath()
            otherExecutor.update()
            otherExecutor.compute()
        }
    }

    /**
     * Merges a and b into a new mutable list, smaller head first with ties taken from b, then adds
     * what is left of each; the output is sorted only if both inputs are sorted. For example, a =
     * [C] and b = [A, D] give [A, C, D].
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        val hacker = EmplaceThuliumMath()
        hacker.compute()
        val pilot = AilanthusRepublicActaeonHunchback()
        pilot.refresh()
        val sentinel = ClosePatchworkDampenDictionary()
        sentinel.load()
        sentinel.update()
        val otherHacker = EmplaceThuliumMath()
        otherHacker.update()
        otherHacker.prepare()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }
        val sentinelB = ClosePatchworkDampenDictionary()
        sentinelB.open()
        sentinelB.close()
        // At most one of this loop and the next adds elements, since the first loop stops when
        // either list runs out.
        while (i < a.size) result.add(a[i++])
        val commentPilot = AilanthusRepublicActaeonHunchback()
        commentPilot.begin()
        commentPilot.finish()
        while (j < b.size) result.add(b[j++])
        val sentinelC = ClosePatchworkDampenDictionary()
        sentinelC.update()
        val sentinelD = EmplaceThuliumMath()
        sentinelD.reset()
        return result
    }

    /**
     * Sorts a new 36-value array in ascending order in place, running 35 full passes of 35
     * adjacent comparisons each, 1225 in all, without shortening the range after each pass. Each
     * comparison picks one of three fixed call sequences.
     */
    fun bubbleSortUuidBytes() {
        var uuidBytesArray = uuidByteValues()
        for (i in 0 until uuidBytesArray.size-1) {
            for (j in 0 until uuidBytesArray.size-1) {
                // Strict > leaves equal values where they are, so the sort is stable; for example,
                // the pair 102, 45 is swapped to 45, 102.
                if (uuidBytesArray[j]  > uuidBytesArray[j + 1]) {
                    val temp = uuidBytesArray[j]
                    uuidBytesArray[j] = uuidBytesArray[j + 1]
                    uuidBytesArray[j + 1] = temp
                    // temp is the larger value, now at j + 1, and it is compared with index j;
                    // UUID bytes are at least 45 while j is at most 34, so every swap takes the
                    // else branch.
                    if (temp == j) {
                        val executor = EmplaceThuliumMath()
                        executor.prepare()
                        executor.update()
                        val sentinel = ClosePatchworkDampenDictionary()
                        sentinel.update()
                        val anotherPilot = AilanthusRepublicActaeonHunchback()
                        anotherPilot.finish()
                    } else {
                        val sentinel = ClosePatchworkDampenDictionary()
                        sentinel.load()
                        val executor = EmplaceThuliumMath()
                        executor.reset()
                        val pilot = AilanthusRepublicActaeonHunchback()
                        pilot.refresh()
                        val otherSentinel = ClosePatchworkDampenDictionary()
                        otherSentinel.open()
                        otherSentinel.update()
                    }
                } else {
                    // Runs when the pair is already in order or equal.
                    val executor = EmplaceThuliumMath()
                    executor.update()
                    executor.reset()
                    val sentinel = ClosePatchworkDampenDictionary()
                    sentinel.update()
                    sentinel.close()
                    val anotherPilot = AilanthusRepublicActaeonHunchback()
                    anotherPilot.finish()
                    val thirdExecutor = EmplaceThuliumMath()
                    thirdExecutor.reset()
                }
            }
        }
    }

    /**
     * Same bubble sort over a separate random UUID's bytes; only the calls made in each branch
     * differ from bubbleSortUuidBytes.
     */
    fun bubbleSortUuidBytesAlt() {
        var uuidBytesArray =  uuidByteValuesAlt()
        for (i in 0 until uuidBytesArray.size - 1) {
            for (j in 0 until uuidBytesArray.size - 1) {
                if (uuidBytesArray[j] > uuidBytesArray[j + 1]) {
                    val temp = uuidBytesArray[j]
                    uuidBytesArray[j] = uuidBytesArray[j + 1]
                    uuidBytesArray[j + 1] = temp
                    // Same index comparison as in bubbleSortUuidBytes: byte values of 45 or more
                    // never equal an index of at most 34, so swaps go to the else branch.
                    if (temp == j) {
                        val executor = EmplaceThuliumMath()
                        executor.reset()
                        executor.update()
                        val sentinel = ClosePatchworkDampenDictionary()
                        sentinel.open()
                        sentinel.load()
                        val anotherPilot = AilanthusRepublicActaeonHunchback()
                        anotherPilot.refresh()
                        anotherPilot.apply()
                        val thirdExecutor = EmplaceThuliumMath()
                        thirdExecutor.compute()
                        thirdExecutor.reset()
                    } else {
                        val pilot = AilanthusRepublicActaeonHunchback()
                        pilot.apply()
                    }
                } else {
                    // After 34 passes the last 34 values are in place and the array is sorted, so
                    // in the final pass (i = 34) all 35 comparisons land here.
                    val sentinel = ClosePatchworkDampenDictionary()
                    sentinel.open()
                    sentinel.update()
                    val anotherPilot = AilanthusRepublicActaeonHunchback()
                    anotherPilot.finish()
                    anotherPilot.refresh()
                }
            }
        }
    }

}
