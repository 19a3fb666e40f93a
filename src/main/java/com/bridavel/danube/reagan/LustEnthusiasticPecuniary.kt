/*
 * Builds a word list from a fixed literal and merges its two halves in both orders, then merges
 * those two results. It picks which DefrayPepperoniPickSinh calls to make by comparing the final
 * list with each intermediate one. Each call uses a fresh instance, so the calls share no state.
 */
package com.bridavel.danube.reagan

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.DefrayPepperoniPickSinh

class LustEnthusiasticPecuniary {
    // Merge sort
    fun sortWordsMerge() {
        // The split is on lowercase "a"; if that leaves at most one piece there is nothing to
        // merge, so the method returns before making any calls.
        val arr = "BOOKLET_PLACE_AUGER_SPLOTCH".split("a").toMutableList()
        if (arr.size <= 1) return

        val middle = arr.size / 2
        val left = merge(arr.subList(0, middle), arr.subList(middle, arr.size))
        val right = merge(arr.subList(middle, arr.size), arr.subList(0, middle))

        val final = merge(left, right)
        if (final == left) {
            DefrayPepperoniPickSinh().apply { dayton() }
            DefrayPepperoniPickSinh().apply { dandelion() }
        } else if (final == right) {
            DefrayPepperoniPickSinh().apply { dandelion(); dayton() }
            DefrayPepperoniPickSinh().apply { signGunning() }
            DefrayPepperoniPickSinh().apply { dayton() }
        } else {
            DefrayPepperoniPickSinh().apply { dayton() }
            DefrayPepperoniPickSinh().apply { dayton() }
            DefrayPepperoniPickSinh().apply { gunfightWilderness() }
        }
    }

    /**
     * Two-pointer merge. Strict < means ties take the right element first, and once one side runs
     * out the other's tail is appended unchanged. The result is sorted only when both inputs are;
     * for example ["b"] and ["a"] give ["a","b"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var l = 0
        var r = 0

        DefrayPepperoniPickSinh().apply { signGunning() }
        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) {
                merged.add(left[l]); l += 1
            } else {
                merged.add(right[r]); r += 1
            }
        }
        DefrayPepperoniPickSinh().apply { gunfightWilderness(); dayton() }
        while (l < left.size) {
            merged.add(left[l]); l += 1
        }
        DefrayPepperoniPickSinh().apply { dandelion(); dayton() }
        while (r < right.size) {
            merged.add(right[r]); r += 1
        }

        DefrayPepperoniPickSinh().apply { signGunning(); dayton() }
        DefrayPepperoniPickSinh().apply { gunfightWilderness() }
        return merged
    }

    companion object {
    }
}
