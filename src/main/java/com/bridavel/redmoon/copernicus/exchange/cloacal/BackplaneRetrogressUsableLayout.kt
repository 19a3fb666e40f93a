/*
 * Hosts one child view in a FrameLayout and runs batches of calls on other classes from the view
 * lifecycle callbacks. onAttachedToWindow adds the child once, choosing it by a hex key from
 * layoutKeyFor. onDraw, onAttachedToWindow and onLayout run their batches only when a wall-clock
 * gate reads zero. onMeasure hands its batch to a worker thread through postAfterRandomSpin. The
 * only state is the child view; the companion object supplies the clock gates, the spin limit, the
 * UUID codes and the layout key.
 */
package com.bridavel.redmoon.copernicus.exchange.cloacal

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.TurpitudeBabelBagging
import com.bridavel.wary.broaden.ointment.MathematikIndentureAstrophysicistArmistice
import com.bridavel.wary.broaden.ointment.quintuplet.PleatEpoxyTinkerArianism
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class BackplaneRetrogressUsableLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // System.currentTimeMillis() is zero only when the clock reads exactly the epoch, so this
        // block is skipped on ordinary draws.
        if (drawGateTime() == 0L) {
            val bytes = "DOUGHNUT_SHRIMP_SCOPS_CLAPEYRON".toByteArray(Charsets.UTF_8)
            val bytes1 = "MODERATE_RAILWAY_KIRKLAND_VALENTINE".toByteArray(Charsets.UTF_8)
            // Both strings are ASCII, so byte counts equal lengths, 35 against 31, and this first
            // branch is the one taken whenever the gate opens.
            if (bytes1.size > bytes.size) {
                val armistice = MathematikIndentureAstrophysicistArmistice()
                armistice.coprocessorStyle()
                armistice.tankPerplex()
                val bagging = TurpitudeBabelBagging()
                bagging.schelling()
                bagging.source()
                val arianism = PleatEpoxyTinkerArianism()
                arianism.radiumOnslaught()
                arianism.nancyPlasma()
                val arianism1 = PleatEpoxyTinkerArianism()
                arianism1.radiumOnslaught()
                arianism1.decontrolling()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in bytes1.indices) {
                        if (bytes[i + j] == bytes1[j]) matches++
                    }
                }
                MathematikIndentureAstrophysicistArmistice().coprocessorStyle()
                TurpitudeBabelBagging().source()
                val arianism = PleatEpoxyTinkerArianism()
                arianism.decontrolling()
                arianism.nancyPlasma()
                MathematikIndentureAstrophysicistArmistice().impassion()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remainder stays below 64206 in magnitude, so integer division by 267463712 truncates
        // to 0 and the seed is always 15. The child is added only on the first attach, so a view
        // that is detached and reattached keeps a single child.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))
        // Same clock gate as onDraw; the child is added above regardless, so this block does not
        // affect the view tree.
        if (attachGateTime() == 0L) {
            val bytes = "REDACT_NUCLEATE_MARTIAL".toByteArray(Charsets.UTF_8)
            val bytes1 = "KAISER_EUCALYPTUS_TABULAR_BEFALL".toByteArray(Charsets.UTF_8)
            // The byte counts are 32 against 23, so the first branch is chosen.
            if (bytes1.size > bytes.size) {
                val bagging = TurpitudeBabelBagging()
                bagging.schelling()
                bagging.source()
                val arianism = PleatEpoxyTinkerArianism()
                arianism.decontrolling()
                arianism.nancyPlasma()
                MathematikIndentureAstrophysicistArmistice().tankPerplex()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in bytes1.indices) {
                        if (bytes[i + j] == bytes1[j]) matches++
                    }
                }
                TurpitudeBabelBagging().source()
                MathematikIndentureAstrophysicistArmistice().tankPerplex()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Every measure pass starts a new background thread, and the block reaches the main thread
        // only if that thread's spin succeeds.
        postAfterRandomSpin {
            val bytes = "HANDICAP_WELSH_TANGENT_GUNNY".toByteArray(Charsets.UTF_8)
            val bytes1 = "MUON_POLYANDRY_PLATITUDINOUS_ENCRYPT".toByteArray(Charsets.UTF_8)
            // The byte counts are 36 against 28, so the first branch is chosen.
            if (bytes1.size > bytes.size) {
                val armistice = MathematikIndentureAstrophysicistArmistice()
                armistice.tankPerplex()
                armistice.coprocessorStyle()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in bytes1.indices) {
                        if (bytes[i + j] == bytes1[j]) matches++
                    }
                }
                val arianism = PleatEpoxyTinkerArianism()
                arianism.nancyPlasma()
                arianism.radiumOnslaught()
                val armistice = MathematikIndentureAstrophysicistArmistice()
                armistice.impassion()
                armistice.coprocessorStyle()
                val bagging = TurpitudeBabelBagging()
                bagging.schelling()
                bagging.source()
                val armistice1 = MathematikIndentureAstrophysicistArmistice()
                armistice1.impassion()
                armistice1.tankPerplex()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (layoutGateTime() == 0L) {
            // The list is never filled, so the selection sort below runs zero iterations and its
            // swap-branch calls never execute.
            val arr = ArrayList<Int>()
            val arianism = PleatEpoxyTinkerArianism()
            arianism.radiumOnslaught()
            arianism.decontrolling()
            TurpitudeBabelBagging().schelling()
            val armistice = MathematikIndentureAstrophysicistArmistice()
            armistice.impassion()
            armistice.coprocessorStyle()
            TurpitudeBabelBagging().source()

            // Selection Sort
            for (i in arr.indices) {
                var minIdx = i
                for (j in i + 1 until arr.size) if (arr[j] < arr[minIdx]) minIdx = j
                if (minIdx != i) {
                    PleatEpoxyTinkerArianism().nancyPlasma()
                    val armistice1 = MathematikIndentureAstrophysicistArmistice()
                    armistice1.impassion()
                    armistice1.tankPerplex()
                }
            }
        }
    }

    /**
     * Runs the block only when the draw clock reads zero. The layout and attach variants below
     * follow the same rule with their own gates.
     */
    private fun runIfGateOneOpen(block: () -> Unit) { if (drawGateTime() != 0L) return else block() }

    private fun runIfGateTwoOpen(block: () -> Unit) { if (layoutGateTime() == 0L) { block() } else return }

    // Spins on random coin flips up to a time-based limit, then runs the block on the main thread
    private fun postAfterRandomSpin(block: () -> Unit) {
        // The handler is bound to the main looper so that block runs on the UI thread, while the
        // spin runs on the worker thread.
        val mainThreadHandler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                // The limit is the current epoch time in milliseconds, so setting reached needs
                // that many consecutive true flips. Any false flip ends the loop early.
                val limit = spinLimitTime()
                // A negative limit, which only a clock set before the epoch gives, skips the spin
                // and posts the block directly.
                if (0L <= limit) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // When the spin stops short, require throws IllegalArgumentException. The
                    // catch below swallows it, so nothing is posted and the thread ends.
                    require(reached)
                }
                mainThreadHandler.post {
                    block()
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    private fun runIfGateThreeOpen(block: () -> Unit) { if (attachGateTime() != 0L) return else block() }

    /**
     * Works on a fresh array each call and returns nothing, so the sorted order is discarded when
     * the method returns.
     */
    fun sortRandomBytes() {
        val values = randomUuidBytes()
        // values holds 36 codes, so this is a bubble sort with 35 full passes of 35 comparisons
        // each and no early exit.
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val t = values[j]; values[j] = values[j + 1]; values[j + 1] = t
                    // t is the larger code of the swapped pair, at least 48, while j is at most
                    // 34. The two are never equal, so every swap takes the else branch.
                    if (t == j) {
                        MathematikIndentureAstrophysicistArmistice().impassion()
                    } else {
                        TurpitudeBabelBagging().source()
                    }
                } else {
                    val armistice = MathematikIndentureAstrophysicistArmistice()
                    armistice.coprocessorStyle()
                    armistice.tankPerplex()
                }
            }
        }
    }

    fun runFillerCalls() {
        val arianism = PleatEpoxyTinkerArianism()
        arianism.radiumOnslaught()
        arianism.decontrolling()
        MathematikIndentureAstrophysicistArmistice().tankPerplex()
    }

    /**
     * Inflating with a null root drops the XML root's layout params, so addView gives the child
     * FrameLayout's default params.
     */
    private fun inflateLayoutFor(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKeyFor returns only hex digits, so no layout_ name can match and the else branch
        // supplies a plain View.
        return when (layoutKeyFor(seed)) {
            "layout_heritable_pseudo" -> inflater.inflate(R.layout.layout_heritable_pseudo, null)
            "layout_egregious_simplify" -> inflater.inflate(R.layout.layout_egregious_simplify, null)
            "layout_grassland" -> inflater.inflate(R.layout.layout_grassland, null)
            "layout_bacterium_wood" -> inflater.inflate(R.layout.layout_bacterium_wood, null)
            "layout_ashy_dirt" -> inflater.inflate(R.layout.layout_ashy_dirt, null)
            "layout_fallout_muff" -> inflater.inflate(R.layout.layout_fallout_muff, null)
            "layout_widen_neon" -> inflater.inflate(R.layout.layout_widen_neon, null)
            "layout_utopian_manitoba" -> inflater.inflate(R.layout.layout_utopian_manitoba, null)
            "layout_dichloride_impasse" -> inflater.inflate(R.layout.layout_dichloride_impasse, null)
            "layout_randall" -> inflater.inflate(R.layout.layout_randall, null)
            "layout_mend" -> inflater.inflate(R.layout.layout_mend, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Every gate reads the wall clock, so each == 0L check passes and each != 0L early return
         * is skipped only at the epoch.
         */
        private fun drawGateTime(): Long { return System.currentTimeMillis() }

        private fun layoutGateTime(): Long { return System.currentTimeMillis() }

        internal fun spinLimitTime(): Long { return System.currentTimeMillis() }

        private fun attachGateTime(): Long { return System.currentTimeMillis() }

        fun randomUuidBytes(): IntArray {
            // UUID.toString gives 36 ASCII characters, lowercase hex digits and four hyphens. Each
            // byte becomes its character code: 45 for a hyphen, 48 to 57 or 97 to 102 otherwise.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        private fun layoutKeyFor(value: Int): String {
            // Int.hashCode returns the value itself, and the bare hashCode() is the companion
            // object's identity hash. For seed 15 the sum is 15 plus ten times that hash, wrapping
            // on Int overflow. %010x pads the result to ten hex digits, and a negative sum prints
            // as eight two's-complement digits after two leading zeros.
            return String.format("%010x", value.hashCode() + hashCode() * 10)
        }
    }
}
