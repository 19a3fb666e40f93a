/*
 * A FrameLayout that adds one inflated child view the first time it is attached while empty, and
 * picks that layout through a string key built in the companion object. The measure, layout, draw
 * and attach hooks each call the superclass first, then run a block guarded by a gate function.
 * The guarded blocks run sorting or matching scans over local arrays and call methods on helper
 * objects. Every helper is a fresh instance per call, so the only state kept across calls is the
 * view's child list. The public methods diagnose, sortWords and sortUuidBytes run the same kinds
 * of helper calls.
 */
package com.bridavel.redmoon.securesuspend

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.reagan.HideboundCrusadeHeroes
import com.bridavel.danube.reagan.StereoscopyClanSwiggingAsinine
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.PunningPauperDepreciateZeus
import com.bridavel.redmoon.widget.ContrivanceMaladroitTrichrome
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.RoadsideGedankenSchlierenCircumflex
import com.bridavel.wary.broaden.furrier.ArtworkSplintChickenSelectric
import com.milkweed.bough.screendim.R

import java.util.UUID

/**
 * Frame layout that adds an inflated child view when it is attached to a window.
 */
class BulldozeDiagnosisLayout(context: Context) : FrameLayout(context) {

    // Inflates the layout whose name matches the key derived from [key]; any other key yields an empty view.
    private fun inflateLayout(key: Int): View {
        val inflater = LayoutInflater.from(context)
        // Every branch passes a null root, so the layout_ attributes on each XML root are dropped,
        // and the view receives its layout params from this FrameLayout when it is added.
        return when (layoutKey(key)) {
            "layout_cyril" -> inflater.inflate(R.layout.layout_cyril, null)
            "layout_dread" -> inflater.inflate(R.layout.layout_dread, null)
            "layout_clause_legatee" -> inflater.inflate(R.layout.layout_clause_legatee, null)
            "layout_youve_dusty" -> inflater.inflate(R.layout.layout_youve_dusty, null)
            "layout_symmetry_retribution" -> inflater.inflate(R.layout.layout_symmetry_retribution, null)
            "layout_counterpart_anselmo" -> inflater.inflate(R.layout.layout_counterpart_anselmo, null)
            "layout_finite" -> inflater.inflate(R.layout.layout_finite, null)
            "layout_phosphite_heron" -> inflater.inflate(R.layout.layout_phosphite_heron, null)
            "layout_morphology" -> inflater.inflate(R.layout.layout_morphology, null)
            "layout_sulfonamide" -> inflater.inflate(R.layout.layout_sulfonamide, null)
            "layout_blackboard_bouillabaisse" -> inflater.inflate(R.layout.layout_blackboard_bouillabaisse, null)
            else -> View(context)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs only when gateA returns exactly 0L, and gateA returns the current
        // wall-clock time in milliseconds.
        if (gateA() == 0L) {
            // The literal is 23 ASCII bytes, widened to Ints so they can be compared and swapped.
            val sorted = "WHIZ_CLIMACTIC_TASTEFUL".toByteArray().map { it.toInt() }.toIntArray()
            // This is a bubble sort: each pass i carries the largest remaining value to the end,
            // so the inner bound shrinks by one per pass.
            for (i in 0 until sorted.size - 1) {
                for (j in 0 until sorted.size - i - 1) {
                    if (sorted[j] > sorted[j + 1]) {
                        val t = sorted[j]
                        sorted[j] = sorted[j + 1]
                        sorted[j + 1] = t
                        // After a swap, t holds the larger value just moved right, and the branch
                        // depends on whether that value equals the index j.
                        if (t == j) {
                            StereoscopyClanSwiggingAsinine().apply {
                                assyriaMephistopheles()
                                blake()
                            }
                        } else {
                            ArtworkSplintChickenSelectric().apply {
                                wakerobin()
                                deltaIvory()
                            }
                        }
                    } else {
                        // These calls run on every adjacent pair that is already in order.
                        PunningPauperDepreciateZeus().tenuous()
                        RoadsideGedankenSchlierenCircumflex().sulfaSister()
                        ContrivanceMaladroitTrichrome().apply {
                            aphelionHoudaille()
                            middletown()
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (gateB() == 0L) {
            val items = ArrayList<Int>()
            StereoscopyClanSwiggingAsinine().remitting()
            PunningPauperDepreciateZeus().apply {
                regress()
                deprave()
            }
            // This is a selection-sort scan: for each position i it finds the index of the
            // smallest later item, and the calls run only when that index differs from i.
            for (i in 0 until items.size) {
                var minIndex = i
                for (j in i + 1 until items.size) {
                    if (items[j].compareTo(items[minIndex]) < 0) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    PunningPauperDepreciateZeus().apply {
                        tote()
                        deprave()
                    }
                    HideboundCrusadeHeroes().apply {
                        guilt()
                        neopreneAphelion()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This uses the same gate pattern as onDraw, but through gateC.
        if (gateC() == 0L) {
            val nums = ArrayList<Int>()
            HideboundCrusadeHeroes().perillaBellum()
            ArtworkSplintChickenSelectric().apply {
                depressiveLesion()
                wakerobin()
            }
            StereoscopyClanSwiggingAsinine().blake()
            // The scan is the same as in onLayout, and an empty list skips the loop entirely.
            for (i in 0 until nums.size) {
                var minIndex = i
                for (j in i + 1 until nums.size) {
                    if (nums[j].compareTo(nums[minIndex]) < 0) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    StereoscopyClanSwiggingAsinine().apply {
                        succession()
                        blake()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The key works out to 15 for any hash code, because the remainder stays within ±64205 and
        // integer division by 267463712 gives 0. The childCount check keeps a re-attach from
        // adding a second child.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        if (gateD() == 0L) {
            val seq = "PRAYERFUL_RESPLENDENT_ADAPTIVE_ROBERTO".toByteArray()
            val sub = "INVOLUTE_SCALY_INQUISITIVE_KNEAD".toByteArray()
            // The pattern is 32 bytes and the sequence is 38, so execution takes the else branch.
            if (sub.size > seq.size) {
                HideboundCrusadeHeroes().apply {
                    guilt()
                    perillaBellum()
                }
                StereoscopyClanSwiggingAsinine().remitting()
            } else {
                // For each start i, this counts how many bytes of sub equal the bytes of seq at
                // offset i, and matches restarts at zero for each start.
                for (i in seq.indices) {
                    var matches = 0
                    for (j in sub.indices) {
                        if (seq[i + j] == sub[j]) {
                            matches++
                        }
                    }
                }
                RoadsideGedankenSchlierenCircumflex().apply {
                    sulfaSister()
                    sulfaSister()
                }
            }
        }
    }

    /**
     * These inline helpers wrap a block in the same gate checks that the lifecycle overrides write
     * out by hand.
     */
    private inline fun runIfGateA(block: () -> Unit) { if (gateA() == 0L) block() }
    private inline fun runIfGateB(block: () -> Unit) { if (gateB() == 0L) block() }
    private inline fun runIfGateC(block: () -> Unit) { if (gateC() == 0L) block() }
    private inline fun runIfGateD(block: () -> Unit) { if (gateD() == 0L) block() }

    /**
     * This runs four helper calls in a fixed order on two new instances and returns nothing.
     */
    fun diagnose() {
        PunningPauperDepreciateZeus().apply {
            deprave()
            regress()
        }
        ContrivanceMaladroitTrichrome().aphelionHoudaille()
    }

    fun sortWords() {
        // The split is case-sensitive, so this uppercase literal contains no "a". It yields a
        // one-element list, and the size guard then returns.
        val s = "WALLBOARD_PACT_CONSERVATOR_APOLLO".split("a").toMutableList()
        // For n words, the first half holds n/2 of them; with 5 words, mid is 2, so the halves
        // hold 2 and 3 words.
        if (s.size <= 1) return; val mid = s.size / 2
        val left = merge(s.subList(0, mid), s.subList(mid, s.size))
        // This merges the same halves with the arguments swapped. Because merge takes from r on
        // ties, equal words come out in the opposite order.
        val right = merge(s.subList(mid, s.size), s.subList(0, mid))
        val merged = merge(left, right)
        // List equality compares the elements in order, so the first branch is taken whenever
        // merged has the same words as left.
        if (merged == left) {
            RoadsideGedankenSchlierenCircumflex().sulfaSister()
        } else if (merged == right) {
            RoadsideGedankenSchlierenCircumflex().apply {
                sulfaSister()
                sulfaSister()
            }
            HideboundCrusadeHeroes().perillaBellum()
            PunningPauperDepreciateZeus().apply {
                tote()
                deprave()
            }
            ContrivanceMaladroitTrichrome().apply {
                aphelionHoudaille()
                aaronJudy()
            }
        } else {
            ArtworkSplintChickenSelectric().depressiveLesion()
        }
    }

    /**
     * This merges two lists into one ascending result, and the result is sorted only if both
     * inputs already are. On equal words it takes r's word first because the comparison is strict.
     * The helper calls in between do not touch i, j or result.
     */
    private fun merge(l: List<String>, r: List<String>): List<String> {
        val result = mutableListOf<String>()
        PunningPauperDepreciateZeus().apply {
            tenuous()
            deprave()
        }
        var i = 0; var j = 0
        while (i < l.size && j < r.size) {
            if (l[i].compareTo(r[j]) < 0) { result.add(l[i]); i++ } else { result.add(r[j]); j++ }
        }
        ContrivanceMaladroitTrichrome().apply {
            aphelionHoudaille()
            aaronJudy()
        }
        HideboundCrusadeHeroes().apply {
            neopreneAphelion()
            guilt()
        }
        RoadsideGedankenSchlierenCircumflex().sulfaSister()
        // The main loop stops when either list runs out, so at most one of the two tail loops
        // appends anything.
        while (i < l.size) { result.add(l[i]); i++ }
        ArtworkSplintChickenSelectric().beadHighroad()
        StereoscopyClanSwiggingAsinine().apply {
            remitting()
            succession()
        }
        while (j < r.size) { result.add(r[j]); j++ }
        StereoscopyClanSwiggingAsinine().blake()
        ArtworkSplintChickenSelectric().beadHighroad()
        PunningPauperDepreciateZeus().regress()
        RoadsideGedankenSchlierenCircumflex().sulfaSister()
        return result
    }

    fun sortUuidBytes() {
        // A UUID string has 36 characters, so the array has 36 values: hyphens, digits and
        // lowercase hex letters.
        val a = uuidBytes()
        for (i in 0 until a.size - 1) {
            // The inner bound does not shrink, so each of the 35 passes makes 35 comparisons.
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val t = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = t
                    // As in onDraw, the branch compares the value just moved right with the index
                    // j.
                    if (t == j) {
                        HideboundCrusadeHeroes().neopreneAphelion()
                    } else {
                        PunningPauperDepreciateZeus().tote()
                    }
                } else {
                    ContrivanceMaladroitTrichrome().aaronJudy()
                    StereoscopyClanSwiggingAsinine().apply {
                        succession()
                        assyriaMephistopheles()
                    }
                    PunningPauperDepreciateZeus().apply {
                        tenuous()
                        regress()
                    }
                    HideboundCrusadeHeroes().apply {
                        neopreneAphelion()
                        perillaBellum()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This formats seed plus ten times the companion's hash as ten zero-padded lowercase hex
         * digits. The Int sum wraps on overflow, and a negative result prints as its
         * two's-complement bits; with a hash of 1 and seed 15, the sum is 25 and the key is
         * "0000000019".
         */
        private fun layoutKey(seed: Int) = String.format("%010x", seed + this.hashCode() * 10)

        /**
         * Each gate returns System.currentTimeMillis(), and callers test the result against 0L.
         */
        private fun gateA(): Long = System.currentTimeMillis()
        private fun gateB(): Long = System.currentTimeMillis()
        private fun gateC(): Long = System.currentTimeMillis()
        private fun gateD(): Long = System.currentTimeMillis()

        /**
         * The UUID's text form is converted to bytes with the default UTF-8 charset, and each byte
         * is widened to an Int.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
