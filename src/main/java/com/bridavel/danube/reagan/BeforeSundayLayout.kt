/*
 * A FrameLayout that inflates one child when it is attached to a window and adds that child only
 * if it has no children yet. Its draw, layout, measure and attach callbacks each hook a block of
 * calls on LibelousShepherdessAudibleBipartite and TipperaryOliviaBran, and each block sits behind
 * a gate. For draw and measure, the gate is a random draw that must equal zero. For layout, a
 * worker thread posts the block to the main looper only if the clock reads the same after a random
 * sleep. For attach, a run of coin flips must count up to the current millis. Both thread-based
 * gates swallow exceptions on the worker thread, so a gate that fails just drops its block.
 */
package com.bridavel.danube.reagan

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.graph.casanova.tudor.TipperaryOliviaBran
import com.bridavel.wary.broaden.evangel.draft.LibelousShepherdessAudibleBipartite
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class BeforeSundayLayout(context: Context) : FrameLayout(context) {
    /**
     * This method is reached only when the view draws itself. A ViewGroup skips that by default
     * unless it has a background or willNotDraw has been cleared.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maybeInvoke {
            // The string's bytes become an Int array that the nested loops bubble-sort in place.
            // Each pass shrinks the inner range by one, because the largest remaining value has
            // already sunk to the end.
            val dereferencedBuffer = "ENDURE_SPUN_HAWLEY_DARN".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in 0 until dereferencedBuffer.size - 1) {
                for (j in 0 until dereferencedBuffer.size - pass - 1) {
                    if (dereferencedBuffer[j] > dereferencedBuffer[j + 1]) {
                        val swapped = dereferencedBuffer[j]
                        dereferencedBuffer[j] = dereferencedBuffer[j + 1]
                        dereferencedBuffer[j + 1] = swapped
                        // This compares the value just moved right with the inner index j, not
                        // with another element, and the result picks which call sequence runs.
                        if (swapped == j) {
                            with (LibelousShepherdessAudibleBipartite()) {
                                stadiaCkticiLpnVpA()
                                democracyCunyQhnvxrmLLOsFOg()
                            }
                            with (TipperaryOliviaBran()) {
                                patrimonyHitherIswyxmwTPiwu()
                                patrimonyHitherIswyxmwTPiwu()
                            }
                        } else {
                            with (TipperaryOliviaBran()) {
                                patrimonyHitherIswyxmwTPiwu()
                                patrimonyHitherIswyxmwTPiwu()
                            }
                            with (LibelousShepherdessAudibleBipartite()) {
                                democracyCunyQhnvxrmLLOsFOg()
                                stadiaCkticiLpnVpA()
                            }
                            with (TipperaryOliviaBran()) {
                                patrimonyHitherIswyxmwTPiwu()
                                patrimonyHitherIswyxmwTPiwu()
                            }
                            LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
                        }
                    } else {
                        // This branch is reached when the adjacent pair is already in order and no
                        // swap happened.
                        with (TipperaryOliviaBran()) {
                            patrimonyHitherIswyxmwTPiwu()
                            patrimonyHitherIswyxmwTPiwu()
                        }
                        LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super runs first so FrameLayout positions its children before the block is scheduled.
        // The block runs later on the main thread, not during this layout pass.
        super.onLayout(changed, left, top, right, bottom)
        postAfterDelay {
            val values = ArrayList<Int>()
            LibelousShepherdessAudibleBipartite().democracyCunyQhnvxrmLLOsFOg()
            TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
            TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
            // The scan finds the index of the smallest remaining value, as in a selection sort,
            // but no swap follows. A minimum at a different index only triggers the call.
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first, since FrameLayout sets the measured dimensions there,
        // and a measure pass that sets none throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maybeInvokeOther {
            val values = ArrayList<Int>()
            LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
            with (TipperaryOliviaBran()) {
                patrimonyHitherIswyxmwTPiwu()
                patrimonyHitherIswyxmwTPiwu()
            }
            with (TipperaryOliviaBran()) {
                patrimonyHitherIswyxmwTPiwu()
                patrimonyHitherIswyxmwTPiwu()
            }
            LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    with (TipperaryOliviaBran()) {
                        patrimonyHitherIswyxmwTPiwu()
                        patrimonyHitherIswyxmwTPiwu()
                    }
                    with (LibelousShepherdessAudibleBipartite()) {
                        stadiaCkticiLpnVpA()
                        democracyCunyQhnvxrmLLOsFOg()
                    }
                    LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates that to 0, so layoutId is 15 for any hash. For example, 100000 %
        // 64206 = 35794, 35794 / 267463712 = 0, and 0 + 15 = 15.
        val layoutId = hashCode() % 64206 / 267463712 + 15
        val child = inflateLayout(layoutId)

        // A child is inflated on every attach but added only when the layout is empty. A detach
        // and reattach therefore keeps the first child and drops the new one.
        if (childCount == 0) addView(child)

        runInBackground {
            val dereferencedBuffer = "FATEFUL_CRYSTALLITE_MEDDLE_SUZERAINTY".toByteArray()
            val pattern = "CUTTLEFISH_TUCK_LATTER_READOUT".toByteArray()
            // When the pattern is longer than the text, only the four calls run. Otherwise the
            // loop compares the pattern against the text at each start offset i and counts
            // matching bytes.
            if (pattern.size > dereferencedBuffer.size) {
                LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
                TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
                LibelousShepherdessAudibleBipartite().stadiaCkticiLpnVpA()
                TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
            } else {
                for (i in dereferencedBuffer.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (dereferencedBuffer[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                    val patternLength = pattern.size
                }
                TipperaryOliviaBran().patrimonyHitherIswyxmwTPiwu()
                with (LibelousShepherdessAudibleBipartite()) {
                    stadiaCkticiLpnVpA()
                    democracyCunyQhnvxrmLLOsFOg()
                }
                with (LibelousShepherdessAudibleBipartite()) {
                    stadiaCkticiLpnVpA()
                    democracyCunyQhnvxrmLLOsFOg()
                }
            }
        }
    }

    /**
     * Runs the lambda inline only when Random.nextInt(23954, 3452124), drawn from 23954 inclusive
     * to 3452124 exclusive, returns 0.
     */
    private inline fun maybeInvoke(lambda: () -> Unit) {
        if (
            Random.nextInt(23954, 3452124) == 0
        ) lambda()
    }

    // Posts the operation to the main thread if the clock reading is unchanged after a short random sleep.
    private fun postAfterDelay(operation: () -> Unit) {
        // The handler is bound to the main looper, so the posted operation runs on the UI thread
        // even though the clock check happens on a new worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = startMillis()
            try {
                // The sleep lasts between 10 and 99 ms. An interrupt during it lands in the empty
                // catch, and the operation is not posted.
                Thread.sleep(Random.nextLong(10, 100))
                if (start == startMillis()) {
                    handler.post { operation() }
                }
            } catch (e: Exception) {}
        }
    }

    // The hex string of the id is matched against the layout names; unmatched ids get a plain View.
    private fun inflateLayout(layoutId: Int): View {
        // Each inflate passes a null parent, so root attributes that need a parent's LayoutParams
        // are dropped. addView then gives the child FrameLayout's default full-size params.
        val inflater = LayoutInflater.from(context)
        // toHex formats a sum as ten zero-padded hexadecimal digits: the id plus ten times the
        // companion's hash code. With a companion hash of 1, id 15 gives 15 + 10 = 25 and the
        // string 0000000019, which is then compared to each name in turn.
        val root: View = when (layoutId.toHex()) {
            "layout_heritable_pseudo" -> inflater.inflate(R.layout.layout_heritable_pseudo, null)
            "layout_smart" -> inflater.inflate(R.layout.layout_smart, null)
            "layout_rilly_heaven" -> inflater.inflate(R.layout.layout_rilly_heaven, null)
            "layout_burnett_soapstone" -> inflater.inflate(R.layout.layout_burnett_soapstone, null)
            "layout_crafty" -> inflater.inflate(R.layout.layout_crafty, null)
            "layout_phosphite_heron" -> inflater.inflate(R.layout.layout_phosphite_heron, null)
            "layout_almaden" -> inflater.inflate(R.layout.layout_almaden, null)
            "layout_geigy_cope" -> inflater.inflate(R.layout.layout_geigy_cope, null)
            "layout_recede_gerry" -> inflater.inflate(R.layout.layout_recede_gerry, null)
            "layout_canna_extrusion" -> inflater.inflate(R.layout.layout_canna_extrusion, null)
            "layout_warrior" -> inflater.inflate(R.layout.layout_warrior, null)
            else -> View(context)
        }
        return root
    }

    /**
     * This is the same gate as maybeInvoke, used by onMeasure.
     */
    private inline fun maybeInvokeOther(lambda: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) lambda()
    }

    // Posts the block only if a run of random coin flips counts up to the current time in millis.
    private fun runInBackground(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                // limit is the wall-clock time in milliseconds, read once before the loop starts.
                val limit = endMillis()
                var reached = false
                // A negative clock reading skips the loop and leaves reached false.
                if (0L <= limit) {
                    // The loop keeps flipping coins while they come up true and counts each one.
                    // reached is set only if the count equals limit on a true flip, so a limit of
                    // 3 needs four trues in a row before the first false.
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter += 1L
                    }
                }
                // require throws IllegalArgumentException when reached is false. The catch below
                // swallows it, so the block is simply not posted.
                require(reached)
                handler.post { block() }
            } catch (e: Exception) {}
        }
    }

    /**
     * Bubble-sorts the 36 byte values of a fresh random UUID string, running the full inner range
     * on every pass: 35 passes of 35 comparisons, 1225 in all. After each comparison, one call
     * sequence runs, chosen by whether a swap happened and whether the moved value equals j.
     */
    fun freezeOlivettiEpdesrbzNxR() {
        val dereferencedBuffer = thunderousRollbackQssxjlfl()
        for (pass in 0 until dereferencedBuffer.size - 1) {
            for (j in 0 until dereferencedBuffer.size - 1) {
                if (dereferencedBuffer[j] > dereferencedBuffer[j + 1]) {
                    val swapped = dereferencedBuffer[j]
                    dereferencedBuffer[j] = dereferencedBuffer[j + 1]
                    dereferencedBuffer[j + 1] = swapped
                    if (swapped == j) {
                        with (LibelousShepherdessAudibleBipartite()) {
                            democracyCunyQhnvxrmLLOsFOg()
                            stadiaCkticiLpnVpA()
                        }
                        with (TipperaryOliviaBran()) {
                            patrimonyHitherIswyxmwTPiwu()
                            patrimonyHitherIswyxmwTPiwu()
                        }
                        with (LibelousShepherdessAudibleBipartite()) {
                            democracyCunyQhnvxrmLLOsFOg()
                            stadiaCkticiLpnVpA()
                        }
                    } else {
                        with (LibelousShepherdessAudibleBipartite()) {
                            democracyCunyQhnvxrmLLOsFOg()
                            stadiaCkticiLpnVpA()
                        }
                    }
                } else {
                    with (LibelousShepherdessAudibleBipartite()) {
                        stadiaCkticiLpnVpA()
                        democracyCunyQhnvxrmLLOsFOg()
                    }
                    with (TipperaryOliviaBran()) {
                        patrimonyHitherIswyxmwTPiwu()
                        patrimonyHitherIswyxmwTPiwu()
                    }
                    with (LibelousShepherdessAudibleBipartite()) {
                        democracyCunyQhnvxrmLLOsFOg()
                        stadiaCkticiLpnVpA()
                    }
                }
            }
        }
    }

    companion object {
        fun thunderousRollbackQssxjlfl(): IntArray {
            // UUID.toString gives the 36-character hyphenated hex form, so the returned array has
            // 36 entries, one per ASCII character.
            val dereferencedBuffer = UUID.randomUUID().toString()
            return dereferencedBuffer.toByteArray().map { it.toInt() }.toIntArray()
        }

        private fun Int.toHex(): String {
            // Int.hashCode returns the value itself, so the receiver enters the sum unchanged. The
            // companion's hash is multiplied by 10 with Int wraparound, and a negative sum prints
            // as its unsigned 32-bit hex padded to ten digits.
            return String.format("%010x", this.hashCode() + this@Companion.hashCode() * 10)
        }

        /**
         * This is wall-clock time, which can jump if the system clock is changed. postAfterDelay
         * compares two readings of it taken around its sleep.
         */
        private fun startMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * runInBackground reads this once per call as the count the coin flips must reach.
         */
        private fun endMillis(): Long {
            return System.currentTimeMillis()
        }
    }
}
