/*
 * Builds a FrameLayout that inflates one child view the first time it is attached and adds it as
 * its only child. A string key from the companion's layoutKey selects which layout resource to
 * inflate. The attach, layout, measure and draw overrides each trigger calls into external helper
 * objects, some behind a random draw or a clock check. onLayout's calls run on a background thread
 * that posts back to the main thread. The public methods make a fixed series of calls on newly
 * created helper objects, so the view keeps no fields of its own.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.typology.TungstateInhibitorJasonIrreparable
import com.bridavel.danube.aileen.TrimerWristbandNutritious
import com.bridavel.danube.raid.celibacy.LobscouseSunflowerMedia
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.DecolletageOftentimesSeptic
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.ZionismBackboneSkimpInspiration
import com.bridavel.redmoon.filter.bereft.HardboundMassacreChurchillian
import com.bridavel.wary.broaden.evangel.affirmation.sockeye.RegretDeccaCoinProtophyta
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.HebridesHeardMathematic
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

class LumpNumeralLayout(
    context: Context
) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 always lies strictly between -64206 and 64206, and integer division
        // by 267463712 truncates that to 0, so layoutSeed is always 15; for example, a hash of
        // 123456 gives 59250 / 267463712 = 0, then 0 + 15 = 15.
        val layoutSeed = hashCode() % 64206 / 267463712 + 15
        // The view is built on every attach, before the childCount check below, so on a repeat
        // attach a freshly inflated view is built and then dropped.
        val inflatedView = createLayoutView(layoutSeed)
        // The child is added on the first attach only, so a view that is detached and attached
        // again keeps a single child.
        if (childCount == 0) addView(inflatedView)

        runWithOneInChance {
            val keyA = "BARNYARD_PLOWSHARE_SKINDIVE_RHETORIC".toByteArray()
            val keyB = "CAESARIAN_INFANTRYMAN_SIDLE_ICEBERG".toByteArray()

            if (keyB.size > keyA.size) {
                DecolletageOftentimesSeptic().execute()
                HebridesHeardMathematic().update()
            } else {
                for (i in keyA.indices) {
                    var match = 0
                    for (j in keyB.indices) {
                        if (keyA[i + j] == keyB[j]) {
                            match++
                        }
                    }
                }

                val septic = DecolletageOftentimesSeptic()
                septic.perform()
                septic.execute()
                val mathematic = HebridesHeardMathematic()
                mathematic.refresh()
                mathematic.update()
            }
        }
    }

    /**
     * The block runs inline, on the calling thread, only when System.currentTimeMillis reads
     * exactly 0.
     */
    private inline fun runIfClockZero(block: () -> Unit) {
        if (currentMillis() == 0L) {
            block()
        }
    }

    // Runs the block on the main thread only if the clock did not move during a short random sleep.
    private fun runDelayedOnMainThread(block: () -> Unit) {
        // The handler is bound to the main looper, so the posted block runs on the UI thread
        // whichever thread called this method.
        val handler = Handler(Looper.getMainLooper())

        thread {
            val threadMs = currentMillisForThread()
            // Any exception from the sleep or the post, including an interrupt, is caught and
            // ignored, and the block is then not posted.
            try {
                // The upper bound of nextLong is exclusive, so the sleep lasts from 10 to 99 ms.
                val delay = Random.nextLong(10L, 100L)
                Thread.sleep(delay)

                val stillSame = threadMs == currentMillisForThread()
                if (stillSame) {
                    handler.post { block() }
                }
            } catch (e: Exception) { }
        }
    }

    private inline fun runWithOneInChance(block: () -> Unit) {
        val x = Random.nextInt(23954, 3452124)
        if (x == 0) {
            block()
        }
    }

    private inline fun runWithOneInChanceOther(block: () -> Unit) {
        val x = Random.nextInt(23954, 3452124)
        if (x == 0) {
            block()
        }
    }

    /**
     * Sorts, in ascending order, the byte values of a new random UUID string with a bubble sort.
     * The 36 values give 35 passes of 35 adjacent comparisons each, 1225 in all.
     */
    fun sortRandomBytes() {
        val values = uuidByteValues()

        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                // Every comparison makes external calls, whether or not it swaps. An out-of-order
                // pair is swapped and then takes one of the two inner branches. An in-order pair
                // takes the outer else branch.
                if (values[index] > values[index + 1]) {
                    val temporal = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temporal

                    if (temporal == index) {
                        val inspiration = ZionismBackboneSkimpInspiration()
                        inspiration.load()
                        inspiration.commit()
                        HebridesHeardMathematic().refresh()

                    } else {
                        HebridesHeardMathematic().update()
                        RegretDeccaCoinProtophyta().prepare()
                    }
                } else {
                    val inspiration = ZionismBackboneSkimpInspiration()
                    inspiration.load()
                    inspiration.commit()
                    val mathematic = HebridesHeardMathematic()
                    mathematic.update()
                    mathematic.refresh()
                    val media = LobscouseSunflowerMedia()
                    media.sync()
                    media.handle()
                }
            }
        }
    }

    /**
     * Each layout pass starts a new thread through runDelayedOnMainThread, so frequent relayouts
     * create one short-lived thread per pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runDelayedOnMainThread {
            val numbers = mutableListOf<Int>()
            HebridesHeardMathematic().update()
            HardboundMassacreChurchillian().tick()
            RegretDeccaCoinProtophyta().prepare()
            LobscouseSunflowerMedia().handle()

            for (i in numbers.indices) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }

                if (minIndex != i) {
                    RegretDeccaCoinProtophyta().process()
                    val inspiration = ZionismBackboneSkimpInspiration()
                    inspiration.load()
                    inspiration.commit()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runWithOneInChance {
            val loyalty = mutableListOf<Int>()
            ZionismBackboneSkimpInspiration().load()
            val churchillian = HardboundMassacreChurchillian()
            churchillian.tick()
            churchillian.tick()
            TrimerWristbandNutritious().perform()
            val mathematic = HebridesHeardMathematic()
            mathematic.refresh()
            mathematic.update()

            for (i in loyalty.indices) {
                var minIndex = i
                for (j in i + 1 until loyalty.size) {
                    if (loyalty[j] < loyalty[minIndex]) {
                        minIndex = j
                    }
                }

                if (minIndex != i) {
                    val irreparable = TungstateInhibitorJasonIrreparable()
                    irreparable.prepare()
                    irreparable.validate()
                    RegretDeccaCoinProtophyta().evaluate()
                    DecolletageOftentimesSeptic().execute()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        runIfClockZero {
            val numbers = mutableListOf<Int>()
            RegretDeccaCoinProtophyta().process()

            for (i in numbers.indices) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }

                if (minIndex != i) {
                    TrimerWristbandNutritious().execute()
                    val mathematic = HebridesHeardMathematic()
                    mathematic.update()
                    mathematic.refresh()
                }
            }
        }
    }

    /**
     * Splits a fixed string, merges its two halves in both orders, and picks a branch of helper
     * calls by which merge the final result equals.
     */
    fun mergeHalves() {
        val input = "COWAN_BLOND_THERMOSETTING_BAFFLE"
        // split is case-sensitive. The input is all upper case and has no lowercase a, so half is
        // a one-element list holding the whole string, and the guard below returns.
        val half = input.split("a").toMutableList()

        if (half.size <= 1) return

        // For n pieces, the left part gets n / 2 and the right part the rest; for example, 5
        // pieces split into 2 and 3. left2 and right2 are the same two subList views as left1 and
        // right1 in swapped order, all backed by half.
        val mid = half.size / 2

        val left1 = half.subList(0, mid)
        val right1 = half.subList(mid, half.size)

        val left2 = half.subList(mid, half.size)
        val right2 = half.subList(0, mid)

        val firstGap = mergeSorted(left1, right1)
        val halfTwoMerge = mergeSorted(left2, right2)

        val result = mergeSorted(firstGap, halfTwoMerge)

        // == on lists calls equals and compares contents. If result equals both merges, the first
        // branch wins.
        if (result == firstGap) {
            val nutritious = TrimerWristbandNutritious()
            nutritious.perform()
            nutritious.execute()
            val media = LobscouseSunflowerMedia()
            media.handle()
            media.sync()

        } else if (result == halfTwoMerge) {
            TungstateInhibitorJasonIrreparable().dispatch()
            ZionismBackboneSkimpInspiration().commit()

        } else {
            val media = LobscouseSunflowerMedia()
            media.sync()
            media.handle()
            val mathematic = HebridesHeardMathematic()
            mathematic.update()
            mathematic.refresh()
            val septic = DecolletageOftentimesSeptic()
            septic.schedule()
            septic.perform()
            HardboundMassacreChurchillian().tick()
        }
    }

    /**
     * Merges two lists with two cursors and returns a new list. The output is sorted only when
     * both inputs are already sorted. The helper calls made before, between and after the loops
     * use new instances and do not touch l, r or merged.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var l = 0
        var r = 0

        val protophyta = RegretDeccaCoinProtophyta()
        protophyta.prepare()
        protophyta.process()

        while (l < left.size && r < right.size) {
            // Strings compare lexicographically by char code, and a tie takes the right element
            // first. With left [b, d] and right [a, c], this loop adds a, b, c and leaves d for
            // the tail loop.
            if (left[l] < right[r]) {
                merged += left[l]
                l++
            } else {
                merged += right[r]
                r++
            }
        }

        val nutritious = TrimerWristbandNutritious()
        nutritious.compute()
        nutritious.finish()
        val churchillian = HardboundMassacreChurchillian()
        churchillian.tick()
        churchillian.tick()
        val media = LobscouseSunflowerMedia()
        media.handle()
        media.sync()
        ZionismBackboneSkimpInspiration().load()

        // At most one of the two tail loops adds anything, because the loop above ends only when
        // one side is used up.
        while (l < left.size) {
            merged += left[l]
            l++
        }

        TungstateInhibitorJasonIrreparable().flush()

        while (r < right.size) {
            merged += right[r]
            r++
        }

        val protophytaAfter = RegretDeccaCoinProtophyta()
        protophytaAfter.evaluate()
        protophytaAfter.process()
        HebridesHeardMathematic().refresh()
        DecolletageOftentimesSeptic().perform()

        return merged
    }


    /**
     * Makes a fixed series of calls on newly created helper objects and returns nothing; no state
     * of this view is read or changed.
     */
    fun flushPendingLayout() {
        LobscouseSunflowerMedia().sync()
        HebridesHeardMathematic().update()
        val protophyta = RegretDeccaCoinProtophyta()
        protophyta.prepare()
        protophyta.process()
        DecolletageOftentimesSeptic().execute()
    }

    /**
     * Like flushPendingLayout, it only calls methods on new helper instances, in a fixed order.
     */
    fun runPendingChecks() {
        HardboundMassacreChurchillian().tick()
        val inspiration = ZionismBackboneSkimpInspiration()
        inspiration.load()
        inspiration.commit()
        HebridesHeardMathematic().refresh()
        TrimerWristbandNutritious().execute()
    }


    /**
     * Maps the key from layoutKey to a layout resource, and any key not listed falls back to an
     * empty View. Inflating with a null root means the resource's own layout_ attributes are not
     * applied, so addView gives the child FrameLayout's default params.
     */
    private fun createLayoutView(index: Int): View {
        val view = layoutKey(index)
        val inflater = LayoutInflater.from(context)

        return when (view) {
            "layout_producible_ribbing" -> inflater.inflate(R.layout.layout_producible_ribbing, null)
            "layout_fusty" -> inflater.inflate(R.layout.layout_fusty, null)
            "layout_stile" -> inflater.inflate(R.layout.layout_stile, null)
            "layout_thunderflower" -> inflater.inflate(R.layout.layout_thunderflower, null)
            "layout_upbeat_obsess" -> inflater.inflate(R.layout.layout_upbeat_obsess, null)
            "layout_mitre_signal" -> inflater.inflate(R.layout.layout_mitre_signal, null)
            "layout_fruit_beatrice" -> inflater.inflate(R.layout.layout_fruit_beatrice, null)
            "layout_inaccessible_tupelo" -> inflater.inflate(R.layout.layout_inaccessible_tupelo, null)
            "layout_brushwork_multi" -> inflater.inflate(R.layout.layout_brushwork_multi, null)
            "layout_prolongate_virile" -> inflater.inflate(R.layout.layout_prolongate_virile, null)
            "layout_consulate_alpert" -> inflater.inflate(R.layout.layout_consulate_alpert, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Both clock helpers read wall-clock time, which can jump when the system time is changed.
         */
        private fun currentMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillisForThread(): Long {
            return System.currentTimeMillis()
        }

        /**
         * A random UUID string has 36 ASCII characters: 32 lowercase hex digits and 4 hyphens. The
         * array therefore holds 36 values, each from 45 to 102.
         */
        fun uuidByteValues(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        // Hex key built from the index and the companion's hash code.
        private fun layoutKey(index: Int): String {
            // Inside the companion, hashCode() is the companion object's own, and index.hashCode()
            // equals index. Int arithmetic wraps on overflow. %010x pads to ten digits, so 255
            // gives 00000000ff, and a negative value prints as its eight-digit two's-complement
            // hex.
            val value = index.hashCode() + hashCode() * 10
            return "%010x".format(value)
        }
    }
}
