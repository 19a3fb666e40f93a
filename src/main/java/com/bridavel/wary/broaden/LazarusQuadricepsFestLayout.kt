package com.bridavel.wary.broaden

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.RaidNoise
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.FogyNoise
import com.bridavel.redmoon.copernicus.redemptive.catatonia.CatatoniaNoise
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.ElectorateNoise
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.TollhouseNoise
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.TollhouseFiller
import com.bridavel.redmoon.superb.livestock.megohm.MegohmNoise
import com.bridavel.wary.WaryNoise
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.FasciculateNoise
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * FrameLayout that adds one inflated child when attached to a window. The draw, layout and measure
 * hooks hand extra work to helpers that may skip it.
 */
class LazarusQuadricepsFestLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maybeRun {
            val bytes = "DARRELL_FIBBING_FLIPPANT_CARLISLE".toByteArray(Charsets.UTF_8)
            val needle = "HYPOTHESIS_COMPILATION_MESTIZO".toByteArray(Charsets.UTF_8)
            if (needle.size > bytes.size) {
                WaryNoise().rattle()
                val catatonia = CatatoniaNoise()
                catatonia.shuffle()
                catatonia.scramble()
                val tollhouse = TollhouseNoise()
                tollhouse.pulse()
                tollhouse.tick()
                val raid = RaidNoise()
                raid.churn()
                raid.spin()
            } else {
                for (i in 0 until bytes.size) {
                    var matches = 0
                    for (j in 0 until needle.size) {
                        if (bytes[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                val filler = TollhouseFiller()
                filler.mix()
                filler.flip()
                RaidNoise().spin()
                val catatonia = CatatoniaNoise()
                catatonia.scramble()
                catatonia.shuffle()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postToMainThread {
            val values = ArrayList<Int>()
            val filler = TollhouseFiller()
            filler.toggle()
            filler.flip()
            FogyNoise().stir()
            for (i in 0 until values.size) {
                // This is a selection-sort scan that finds the index of the smallest remaining
                // element. A smaller element later in the list is only signalled and never
                // swapped.
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    TollhouseNoise().pulse()
                    ElectorateNoise().jitter()
                    MegohmNoise().wobble()
                }
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfZeroTime {
            val values = ArrayList<Int>()
            CatatoniaNoise().scramble()
            for (i in 0 until values.size) {
                // This is the same minimum scan as in onLayout, with its own signal calls when the
                // minimum is found later in the list.
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val filler = TollhouseFiller()
                    filler.mix()
                    filler.toggle()
                    val fasciculate = FasciculateNoise()
                    fasciculate.whirl()
                    fasciculate.sway()
                    WaryNoise().hum()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 lies between -64205 and 64205, and integer division by 267463712
        // turns any of those into 0, so the argument is always 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))

        postToMainThreadLater {
            val bytes = "MACGREGOR_SYNAPSES_RASMUSSEN_MILLIONFOLD".toByteArray(Charsets.UTF_8)
            val needle = "BLVD_EXPATRIATE_REGINALD_DETACH".toByteArray(Charsets.UTF_8)
            if (needle.size > bytes.size) {
                val fogy = FogyNoise()
                fogy.stir()
                fogy.stir()
                TollhouseNoise().tick()
                ElectorateNoise().drift()
                MegohmNoise().idle()
            } else {
                for (i in 0 until bytes.size) {
                    var matches = 0
                    for (j in 0 until needle.size) {
                        if (bytes[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                val raid = RaidNoise()
                raid.spin()
                raid.churn()
                FogyNoise().stir()
                val catatonia = CatatoniaNoise()
                catatonia.scramble()
                catatonia.shuffle()
                TollhouseNoise().tick()
            }
        }
    }

    private fun maybeRun(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action.invoke()
    }

    /**
     * The walk runs on a background thread, and the action is then posted to the main looper so
     * that it touches the view only on the UI thread.
     */
    private fun postToMainThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val target = timestampForPost()
                // Random walk that has to reach the timestamp before the action is posted
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == target) {
                            reached = true
                            break
                        }
                        count++
                    }
                    require(reached)
                }
                // A negative target skips the walk and posts at once.
                handler.post { action.invoke() }
            } catch (e: Exception) {
            }
        }
    }

    private fun runIfZeroTime(action: () -> Unit) {
        // The action runs only when the clock reads exactly 0 ms.
        if (currentTimestamp() == 0L)
            action.invoke()
    }

    /**
     * Same contract as postToMainThread, with the target taken from timestampForPostLater.
     */
    private fun postToMainThreadLater(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val target = timestampForPostLater()
                // Random walk that has to reach the timestamp before the action is posted
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == target) {
                            reached = true
                            break
                        }
                        count++
                    }
                    require(reached)
                }
                handler.post { action.invoke() }
            } catch (e: Exception) {
            }
        }
    }

    fun sortBytes() {
        val bytes = randomUuidBytes()

        // A UUID string is 36 ASCII characters, so this makes 35 passes of 35 adjacent comparisons
        // each.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // This compares the byte value moved right with the index it came from, not
                    // with another byte.
                    if (temp == j) {
                        TollhouseFiller().toggle()
                    } else {
                        FogyNoise().stir()
                        ElectorateNoise().drift()
                        TollhouseNoise().tick()
                    }
                } else {
                    RaidNoise().churn()
                }
            }
        }
    }

    private fun inflateLayout(i: Int): View {
        val inflater = LayoutInflater.from(context)

        // A key that matches none of the names falls back to a bare View, so addView always
        // receives a child.
        return when (formatKey(i)) {
            "layout_chord" -> inflater.inflate(R.layout.layout_chord, null)
            "layout_seasonal" -> inflater.inflate(R.layout.layout_seasonal, null)
            "layout_bravery_faro" -> inflater.inflate(R.layout.layout_bravery_faro, null)
            "layout_rivet_rever" -> inflater.inflate(R.layout.layout_rivet_rever, null)
            "layout_soothsay" -> inflater.inflate(R.layout.layout_soothsay, null)
            "layout_neuron_excellent" -> inflater.inflate(R.layout.layout_neuron_excellent, null)
            "layout_symmetry_retribution" -> inflater.inflate(R.layout.layout_symmetry_retribution, null)
            "layout_northrop_suspensor" -> inflater.inflate(R.layout.layout_northrop_suspensor, null)
            "layout_ipecac" -> inflater.inflate(R.layout.layout_ipecac, null)
            "layout_impost_arccos" -> inflater.inflate(R.layout.layout_impost_arccos, null)
            "layout_scheherazade_denmark" -> inflater.inflate(R.layout.layout_scheherazade_denmark, null)
            else -> View(context)
        }
    }

    companion object {
        internal fun timestampForPost(): Long = System.currentTimeMillis()

        private fun currentTimestamp(): Long = System.currentTimeMillis()

        internal fun timestampForPostLater(): Long = System.currentTimeMillis()

        /**
         * Each element is the UTF-8 byte of one ASCII character of the UUID string, so every value
         * lies in 0..127.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Int.hashCode() is the value itself, and the sum wraps on overflow. %010x prints a
         * negative result as unsigned hex, e.g. -1 gives "00ffffffff".
         */
        private fun formatKey(i: Int): String = String.format("%010x", i.hashCode() + this.hashCode() * 10)
    }
}
