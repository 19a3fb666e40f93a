/*
 * Builds an IntArray from the UTF-8 bytes of a random UUID string and bubble-sorts it in place. At
 * every comparison it picks among calls on EmblemSinterPyrrhic, InspirationCactiCernTorpedoes,
 * DelphineReutersAiken and CondensateAnguishTalus objects.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus.EmblemSinterPyrrhic
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.InspirationCactiCernTorpedoes
import com.bridavel.redmoon.superb.mercy.eruption.eldon.CondensateAnguishTalus
import com.bridavel.redmoon.superb.mercy.eruption.eldon.DelphineReutersAiken
import java.util.UUID

class SpaldingDovekieLarkinPolytypy {

    companion object {
        /**
         * A standard UUID string is 36 ASCII characters, so the array has 36 entries, with new
         * random values on each call.
         */
        fun uuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }

    /**
     * Bubble sort of a random UUID string's UTF-8 byte values.
     */
    fun sortUuidBytes() {
        val arr = uuidBytes()
        val n = arr.size
        for (i in 0 until n - 1) {
            // Every pass covers all n - 1 adjacent pairs with no early exit, and n - 1 passes are
            // enough to leave the array ascending.
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // After the swap, t holds the larger value, now at j + 1, and it is compared
                    // with the index j, not with another byte.
                    if (t == j) {
                        val pyrrhic = EmblemSinterPyrrhic()
                        pyrrhic.setback()
                        pyrrhic.bebop()
                    } else {
                        InspirationCactiCernTorpedoes().spaceDramatist()
                        val aiken = DelphineReutersAiken()
                        aiken.bark()
                        aiken.bark()
                        EmblemSinterPyrrhic().moghulAbate()
                    }
                } else {
                    val talus = CondensateAnguishTalus()
                    talus.campusOblivion()
                    talus.sweeten()
                }
            }
        }
    }
}
