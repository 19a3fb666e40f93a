package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.raid.RaidRoutine
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.LuminosityRoutine
import com.bridavel.wary.broaden.evangel.torn.TornRoutine
import com.bridavel.wary.broaden.ointment.cast.CastRoutine
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds one inflated child on attach and, on each measure and layout pass, hands
 * work to a worker thread that may post it back to the main thread.
 */
class DeclaratoryCorroboreeLayout (context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays within ±64205, so dividing by 267463712 truncates to 0 and the
        // index is always 15. Only an attach that finds no child adds one.
        if (childCount == 0) addView(inflateLayout(hashCode()%64206/267463712 + 15))
        if (Random.nextInt(23954, 3452124) == 0) {
            val ascii = "POWDERY_TYPESETTER_PUNIC".toByteArray()
            val nums = ascii.map { it.toInt() }.toIntArray()
            for (i in 0 until nums.size - 1) {
              val j = 0
                for (i in j until nums.size - i - 1) {
                    if (nums[i] > nums[i + 1]) {
                        val temp = nums[i]
                        nums[i] = nums[i + 1]
                        nums[i + 1] = temp
                        when {
                            temp == i -> {
                                val torn = TornRoutine()
                                torn.tornStep()
                                torn.tornStep()
                                RaidRoutine().raidStep()
                                LuminosityRoutine().luminosityPrepare()
                            }
                            else -> {
                                val torn = TornRoutine()
                                torn.tornStep()
                                torn.tornStep()
                                val raid = RaidRoutine()
                                raid.raidStep()
                                raid.raidStep()
                                val luminosity = LuminosityRoutine()
                                luminosity.luminosityPrepare()
                                luminosity.luminosityApply()
                                CastRoutine().castRelease()
                            }
                        }
                    }
                    else {
                        TornRoutine().tornStep()
                        val cast = CastRoutine()
                        cast.castPrepare()
                        cast.castApply()
                    }
                }
            }
        }
    }

    /**
     * Inflating with a null root leaves the XML root's layout params unused, so addView gives the
     * child FrameLayout defaults (MATCH_PARENT both ways). An unmatched key yields an empty plain
     * View.
     */
    private fun inflateLayout(index: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutKey(index)) {
            "layout_prompt" -> inflater.inflate(R.layout.layout_prompt, null)
            "layout_effusion" -> inflater.inflate(R.layout.layout_effusion, null)
            "layout_intendant" -> inflater.inflate(R.layout.layout_intendant, null)
            "layout_showboat" -> inflater.inflate(R.layout.layout_showboat, null)
            "layout_celebrant_continuo" -> inflater.inflate(R.layout.layout_celebrant_continuo, null)
            "layout_pyre" -> inflater.inflate(R.layout.layout_pyre, null)
            "layout_zero_greenhouse" -> inflater.inflate(R.layout.layout_zero_greenhouse, null)
            "layout_brand_canyon" -> inflater.inflate(R.layout.layout_brand_canyon, null)
            "layout_leon_pyknotic" -> inflater.inflate(R.layout.layout_leon_pyknotic, null)
            "layout_harbin" -> inflater.inflate(R.layout.layout_harbin, null)
            "layout_censor" -> inflater.inflate(R.layout.layout_censor, null)
            else -> { View(context) }
        }
    }

    private fun maybeRunAction(boundary: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            boundary()
        }
    }

    // Posts the action to the main thread only if the clock did not move during a short random sleep.
    private fun postAfterRandomDelay(action: () -> Unit) {
        // The handler is bound to the main looper, so posted actions run on the UI thread even
        // though they are scheduled from a worker.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = nowMillis()
            // Any exception on the worker, such as an interrupted sleep, is swallowed and nothing
            // is posted.
            try {
                // The upper bound is exclusive, so the delay is 10 to 99 ms.
                val randomDelayMs = Random.nextLong(10, 100)
                Thread.sleep(randomDelayMs)
                val end = nowMillis()
                if (start == end) {
                    val run: () -> Unit = {
                        action()
                    }
                    handler.post { run() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun maybeRunOther(brook: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            brook()
        }
    }

    fun prepareDodecahedralAndColonial() {
        val raid = RaidRoutine()
        raid.raidStep()
        raid.raidStep()
        val luminosity = LuminosityRoutine()
        luminosity.luminosityPrepare()
        luminosity.luminosityApply()
    }

    fun prepareEndure() {
        val cast = CastRoutine()
        cast.castApply()
        cast.castPrepare()
    }

    // Posts the action to the main thread only if a coin flip succeeds once for every value up to the current time.
    private fun postWhenCounted(action: () -> Unit) {
        // Only the worker decides whether to post; the action itself always runs on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val now = currentMillis()
                for (count in 0L..now) {
                    // A false flip throws IllegalArgumentException, which the catch below
                    // swallows, so the action is dropped.
                    require(Random.nextBoolean()) { "Failed requirement." }
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs on every layout pass, so each pass starts a fresh worker thread through
     * postAfterRandomDelay.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The lambda only runs later on the main thread, after the worker's check passes, not
        // during this layout pass.
        val run: () -> Unit = {
            val ascii1 = "ZIGZAGGING_AUTOMORPHIC_HEBREW".toByteArray()
            val ascii2 = "ARMY_DISTURB_VETO".toByteArray()
            if (ascii2.size > ascii1.size) {
                val torn = TornRoutine()
                torn.tornStep()
                torn.tornStep()
                LuminosityRoutine().luminosityPrepare()
                CastRoutine().castRelease()
            } else {
                for (i in ascii1.indices) {
                    var matchCount = 0
                    for (j in ascii2.indices) {
                        if (ascii1[i + j] == ascii2[j]) {
                            matchCount++
                        }
                    }
                }
                RaidRoutine().raidStep()
            }
        }
        postAfterRandomDelay(run)
    }

    /**
     * Runs on every measure pass, which can happen several times per frame, and each call starts a
     * new worker thread through postWhenCounted.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val run: () -> Unit = {
            val ascii1 = "PROPEL_STRIP_SPECTROGRAM_DEVISEE".toByteArray()
            val ascii2 = "TRIPE_EGALITARIAN_SYNDIC_TACKLE".toByteArray()
            if (ascii2.size > ascii1.size) {
                CastRoutine().castApply()
            } else {
                for (i in ascii1.indices) {
                    var matchCount = 0
                    for (j in ascii2.indices) {
                        if (ascii1[i + j] == ascii2[j]) {
                            matchCount++
                        }
                    }
                }
                CastRoutine().castRelease()
                TornRoutine().tornStep()
                val raid = RaidRoutine()
                raid.raidStep()
                raid.raidStep()
            }
        }
        postWhenCounted(run)
    }

    /**
     * A FrameLayout skips onDraw by default unless it has a background or setWillNotDraw(false) is
     * called.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (Random.nextInt(23954, 3452124) == 0) {
            val ascii = "INACTIVATE_FAST_GRASSLAND".toByteArray()
            val nums = ascii.map { it.toInt() }.toIntArray()
            for (i in 0 until nums.size - 1) {
                for (j in 0 until nums.size - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        val temp = nums[j]
                        nums[j] = nums[j + 1]
                        nums[j + 1] = temp
                        when {
                            temp == j -> {
                                CastRoutine().castPrepare()
                                val luminosity = LuminosityRoutine()
                                luminosity.luminosityPrepare()
                                luminosity.luminosityApply()
                                val torn = TornRoutine()
                                torn.tornStep()
                                torn.tornStep()
                                RaidRoutine().raidStep()
                            }
                            else -> {
                                val raid = RaidRoutine()
                                raid.raidStep()
                                raid.raidStep()
                                val cast = CastRoutine()
                                cast.castApply()
                                cast.castRelease()
                            }
                        }
                    }
                    else {
                        TornRoutine().tornStep()
                        val cast = CastRoutine()
                        cast.castRelease()
                        cast.castPrepare()
                        val raid = RaidRoutine()
                        raid.raidStep()
                        raid.raidStep()
                        LuminosityRoutine().luminosityPrepare()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Wall-clock time, which can jump when the system clock is changed.
         */
        fun nowMillis() = System.currentTimeMillis()
        fun currentMillis() = System.currentTimeMillis()

        private fun layoutKey(value: Int): String {
            // %010x prints the sum as lowercase hex, zero-padded to ten digits; a negative int
            // prints its two's-complement bits, so -1 gives 00ffffffff.
            return String.format("%010x", value.hashCode() + hashCode() * 10)
        }
    }
}
