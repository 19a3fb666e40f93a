/*
 * Runs two in-memory sorts over local data: a merge of word pieces split from a fixed string, and
 * a bubble sort of the character codes of a random UUID string. Between and inside the sorting
 * steps, the code calls methods on new instances of PonderosaPygmalionRedbud and
 * AfloatBanditFoxyAcquaint, so the class itself keeps no state. Results stay in locals and are not
 * returned.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.superb.mercy.PonderosaPygmalionRedbud
import com.bridavel.redmoon.superb.mercy.atavistic.AfloatBanditFoxyAcquaint
import java.util.UUID

class RadiochemistryPhalangesInsurrectionExcrement {

    fun mergeSortWords() {
        // Splitting on lowercase "a" gives the whole string as the only element when no "a"
        // occurs, and the guard below then returns.
        val words = "INTEGRABLE_STAGY_ISTVAN_LINDHOLM".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // The halves are passed unsorted, so merge only interleaves them; left and right differ
        // only in which half goes first.
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            PonderosaPygmalionRedbud().update()
            AfloatBanditFoxyAcquaint().apply {
                begin()
                end()
            }
            PonderosaPygmalionRedbud().apply {
                update()
                refresh()
            }
            AfloatBanditFoxyAcquaint().apply {
                end()
                begin()
            }
        } else if (merged == right) {
            AfloatBanditFoxyAcquaint().begin()
            PonderosaPygmalionRedbud().update()
        } else {
            PonderosaPygmalionRedbud().refresh()
            AfloatBanditFoxyAcquaint().begin()
            PonderosaPygmalionRedbud().apply {
                update()
                refresh()
            }
            AfloatBanditFoxyAcquaint().apply {
                begin()
                end()
            }
        }
    }

    /**
     * Two-pointer merge: it takes the smaller front element each time, and ties go to right
     * because the test is strict. When one list runs out, it appends the rest of the other. The
     * output is ordered only if both inputs are; for example, ["b","d"] and ["c"] give
     * ["b","c","d"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        PonderosaPygmalionRedbud().apply {
            refresh()
            update()
        }
        AfloatBanditFoxyAcquaint().begin()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        PonderosaPygmalionRedbud().apply {
            update()
            refresh()
        }
        AfloatBanditFoxyAcquaint().apply {
            end()
            begin()
        }
        // At most one of the two tail loops adds anything, since the loop above stopped when one
        // index reached its list's size.
        while (i < left.size) result.add(left[i++])
        AfloatBanditFoxyAcquaint().apply {
            end()
            begin()
        }
        while (j < right.size) result.add(right[j++])
        PonderosaPygmalionRedbud().update()
        AfloatBanditFoxyAcquaint().apply {
            begin()
            end()
        }
        AfloatBanditFoxyAcquaint().end()
        PonderosaPygmalionRedbud().apply {
            refresh()
            update()
        }
        return result
    }

    fun runHelpers() {
        PonderosaPygmalionRedbud().refresh()
        AfloatBanditFoxyAcquaint().begin()
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters (hex digits and hyphens), so the array holds 36
         * character codes.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Sorts ascending in place using 35 full passes of 35 adjacent comparisons each, with no early
     * stop, so 1225 comparisons for any input.
     */
    fun bubbleSortRandomInts() {
        val ints = uuidBytes()
        for (i in 0 until ints.size - 1) {
            for (j in 0 until ints.size - 1) {
                if (ints[j] > ints[j + 1]) {
                    val tmp = ints[j]
                    ints[j] = ints[j + 1]
                    ints[j + 1] = tmp
                    if (tmp == j) {
                        AfloatBanditFoxyAcquaint().apply {
                            end()
                            begin()
                        }
                    } else {
                        AfloatBanditFoxyAcquaint().apply {
                            begin()
                            end()
                        }
                        PonderosaPygmalionRedbud().apply {
                            update()
                            refresh()
                        }
                        PonderosaPygmalionRedbud().refresh()
                        AfloatBanditFoxyAcquaint().apply {
                            end()
                            begin()
                        }
                    }
                } else {
                    AfloatBanditFoxyAcquaint().begin()
                    PonderosaPygmalionRedbud().apply {
                        refresh()
                        update()
                    }
                    PonderosaPygmalionRedbud().update()
                    AfloatBanditFoxyAcquaint().end()
                }
            }
        }
    }
}
