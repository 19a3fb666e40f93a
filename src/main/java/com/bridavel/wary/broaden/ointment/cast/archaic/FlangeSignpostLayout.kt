/*
 * A FrameLayout that adds one child view when attached. From onDraw, onLayout and onMeasure it
 * passes blocks to gate helpers, which either run the block inline or post it to the main thread
 * from a new background thread. runWhenZero runs its block only when the wall clock reads exactly
 * zero. The two random-walk helpers post only when a coin-flip counter starting at zero lands on
 * the current millisecond value. runOnMainAfterSleep posts only when the clock is unchanged across
 * a 10 to 99 ms sleep. Each block builds fresh helper objects, and the view keeps no fields of its
 * own for them to share.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.celibacy.LumenNettleShantLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.TalcumBrucknerNovember
import com.bridavel.redmoon.model.DentonEbonyEpicycle
import com.bridavel.redmoon.preference.ThetisTeamInsubordinate
import com.bridavel.redmoon.securesuspend.WatsonLarkDelanoActress
import com.bridavel.wary.broaden.evangel.affirmation.EmbalmBronxCalumny
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.TowelNtisLayout
import com.bridavel.wary.broaden.evangel.affirmation.withhold.HighhandedCyclotomicDeliverance
import com.bridavel.wary.broaden.evangel.torn.AlleghenyMccartyHendricksLorry
import com.bridavel.wary.forthcoming.put.ByersBrakemanTonic
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class FlangeSignpostLayout(context: Context) : FrameLayout(context) {

    companion object {
        private fun formatKey(value: Int): String {
            // Inside the companion, hashCode() is the companion object's own hash, and
            // Int.hashCode() is the value itself. So key 15 becomes 15 plus ten times that hash,
            // printed as lowercase hex padded to at least ten digits; a negative sum prints in its
            // unsigned 32-bit form.
            return String.format("%010x", value.hashCode() + (hashCode() * 10))
        }

        /**
         * Each of these four readers returns wall-clock milliseconds since the epoch; they differ
         * only in which gate helper calls them.
         */
        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun frameMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun probeMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun checkMillis(): Long {
            return System.currentTimeMillis()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs only when the wall clock reads exactly 0 ms, and then synchronously on
        // the drawing thread.
        runWhenZero {
            val values = ArrayList<Int>()
            val watsonLarkDelanoActress = WatsonLarkDelanoActress()
            watsonLarkDelanoActress.bubbleSortUuidBytes()
            watsonLarkDelanoActress.prepare()
            EmbalmBronxCalumny().refresh()
            // values is never filled, so size is 0 and the selection-sort loop does not run. With
            // elements, each pass would find the smallest remaining index, and the extra objects
            // would be built only when that index differs from i.
            val size = values.size
            for (i in 0 until size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val deliverance = HighhandedCyclotomicDeliverance()
                    deliverance.compute()
                    deliverance.commit()
                    val otherActress = WatsonLarkDelanoActress()
                    otherActress.prepare()
                    otherActress.bubbleSortUuidBytes()
                }
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        runOnMainWhenReady {
            // The bytes are widened to Int so the bubble sort can swap them in place; the array is
            // rebuilt on every call, so no sorted result outlives the block.
            val obj = "POTTERY_SYRINGA_TEACH_CUNY".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (i in 0 until obj.size - 1) {
                for (j in 0 until obj.size - i - 1) {
                    if (obj[j] > obj[j + 1]) {
                        val tmp = obj[j]
                        obj[j] = obj[j + 1]
                        obj[j + 1] = tmp
                        // tmp is the larger byte just moved right, and it is compared against the
                        // position j rather than another byte; for example, a byte of value 3
                        // swapped at j = 3 takes this branch.
                        if (tmp == j) {
                            val deliverance = HighhandedCyclotomicDeliverance()
                            deliverance.prepare()
                            deliverance.commit()
                            ByersBrakemanTonic().notifyChange()
                            ThetisTeamInsubordinate().load()
                        } else {
                            DentonEbonyEpicycle().refresh()
                            val november = TalcumBrucknerNovember()
                            november.update()
                            november.finish()
                        }
                    } else {
                        val actress = WatsonLarkDelanoActress()
                        actress.bubbleSortUuidBytes()
                        actress.prepare()
                        val calumny = EmbalmBronxCalumny()
                        calumny.refresh()
                        calumny.reset()
                        TalcumBrucknerNovember().update()
                        val deliverance = HighhandedCyclotomicDeliverance()
                        deliverance.commit()
                        deliverance.validate()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The block can only run later on the main thread, after this measure pass has returned,
        // so it has no effect on the measured size.
        runOnMainThreadLooped {
            val f2 = "MEDALLION_SERVIETTE_CONVECT".toByteArray(Charsets.UTF_8)
            val k2: ByteArray
            k2 = "ACCEPT_FOOTPRINT_CREOSOTE_SUBSTITUTE".toByteArray(Charsets.UTF_8)
            // The second array has 36 bytes and the first 27, so this branch is the one taken
            // whenever the block runs.
            if (k2.size > f2.size) {
                val calumny = EmbalmBronxCalumny()
                calumny.refresh()
                calumny.reset()
                ThetisTeamInsubordinate().sync()
                val actress = WatsonLarkDelanoActress()
                actress.bubbleSortUuidBytes()
                actress.prepare()
            } else {
                for (i in 0 until f2.size) {
                    var matches = 0
                    for (j in 0 until k2.size) {
                        if (f2[i + j] == k2[j]) {
                            matches++
                        }
                    }
                }
                val insubordinate = ThetisTeamInsubordinate()
                insubordinate.sync()
                insubordinate.save()
            }
        }
    }

    /**
     * Each call builds new instances instead of touching state held by this view.
     */
    fun resetState() {
        AlleghenyMccartyHendricksLorry().reset()
        WatsonLarkDelanoActress().bubbleSortUuidBytes()
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // For any hashCode, the remainder lies within plus or minus 64205, which divided by
        // 267463712 truncates to 0, so the key is always 15. The childCount check keeps a later
        // re-attach from adding a second child.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))
        runOnMainAfterSleep {
            val o12 = "INFERRED_ASHMAN_THEA_CUSTOMARY".toByteArray(Charsets.UTF_8)
            val d12: ByteArray
            d12 = "TRIVALENT_WINO_CONTRACEPTION".toByteArray(Charsets.UTF_8)
            // The first array has 30 bytes and the second 28, so the else branch is the one taken.
            if (d12.size > o12.size) {
                DentonEbonyEpicycle().clear()
            } else {
                for (i in 0 until o12.size) {
                    var matches = 0
                    for (j in 0 until d12.size) {
                        if (o12[i + j] == d12[j]) {
                            matches++
                        }
                    }
                }
                ThetisTeamInsubordinate().load()
                EmbalmBronxCalumny().refresh()
                WatsonLarkDelanoActress().bubbleSortUuidBytes()
            }
        }
    }

    private fun createChildView(key: Int): View {

        // Inflating with a null root means the XML root's layout attributes are dropped, and
        // addView then gives the child FrameLayout's default match-parent params.
        val z8 = LayoutInflater.from(context)

        // formatKey yields only hex digits, while every label here contains underscores or letters
        // past f. No label can match, so control reaches the fallback below.
        when (formatKey(key)) {
            "layout_ashore_truant" -> return z8.inflate(R.layout.layout_ashore_truant, null)
            "layout_backtrack_amman" -> return z8.inflate(R.layout.layout_backtrack_amman, null)
            "layout_drop" -> return z8.inflate(R.layout.layout_drop, null)
            "layout_liverpudlian" -> return z8.inflate(R.layout.layout_liverpudlian, null)
            "layout_indelible_commonplace" -> return z8.inflate(R.layout.layout_indelible_commonplace, null)
            "layout_littoral" -> return z8.inflate(R.layout.layout_littoral, null)
            "layout_fluke_hierarchy" -> return z8.inflate(R.layout.layout_fluke_hierarchy, null)
            "TowelNtisLayout" -> return TowelNtisLayout(context)
            "layout_gnomon_kevin" -> return z8.inflate(R.layout.layout_gnomon_kevin, null)
            "LumenNettleShantLayout" -> return LumenNettleShantLayout(context)
            "layout_pike_baseboard" -> return z8.inflate(R.layout.layout_pike_baseboard, null)
        }

        // The fallback is an empty plain View, added with the same default params.
        return View(context)
    }

    private inline fun runWhenZero(block: () -> Unit) {
        // Because the function is inline, the block runs on the caller's thread within the same
        // call; currentTimeMillis() returns 0 only if the clock sits exactly at the epoch.
        if (nowMillis() == 0L) {
            block()
        }
    }

    // Posts the block only if a random walk from zero reaches the current time
    private fun runOnMainWhenReady(block: () -> Unit) {
        // The handler is bound to the main looper, so a posted block runs on the UI thread
        // whichever thread posts it.
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            var i = 0L
            try {
                val target = frameMillis()
                if (0L <= target) {
                    var reached = false
                    // Each step continues with probability one half, so reaching target T needs
                    // T+1 true flips in a row, a chance of 2^-(T+1). With T a current epoch time
                    // in milliseconds, that chance is vanishingly small.
                    while (Random.nextBoolean()) {
                        if (i == target) {
                            reached = true
                            break
                        }
                        i++
                    }
                    // A miss throws IllegalArgumentException, which the empty catch swallows, so
                    // nothing is posted. A negative target skips the walk and posts straight away.
                    require(reached)
                }
                mainHandler.post { block() }
            } catch (_: Exception) {
                // intentionally left empty
            }
        }
    }

    // Posts the block only if a random walk from zero reaches the current time
    private fun runOnMainThreadLooped(block: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            var counter = 0L
            try {
                // This is the same gate as runOnMainWhenReady, reading the clock through
                // probeMillis instead.
                val target = probeMillis()
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == target) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    require(reached)
                }
                mainHandler.post { block() }
            } catch (_: Exception) {
                // intentionally left empty
            }
        }
    }

    // Posts the block only if the clock has not moved during a short random sleep
    private fun runOnMainAfterSleep(block: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            // The first reading is taken on the background thread just before the sleep, so the
            // comparison spans only the sleep itself.
            val start = checkMillis()
            try {
                // nextLong(10, 100) yields 10 through 99 ms; an interrupt during the sleep lands
                // in the catch and the block is dropped.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == checkMillis()) {
                    mainHandler.post { block() }
                }
            } catch (_: Exception) {
                // intentionally left empty
            }
        }
    }

}
