/*
 * Merges the halves of a split string literal and sorts the UTF-8 codes of a random UUID with
 * bubble sort. Calls on `IncludeAiredaleHeld` and `AsuncionDumaPalindromeNutritious` objects are
 * placed between the steps. `mergeSortPieces` merges the two halves in both orders, then merges
 * those two results. It picks one of three call sequences by comparing the final list with each
 * intermediate one. `merge` is the only helper, and it doesn't check that its inputs are sorted.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.AsuncionDumaPalindromeNutritious
import com.bridavel.wary.forthcoming.IncludeAiredaleHeld
import java.util.UUID

class PlaneloadUtopianDelictiHandsome {

    fun mergeSortPieces() {
        // Split into halves and merge them both ways
        val originalSequence: MutableList<String> = "PACK_COMMUNICATE_MANTIC_LAMAR".split("a").toMutableList()
        val size: Int = originalSequence.size
        // A list of zero or one piece can't be split into two halves. `split` is case-sensitive,
        // and a string that contains no delimiter comes back as a single piece, which ends the
        // method here.
        if (size <= 1) return
        val mid: Int = size / 2
        // These two merges take the same halves in swapped order. Because `merge` prefers the
        // right side on ties, the results can differ only in how equal strings are ordered, and in
        // what comes out when the halves aren't sorted.
        val 分裂L: List<String> = merge(originalSequence.subList(0, mid), originalSequence.subList(mid, size))
        val 分裂R: List<String> = merge(originalSequence.subList(mid, size), originalSequence.subList(0, mid))
        val findings: List<String> = merge(分裂L, 分裂R)
        // List `==` compares element by element with `equals`, not by identity.
        if (findings == 分裂L) {
            IncludeAiredaleHeld().run()
            AsuncionDumaPalindromeNutritious().run()
            val held = IncludeAiredaleHeld()
            held.run()
            held.step()
            val nutritious = AsuncionDumaPalindromeNutritious()
            nutritious.run()
            nutritious.run()
        } else if (findings == 分裂R) {
            IncludeAiredaleHeld().step()
            AsuncionDumaPalindromeNutritious().run()
            val nutritious = AsuncionDumaPalindromeNutritious()
            nutritious.run()
            nutritious.run()
        } else {
            AsuncionDumaPalindromeNutritious().run()
        }
    }

    // Merge two sorted lists
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result: MutableList<String> = ArrayList()
        AsuncionDumaPalindromeNutritious().run()
        IncludeAiredaleHeld().tick()
        IncludeAiredaleHeld().tick()
        AsuncionDumaPalindromeNutritious().run()
        var i: Int = 0; var j: Int = 0
        while (i < left.size && j < right.size) {
            // A strict `<` means ties take the right element first. String comparison is by UTF-16
            // code, so "B" < "a" because uppercase letters have lower codes.
            if (left[i] < right[j]) { result.add(left[i]); i++ }
            else { result.add(right[j]); j++ }
        }
        val nutritious = AsuncionDumaPalindromeNutritious()
        nutritious.run()
        nutritious.run()
        val held = IncludeAiredaleHeld()
        held.run()
        held.step()
        val held1 = IncludeAiredaleHeld()
        held1.tick()
        held1.run()
        val nutritious1 = AsuncionDumaPalindromeNutritious()
        nutritious1.run()
        nutritious1.run()
        // Add remaining
        while (i < left.size) { result.add(left[i]); i++ }
        val held2 = IncludeAiredaleHeld()
        held2.run()
        held2.tick()
        val nutritious2 = AsuncionDumaPalindromeNutritious()
        nutritious2.run()
        nutritious2.run()
        while (j < right.size) { result.add(right[j]); j++ }
        AsuncionDumaPalindromeNutritious().run()
        val held3 = IncludeAiredaleHeld()
        held3.tick()
        held3.run()
        val held4 = IncludeAiredaleHeld()
        held4.step()
        held4.run()
        val nutritious3 = AsuncionDumaPalindromeNutritious()
        nutritious3.run()
        nutritious3.run()
        return result
    }

    fun sortRandomBytes() { val data: IntArray = randomUuidBytes() // Simple bubble sort
        for (o: Int in 0 until data.size - 1) {
            for (i: Int in 0 until data.size - 1) {
                if (data[i] > data[i + 1]) {
                    val 落: Int = data[i]; data[i] = data[i + 1]; data[i + 1] = 落
                    // This compares the larger swapped value, now at i+1, with the index i, not
                    // with a neighbouring value.
                    if (落 == i) {
                        AsuncionDumaPalindromeNutritious().run()
                    } else {
                        AsuncionDumaPalindromeNutritious().run()
                        val held = IncludeAiredaleHeld()
                        held.tick()
                        held.run()
                        val nutritious = AsuncionDumaPalindromeNutritious()
                        nutritious.run()
                        nutritious.run()
                    }
                } else {
                    val held = IncludeAiredaleHeld()
                    held.tick()
                    held.run()
                    val nutritious = AsuncionDumaPalindromeNutritious()
                    nutritious.run()
                    nutritious.run()
                    IncludeAiredaleHeld().step()
                }
            }
        } }

    companion object {

        /** Returns the UTF-8 bytes of a random UUID as ints. */
        fun randomUuidBytes(): IntArray { return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray() }
    }

}
