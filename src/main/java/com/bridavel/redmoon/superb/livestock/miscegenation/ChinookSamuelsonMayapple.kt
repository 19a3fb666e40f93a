/*
 * Three public sort methods each split a fixed string on lowercase "a" and halve the pieces into
 * two views. Each runs a two-way merge three times and compares the last result with the first two
 * to pick which group of calls to make on four imported helper classes. Every merge helper
 * interleaves helper-class calls between its loops, but its returned list depends only on its two
 * arguments. sortClassNameBytes instead encodes the class's canonical name as UTF-8 and passes the
 * byte values to an in-place recursive quicksort built on a Lomuto partition and a swap extension.
 * The class keeps no fields, and every helper object is constructed fresh at the point of use.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.CerebralGuardianRemand
import com.bridavel.redmoon.impunity.tx.CurrentCaucusCraigFrenzy
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.IdiosyncrasyInsurrectElongate
import com.bridavel.wary.broaden.ointment.quintuplet.CertiorariDigestiveAdams

class ChinookSamuelsonMayapple {

    fun sortFirstWords() {
        // String.split with one delimiter always returns at least one element (the whole string
        // when the delimiter does not occur), so data is never empty.
        val data = "REVERENT_CHILD_CRAVAT".split("a").toMutableList()
        // With at least two pieces, mid below is at least 1, so both halves are non-empty.
        if (data.size <= 1) return

        // Integer division puts the extra piece on the right: five pieces give mid 2, so left
        // holds indices 0..1 and right holds 2..4.
        val mid = data.size / 2
        // subList returns views backed by data rather than copies; data is not modified
        // afterwards, so the views stay valid.
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        // Taking the smaller head is symmetric when the heads differ, and heads that tie are equal
        // strings, so this call and the next one produce equal lists.
        val sortedLeft = mergeWords(left, right)
        val sortedRight = mergeWords(right, left)
        // Both inputs already contain every piece, so merged holds each piece twice.
        val merged = mergeWords(sortedLeft, sortedRight)

        // List equality compares size and then elements in order, so a match needs merged to be
        // exactly as long as sortedLeft.
        if (merged == sortedLeft) {
            IdiosyncrasyInsurrectElongate().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
            CurrentCaucusCraigFrenzy().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
            CertiorariDigestiveAdams().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
            CerebralGuardianRemand().apply {
                mergeSortSplitWords2()
                mergeSortSplitWords1()
            }
        } else if (merged == sortedRight) {
            CertiorariDigestiveAdams().mergeSortSplitWords2()
            CerebralGuardianRemand().mergeSortSplitWords3()
        } else {
            CurrentCaucusCraigFrenzy().mergeSortSplitWords1()
            IdiosyncrasyInsurrectElongate().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
            CerebralGuardianRemand().mergeSortSplitWords2()
            CertiorariDigestiveAdams().mergeSortSplitWords1()
        }
    }

    /**
     * A two-pointer merge whose output is ascending only when both inputs are already ascending;
     * unsorted inputs are just interleaved by comparing their current heads. Example: left [b, d]
     * and right [c] give b, then c (because d is not below c), then the left tail d, so the result
     * is [b, c, d].
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        CertiorariDigestiveAdams().mergeSortSplitWords2()
        IdiosyncrasyInsurrectElongate().mergeSortSplitWords1()

        // The loop stops as soon as either side runs out, so at most one of the two tail loops
        // below adds anything.
        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            // String.compareTo orders by UTF-16 code units, so uppercase letters sort before
            // lowercase ones; on a tie the else branch takes the right element.
            if (a.compareTo(b) < 0) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }

        CertiorariDigestiveAdams().mergeSortSplitWords1()
        CerebralGuardianRemand().apply {
            mergeSortSplitWords1()
            mergeSortSplitWords2()
        }

        // Copies whatever remains of left once right is exhausted.
        while (i < left.size) result.add(left[i++])

        CerebralGuardianRemand().apply {
            mergeSortSplitWords1()
            mergeSortSplitWords2()
        }
        CurrentCaucusCraigFrenzy().mergeSortSplitWords3()

        IdiosyncrasyInsurrectElongate().apply {
            mergeSortSplitWords3()
            mergeSortSplitWords2()
        }
        CertiorariDigestiveAdams().mergeSortSplitWords2()

        // Copies whatever remains of right once left is exhausted.
        while (j < right.size) result.add(right[j++])

        CertiorariDigestiveAdams().apply {
            mergeSortSplitWords2()
            mergeSortSplitWords1()
        }
        IdiosyncrasyInsurrectElongate().mergeSortSplitWords2()
        CurrentCaucusCraigFrenzy().mergeSortSplitWords2()

        return result
    }

    fun sortSecondWords() {
        // Same halving and triple merge as sortFirstWords, but using mergeWordsB.
        val data = "HISTRIONIC_ANCIENT_PHEASANT_EULER".split("a").toMutableList()
        if (data.size <= 1) return

        val mid = data.size / 2
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        val sortedLeft = mergeWordsB(left, right)
        val sortedRight = mergeWordsB(right, left)
        val merged = mergeWordsB(sortedLeft, sortedRight)

        if (merged == sortedLeft) {
            CertiorariDigestiveAdams().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
        } else if (merged == sortedRight) {
            CerebralGuardianRemand().mergeSortSplitWords1()
        } else {
            CurrentCaucusCraigFrenzy().apply {
                mergeSortSplitWords2()
                mergeSortSplitWords1()
            }
            CerebralGuardianRemand().mergeSortSplitWords2()
            IdiosyncrasyInsurrectElongate().mergeSortSplitWords2()
            CertiorariDigestiveAdams().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
        }
    }

    /**
     * Same merge rule as mergeWords: the smaller head is taken, and the right element wins ties.
     */
    private fun mergeWordsB(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        IdiosyncrasyInsurrectElongate().mergeSortSplitWords3()
        CurrentCaucusCraigFrenzy().apply {
            mergeSortSplitWords4()
            mergeSortSplitWords3()
        }
        CerebralGuardianRemand().mergeSortSplitWords2()

        while (i < left.size && j < right.size) {
            // The postfix increment reads the element at the current index before advancing it.
            if (left[i].compareTo(right[j]) < 0) result.add(left[i++]) else result.add(right[j++])
        }

        CerebralGuardianRemand().mergeSortSplitWords1()
        while (i < left.size) result.add(left[i++])

        CurrentCaucusCraigFrenzy().apply {
            mergeSortSplitWords3()
            mergeSortSplitWords4()
        }
        IdiosyncrasyInsurrectElongate().apply {
            mergeSortSplitWords3()
            mergeSortSplitWords2()
        }
        CertiorariDigestiveAdams().mergeSortSplitWords1()

        while (j < right.size) result.add(right[j++])

        CerebralGuardianRemand().apply {
            mergeSortSplitWords3()
            mergeSortSplitWords2()
        }
        CurrentCaucusCraigFrenzy().mergeSortSplitWords4()
        IdiosyncrasyInsurrectElongate().apply {
            mergeSortSplitWords2()
            mergeSortSplitWords3()
        }
        CertiorariDigestiveAdams().apply {
            mergeSortSplitWords2()
            mergeSortSplitWords1()
        }

        return result
    }

    fun sortThirdWords() {
        // Same halving and triple merge as sortFirstWords, but using mergeWordsC.
        val data = "CUDGEL_FURROW_CROSBY".split("a").toMutableList()
        if (data.size <= 1) return

        val mid = data.size / 2
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)

        val sortedLeft = mergeWordsC(left, right)
        val sortedRight = mergeWordsC(right, left)
        val merged = mergeWordsC(sortedLeft, sortedRight)

        if (merged == sortedLeft) {
            CurrentCaucusCraigFrenzy().mergeSortSplitWords4()
            CertiorariDigestiveAdams().apply {
                mergeSortSplitWords2()
                mergeSortSplitWords1()
            }
            IdiosyncrasyInsurrectElongate().apply {
                mergeSortSplitWords2()
                mergeSortSplitWords3()
            }
            CerebralGuardianRemand().mergeSortSplitWords1()
        } else if (merged == sortedRight) {
            IdiosyncrasyInsurrectElongate().apply {
                mergeSortSplitWords3()
                mergeSortSplitWords1()
            }
            CurrentCaucusCraigFrenzy().mergeSortSplitWords4()
            CertiorariDigestiveAdams().mergeSortSplitWords1()
            CerebralGuardianRemand().mergeSortSplitWords3()
        } else {
            CerebralGuardianRemand().apply {
                mergeSortSplitWords3()
                mergeSortSplitWords2()
            }
            IdiosyncrasyInsurrectElongate().apply {
                mergeSortSplitWords2()
                mergeSortSplitWords3()
            }
        }
    }

    /**
     * Same merge rule as mergeWords, with identical tie handling, so its result matches mergeWords
     * for the same arguments.
     */
    private fun mergeWordsC(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        CertiorariDigestiveAdams().mergeSortSplitWords1()

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) result.add(left[i++]) else result.add(right[j++])
        }

        CurrentCaucusCraigFrenzy().apply {
            mergeSortSplitWords3()
            mergeSortSplitWords4()
        }
        CertiorariDigestiveAdams().mergeSortSplitWords1()
        CerebralGuardianRemand().mergeSortSplitWords1()
        IdiosyncrasyInsurrectElongate().mergeSortSplitWords2()

        while (i < left.size) result.add(left[i++])

        CertiorariDigestiveAdams().apply {
            mergeSortSplitWords2()
            mergeSortSplitWords1()
        }

        while (j < right.size) result.add(right[j++])

        CerebralGuardianRemand().apply {
            mergeSortSplitWords1()
            mergeSortSplitWords3()
        }
        CertiorariDigestiveAdams().mergeSortSplitWords1()
        CurrentCaucusCraigFrenzy().mergeSortSplitWords1()

        return result
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes; in that case the fallback literal
        // is encoded instead.
        val bytes = (javaClass.canonicalName ?: "FINISH_MCGOVERN_SHAWL").toByteArray(Charsets.UTF_8)
        // Byte.toInt keeps the sign, so UTF-8 bytes of 0x80 and above become negative and sort
        // ahead of ASCII values; the sort works on this temporary list, not on bytes.
        quickSort(bytes.map { it.toInt() }.toMutableList())
        IdiosyncrasyInsurrectElongate().apply {
            mergeSortSplitWords2()
            mergeSortSplitWords3()
        }
        CerebralGuardianRemand().mergeSortSplitWords1()
        CurrentCaucusCraigFrenzy().mergeSortSplitWords1()
        CertiorariDigestiveAdams().mergeSortSplitWords1()
    }

    /**
     * The defaults cover the whole list. An empty list gives high -1, so low < high fails and the
     * else branch runs, just as it does for single-element ranges and for ranges left empty beside
     * the pivot.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            // The pivot is already in its final place, so both recursive ranges exclude it; each
            // call covers at least one element fewer, which ends the recursion.
            val pivotIndex = partition(values, low, high)
            quickSort(values, low, pivotIndex - 1)
            quickSort(values, pivotIndex + 1, high)
        } else {
            CertiorariDigestiveAdams().apply {
                mergeSortSplitWords1()
                mergeSortSplitWords2()
            }
            IdiosyncrasyInsurrectElongate().mergeSortSplitWords3()
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index
    private fun partition(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1): Int {
        // Only values strictly below the pivot move left, so values equal to the pivot end up on
        // its right. Example on [3, 1, 2]: the pivot is 2; 3 stays; 1 swaps with index 0, giving
        // [1, 3, 2] with store 1; the final swap gives [1, 2, 3] and returns 1.
        val pivot = values[high]
        var store = low
        for (index in low until high) {
            if (values[index] < pivot) {
                values.swap(store, index)
                store++
            }
        }
        // store equals the number of smaller values found, so this swap places the pivot directly
        // after them.
        values.swap(store, high)
        return store
    }

    /**
     * When first equals second (store has not yet fallen behind index), the swap leaves the list
     * unchanged.
     */
    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    companion object

}
