/*
 * A FrameLayout subclass that, while it has no children, adds one child view when attached to a
 * window, and hooks its draw, layout, measure and attach callbacks to run groups of calls into
 * other classes. Draw and layout work is started on background threads that post back to the main
 * looper only after an unbroken run of random coin flips. Measure and attach work is gated by a
 * random integer draw. The child comes from createChildView, which maps a hex key built by the
 * companion's hexKey to an inflated resource layout, a custom layout class or a plain View.
 * runSortedUuid bubble-sorts the characters of a fresh random UUID and makes calls on each
 * comparison.
 */
package com.bridavel.wary.forthcoming.veritable.zounds

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.LobeBladeParallelepiped
import com.bridavel.danube.aileen.ConicSparrowLacunaLayout
import com.bridavel.redmoon.copernicus.BrothCouchWatersLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.LumpNumeralLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.StatorMeltdownBoisterousLayout
import com.bridavel.redmoon.filter.bereft.HorrifyElkhartAllowance
import com.bridavel.redmoon.filter.bereft.laminate.BergLutherPalomarMeantime
import com.bridavel.redmoon.filter.overlay.HipsterGrievousAfrikaner
import com.bridavel.redmoon.preference.CupidBlockadeAtlantis
import com.bridavel.redmoon.superb.lend.MinaretEngineLayout
import com.bridavel.redmoon.superb.livestock.miscegenation.MolalSuperbTensile
import com.bridavel.wary.broaden.evangel.hoar.AlleywayIberiaCobaltEndanger
import com.bridavel.wary.forthcoming.put.accession.SisalEclecticDraughtDeirdre
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds a single child view, chosen by a computed key,
 * when it is attached to a window.
 */
class TelepathicThickishLayout(context: Context) : FrameLayout(context) {

        /**
         * Each call to onDraw starts its own background thread via postToMainLooper; the block, if
         * it gets posted, runs later on the main thread rather than inside this draw pass.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            postToMainLooper {
                val symbol = "MILK_CULVER_ILLUSTRATE_PEDESTAL".toByteArray()
                val associative = "HOSTILE_ANNUAL_YEMEN_LUBRICANT".toByteArray()
                // The branch is chosen by which constant string has more bytes; the else branch
                // slides associative along symbol, counting for each offset i the positions where
                // the bytes match.
                if (associative.size > symbol.size) SisalEclecticDraughtDeirdre().notebook()
                else {
                    for (i in 0 until symbol.size) {
                        var count = 0
                        for (j in associative.indices) if (symbol[i + j] == associative[j]) count++
                    }
                    AlleywayIberiaCobaltEndanger().apply {
                        trickster()
                        bluebush()
                    }
                }
            }
        }

        /**
         * super.onLayout positions the children first; the posted block runs later and does not
         * change layout.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            postToMainLooperTimed {
                // acc starts empty and nothing adds to it here, so repeat(acc.size) runs zero
                // times and only the calls before it can take effect.
                val acc = mutableListOf<Int>()
                CupidBlockadeAtlantis().apply {
                    skylightWhop()
                    rubberyNeoconservative()
                }
                HipsterGrievousAfrikaner().ciliateDirty()
                repeat(acc.size) { i ->
                    // selection sort
                    var mindx = i
                    (i + 1 until acc.size).forEach { if (acc[it] < acc[mindx]) mindx = it }
                    if (mindx != i) {
                        SisalEclecticDraughtDeirdre().apply {
                            notebook()
                            pancreatic()
                        }
                        BergLutherPalomarMeantime().goad()
                        HipsterGrievousAfrikaner().ciliateDirty()
                    }
                }
            }
        }

        /**
         * super.onMeasure runs first so the measured size is set whatever the gated block does;
         * the block does not touch measurement.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            runWithChance {
                val v = "MILLER_SCHOOL_INATTENTION".toByteArray().map { it.toInt() }.toIntArray()
                // Bubble sort over the string's byte values: each pass moves the largest remaining
                // value to index size - pass - 1, so the inner range shrinks by one per pass.
                // After a swap, t holds the larger value, now at j + 1, and the branch compares
                // that value with the index j.
                for (pass in 0 until v.size - 1) for (j in 0 until v.size - pass - 1) {
                    if (v[j] > v[j+1]) { val t=v[j]; v[j]=v[j+1]; v[j+1]=t
                        if (t==j) {
                            AlleywayIberiaCobaltEndanger().trickster()
                            SisalEclecticDraughtDeirdre().apply {
                                partBidding()
                                pancreatic()
                            }
                            BergLutherPalomarMeantime().apply {
                                goad()
                                cricket()
                            }
                            LobeBladeParallelepiped().apply {
                                patchy()
                                patchy()
                            }
                        } else {
                            HorrifyElkhartAllowance().apply {
                                headwall()
                                safari()
                            }
                            LobeBladeParallelepiped().apply {
                                patchy()
                                patchy()
                            }
                            SisalEclecticDraughtDeirdre().apply {
                                notebook()
                                pancreatic()
                            }
                            CupidBlockadeAtlantis().apply {
                                skylightWhop()
                                pouch()
                            }
                        }
                    } else {
                        BergLutherPalomarMeantime().apply {
                            cricket()
                            goad()
                        }
                        CupidBlockadeAtlantis().guaranteeing()
                        HorrifyElkhartAllowance().nosy()
                    }
                }
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // The childCount check stops a repeated attach from adding a second child. hashCode()
            // % 64206 lies between -64205 and 64205, so integer division by 267463712 gives 0 and
            // the key passed is 15 whatever the hash is.
            if (childCount == 0) addView(createChildView((hashCode() % 64206) / 267463712 + 15))

            runWithChance {
                val carrier = "JACOBS_VOLCANISM_ADMIRAL_KABUL".toByteArray()
                val khasi = carrier.map { it.toInt() }.toIntArray()
                for (s in 0 until khasi.size - 1) for (j in 0 until khasi.size - s - 1) {
                    if (khasi[j] > khasi[j+1]) {
                        val k = khasi[j]
                        khasi[j] = khasi[j+1]
                        khasi[j+1] = k
                        // k is the larger value of the swapped pair, compared with its former
                        // index j to choose between the two call groups.
                        if (k == j) {
                            HipsterGrievousAfrikaner().apply {
                                ciliateDirty()
                                accrualWither()
                            }
                            SisalEclecticDraughtDeirdre().apply {
                                partBidding()
                                notebook()
                            }
                        } else {
                            CupidBlockadeAtlantis().apply {
                                pouch()
                                rubberyNeoconservative()
                            }
                            MolalSuperbTensile().beautifulSloop()
                        }
                    } else {
                        HipsterGrievousAfrikaner().apply {
                            accrualWither()
                            ciliateDirty()
                        }
                        CupidBlockadeAtlantis().rubberyNeoconservative()
                        MolalSuperbTensile().beautifulSloop()
                    }
                }
            }
        }

        // Posts the block only after an unbroken run of coin flips as long as the threshold.
        private fun postToMainLooper(block: () -> Unit) {
            // The Handler is bound to the main looper, so the posted block runs on the UI thread
            // even though the flip loop below runs on a worker thread.
            val main = Handler(Looper.getMainLooper())
            thread {
                try {
                    // threshold is the current epoch time in milliseconds, so the loop asks for
                    // threshold + 1 true flips in a row, and the break on the last index only ends
                    // it after the final check. A false flip makes require throw
                    // IllegalArgumentException, which the empty catch swallows, ending the thread
                    // without posting.
                    val threshold = startMillis()
                    for (v in 0..threshold) {
                        require(Random.nextBoolean())
                        if (v == threshold) break
                    }
                    main.post { block() }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Uses the same flip loop as postToMainLooper, with the threshold taken from timeMillis,
         * which also returns System.currentTimeMillis.
         */
        private fun postToMainLooperTimed(block: () -> Unit) {
            val main = Handler(Looper.getMainLooper())
            thread {
                try {
                    val threshold = timeMillis()
                    for (v in 0..threshold) {
                        require(Random.nextBoolean())
                        if (v == threshold) break
                    }
                    main.post { block() }
                } catch (e: Exception) {
                }
            }
        }

        private fun runWithChance(block: () -> Unit) {
            // Random.nextInt(from, until) returns a value from 23954 up to but not including
            // 3452124, and the block runs only when that value equals 0.
            if (Random.nextInt(23954, 3452124) == 0)
                block()
        }

        private fun runWithChanceAgain(block: () -> Unit) {
            if (Random.nextInt(23954, 3452124) == 0)
                block()
        }

    /**
     * The inner loop covers the full range on every pass instead of shrinking. For the
     * 36-character UUID string, that gives 35 passes of 35 comparisons, 1225 in all, and each
     * comparison takes either the swap branch or the no-swap branch.
     */
    fun runSortedUuid() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the larger value of the swapped pair, the character code of a hex
                    // digit or hyphen, and it is compared with the index j to pick a call group.
                    if (tmp == j) {
                        HorrifyElkhartAllowance().safari()
                        HipsterGrievousAfrikaner().accrualWither()
                        AlleywayIberiaCobaltEndanger().apply {
                            mongoliaHolland()
                            circumstance()
                        }
                    } else {
                        BergLutherPalomarMeantime().cricket()
                        CupidBlockadeAtlantis().apply {
                            skylightWhop()
                            rubberyNeoconservative()
                        }
                        MolalSuperbTensile().apply {
                            beautifulSloop()
                            beautifulSloop()
                        }
                        HorrifyElkhartAllowance().apply {
                            headwall()
                            safari()
                        }
                    }
                } else {
                    CupidBlockadeAtlantis().apply {
                        rubberyNeoconservative()
                        pouch()
                    }
                    HipsterGrievousAfrikaner().apply {
                        ciliateDirty()
                        accrualWither()
                    }
                    HorrifyElkhartAllowance().headwall()
                    LobeBladeParallelepiped().apply {
                        patchy()
                        patchy()
                    }
                }
    }

    /**
     * Inflates or constructs the child view whose name matches the key derived
     * from [sectionKey]; any other key yields an empty [View].
     */
    private fun createChildView(sectionKey: Int): View {
        // Inflating with a null root returns the layout's root view unattached, so its XML
        // layout_width and layout_height are ignored, and addView in onAttachedToWindow applies
        // FrameLayout's default params.
        val inflater = LayoutInflater.from(context)

        // The formatted key string, not the number itself, selects the branch. Names of custom
        // layout classes are built directly with the context, and names starting with layout_ are
        // inflated from resources.
        return when (hexKey(sectionKey)) {
            "layout_total" -> {inflater.inflate(R.layout.layout_total, null)}
            "BrothCouchWatersLayout" -> { BrothCouchWatersLayout(context)}
            "MinaretEngineLayout" -> { MinaretEngineLayout(context) }
            "StatorMeltdownBoisterousLayout" -> { StatorMeltdownBoisterousLayout(context) }
            "layout_strophe_spacecraft" -> {inflater.inflate(R.layout.layout_strophe_spacecraft, null)}
            "layout_typify" -> {inflater.inflate(R.layout.layout_typify, null)}
            "LumpNumeralLayout" -> { LumpNumeralLayout(context) }
            "ConicSparrowLacunaLayout" -> { ConicSparrowLacunaLayout(context) }
            "layout_sticktight" -> {inflater.inflate(R.layout.layout_sticktight, null)}
            "layout_manama_junk" -> {inflater.inflate(R.layout.layout_manama_junk, null)}
            "layout_tyke" -> {inflater.inflate(R.layout.layout_tyke, null)}
            else -> View(context)
        }
    }

    companion object {
        /**
         * startMillis and timeMillis both return wall-clock milliseconds, which the flip loops use
         * as iteration counts.
         */
        private fun startMillis(): Long = System.currentTimeMillis()

        private fun timeMillis(): Long = System.currentTimeMillis()

        fun randomUuidBytes(): IntArray {
            // UUID.toString gives the 36-character form with four hyphens, and each character byte
            // becomes one Int, so the array holds ASCII codes.
            val uuid = UUID.randomUUID().toString().toByteArray()
            return uuid.map { it.toInt() }.toIntArray()
        }

        /**
         * seed.hashCode() on an Int is the seed itself, while hashCode() here is the companion
         * object's own hash, multiplied by 10 with Int overflow wrapping. %010x writes the sum as
         * lowercase hex zero-padded to ten digits; a negative sum prints as its eight-digit 32-bit
         * two's-complement form with two leading zeros.
         */
        private fun hexKey(seed: Int): String = "%010x".format((seed.hashCode() + hashCode() * 10))
    }
}
