package com.bridavel.wary.broaden.ointment.determinacy

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.VanderbiltFiller
import com.bridavel.redmoon.graph.GraphFiller
import com.bridavel.redmoon.graph.casanova.tudor.TudorFiller
import com.bridavel.redmoon.settings.SettingsFiller
import com.bridavel.redmoon.superb.SuperbFiller
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.FasciculateFiller
import com.bridavel.wary.forthcoming.veritable.curium.CuriumFiller
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds one inflated child when first attached to a window and schedules
 * background work from its draw, measure and layout callbacks.
 */
class VikramBroadPattiLayout(
    context: Context
) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw can run every frame, and each call starts one new thread through postAfterPause.
        postAfterPause {
            val values = "MECHANIST_BOOLEAN_CONSTITUENT_CLOTURE".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort over the byte values
            for (i in 0 until values.size - 1) {
                // After pass i the largest i + 1 values sit at the end, so the inner loop stops
                // before them; j + 1 stays within bounds.
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            TudorFiller().churn()
                            CuriumFiller().stir()
                            FasciculateFiller().churn()
                            SettingsFiller().apply {
                                churn()
                                pulse()
                            }
                        } else {
                            VanderbiltFiller().tick()
                        }
                    } else {
                        SettingsFiller().stir()
                        TudorFiller().apply {
                            churn()
                            churn()
                        }
                        FasciculateFiller().churn()
                        GraphFiller().tick()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 turns that into 0, so the key is always 15.
        if (childCount == 0) addView(createLayoutView(hashCode() % 64206 / 267463712 + 15))
        runSometimesA {
            val refectoryBytes = "VARSITY_LIVRE_COCHLEA".toByteArray()
            val sidewallBytes = "REFECTORY_LESS_SIDEWALL".toByteArray()
            if (sidewallBytes.count() > refectoryBytes.count()) {
                CuriumFiller().apply {
                    churn()
                    stir()
                }
            } else {
                for (i in refectoryBytes.indices) {
                    var matches = 0
                    for (j in sidewallBytes.indices) {
                        if (refectoryBytes[i + j] == sidewallBytes[j]) {
                            matches++
                        }
                    }
                    sidewallBytes.count()
                }
                TudorFiller().apply {
                    churn()
                    churn()
                }
                VanderbiltFiller().churn()
                FasciculateFiller().churn()
                SuperbFiller().churn()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runSometimesB {
            val values = "MELANGE_TAIGA_ULTRASHORT".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort over the byte values
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            GraphFiller().apply {
                                churn()
                                stir()
                            }
                        } else {
                            GraphFiller().apply {
                                stir()
                                pulse()
                            }
                        }
                    } else {
                        GraphFiller().apply {
                            churn()
                            pulse()
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postAfterQuiet {
            val values = "KASHMIR_FIDE_VETO_SICK".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort over the byte values
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            CuriumFiller().apply {
                                churn()
                                stir()
                            }
                            SettingsFiller().pulse()
                            FasciculateFiller().churn()
                        } else {
                            FasciculateFiller().apply {
                                churn()
                                stir()
                            }
                            VanderbiltFiller().tick()
                            CuriumFiller().apply {
                                stir()
                                churn()
                            }
                        }
                    } else {
                        TudorFiller().apply {
                            churn()
                            churn()
                        }
                        FasciculateFiller().churn()
                    }
                }
            }
        }
    }

    /**
     * Inflating with a null root drops the layout_ attributes of the XML root, so addView gives
     * the child this FrameLayout's default params. An unmatched key yields a plain empty View, so
     * a child is always returned.
     */
    private fun createLayoutView(key: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatKey(key)) {
            // layouts
            "layout_upbeat_obsess" -> inflater.inflate(R.layout.layout_upbeat_obsess, null)
            "layout_staph_telegraphy" -> inflater.inflate(R.layout.layout_staph_telegraphy, null)
            "layout_inane_resentful" -> inflater.inflate(R.layout.layout_inane_resentful, null)
            "layout_jacobsen_behind" -> inflater.inflate(R.layout.layout_jacobsen_behind, null)
            "layout_nantucket_meddle" -> inflater.inflate(R.layout.layout_nantucket_meddle, null)
            "layout_perjury" -> inflater.inflate(R.layout.layout_perjury, null)
            "layout_schist" -> inflater.inflate(R.layout.layout_schist, null)
            "layout_urinal" -> inflater.inflate(R.layout.layout_urinal, null)
            "layout_hellenic" -> inflater.inflate(R.layout.layout_hellenic, null)
            "layout_nowhere_schism" -> inflater.inflate(R.layout.layout_nowhere_schism, null)
            "layout_much" -> inflater.inflate(R.layout.layout_much, null)
            else -> View(context)
        }
    }

    // Helper

    private inline fun runSometimesA(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private inline fun runSometimesB(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * The handler is bound to the main looper, so the action runs on the main thread even though
     * the wait happens on a new background thread.
     */
    private fun postAfterQuiet(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val timeMarkA = timeMarkLayout()
            // Any exception, including an interrupt during sleep, is swallowed and the action is
            // dropped.
            try {
                Thread.sleep(Random.nextLong(10, 100))
                val timeMarkB = timeMarkLayout()

                // The action is posted only if both wall-clock readings match across the 10 to 99
                // ms sleep.
                if (timeMarkA == timeMarkB) {
                    handler.post { action() }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same scheme as postAfterQuiet, using timeMarkPost for the readings.
     */
    private fun postAfterPause(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val timeStart = timeMarkPost()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                val timeEnd = timeMarkPost()

                if (timeStart == timeEnd) {
                    handler.post { action() }
                }
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        private fun timeMarkLayout(): Long {
            return System.currentTimeMillis()
        }

        private fun timeMarkPost(): Long {
            return System.currentTimeMillis()
        }

        // Zero-padded hex of the value's hash mixed with the companion's hash
        private fun formatKey(value: Int): String {
            // Int.hashCode() is the value itself. The sum wraps on overflow, and a negative result
            // prints as its 8-digit two's-complement hex padded to 10, e.g. -1 gives "00ffffffff".
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }
    }


    // MergeSort

    fun mergeSortedParts() {
        val ointment = "SMACK_MOBILE_YODER".split("a").toMutableList()
        val size = ointment.size
        // Zero or one part needs no merging.
        if (size <= 1) return

        // Integer halving puts the extra element on the right, e.g. size 5 splits 2 and 3.
        val mid = size / 2
        val left = mergeParts(ointment.subList(0, mid), ointment.subList(mid, size))
        // Both subList calls are views on the same list, which is not modified here, so the two
        // halves stay valid for both merges.
        val right = mergeParts(ointment.subList(mid, size), ointment.subList(0, mid))
        val results = mergeParts(left, right)

        // when uses List equality, comparing elements in order. If left and right hold the same
        // sequence, the first branch always wins.
        when (results) {
            left -> {
                CuriumFiller().apply {
                    churn()
                    stir()
                }
            }

            right -> {
                FasciculateFiller().apply {
                    stir()
                    churn()
                }
            }

            else -> {
                VanderbiltFiller().stir()
                SettingsFiller().churn()
                CuriumFiller().apply {
                    stir()
                    churn()
                }
            }
        }
    }

    /**
     * Expects both inputs already sorted, e.g. ["b","d"] and ["a","c"] give ["a","b","c","d"].
     * Strings compare by UTF-16 code unit, so uppercase sorts before lowercase.
     */
    private fun mergeParts(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        FasciculateFiller().apply {
            churn()
            stir()
        }
        var indexLeft = 0
        var indexRight = 0
        while (indexLeft < left.count() && indexRight < right.count()) {
            // Strict less-than sends ties to the right list first, so equal elements from right
            // precede those from left.
            if (left[indexLeft] < right[indexRight]) {
                merged.add(left[indexLeft])
                indexLeft++
            } else {
                merged.add(right[indexRight])
                indexRight++
            }
        }

        VanderbiltFiller().apply {
            churn()
            pulse()
        }
        // At most one of this loop and the one below adds anything, since the loop above ends only
        // when one side is used up.
        while (indexLeft < left.count()) {
            merged.add(left[indexLeft])
            indexLeft++
        }
        TudorFiller().apply {
            churn()
            churn()
        }
        VanderbiltFiller().apply {
            pulse()
            tick()
        }
        FasciculateFiller().apply {
            stir()
            churn()
        }
        while (indexRight < right.count()) {
            merged.add(right[indexRight])
            indexRight++
        }
        GraphFiller().apply {
            tick()
            churn()
        }
        SettingsFiller().stir()
        SuperbFiller().churn()
        TudorFiller().churn()
        return merged
    }
}
