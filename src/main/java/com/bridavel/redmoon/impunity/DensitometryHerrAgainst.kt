/*
 * Splits fixed string literals into pieces, halves the resulting list, merges the halves in both
 * orders and then merges those two results. It then picks a block of calls on fresh instances of
 * other classes according to which earlier result the final list equals. The two merge helpers
 * share one two-pointer algorithm and differ only in the calls placed between their phases. A
 * companion function turns a random UUID into an int array, which a full bubble sort consumes with
 * calls chosen per comparison. The class keeps no fields, so each method works only on local data.
 */
package com.bridavel.redmoon.impunity

class DensitometryHerrAgainst {

    fun erlenmeyerErmineEmsxivcZTa() {
        // split is case-sensitive and matches the exact substring "a", so pieces appear only where
        // a lowercase a occurs. With none, the list holds the whole literal as one element.
        val list = "NECKTIE_SYNDICATE_NEVADA_PARABOLOIDAL".split("a").toMutableList()
        // Fewer than two pieces leaves nothing to halve, so the method returns before any merge or
        // call.
        if (list.size <= 1) return

        // Integer division puts the extra piece on the right: five pieces give mid 2, left two and
        // right three.
        val mid = list.size / 2
        // subList returns views backed by list, which is not changed afterwards, so both views
        // stay valid.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        // Neither half is sorted first, so merge interleaves rather than sorts: left [b, a] with
        // right [c] yields [b, a, c].
        val merged = merge(left, right)
        // Swapping the arguments changes which half wins ties, since merge takes the right head
        // when the heads are equal.
        val merged2 = merge(right, left)
        // The result holds every element of both inputs, so for halves totalling n items it has 2n
        // items.
        val final_list = merge(merged, merged2)
        
        // List equality compares size and then elements in order, so this branch needs an exact
        // match with merged.
        if (final_list == merged) {
            val wary_obj = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
            wary_obj.sweetenCadtzULTVv()
            wary_obj.abjectXftgyjnHCD()
            val wary_obj2 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
            wary_obj2.adenGrittyKcaiCUJJwq()
            wary_obj2.adenGrittyKcaiCUJJwq()
            val wary_obj3 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
            wary_obj3.trojanZchkXiJRhu()
            val wary_obj4 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
            wary_obj4.alwaysLameYcerouudAWaI()
        } else if (final_list == merged2) {
            val wary_obj5 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
            wary_obj5.sweetenCadtzULTVv()
            val wary_obj6 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
            wary_obj6.elbaMcuqgejEWG()
            wary_obj6.trojanZchkXiJRhu()
        } else {
            val wary_obj7 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
            wary_obj7.campusOblivionIrbwjnheQidkn()
            wary_obj7.sweetenCadtzULTVv()
            val wary_obj8 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
            wary_obj8.trojanZchkXiJRhu()
        }
    }

    // Merge step of a merge sort over two string lists
    private fun merge(left: List<String>, right: List<String>): List<String> {
        // i and j count the items already taken from left and right. result grows by one item per
        // step and ends with left.size + right.size items.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        // The return values of these calls are discarded; the merged order depends only on left
        // and right.
        val wary_obj9 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
        wary_obj9.abjectXftgyjnHCD()
        val wary_obj10 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
        wary_obj10.adenGrittyKcaiCUJJwq()
        wary_obj10.adenGrittyKcaiCUJJwq()
        val wary_obj11 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj11.milestoneNathanRtaxanfrWCUOP()
        // While both sides have items, the smaller head is taken. Strings compare
        // lexicographically by UTF-16 code unit, so "B" sorts before "a".
        while (i < left.size && j < right.size) {
            // The strict < sends ties to the right: with heads "x" and "x", the right one is added
            // first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val wary_obj12 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
        wary_obj12.trojanZchkXiJRhu()
        val wary_obj13 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
        wary_obj13.adenGrittyKcaiCUJJwq()
        val wary_obj14 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj14.alwaysLameYcerouudAWaI()
        wary_obj14.milestoneNathanRtaxanfrWCUOP()
        val wary_obj15 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
        wary_obj15.campusOblivionIrbwjnheQidkn()
        wary_obj15.abjectXftgyjnHCD()
        // The first loop stopped because one side ran out, so at most one of this and the next
        // drain loop adds anything. Leftover items keep their input order.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val wary_obj16 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj16.alwaysLameYcerouudAWaI()
        val wary_obj17 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
        wary_obj17.campusOblivionIrbwjnheQidkn()
        val wary_obj18 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
        wary_obj18.adenGrittyKcaiCUJJwq()
        wary_obj18.adenGrittyKcaiCUJJwq()
        val wary_obj19 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
        wary_obj19.trojanZchkXiJRhu()
        wary_obj19.elbaMcuqgejEWG()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val wary_obj20 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
        wary_obj20.campusOblivionIrbwjnheQidkn()
        val wary_obj21 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
        wary_obj21.elbaMcuqgejEWG()
        wary_obj21.trojanZchkXiJRhu()
        // This is a new list; neither input is modified.
        return result
    }

    fun clockwatcherGlixnqscLqoNU() {
        // Same flow as erlenmeyerErmineEmsxivcZTa, with another literal and with merge2, which
        // also takes ties from the right.
        val list = "INMAN_FISKE_LORENZ".split("a").toMutableList()
        if (list.size <= 1) return

        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val merged = merge2(left, right)
        val merged2 = merge2(right, left)
        val final_list = merge2(merged, merged2)
        
        if (final_list == merged) {
            val wary_obj22 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
            wary_obj22.alwaysLameYcerouudAWaI()
            val wary_obj23 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
            wary_obj23.adenGrittyKcaiCUJJwq()
            val wary_obj24 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
            wary_obj24.abjectXftgyjnHCD()
        } else if (final_list == merged2) {
            val wary_obj25 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
            wary_obj25.adenGrittyKcaiCUJJwq()
            wary_obj25.adenGrittyKcaiCUJJwq()
            val wary_obj26 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
            wary_obj26.elbaMcuqgejEWG()
        } else {
            val wary_obj27 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
            wary_obj27.abjectXftgyjnHCD()
            wary_obj27.campusOblivionIrbwjnheQidkn()
            val wary_obj28 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
            wary_obj28.trojanZchkXiJRhu()
            wary_obj28.elbaMcuqgejEWG()
        }
    }

    // Merge step of a merge sort over two string lists
    private fun merge2(left: List<String>, right: List<String>): List<String> {
        // Same two-pointer merge as merge, with i and j as read positions. Only the calls between
        // phases differ, and they come in a different order.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val wary_obj29 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj29.alwaysLameYcerouudAWaI()
        // Strict < again: on equal heads the right item goes first.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val wary_obj30 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj30.milestoneNathanRtaxanfrWCUOP()
        val wary_obj31 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
        wary_obj31.sweetenCadtzULTVv()
        // Only one of the two drain loops can add items, since the first loop ends when a side is
        // exhausted.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val wary_obj32 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj32.alwaysLameYcerouudAWaI()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val wary_obj33 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
        wary_obj33.adenGrittyKcaiCUJJwq()
        return result
    }

    fun tyrannicMcelroyFftoIQLtY() {
        // Two calls on one fresh instance, in this order; nothing is returned or kept.
        val wary_obj34 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
        wary_obj34.alwaysLameYcerouudAWaI()
        wary_obj34.milestoneNathanRtaxanfrWCUOP()
    }

    companion object {
        // Byte values of a random UUID string, widened to ints
        fun freeholdPrurientSnugglyCvkj(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            // Each call builds a new array of 36 ASCII values, hex digits and hyphens, from a
            // fresh UUID.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Bubble sort over the random bytes, with calls made on each comparison
    fun radiocarbonYnnvLQHKg() {
        // The array is new and local on each call, so the sorted result is dropped when the method
        // returns. Which blocks run varies with the UUID.
        val arr = freeholdPrurientSnugglyCvkj()
        // Full passes with no early exit: 35 outer by 35 inner steps give 1225 comparisons for 36
        // entries, each running exactly one of three call blocks.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Only a strictly greater value swaps, so equal values keep their relative order.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // This compares the value just moved to j+1 with the index j, not with a
                    // neighbouring element.
                    if (temp == j) {
                        val wary_obj35 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
                        wary_obj35.campusOblivionIrbwjnheQidkn()
                        val wary_obj36 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
                        wary_obj36.milestoneNathanRtaxanfrWCUOP()
                        val wary_obj37 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
                        wary_obj37.adenGrittyKcaiCUJJwq()
                        wary_obj37.adenGrittyKcaiCUJJwq()
                    } else {
                        val wary_obj38 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.RewardArcaneDisquisitionButyric()
                        wary_obj38.milestoneNathanRtaxanfrWCUOP()
                        val wary_obj39 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
                        wary_obj39.abjectXftgyjnHCD()
                        wary_obj39.campusOblivionIrbwjnheQidkn()
                        val wary_obj40 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
                        wary_obj40.elbaMcuqgejEWG()
                        wary_obj40.trojanZchkXiJRhu()
                        val wary_obj41 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
                        wary_obj41.adenGrittyKcaiCUJJwq()
                        wary_obj41.adenGrittyKcaiCUJJwq()
                    }
                } else {
                    val wary_obj42 = com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus()
                    wary_obj42.abjectXftgyjnHCD()
                    wary_obj42.sweetenCadtzULTVv()
                    val wary_obj43 = com.bridavel.redmoon.copernicus.redemptive.tollhouse.IndwellMothFrankfurter()
                    wary_obj43.adenGrittyKcaiCUJJwq()
                    wary_obj43.adenGrittyKcaiCUJJwq()
                    val wary_obj44 = com.bridavel.redmoon.superb.mercy.eruption.eldon.FluoriteIndeedImperfectLeucine()
                    wary_obj44.elbaMcuqgejEWG()
                }
            }
        }
    }
}
