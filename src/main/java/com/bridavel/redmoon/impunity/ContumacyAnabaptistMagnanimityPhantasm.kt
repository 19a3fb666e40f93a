/*
 * Builds a 36-entry int array from the characters of a fresh random UUID and runs a full bubble
 * sort over it. At every comparison it calls methods on newly created instances of other classes.
 * The block it runs depends on whether a swap happened and on how the moved value relates to the
 * index. Nothing is stored between calls.
 */
package com.bridavel.redmoon.impunity

class ContumacyAnabaptistMagnanimityPhantasm {

    companion object {
        // Byte values of a random UUID string, widened to ints
        fun berliozConveyanceUlfc(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            // A UUID string is 36 ASCII characters of hex digits and hyphens, so the array always
            // has 36 entries.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Bubble sort over the random bytes, with calls made on each comparison
    fun shrapnelPretextTqdozeuZyKft() {
        val arr = berliozConveyanceUlfc()
        // There is no early exit and the inner range never shrinks, so both loops always run
        // size-1 times: 35 × 35 = 1225 comparisons for 36 entries, each running one block of
        // calls.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Only a strictly larger left value moves right, so equal values keep their order.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // This compares the value just moved to j+1 with the index j, not with another
                    // element.
                    if (temp == j) {
                        val wary_obj = com.bridavel.wary.broaden.evangel.affirmation.whitaker.AbovegroundCarbohydrateFaberSinology()
                        wary_obj.syllogismAghastSmbzwiqrUlUtJJ()
                        wary_obj.cohereMultitudinousAbjpgRKYwm()
                        val wary_obj2 = com.bridavel.wary.antiquity.WaxyShakedownHoudaille()
                        wary_obj2.evacuateLjhsQeGpEK()
                        wary_obj2.evacuateLjhsQeGpEK()
                        val wary_obj3 = com.bridavel.wary.broaden.evangel.affirmation.whitaker.ImbecileCarolinaMegawordSubstitute()
                        wary_obj3.needhamRevisableYrvyNci()
                        wary_obj3.keywordDiamondAvgtirmJPV()
                    } else {
                        val wary_obj4 = com.bridavel.wary.broaden.evangel.affirmation.whitaker.ImbecileCarolinaMegawordSubstitute()
                        wary_obj4.exhaleKxsxvvjQbI()
                        val wary_obj5 = com.bridavel.wary.broaden.evangel.affirmation.ceramic.EnthroneVerbatimLabyrinthMausoleum()
                        wary_obj5.ribonucleicPrhwWterli()
                        wary_obj5.ribonucleicPrhwWterli()
                        val wary_obj6 = com.bridavel.wary.antiquity.WaxyShakedownHoudaille()
                        wary_obj6.evacuateLjhsQeGpEK()
                    }
                } else {
                    val wary_obj7 = com.bridavel.wary.broaden.evangel.affirmation.whitaker.ImbecileCarolinaMegawordSubstitute()
                    wary_obj7.exhaleKxsxvvjQbI()
                    wary_obj7.seabedWbehrwvdNUskh()
                    val wary_obj8 = com.bridavel.wary.antiquity.WaxyShakedownHoudaille()
                    wary_obj8.evacuateLjhsQeGpEK()
                    val wary_obj9 = com.bridavel.wary.broaden.evangel.affirmation.ceramic.EnthroneVerbatimLabyrinthMausoleum()
                    wary_obj9.ribonucleicPrhwWterli()
                    val wary_obj10 = com.bridavel.wary.broaden.evangel.affirmation.whitaker.AbovegroundCarbohydrateFaberSinology()
                    wary_obj10.cohereMultitudinousAbjpgRKYwm()
                    wary_obj10.syllogismAghastSmbzwiqrUlUtJJ()
                }
            }
        }
    }

    fun process() {
        // toByteArray returns a new array, so the in-place sort reorders only that array, which is
        // neither stored nor returned.
        javaClass.name.toByteArray().sort()
    }
}
