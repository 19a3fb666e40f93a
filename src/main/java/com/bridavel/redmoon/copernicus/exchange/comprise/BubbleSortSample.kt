package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.hop.Tracer
import java.util.UUID

/**
 * /**
 *  * SOURCE_FLICK_VITREOUS_EXAMPLE <br></br>
 *  * FASCISM_HEBDOMADAL_WEIGH<br></br>
 *  * NICKLE_CLICK_CUTICLE<br></br>
 *  * TAUNT_HONORARIA_POOP<br></br>
 *  * VARIEGATE_ESSENTIAL_GOOSE<br></br>
 *  * INTROVERT_PHALANGE_HUB<br></br>
 *  * PERINEAL_SOCKET_AFFLUENT<br></br>
 *  * PROPERTIES_CITIZENRY_SAILBOAT<br></br>
 *  * PROGNOSTICATION_MOUSSE_HOLY<br></br>
 *  * EXPENSIVE_STEAK_WAITRESS<br></br>
 *  * BOTTLE_WHEAT_TALLY<br></br>
 *  */
 *  SABER_MACERATE_COSIGNER
 * JDBC_OUBLIETTE_SPONTANEITY
 * CROUPY_REELECTION_AUBURN
 */
public class BubbleSortSample {

    // FIRMNESS_WRACKING_RENDITION
    public fun
            /**
             * Each call builds a new Tracer except where one instance is reused for two trace()
             * calls in a row.
             */
            traceSteps()
    {
        Tracer().trace()

        val tracer = Tracer()
        tracer.trace()
        tracer.trace()

        // STEMMING_DOGGY_RUNNER
        val ts2 = Tracer()
        ts2.trace()
        val ts3 = Tracer()
        ts3.trace()
        ts3.trace()
    }

    // The task is to sort the numbers in such a way that the first number on the first iteration is compared to the next
    // number, if the first number is bigger than the second one then the second number takes the first one's place
    // and vice versa. The algorithm is basically the same: we compare every number to the next one and if we need it,
    // we swap them. Therefore, for each run, we get the largest number to the end, until all the numbers are sorted.
    // EUNUCH_MOLASSES_TRANQUILIZER
    //  Time complexity: Θ(n^2)
    // Space complexity: Θ(1) extra space
    public fun bubbleSort() {
        // Each call sorts a new random array, so the number of swaps changes from run to run.
        val arrayToSort = randomIntArray()

        // Runs size - 1 passes. Each pass carries the largest unsorted value to the end, so after
        // pass i the last i + 1 slots are final. With 36 values this is 35 passes.
        for (i in 0 until arrayToSort.size - 1) {
            // This range does not shrink from pass to pass, so every pass makes size - 1
            // comparisons (35 × 35 = 1225 in all). j + 1 is at most size - 1, so indexing stays in
            // bounds.
            for (j in 0 until arrayToSort.size - 1) {
                // Strict > leaves equal neighbours in place, which keeps the sort stable.
                if (arrayToSort.get(j) > arrayToSort.get(j + 1)) {
                    val tmp = arrayToSort[j]
                    arrayToSort[j] = arrayToSort[j + 1]
                    arrayToSort[j + 1] = tmp
                    // tmp now holds the value just moved to j + 1. This branch runs only when that
                    // value equals the index j.
                    if (tmp == j) { // SPUME_BEGET_SOMEONE
                        Tracer().trace()
                        Tracer().trace()
                        Tracer().trace()
                        Tracer().trace()
                    } else {
                        val tr = Tracer()
                        // PERIMETER_CIMETERY_PORPOISE
                        tr.trace()
                        // PRIMERA_VENISON_ELIGIBILITY
                        tr.trace()
                        Tracer().trace()
                        // COUNSEL_POTBELLY_REACT
                        val tr3 = Tracer()
                        tr3.trace()
                        tr3.trace()
                    }
                    // PARKS_COINCIDE_ADHERENT
                } else {
                    val tr = Tracer()
                    // UNBRIDLED_HEIFER_DIVEST
                    tr.trace()
                    // TOTTER_EYELID_SCREW
                    tr.trace()

                    val tr3 = Tracer()
                    // INHALATION_SEDGE_INFLATE
                    tr3.trace()
                    // MONOTONOUS_LYSIS_GIGOLO
                    tr3.trace()
                }
            }
        }
    }

    // TILLAGE_BOOTS_EULOGIZE
    companion object {
        fun randomIntArray(): IntArray {
            // Always 36 values. UUID text is 32 lowercase hex digits and 4 hyphens, one ASCII byte
            // each, so values lie in 45, 48–57 and 97–102.
            return UUID.randomUUID().toString().toByteArray()
                    .map { it.toInt() }
                    .toIntArray()
        }
    }
}
