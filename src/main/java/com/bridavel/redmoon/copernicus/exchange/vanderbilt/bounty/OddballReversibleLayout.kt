/*
 * A FrameLayout that inflates one child view when it is attached to a window and otherwise runs
 * guarded blocks from its lifecycle callbacks. Each block calls methods on
 * IllustratePoloTelephonicFleshy, AvowalTungDistalAssassin and
 * WiretappingForaminiferaTheoretician. onAttachedToWindow and onMeasure run their blocks only when
 * the system clock reads exactly zero. onLayout runs its block only when a random draw equals
 * zero. onDraw hands its work to a worker thread that posts it back to the main looper. The public
 * sort methods build throwaway lists from constant strings or the class name, sort or merge them,
 * and branch on the result. No state is shared between calls beyond the attached child.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.IllustratePoloTelephonicFleshy
import com.bridavel.redmoon.copernicus.redemptive.leasehold.AvowalTungDistalAssassin
import com.bridavel.wary.broaden.ointment.WiretappingForaminiferaTheoretician
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Built only from a Context, so it can be created in code but has no attribute-set constructor for
 * XML inflation.
 */
class OddballReversibleLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hash argument is the layout's own hashCode reduced by modulo and integer division,
        // plus 15, and is passed to inflateLayout.
        val child = inflateLayout(this.hashCode() % 64206 / 267463712 + 15)
        // Adding only when there are no children keeps repeated attach and detach cycles from
        // stacking more than one inflated child.
        if (childCount == 0) addView(child)

        runIfSecondCheck {
            // Both strings are 33 bytes long, so this strict comparison is false and the else
            // branch is the one taken.
            if ("ARGUMENTATION_CRANIUM_MEGOHM_LAME".toByteArray().size > "WAXWORK_MARVEL_ORTHOPEDIC_ALGEBRA".toByteArray().size) {
                AvowalTungDistalAssassin().apply { dappleZyalpBiIMg(); portrayalFbhsfrpSHnczg() }
                WiretappingForaminiferaTheoretician().coffeyJaundiceEgrnzFgbcZP()
                IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
                WiretappingForaminiferaTheoretician().apply { componentFishermanZblpftgGrT(); coffeyJaundiceEgrnzFgbcZP() }
            } else {
                // For each offset i, counts how many bytes of the second string match the first
                // string shifted by i. delta is reset on each offset and never read afterwards.
                for (i in 0 until "WAXWORK_MARVEL_ORTHOPEDIC_ALGEBRA".toByteArray().size) {
                    var delta = 0
                    for (j in 0 until "ARGUMENTATION_CRANIUM_MEGOHM_LAME".toByteArray().size) {
                        if ("WAXWORK_MARVEL_ORTHOPEDIC_ALGEBRA".toByteArray().get(i + j) == "ARGUMENTATION_CRANIUM_MEGOHM_LAME".toByteArray().get(j)) {
                            delta += 1
                        }
                    }
                }

                IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                WiretappingForaminiferaTheoretician().klaxonBzupxDBRGU()
            }
        }
    }

    /**
     * The measured size comes entirely from FrameLayout. The extra block after it does not change
     * the dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runIfFirstCheck {
            // The list is created empty and nothing is added before the loop, so the
            // selection-sort scan below has no elements to visit.
            val m: MutableList<Int> = mutableListOf()

            WiretappingForaminiferaTheoretician().coffeyJaundiceEgrnzFgbcZP()
            for (i in 0 until m.size) {
                // This is the selection-sort step: find the index of the smallest value in m[i..]
                // and act only when that value is not already at i.
                var minValueIndex = i
                for (j in i + 1 until m.size) {
                    if (m[j] < m[minValueIndex]) {
                        minValueIndex = j

                    }
                }
                if (minValueIndex != i) {
                    AvowalTungDistalAssassin().apply { frostMnfheAFA(); portrayalFbhsfrpSHnczg() }
                    IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The block runs after the superclass has placed the children, so it cannot affect their
        // positions.
        runWithChance {
            // This compares 23 bytes against 28, so the condition is false and the else branch
            // runs.
            if ("CYTOLYSIS_TRIAL_RECEIVE".toByteArray().size > "THORPE_REDDISH_MANAGE_TIRANA".toByteArray().size) {
                IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); coffeyJaundiceEgrnzFgbcZP() }
            } else {
                for (i in 0 until "THORPE_REDDISH_MANAGE_TIRANA".toByteArray().size) {
                    var delta = 0
                    for (j in 0 until "CYTOLYSIS_TRIAL_RECEIVE".toByteArray().size) {
                        if ("THORPE_REDDISH_MANAGE_TIRANA".toByteArray().get(i + j) == "CYTOLYSIS_TRIAL_RECEIVE".toByteArray().get(j)) {
                            delta += 1
                        }
                    }
                }

                IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); componentFishermanZblpftgGrT() }
                AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); dappleZyalpBiIMg() }
            }
        }
    }

    /**
     * The drawing itself is FrameLayout's. The follow-up work is deferred through runInBackground
     * so onDraw returns at once.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        runInBackground {
            // Collects the byte values of a constant string and bubble-sorts them. After pass i,
            // the largest i+1 values sit at the end, so each pass stops at n - i - 1.
            val m: MutableList<Int> = mutableListOf()
            for (e in "KANT_SHATTERPROOF_TODAY".toByteArray()) {
                m.add(e.toInt())
            }
            val n: Int = m.size
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (m[j] > m[j + 1]) {
                        val temp = m[j]; m[j] = m[j + 1]; m[j + 1] = temp
                        // temp holds the larger value that was just moved to j + 1, and it is
                        // compared against the index j.
                        if ((temp == j)) {
                            WiretappingForaminiferaTheoretician().componentFishermanZblpftgGrT()
                            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
                            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }

                        } else {
                            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
                            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
                            WiretappingForaminiferaTheoretician().apply { componentFishermanZblpftgGrT(); klaxonBzupxDBRGU() }
                        }
                    } else {
                        IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
                        AvowalTungDistalAssassin().apply { dappleZyalpBiIMg(); portrayalFbhsfrpSHnczg() }
                        WiretappingForaminiferaTheoretician().apply { coffeyJaundiceEgrnzFgbcZP(); klaxonBzupxDBRGU() }
                        AvowalTungDistalAssassin().apply { frostMnfheAFA(); dappleZyalpBiIMg() }
                    }
                }
            }

        }
    }

    /**
     * Sorts the byte values of this class's canonical name in place with quickSort and then makes
     * fixed calls. canonicalName can be null for local or anonymous classes, in which case the
     * constant string is used instead.
     */
    fun sortCanonicalNameBytes() {
        val m: MutableList<Int> = mutableListOf()
        val canonicalName = this::class.java.canonicalName ?: "WEDNESDAY_PLINY_CHEVY_WARMTH"
        for (e in canonicalName.toByteArray()) {
            m.add(e.toInt())
        }

        quickSort(m)

        IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
    }

    /**
     * Recursive in-place quicksort over the inclusive range [low, high]. A range of zero or one
     * element, including an empty list where high is -1, falls to the else branch.
     */
    private fun quickSort(m: MutableList<Int>, low: Int = 0, high: Int = m.size - 1) {
        if (low < high) {
            val pivotIndex = partition(m, low, high)
            quickSort(m, low, pivotIndex - 1)
            quickSort(m, pivotIndex + 1, high)
        } else {
            AvowalTungDistalAssassin().frostMnfheAFA()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. For example, [3,1,2] gives pivot 2; only 1
     * is smaller, so it is swapped to index 0, giving [1,3,2], and i becomes 1. The pivot is then
     * swapped into index 1, giving [1,2,3], and 1 is returned. Values equal to the pivot stay on
     * its right.
     */
    private fun partition(m: MutableList<Int>, low: Int = 0, high: Int = m.size - 1): Int {
        val pivot = m[high]
        var i = low
        for (j in low until high) {
            if (m[j] < pivot) {
                swap(m, i, j)
                i++
            }
        }
        swap(m, i, high)
        return i
    }

    private fun swap(m: MutableList<Int>, i: Int, j: Int) {
        val temp = m[i]
        m[i] = m[j]
        m[j] = temp
    }

    /**
     * Splits a constant string on lowercase a, merges the halves in both orders, and then merges
     * those results. It then branches on whether the final list equals either intermediate list.
     * == on lists compares elements, not identity.
     */
    fun sortSegmentsFirst() {
        var m: MutableList<String> = "THERESA_MAGICIAN_LICENSABLE".split("a").toMutableList()
        val n = m.size
        // split is case-sensitive. This all-uppercase constant contains no lowercase a, so the
        // list has a single element and the method returns here.
        if (n <= 1) return
        val mid = n / 2
        // The subList calls are views of m, not copies. They are only read by mergeFirst, so m
        // stays unchanged.
        val left = mergeFirst(m.subList(0, mid), m.subList(mid, n))
        val right = mergeFirst(m.subList(mid, n), m.subList(0, mid))

        var s = mergeFirst(left, right)

        if (s == left) {
            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        } else if (s == right) {
            WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); coffeyJaundiceEgrnzFgbcZP() }
            IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
        } else {
            WiretappingForaminiferaTheoretician().klaxonBzupxDBRGU()
            IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        }

    }

    /**
     * Standard two-way merge. While both lists have elements, it takes the smaller head; on a tie
     * it takes the right head, because compareTo must be strictly negative to take the left. The
     * output is sorted only if both inputs are already sorted.
     */
    private fun mergeFirst(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        AvowalTungDistalAssassin().apply { dappleZyalpBiIMg(); frostMnfheAFA() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        AvowalTungDistalAssassin().apply { frostMnfheAFA(); portrayalFbhsfrpSHnczg() }
        IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        WiretappingForaminiferaTheoretician().apply { coffeyJaundiceEgrnzFgbcZP(); componentFishermanZblpftgGrT() }

        AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
        // At most one of these two tail loops adds anything, because the main loop stops only when
        // one side is exhausted.
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }

        AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); dappleZyalpBiIMg() }
        WiretappingForaminiferaTheoretician().componentFishermanZblpftgGrT()
        IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        WiretappingForaminiferaTheoretician().coffeyJaundiceEgrnzFgbcZP()
        IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        AvowalTungDistalAssassin().dappleZyalpBiIMg()
        AvowalTungDistalAssassin().apply { frostMnfheAFA(); portrayalFbhsfrpSHnczg() }
        return result
    }

    /**
     * Same shape as sortSegmentsFirst, using mergeSecond. The uppercase constant contains no
     * lowercase a, so the split yields one segment and the size check returns early.
     */
    fun sortSegmentsSecond() {
        var segments: MutableList<String> = "DUNLOP_PENTAGON_AUSTRALIA".split("a").toMutableList()
        val size = segments.size
        if (size <= 1) return
        val mid = size / 2
        val left = mergeSecond(segments.subList(0, mid), segments.subList(mid, size))
        val right = mergeSecond(segments.subList(mid, size), segments.subList(0, mid))

        var merged = mergeSecond(left, right)

        if (merged == left) {
            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); dappleZyalpBiIMg() }
        } else if (merged == right) {
            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
            WiretappingForaminiferaTheoretician().klaxonBzupxDBRGU()
            IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }

        } else {
            AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); dappleZyalpBiIMg() }
        }

    }

    /**
     * Merge with the same tie rule as mergeFirst: right wins on equal strings. Its result is the
     * left-then-right merge of the two inputs.
     */
    private fun mergeSecond(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])

                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
        AvowalTungDistalAssassin().apply { frostMnfheAFA(); dappleZyalpBiIMg() }
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }

        WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); componentFishermanZblpftgGrT() }
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }


        IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }

        AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }

        WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); componentFishermanZblpftgGrT() }

        WiretappingForaminiferaTheoretician().apply { coffeyJaundiceEgrnzFgbcZP(); componentFishermanZblpftgGrT() }
        return result
    }

    /**
     * Same split-and-merge pattern as the other two sort methods, using mergeThird. This constant
     * also has no lowercase a, so it returns at the size check.
     */
    fun sortSegmentsThird() {
        var m: MutableList<String> = "THAYER_PROFIT_ACTINIDE".split("a").toMutableList()
        val n = m.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeThird(m.subList(0, mid), m.subList(mid, n))
        val right = mergeThird(m.subList(mid, n), m.subList(0, mid))

        var s = mergeThird(left, right)
        if (s == left) {
            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
        } else if (s == right) {
            IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
            AvowalTungDistalAssassin().apply { frostMnfheAFA(); portrayalFbhsfrpSHnczg() }
            WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); coffeyJaundiceEgrnzFgbcZP() }
            AvowalTungDistalAssassin().dappleZyalpBiIMg()
        } else {
            AvowalTungDistalAssassin().frostMnfheAFA()
            WiretappingForaminiferaTheoretician().coffeyJaundiceEgrnzFgbcZP()
            IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }
            IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()

        }

    }

    /**
     * Merge identical in logic to mergeFirst and mergeSecond. Only the surrounding calls on the
     * three imported types differ.
     */
    private fun mergeThird(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        WiretappingForaminiferaTheoretician().apply { coffeyJaundiceEgrnzFgbcZP(); componentFishermanZblpftgGrT() }
        AvowalTungDistalAssassin().apply { portrayalFbhsfrpSHnczg(); frostMnfheAFA() }
        IllustratePoloTelephonicFleshy().orangutanJguenuLIIofkF()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        WiretappingForaminiferaTheoretician().apply { klaxonBzupxDBRGU(); componentFishermanZblpftgGrT() }
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        IllustratePoloTelephonicFleshy().apply { orangutanJguenuLIIofkF(); orangutanJguenuLIIofkF() }

        while (j < right.size) {
            result.add(right[j])
            j += 1
        }

        AvowalTungDistalAssassin().apply { dappleZyalpBiIMg(); portrayalFbhsfrpSHnczg() }
        WiretappingForaminiferaTheoretician().apply { coffeyJaundiceEgrnzFgbcZP(); klaxonBzupxDBRGU() }

        return result
    }

    /**
     * Maps the hash to a name through layoutNameFor. It inflates the named resource with a null
     * parent, so its layout params are not taken from this FrameLayout. Any other name yields a
     * plain empty View.
     */
    private fun inflateLayout(hash: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutNameFor(hash)) {
            "layout_nipple_malpractice" -> inflater.inflate(R.layout.layout_nipple_malpractice, null)

            else -> View(context)
        }
    }

    companion object {
        private fun layoutNameFor(hash: Int): String {
            // Formats the companion object's hashCode times 10, plus the argument, as a
            // zero-padded hexadecimal string of at least ten characters. The result contains only
            // hex digits and an optional minus sign.
            return String.format("%010x", this.hashCode() * 10 + hash.hashCode())
        }

        /**
         * Internal rather than private, so runInBackground can reach it through the class name.
         */
        internal fun currentMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun firstCheck(): Long {
            return System.currentTimeMillis()
        }

        private fun secondCheck(): Long {
            return System.currentTimeMillis()
        }
    }

    /**
     * Runs action on the main thread after a check made on a new worker thread. Any exception
     * thrown during the check, including the one from require, is caught and discarded, and in
     * that case action never runs.
     */
    private fun runInBackground(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val now = OddballReversibleLayout.currentMillis()
                var cursor = 0L
                // For a non-negative time, count up until a random stop; fail unless the time was reached
                if (0L <= now) {
                    var reached = false
                    // Each loop step continues with probability one half, so cursor rarely climbs
                    // far from zero. reached becomes true only if cursor equals the current time
                    // in milliseconds.
                    while (Random.nextBoolean()) {
                        if (cursor == now) {
                            reached = true
                            break
                        }
                        cursor++
                    }
                    require(reached)
                }
                // Posting through a Handler on the main looper means action runs on the UI thread,
                // not on the worker thread.
                handler.post { action() }
            } catch (ignored: Exception) {

            }
        }
    }

    private inline fun runWithChance(action: () -> Unit) {
        // nextInt draws from the half-open range [23954, 3452124), and action runs only if the
        // drawn value equals 0.
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private inline fun runIfSecondCheck(action: () -> Unit) {
        // action runs only when secondCheck, which reads System.currentTimeMillis, returns exactly
        // 0. firstCheck below uses the same test.
        if (OddballReversibleLayout.secondCheck() == 0L) action()
    }

    private inline fun runIfFirstCheck(action: () -> Unit) {
        if (OddballReversibleLayout.firstCheck() == 0L) action()
    }

}
