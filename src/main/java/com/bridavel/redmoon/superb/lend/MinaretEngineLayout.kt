/*
 * Defines a FrameLayout that, the first time it is attached to a window with no children, adds one
 * child built by createLayout, which turns a number into a name and either inflates a matching
 * layout or makes a blank View. The measure, layout, draw and attach callbacks first do their
 * normal framework work, then hand a block to a random gate or to a background-thread wrapper.
 * These blocks scan or sort the byte values of fixed strings and, depending on each comparison,
 * call methods on fresh LittermateConradMiraculous and OpinionTurvyMustAllis instances. No fields
 * are kept besides the child views, and each helper instance lives only inside the block that
 * creates it.
 */
package com.bridavel.redmoon.superb.lend

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.OpinionTurvyMustAllis
import com.bridavel.redmoon.superb.mercy.atavistic.LittermateConradMiraculous
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * A frame layout that adds a child view, inflated from the layout whose
 * name matches a formatted hash value, when it is attached to a window.
 */
class MinaretEngineLayout(context: Context) : FrameLayout(context) {
    /**
     * Draws normally, then, behind the maybeRunFirst gate, compares the byte lengths of two fixed
     * strings: a longer needle calls process before execute, otherwise the match counting runs and
     * execute is called before process.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maybeRunFirst {
            val haystack = "FIRST_EFFECTUATE_EXONERATE_FLAGEOLET".toByteArray()
            val needle = "ERUDITE_FACT_GEODUCK_EYESORE".toByteArray()
            if (needle.size > haystack.size) {
                val miraculous = LittermateConradMiraculous()
                miraculous.process()
                miraculous.execute()
            } else {
                for (start in haystack.indices) {
                    // Reset for each start position, so it counts matching bytes for the current
                    // alignment only.
                    var matches = 0
                    for (offset in needle.indices) {
                        if (haystack[start + offset] == needle[offset]) {
                            matches++
                        }
                    }
                }
                val miraculous = LittermateConradMiraculous()
                miraculous.execute()
                miraculous.process()
            }
        }
    }

    /**
     * The block is handed to runOnMainThread, so it never runs inside this layout pass; at the
     * earliest it runs later, posted to the main thread.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runOnMainThread {
            val chicken = "RURAL_PLANOCONVEX_RABAT".toByteArray()
            val canteen = chicken.map { it.toInt() }.toIntArray()
            // Bubble sort: after pass place, the place+1 largest values sit at the end, so each
            // inner pass is one shorter; for [3,1,2], pass 0 swaps twice to give [1,2,3] and pass
            // 1 makes one comparison with no swap.
            for (place in 0 until canteen.size - 1) {
                for (jab in 0 until canteen.size - place - 1) {
                    if (canteen[jab] > canteen[jab + 1]) {
                        val swapped = canteen[jab]
                        canteen[jab] = canteen[jab + 1]
                        canteen[jab + 1] = swapped
                        // Compares the moved value, now at jab+1, with the index jab, so it
                        // compares a value with a position, not two values.
                        if (swapped == jab) {
                            LittermateConradMiraculous().perform()
                        } else {
                            val miraculous = LittermateConradMiraculous()
                            miraculous.execute()
                            miraculous.handle()
                            OpinionTurvyMustAllis().prepare()
                        }
                    } else {
                        // Taken when the pair is already in order; each such comparison makes this
                        // longer call sequence.
                        LittermateConradMiraculous().handle()
                        val allis = OpinionTurvyMustAllis()
                        allis.prepare()
                        allis.commit()
                        LittermateConradMiraculous().execute()
                        val otherAllis = OpinionTurvyMustAllis()
                        otherAllis.commit()
                        otherAllis.update()
                    }
                }
            }
        }
    }

    /**
     * super.onMeasure runs first so the measured size is set, as the framework requires, before
     * the random gate is tried.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        maybeRunSecond {
            val greek = "ASSIGNEE_DENUNCIATION_CAREFREE".toByteArray()
            val teacher = greek.map { it.toInt() }.toIntArray()
            for (taxpayer in 0 until teacher.size - 1) {
                for (huzzah in 0 until teacher.size - taxpayer - 1) {
                    // Same bubble sort pattern as onLayout, but run inline: when values swap, a
                    // displaced value equal to its old index picks execute then process, otherwise
                    // perform; pairs in order call update then refresh.
                    if (teacher[huzzah] > teacher[huzzah + 1]) {
                        val atm = teacher[huzzah]
                        teacher[huzzah] = teacher[huzzah + 1]
                        teacher[huzzah + 1] = atm
                        if (atm == huzzah) {
                            val miraculous = LittermateConradMiraculous()
                            miraculous.execute()
                            miraculous.process()
                        } else {
                            LittermateConradMiraculous().perform()
                        }
                    } else {
                        val allis = OpinionTurvyMustAllis()
                        allis.update()
                        allis.refresh()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A getter, so each read calls System.currentTimeMillis again rather than storing a value.
         */
        internal val currentTime get() = System.currentTimeMillis()

        /**
         * Int.hashCode returns the value itself; hashCode() here is the companion object's, times
         * 10 wrapping on Int overflow; %010x gives lowercase hex padded to ten characters, so a
         * companion hash of 0x10 and routing 15 give 160 + 15 = 175, formatted as "00000000af".
         */
        private fun layoutNameFor(routing: Int): String = routing.hashCode()
            .plus(hashCode().times(10))
            .run { String.format("%010x", this) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The childCount check keeps a single child across detach and re-attach;
        // hashCode().rem(64206) lies in -64205..64205, and integer division by 267463712 truncates
        // that to 0, so the argument is 0 + 15 = 15.
        if (childCount == 0) addView(hashCode().rem(64206).div(267463712)
            .plus(15)
            .run { createLayout(this) })

        maybeRunThird {
            val tardy = mutableListOf<Int>()
            val allis = OpinionTurvyMustAllis()
            allis.prepare()
            allis.commit()
            // Selection scan: for each position it finds the index of the smallest later element
            // and makes the helper calls when that index differs.
            for (banzai in tardy.indices) {
                // Index of the smallest element from banzai onwards
                var manila = banzai
                for (candidate in banzai + 1 until tardy.size) {
                    if (tardy[candidate] < tardy[manila]) {
                        manila = candidate
                    }
                }
                if (manila != banzai) {
                    LittermateConradMiraculous().execute()
                    val otherAllis = OpinionTurvyMustAllis()
                    otherAllis.commit()
                    otherAllis.update()
                    val miraculous = LittermateConradMiraculous()
                    miraculous.handle()
                    miraculous.execute()
                    OpinionTurvyMustAllis().prepare()
                }
            }
        }

    }

    /**
     * Run the provided action if the next random integer in
     * [23954, 3452124) equals zero.
     *
     * @param action The action to perform.
     */
    private inline fun maybeRunFirst(action: () -> Unit) {
        // A fresh draw on each call, so every callback decides independently of the others.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * On a background thread, count up from zero while random booleans are
     * true; post the action to the main thread only if the count reaches the
     * current time (or the current time is negative). Any failure is ignored.
     *
     * @param action The action to perform.
     */
    private fun runOnMainThread(action: () -> Unit) {
        // The Handler is bound to the main looper, so a post from the worker thread runs the
        // action on the main thread.
        val mainLooper = Handler(Looper.getMainLooper())
        // thread starts the worker at once; the view callback returns without waiting for it.
        thread {
            try {
                var count = 0L
                val startTime = currentTime
                // A negative time skips the loop and goes straight to the post.
                if (0L <= startTime) {
                    var reached = false
                    // Each pass continues only while the draw is true, and reached needs count to
                    // equal startTime first; a startTime of 5 needs six true draws in a row,
                    // checked at counts 0 through 5.
                    while (Random.nextBoolean()) {
                        if (count == startTime) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // When the target is not reached, this throws IllegalArgumentException, which
                    // the catch below swallows, so nothing is posted.
                    require(reached)
                }

                mainLooper.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Run the provided action if the next random integer in
     * [23954, 3452124) equals zero.
     *
     * @param action The action to perform.
     */
    private inline fun maybeRunSecond(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Run the provided action if the next random integer in
     * [23954, 3452124) equals zero.
     *
     * @param action The action to perform.
     */
    private inline fun maybeRunThird(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Creates fresh helpers: refresh on one OpinionTurvyMustAllis, perform on one
     * LittermateConradMiraculous, then handle and process on another.
     */
    fun runCrosscut() {
        OpinionTurvyMustAllis().refresh()
        LittermateConradMiraculous().perform()
        val miraculous = LittermateConradMiraculous()
        miraculous.handle()
        miraculous.process()
    }

    /**
     * Calls process, then refresh and update on one OpinionTurvyMustAllis, then execute, then
     * update on a second OpinionTurvyMustAllis.
     */
    fun refreshState() {
        LittermateConradMiraculous().process()
        val allis = OpinionTurvyMustAllis()
        allis.refresh()
        allis.update()
        LittermateConradMiraculous().execute()
        OpinionTurvyMustAllis().update()
    }

    /**
     * Calls handle, then prepare and update on the same OpinionTurvyMustAllis.
     */
    fun runVeterinary() {
        LittermateConradMiraculous().handle()
        val allis = OpinionTurvyMustAllis()
        allis.prepare()
        allis.update()
    }

    /**
     * Calls update, then handle, then execute and perform on one LittermateConradMiraculous, then
     * commit on a new OpinionTurvyMustAllis.
     */
    fun runSubterranean() {
        OpinionTurvyMustAllis().update()
        LittermateConradMiraculous().handle()
        val miraculous = LittermateConradMiraculous()
        miraculous.execute()
        miraculous.perform()
        OpinionTurvyMustAllis().commit()
    }

    /**
     * Inflate the layout whose name equals the formatted value of the given
     * number, or create an empty view if none matches.
     *
     * @param layout The number to format into a layout name.
     */
    private fun createLayout(layout: Int): View {
        // Uses the view's own context, so inflated views get the same theme and resources as this
        // layout.
        val layoutInflater = LayoutInflater.from(context)

        // The string from layoutNameFor is compared with each literal; inflating with a null root
        // skips the root's XML layout params, so addView gives the child FrameLayout defaults, and
        // with no match a blank View is returned.
        return when (layoutNameFor(layout)) {
            "layout_ashen" -> layoutInflater.inflate(R.layout.layout_ashen, null)
            "layout_nielson" -> layoutInflater.inflate(R.layout.layout_nielson, null)
            "layout_cornelius" -> layoutInflater.inflate(R.layout.layout_cornelius, null)
            "layout_septum_singable" -> layoutInflater.inflate(R.layout.layout_septum_singable, null)
            "layout_alpha_bilayer" -> layoutInflater.inflate(R.layout.layout_alpha_bilayer, null)
            "layout_foxtail_bureau" -> layoutInflater.inflate(R.layout.layout_foxtail_bureau, null)
            "layout_strophe_spacecraft" -> layoutInflater.inflate(R.layout.layout_strophe_spacecraft, null)
            "layout_typify" -> layoutInflater.inflate(R.layout.layout_typify, null)
            "layout_inexorable" -> layoutInflater.inflate(R.layout.layout_inexorable, null)
            "layout_melodrama" -> layoutInflater.inflate(R.layout.layout_melodrama, null)
            "layout_uproot_springtime" -> layoutInflater.inflate(R.layout.layout_uproot_springtime, null)
            else -> View(context)
        }
    }
}
