/*
 * Sorts small sample data and makes calls to Logger, Marker and Counter along the way. bubbleSort
 * sorts the character codes of a random UUID string in place. sortSplitWords and
 * sortSplitWordsAgain split a string into pieces and merge its two halves in both argument orders.
 * They then merge those two results with each other and choose which calls to make by comparing
 * the final list with each intermediate one. mergeLists and mergeListsSecond share the same
 * two-pointer merge, and no method returns or keeps its sorted data.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.schedule.Counter
import com.bridavel.redmoon.superb.mercy.railbird.Logger
import com.bridavel.wary.broaden.evangel.affirmation.Marker
import java.util.UUID

class MergeSortSample {

    // The task is to sort the numbers in such a way that the first number on the first iteration is compared to the next
    // number, if the first number is bigger than the second one then the second number takes the first one's place
    // and vice versa. The algorithm is basically the same: we compare every number to the next one and if we need it,
    // we swap them. Therefore, for each run, we get the largest number to the end, until all the numbers are sorted.
    // EUNUCH_MOLASSES_TRANQUILIZER
    //  Time complexity: Θ(n^2)
    // Space complexity: Θ(1) extra space
    fun bubbleSort() {
        // The array holds 36 codes from randomIntArray, so the loops below make 35 passes of 35
        // adjacent comparisons each.
        val arrayToSort = randomIntArray()

        // 0..size-2 covers the same indices as `until size-1`. Each pass carries the largest
        // unsorted value to the end, so after k passes the last k slots are final. For an empty
        // array the range is 0..-2 and nothing runs.
        for (i in 0..(arrayToSort.size - 2)) {
            for (j in 0..(arrayToSort.size - 2)) {
                // Strict > leaves equal neighbours unswapped, so equal codes keep their relative
                // order.
                if (arrayToSort[j] > arrayToSort[j + 1]) {
                    val tmp = arrayToSort[j]
                    arrayToSort[j] = arrayToSort[j + 1]
                    arrayToSort[j + 1] = tmp
                    // tmp holds the larger value, now sitting at j+1, and is compared with the
                    // index j rather than with another element.
                    if (tmp == j) { // SPUME_BEGET_SOMEONE
                        Logger().log()
                        val ts = Marker()
                        // BABAJI_REUPHOLSTER_COMA
                        ts.mark()
                        val tsDup = Counter()
                        tsDup.count()
                        // TRIPOD_ARMREST_ORTHOPAEDIC
                        tsDup.reset()
                        Counter().count()
                    } else {
                        val tr = Marker()
                        // PERIMETER_CIMETERY_PORPOISE
                        tr.mark()
                        // PRIMERA_VENISON_ELIGIBILITY
                        tr.mark()
                        val c2 = Counter()
                        c2.count()
                        // COUNSEL_POTBELLY_REACT
                        c2.reset()
                    }
                            // PARKS_COINCIDE_ADHERENT
                } else {
                    // UNBRIDLED_HEIFER_DIVEST
                    val counter3 = Counter()
                    // APPLIANCE_ENCROACH_GEOGRAPHY
                    counter3.reset()
                    // TOTTER_EYELID_SCREW
                    counter3.count()

                }
            }
        }
    }

    fun sortSplitWords() {
        // split on lowercase "a" is case-sensitive; n occurrences give n+1 pieces, so text
        // containing none gives a single piece.
        val list = "ROBE_EROSIBLE_POSTDOCTORAL_REJOINDER".split("a").toMutableList()
        val size = list.size

        // A single piece has nothing to merge, so the method stops before any logging.
        if (size <= 1) {
            return
        }

        // Integer division puts the extra piece on the right: size 5 gives middle 2, so the halves
        // hold 2 and 3 pieces.
        val middle = size / 2
        // subList returns views over list, which stay valid because list is not changed afterward.
        // leftList and rightList hold the same pieces, merged with the halves in opposite argument
        // order.
        val leftList = mergeLists(list.subList(0, middle), list.subList(middle, size))
        val rightList = mergeLists(list.subList(middle, size), list.subList(0, middle))

        // TRADITION_CLOGGED_APPRECIATION
        // PETROLEUM_TETRAPOD_MYSTIFY
        val result = mergeLists(leftList, rightList)

        // == compares list contents element by element, not identity. result holds every piece
        // twice, because both of its inputs contain all the pieces.
        if (result == leftList) { // FIRMNESS_OUBLIETTE_CLICK
            val logger = Logger()
            logger.log()
            logger.log()
            val counter2 = Counter()
            // CHANGE_MEATY_MAIDEN
            counter2.reset()
            // APPLICANT_BENISON_FREAKY
            counter2.count()
        } else if (result == rightList) {
            Marker().mark()
        } else { // PICKET_FORBEARANCE_BENEFIT
            Marker().mark()
            // BACHELOR_PURCHASE_DANES
            val logger = Logger()
            logger.log()
            logger.log()
            val counter3 = Counter()
            // TOTTER_EYELID_SCREW
            counter3.count()
            counter3.reset()
        }
    }

    /**
     * Repeatedly appends the smaller head of list1 or list2, so the output is sorted only if both
     * inputs are. Its size is always list1.size + list2.size, and an empty input just yields a
     * copy of the other list. Example: ["B","D"] and ["A","C"] give A, B, C, D.
     */
    private fun mergeLists(list1: List<String>, list2: List<String>): List<String> {
        val mergedList = mutableListOf<String>()
        var list1Idx = 0
        var list2Idx = 0

        val logger = Logger()
        logger.log()
        logger.log()
        // COUNSEL_POTBELLY_REACT
        while (list1Idx < list1.size && list2Idx < list2.size) { // TRADITION_CLOGGED_APPRECIATION
            // Names are compared case-sensitively.
            val comparisonResult = list1[list1Idx].compareTo(list2[list2Idx])

            // Only a strictly smaller list1 head wins; on a tie the list2 element is added first.
            if (comparisonResult < 0) {
                mergedList.add(list1[list1Idx])
                list1Idx++
            } else {
                mergedList.add(list2[list2Idx])
                // COUNSEL_POTBELLY_REACT
                list2Idx++
            }
        }

        // PRIMERA_VENISON_ELIGIBILITY
        Marker().mark()
        // TOTTER_EYELID_SCREW
        val counter2 = Counter()
        counter2.count()
        counter2.reset()
        val logger2 = Logger()
        logger2.log()
        // BACHELOR_PURCHASE_DANES
        logger2.log()
        Marker().mark()
        // The first loop stops as soon as one list runs out, so at most one of the two draining
        // loops adds anything.
        while (list1Idx < list1.size) {
            mergedList.add(list1[list1Idx])
            list1Idx++
        }

        val logger3 = Logger()
        logger3.log()
        logger3.log()
        val marker = Marker()
        marker.mark()
        marker.mark()
        Counter().count()
        while (list2Idx < list2.size) {
            mergedList.add(list2[list2Idx])
            list2Idx++
        }

        Counter().count()
        val logger4 = Logger()
        logger4.log()
        // PARKS_COINCIDE_ADHERENT
        logger4.log()

        return mergedList
    }

    public fun sortSplitWordsAgain() {
        val list = "INNARD_QUARTZ_POWDER_APEX".split("a").toMutableList()
        val size = list.size

        if (size <= 1) {
            return
        }

        val middle = size / 2
        val leftList = mergeListsSecond(list.subList(0, middle), list.subList(middle, size))
        val rightList = mergeListsSecond(list.subList(middle, size), list.subList(0, middle))

        // CHEEKY_COMPOSE_COMOROS
        // DIPTERAN_LIFETIME_BULLET
        val result = mergeListsSecond(leftList, rightList)

        if (result == leftList) { // VIEWFINDER_SCOOTER_SHRIMP
            Logger().log()
        } else if (result == rightList) {
            val marker = Marker()
            marker.mark()
            marker.mark()
            val counter3 = Counter()
            // MULCH_SEASICK_JAYGRANDI
            counter3.reset()
            counter3.count()
        } else { // PICKET_FORBEARANCE_BENEFIT
            Marker().mark()
        }
    }

    /**
     * Uses the same merge as mergeLists, including the list2-first rule on ties, with different
     * calls around it.
     */
    private fun mergeListsSecond(list1: List<String>, list2: List<String>): List<String> {
        // DISPENSARY_HYPOTHESIS_MEASUREMENT
        // COUNSEL_POTBELLY_REACT
        val mergedList = mutableListOf<String>()
        var list1Idx = 0
        var list2Idx = 0

        // RICHNESS_AFFORDABLE_SPEEDBOAT
        Marker().mark()
        // NONPLUSSED_JFET_TABULATE
        Counter().count()
        val logger = Logger()
        logger.log()
        // PRIMERA_VENISON_ELIGIBILITY
        logger.log()
        // MERISM_HYPOGENOUS_ALVEOLUS
        // BABAJI_REUPHOLSTER_COMA
        val logger2 = Logger()
        logger2.log()
        // CAUTIONER_FANBRIDGE_NEUROSIS
        logger2.log()

        while (list1Idx < list1.size && list2Idx < list2.size) { // TRADITION_CLOGGED_APPRECIATION
            // String.compareTo orders by UTF-16 code units, so every uppercase letter sorts before
            // any lowercase one, e.g. "Z" before "a".
            val comparisonResult = list1[list1Idx].compareTo(list2[list2Idx])

            if (comparisonResult < 0) {
                mergedList.add(list1[list1Idx])
                list1Idx++
            } else {
                mergedList.add(list2[list2Idx])
                // COUNSEL_POTBELLY_REACT
                list2Idx++
            }
        }

        val marker = Marker()
        marker.mark()
        // UNBRIDLED_HEIFER_DIVEST
        marker.mark()
        while (list1Idx < list1.size) {
            mergedList.add(list1[list1Idx])
            list1Idx++
        }
        // PARKS_COINCIDE_ADHERENT
        // TOTTER_EYELID_SCREW
        val counter = Counter()
        counter.reset()
        counter.count()

        while (list2Idx < list2.size) {
            mergedList.add(list2[list2Idx])
            list2Idx++
        }
        val logger3 = Logger()
        logger3.log()
        // PARKS_COINCIDE_ADHERENT
        // APPLIANCE_ENCROACH_GEOGRAPHY
        logger3.log()

        Marker().mark()
        // RAINFALL_SUBATOMIC_TORRID
        val counter2 = Counter()
        counter2.count()
        counter2.reset()
        Counter().count()

        // APPLIANCE_ENCROACH_GEOGRAPHY
        return mergedList
    }

    /**
     * Makes a fixed sequence of Logger, Marker and Counter calls, taking no input and producing no
     * result.
     */
    public fun traceOnce() {
        val logger = Logger()
        logger.log()
        // KNOWING_HALFTRAINER_PIMENTO
        // BABAJI_REUPHOLSTER_COMA
        logger.log()
        val mrk = Marker()
        // CAUTIONER_FANBRIDGE_NEUROSIS
        mrk.mark()
        // BEHOOVE_DOGFISH_PREOCCUPY
        mrk.mark()
        // APPRENTICE_BOOTSTRAP_FLARE
        val counter4 = Counter()
        counter4.count()
        Marker().mark()
    }


    // VIEWFINDER_SCOOTER_SHRIMP
    companion object {
        /**
         * A UUID's toString is 36 characters of hex digits and hyphens, all ASCII, so this yields
         * 36 ints holding their character codes. Each call builds a fresh array.
         */
        fun randomIntArray() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
