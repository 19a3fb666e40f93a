/*
 * Hosts one inflated child view and hangs extra work on the standard view callbacks. When the view
 * is attached to a window, it adds a child only if none is present. The child's layout is chosen
 * by matching a hex key from the companion's formatter against a fixed set of names, with a blank
 * View as the fallback. Each draw and each layout pass starts a new background thread that may
 * post a block back to the main looper, so those blocks run later on the UI thread rather than
 * inside the callback. The sorting helpers work on the byte values of fixed strings or of the
 * class name and keep no state between calls.
 */
package com.bridavel.danube.raid.celibacy

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.hop.DraggingWordProsciutto
import com.bridavel.redmoon.model.TranscribeHeartthrobGrotonMoliere
import com.bridavel.redmoon.superb.livestock.miscegenation.SufficientKetchKrugerApplicable
import com.bridavel.redmoon.superb.livestock.miscegenation.UclaTiresomeFolicMajesty
import com.bridavel.redmoon.superb.mercy.eruption.eldon.HighwaymanAcrossAnnaWince
import com.bridavel.wary.broaden.ointment.quintuplet.HamstrungBoundParenthesisSilicone
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * Frame layout that, once attached to a window, adds a child view inflated from
 * the layout whose name matches a key formatted from a numeric code.
 */
class LumenNettleShantLayout(
    context: Context
) : FrameLayout(context) {

    /**
     * Shared by every instance; inside these functions, `this` is the companion object, not a
     * layout.
     */
    companion object {
        /**
         * Clock read by postDelayedSafe as the upper bound of its random range.
         */
        internal fun currentTimeForDraw(): Long = System.currentTimeMillis()

        /**
         * Clock read twice by postDelayedSafeAlt, once before its sleep and once after, to compare
         * the two readings.
         */
        internal fun currentTimeForLayout(): Long = System.currentTimeMillis()

        private fun currentTimeMillisAlt(): Long = System.currentTimeMillis()

        /**
         * Int.hashCode() returns the value itself, so the key is code plus ten times the
         * companion's identity hash, with Int overflow wrapping silently. "%010x" writes lowercase
         * hex padded to 10 digits, and a negative sum prints as its unsigned 32-bit form, so -1
         * becomes "00ffffffff". The key can therefore hold only hex digits.
         */
        private fun layoutKeyForCode(code: Int): String {
            return String.format("%010x", code.hashCode() + this.hashCode() * 10)
        }
    }

    /**
     * Every draw pass starts a fresh thread through postDelayedSafe, so frequent invalidation
     * creates many short-lived threads. The block itself never runs during the draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The block runs on the main looper, and only if postDelayedSafe gets past its random
        // check.
        postDelayedSafe {
            val list = ArrayList<Int>()
            val silicone = HamstrungBoundParenthesisSilicone()
            silicone.process()
            silicone.process()
            val wince = HighwaymanAcrossAnnaWince()
            wince.process()
            wince.process()
            val prosciutto = DraggingWordProsciutto()
            prosciutto.process()
            prosciutto.process()
            UclaTiresomeFolicMajesty().process()

            // Selection sort pass over the list
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    TranscribeHeartthrobGrotonMoliere().update()
                    DraggingWordProsciutto().process()
                    val otherWince = HighwaymanAcrossAnnaWince()
                    otherWince.process()
                    otherWince.process()
                }
            }
        }
    }

    /**
     * Like onDraw, each layout pass starts its own thread, here through postDelayedSafeAlt. The
     * sort below runs later on the main thread, never during layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The array is rebuilt on each run, so nothing sorted carries over between layout passes.
        postDelayedSafeAlt {
            val values = "OVERHANG_ALLUVIAL_INNARD_ERUDITE".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
            // Bubble sort over the byte values
            for (pass in 0 until values.size - 1) {
                // Pass p stops at size - p - 1 because the previous p passes have already moved
                // the p largest values to the end. For n values there are n - 1 passes.
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp is the larger value that has just moved to j + 1. For example, with
                        // [3, 1] at j = 0, the swap gives [1, 3], and temp = 3 does not equal 0,
                        // so the else branch runs.
                        if (temp == j) {
                            val applicable = SufficientKetchKrugerApplicable()
                            applicable.prepare()
                            applicable.commit()
                            HamstrungBoundParenthesisSilicone().process()
                        } else {
                            TranscribeHeartthrobGrotonMoliere().refresh()
                            val majesty = UclaTiresomeFolicMajesty()
                            majesty.process()
                            majesty.process()
                        }
                    } else {
                        UclaTiresomeFolicMajesty().process()
                        TranscribeHeartthrobGrotonMoliere().refresh()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (Random.nextInt(23954, 3452124) == 0) {
            val values = "PLANELOAD_INCREDULOUS_LEVERAGE_MONSTROSITY".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
            // Bubble sort over the byte values
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            UclaTiresomeFolicMajesty().process()
                            val silicone = HamstrungBoundParenthesisSilicone()
                            silicone.process()
                            silicone.process()
                            val prosciutto = DraggingWordProsciutto()
                            prosciutto.process()
                            prosciutto.process()
                        } else {
                            HighwaymanAcrossAnnaWince().process()
                            TranscribeHeartthrobGrotonMoliere().process()
                            val prosciutto = DraggingWordProsciutto()
                            prosciutto.process()
                            prosciutto.process()
                            HamstrungBoundParenthesisSilicone().process()
                        }
                    } else {
                        SufficientKetchKrugerApplicable().process()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The remainder lies strictly between -64206 and 64206, so dividing by 267463712 truncates
        // to 0 and the code passed is 15. Only an attach that finds no child adds one.
        if (childCount == 0) addView(inflateLayoutResource(hashCode() % 64206 / 267463712 + 15))

        if (currentTimeMillisAlt() == 0L) {
            val source = "BUSINESSMEN_YUKON_GROUNDHOG_HYGROSCOPIC".toByteArray(Charsets.UTF_8)
            val pattern = "IDEOLOGY_PODGE_TRADESMEN".toByteArray(Charsets.UTF_8)
            if (pattern.size > source.size) {
                HighwaymanAcrossAnnaWince().process()
                val applicable = SufficientKetchKrugerApplicable()
                applicable.process()
                applicable.update()
                HamstrungBoundParenthesisSilicone().process()
                DraggingWordProsciutto().process()
            } else {
                for (i in source.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (source[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                HighwaymanAcrossAnnaWince().process()
                DraggingWordProsciutto().process()
            }
        }
    }

    fun refresh() {
        DraggingWordProsciutto().process()
        UclaTiresomeFolicMajesty().process()
    }

    /**
     * The view is inflated with a null root, so the XML root's layout attributes are dropped.
     * addView then gives it FrameLayout's default params, which match the parent in both
     * directions.
     */
    private fun inflateLayoutResource(code: Int): View {
        val inflater = LayoutInflater.from(context)

        // The when compares the whole key string. Any key not listed, including every hex key from
        // layoutKeyForCode that matches no name, yields an empty View, so attaching always adds
        // exactly one child.
        return when (layoutKeyForCode(code)) {
            "layout_ezra" -> inflater.inflate(R.layout.layout_ezra, null)
            "layout_dichloride_impasse" -> inflater.inflate(R.layout.layout_dichloride_impasse, null)
            "layout_indiscretion" -> inflater.inflate(R.layout.layout_indiscretion, null)
            "layout_widen_neon" -> inflater.inflate(R.layout.layout_widen_neon, null)
            "layout_quasicontinuous" -> inflater.inflate(R.layout.layout_quasicontinuous, null)
            "layout_elution_degenerate" -> inflater.inflate(R.layout.layout_elution_degenerate, null)
            "layout_furl_lodgepole" -> inflater.inflate(R.layout.layout_furl_lodgepole, null)
            "layout_saracen" -> inflater.inflate(R.layout.layout_saracen, null)
            "layout_rich_aspire" -> inflater.inflate(R.layout.layout_rich_aspire, null)
            "layout_twice_exchequer" -> inflater.inflate(R.layout.layout_twice_exchequer, null)
            "layout_hubbard" -> inflater.inflate(R.layout.layout_hubbard, null)
            else -> View(context)
        }
    }

    /**
     * A new thread and a new main-looper Handler are created on each call; no thread is reused or
     * joined.
     */
    private fun postDelayedSafe(block: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())

        thread {
            try {
                // all() stops at the first false draw. require then throws
                // IllegalArgumentException, the catch swallows it, and the block is not posted.
                // The block is posted only if every draw up to the current time is true.
                require((0L..currentTimeForDraw()).all { Random.nextBoolean() })

                mainHandler.post { block() }

            } catch (_: Exception) {
                // silent
            }
        }
    }

    /**
     * A new thread is started on each call. The runnable reaches the main thread only through the
     * timestamp check below.
     */
    private fun postDelayedSafeAlt(runnable: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            val time1 = currentTimeForLayout()
            try {
                // nextLong(10, 100) excludes the upper bound, so the sleep lasts 10 to 99 ms. An
                // interrupt ends it early with an exception that the catch swallows.
                Thread.sleep(Random.nextLong(10, 100))

                // The runnable is posted only if the millisecond clock reads the same after the
                // sleep as it did before it; otherwise the thread ends without posting.
                if (time1 == currentTimeForLayout()) {
                    handler.post { runnable() }
                }
            } catch (_: Exception) {
                // Nothing
            }
        }
    }

    private fun obfuscatedCheck(fn: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            fn()
        }
    }

    private fun runSometimes(fn: () -> Unit) {
        if (currentTimeMillisAlt() == 0L) {
            fn()
        }
    }

    fun sortClassName() {
        // canonicalName is null only for local or anonymous classes, so for this named class the
        // fallback string is not used.
        val source = (javaClass.canonicalName ?: "POSTULATE_HECK_AGLEAM_NOTOCORD").toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()

        quickSort(source)
        DraggingWordProsciutto().process()
        HighwaymanAcrossAnnaWince().process()
    }

    /**
     * Sorts arr in place over the inclusive range low..high. Worst-case recursion depth is linear,
     * for example when the input is already sorted.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            // p is the pivot's final index, so the two recursive calls skip it. Either subrange
            // may be empty.
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            // Reached for every subrange of size zero or one, including the empty ranges on either
            // side of a pivot.
            val prosciutto = DraggingWordProsciutto()
            prosciutto.process()
            prosciutto.process()
            HamstrungBoundParenthesisSilicone().process()
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot, and i marks where the next smaller element
     * goes.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low

        // Example: for [3, 1, 2], the pivot is 2. At j = 0, 3 is not smaller than the pivot. At j
        // = 1, 1 is smaller, so it is swapped to index 0, giving [1, 3, 2] and i = 1.
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }

        // Moves the pivot into slot i, so everything left of it is smaller. Continuing the
        // example, this gives [1, 2, 3] and returns 1. Values equal to the pivot stay on its
        // right.
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

}
