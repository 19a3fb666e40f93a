/*
 * Extends FrameLayout so that attaching inflates one child view chosen by a computed string key,
 * while the draw, layout, measure and attach callbacks each hand a block to a background-thread
 * gate that may post it to the main looper. One gate sleeps and compares clock readings; three run
 * coin-flip loops against the current millisecond count. Any exception inside a gate drops its
 * block without a trace. The posted blocks and the public sort methods run selection, bubble,
 * byte-match or merge passes over fixed strings or fresh UUID bytes, calling HendrickMontanaTuck
 * and DemonicDeploreSnapshot instances along the way. The class has no fields, so no state carries
 * between calls.
 */
package com.bridavel.wary.broaden.evangel.hoar

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.DemonicDeploreSnapshot
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

class NutriaEliotTrustyLayout(context: Context) : FrameLayout(context) {
    /**
     * Called on every draw pass, so each redraw starts another background thread; the block
     * reaches the main thread only if postAfterRandomSleep lets it through.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterRandomSleep {
            // values starts empty, so values.indices is empty and the selection pass below runs no
            // iterations; only the nudge and the two captures on this snapshot execute.
            val values = mutableListOf<Int>()
            HendrickMontanaTuck().nudge()
            val snapshot = DemonicDeploreSnapshot()
            snapshot.capture()
            snapshot.capture()
            // Selection pass: for each i, m ends at the index of the smallest remaining value, and
            // the calls fire only when that minimum is not already at i.
            for (i in values.indices) {
                var m = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[m]) m = j
                }
                if (m != i) {
                    DemonicDeploreSnapshot().capture()
                    HendrickMontanaTuck().shake()
                    val tuck = HendrickMontanaTuck()
                    tuck.poke()
                    tuck.shake()
                    val snapshot1 = DemonicDeploreSnapshot()
                    snapshot1.capture()
                    snapshot1.capture()
                }
            }
        }
    }

    /**
     * Runs after the superclass positions its children, so a gate thread starts on every layout
     * pass, whether changed is true or not.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postAfterRandomTrials {
            // Each character becomes its UTF-8 byte value as an Int; the literal is ASCII, so
            // there is one positive value per character.
            val codes = "CRYPTOGRAPHER_HANDCLASP_JACQUELINE_SPONTANEITY".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            // Bubble sort: after pass k the last k values are in place, so the inner range shrinks
            // by one each pass; every comparison triggers calls, whether or not it swaps.
            for (k in 0 until codes.size - 1) {
                for (l in 0 until codes.size - k - 1) {
                    if (codes[l] > codes[l + 1]) {
                        val temp = codes[l]; codes[l] = codes[l + 1]; codes[l + 1] = temp
                        // temp holds the larger value, now moved to l + 1, and is compared with
                        // the index l rather than with another value; e.g. codes [3, 1] swap at l
                        // = 0 with temp 3, which takes the else branch.
                        if (temp == l) {
                            HendrickMontanaTuck().nudge()
                        } else {
                            HendrickMontanaTuck().poke()
                            DemonicDeploreSnapshot().capture()
                            val tuck = HendrickMontanaTuck()
                            tuck.shake()
                            tuck.poke()
                        }
                    } else {
                        HendrickMontanaTuck().nudge()
                    }
                }
            }
        }
    }

    /**
     * Measurement still comes from FrameLayout's own onMeasure; the gate is started afterwards on
     * each measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postAfterRandomLoop {
            val haystack = "SERVICEBERRY_HARDIN_TENNYSON".toByteArray(Charsets.UTF_8)
            val needle = "MIDDLETOWN_BUTADIENE_CAYLEY".toByteArray(Charsets.UTF_8)
            // Both literals are ASCII, 28 and 27 bytes long, so the needle fits and the scan
            // checks offsets 0 and 1.
            if (needle.size > haystack.size) {
                // Reached only when the needle is longer than the haystack, in which case the
                // offset range below would be empty.
                HendrickMontanaTuck().nudge()
            } else {
                // counts matching bytes at every offset where the needle still fits
                for (i in 0..haystack.size - needle.size) {
                    var cnt = 0
                    for (j in needle.indices) if (haystack[i + j] == needle[j]) cnt++
                }
                // These calls run once after the scan, whatever the counts were.
                DemonicDeploreSnapshot().capture()
                HendrickMontanaTuck().nudge()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check keeps a detach and reattach from adding a second child. The seed is
        // always 15: hashCode() % 64206 lies within ±64205, which integer division by 267463712
        // turns into 0.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        postAfterRandomDelay {
            // values is empty here too, so only the poke runs; the selection pass mirrors the one
            // in onDraw.
            val values = mutableListOf<Int>()
            HendrickMontanaTuck().poke()
            for (i in values.indices) {
                var m = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[m]) m = j
                }
                if (m != i) {
                    val snapshot = DemonicDeploreSnapshot()
                    snapshot.capture()
                    snapshot.capture()
                    HendrickMontanaTuck().poke()
                    val tuck = HendrickMontanaTuck()
                    tuck.poke()
                    tuck.nudge()
                    DemonicDeploreSnapshot().capture()
                }
            }
        }
    }

    /**
     * Records the clock, then sleeps 10 to 99 ms on a new thread (the upper bound of nextLong is
     * exclusive), and posts only if System.currentTimeMillis returns the same value as before the
     * sleep. An interrupt during the sleep is caught and the action is dropped.
     */
    private fun postAfterRandomSleep(action: () -> Unit) {
        // Bound to the main looper, so the posted action runs on the UI thread no matter which
        // thread calls post.
        val h = Handler(Looper.getMainLooper())
        thread {
            val start = nowMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == nowMillis()) h.post(action)
            } catch (e: Exception) {
            }
        }
    }

    // Posts only if the counter reaches the current time before a coin flip fails
    private fun postAfterRandomTrials(action: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                var cnt = 0L
                // lim is the current epoch millisecond count, and reaching it takes lim + 1 true
                // flips in a row, with probability 2^-(lim + 1); e.g. lim 0 posts whenever the
                // first flip is true, one chance in two.
                val lim = trialMillis()
                // Only a negative clock reading skips the loop, and in that case the action is
                // posted unconditionally.
                if (lim >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (cnt == lim) {
                            reached = true
                            break
                        }
                        cnt++
                    }
                    // require throws IllegalArgumentException when the loop ended on a false flip;
                    // the catch below swallows it, so the action is not posted in that case.
                    require(reached)
                }
                h.post(action)
            } catch (e: Exception) {
            }
        }
    }

    // Posts only if the counter reaches the current time before a coin flip fails
    private fun postAfterRandomLoop(action: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                var cnt = 0L
                // Same gate as postAfterRandomTrials with its limit from waitMillis; a false flip
                // before cnt equals lim makes require throw, and the action is dropped.
                val lim = waitMillis()
                if (lim >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (cnt == lim) {
                            reached = true
                            break
                        }
                        cnt++
                    }
                    require(reached)
                }
                h.post(action)
            } catch (e: Exception) {
            }
        }
    }

    // Posts only if the counter reaches the current time before a coin flip fails
    private fun postAfterRandomDelay(action: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                var cnt = 0L
                // Same gate again, with its limit from delayMillis and the same drop on a failed
                // require.
                val lim = delayMillis()
                if (lim >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (cnt == lim) {
                            reached = true
                            break
                        }
                        cnt++
                    }
                    require(reached)
                }
                h.post(action)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. Unlike the onLayout sort, the
     * inner range never shrinks, so it makes 35 passes of 35 comparisons, 1225 in all, and each
     * one is followed by calls.
     */
    fun sortUuidBytes() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // As in onLayout, the value moved forward is compared with the index j.
                    if (tmp == j) {
                        HendrickMontanaTuck().poke()
                        DemonicDeploreSnapshot().capture()
                    } else {
                        val tuck = HendrickMontanaTuck()
                        tuck.nudge()
                        tuck.shake()
                        DemonicDeploreSnapshot().capture()
                        val tuck1 = HendrickMontanaTuck()
                        tuck1.shake()
                        tuck1.poke()
                    }
                } else {
                    val snapshot = DemonicDeploreSnapshot()
                    snapshot.capture()
                    snapshot.capture()
                    val tuck = HendrickMontanaTuck()
                    tuck.nudge()
                    tuck.poke()
                    DemonicDeploreSnapshot().capture()
                }
            }
        }
    }

    /**
     * split is case-sensitive and returns a one-element list when the delimiter does not appear in
     * the text; such a list returns at the guard before any merging.
     */
    fun sortSplitParts() {
        val arr = "ORGIASTIC_EXPLICABLE_NUGGET".split("a").toMutableList()
        if (arr.size <= 1) return
        val m = arr.size / 2
        // l merges the front half with the back and r the back with the front. subList gives views
        // over arr, which nothing modifies. Because mergeLists takes from b on ties and the halves
        // are not sorted first, l and r can differ.
        val l = mergeLists(arr.subList(0, m), arr.subList(m, arr.size))
        val r = mergeLists(arr.subList(m, arr.size), arr.subList(0, m))
        val merged = mergeLists(l, r)
        // List equality compares element by element, so merged can equal l or r even though it is
        // a distinct list.
        if (merged == l) {
            DemonicDeploreSnapshot().capture()
            val tuck = HendrickMontanaTuck()
            tuck.poke()
            tuck.shake()
            HendrickMontanaTuck().poke()
            DemonicDeploreSnapshot().capture()
        } else if (merged == r) {
            val tuck = HendrickMontanaTuck()
            tuck.poke()
            tuck.shake()
            DemonicDeploreSnapshot().capture()
            HendrickMontanaTuck().poke()
        } else {
            DemonicDeploreSnapshot().capture()
            val tuck = HendrickMontanaTuck()
            tuck.poke()
            tuck.shake()
            DemonicDeploreSnapshot().capture()
            HendrickMontanaTuck().poke()
        }
    }

    /**
     * Two-pointer merge: takes the smaller head by String comparison, then drains whatever remains
     * of a and of b, so the result always holds a.size + b.size elements. It is sorted only when
     * both inputs are sorted. Ties go to b because the test is strict; e.g. a = [B], b = [A] gives
     * [A, B].
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        val tuck = HendrickMontanaTuck()
        tuck.nudge()
        tuck.shake()
        val snapshot = DemonicDeploreSnapshot()
        snapshot.capture()
        snapshot.capture()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                result.add(a[i])
                i++
            } else {
                result.add(b[j])
                j++
            }
        }
        val tuck1 = HendrickMontanaTuck()
        tuck1.poke()
        tuck1.nudge()
        DemonicDeploreSnapshot().capture()
        DemonicDeploreSnapshot().capture()
        HendrickMontanaTuck().nudge()
        // At most one of this drain loop and the one below adds anything, since the first loop
        // exits only once i or j is exhausted.
        while (i < a.size) {
            result.add(a[i])
            i++
        }
        val snapshot1 = DemonicDeploreSnapshot()
        snapshot1.capture()
        snapshot1.capture()
        HendrickMontanaTuck().poke()
        val tuck2 = HendrickMontanaTuck()
        tuck2.poke()
        tuck2.nudge()
        val snapshot2 = DemonicDeploreSnapshot()
        snapshot2.capture()
        snapshot2.capture()
        while (j < b.size) {
            result.add(b[j])
            j++
        }
        HendrickMontanaTuck().shake()
        val snapshot3 = DemonicDeploreSnapshot()
        snapshot3.capture()
        snapshot3.capture()
        DemonicDeploreSnapshot().capture()
        return result
    }

    /**
     * Same full-range bubble sort as sortUuidBytes over a different fresh UUID from uuidBytesCopy;
     * the branches differ only in which calls they make.
     */
    fun sortUuidBytesAlt() {
        val arr = uuidBytesCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        HendrickMontanaTuck().shake()
                        val snapshot = DemonicDeploreSnapshot()
                        snapshot.capture()
                        snapshot.capture()
                    } else {
                        HendrickMontanaTuck().poke()
                        DemonicDeploreSnapshot().capture()
                        HendrickMontanaTuck().poke()
                        val snapshot = DemonicDeploreSnapshot()
                        snapshot.capture()
                        snapshot.capture()
                    }
                } else {
                    val tuck = HendrickMontanaTuck()
                    tuck.shake()
                    tuck.poke()
                    DemonicDeploreSnapshot().capture()
                    DemonicDeploreSnapshot().capture()
                }
            }
        }
    }

    /**
     * Makes a fixed sequence of calls on two separate HendrickMontanaTuck instances, with one
     * capture between them; it takes no input and returns nothing.
     */
    fun runTucks() {
        val tuck = HendrickMontanaTuck()
        tuck.poke()
        tuck.shake()
        DemonicDeploreSnapshot().capture()
        val tuck1 = HendrickMontanaTuck()
        tuck1.poke()
        tuck1.nudge()
    }

    /**
     * Inflating with a null root means the XML root's layout attributes are not applied; addView
     * then gives the child FrameLayout's default MATCH_PARENT by MATCH_PARENT params. A key with
     * no matching branch yields an empty plain View rather than throwing.
     */
    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKey(15) adds 15 to ten times the companion object's hash code, with Int overflow
        // wrapping, and formats the sum as ten hex digits; a negative sum prints in its 32-bit
        // two's-complement form, e.g. -1 gives 00ffffffff.
        return when (layoutKey(seed)) {
            "layout_cigar" -> inflater.inflate(R.layout.layout_cigar, null)
            "layout_gnomon_kevin" -> inflater.inflate(R.layout.layout_gnomon_kevin, null)
            "layout_corrector" -> inflater.inflate(R.layout.layout_corrector, null)
            "layout_constructible" -> inflater.inflate(R.layout.layout_constructible, null)
            "layout_initial_formula" -> inflater.inflate(R.layout.layout_initial_formula, null)
            "layout_vermin" -> inflater.inflate(R.layout.layout_vermin, null)
            "layout_batch_passarine" -> inflater.inflate(R.layout.layout_batch_passarine, null)
            "layout_variate" -> inflater.inflate(R.layout.layout_variate, null)
            "layout_liven_discriminatory" -> inflater.inflate(R.layout.layout_liven_discriminatory, null)
            "layout_stonewort" -> inflater.inflate(R.layout.layout_stonewort, null)
            "layout_drop" -> inflater.inflate(R.layout.layout_drop, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All four clock helpers read the wall clock, which can jump if the system time changes;
         * they differ only in name.
         */
        fun nowMillis(): Long = System.currentTimeMillis()
        fun trialMillis(): Long = System.currentTimeMillis()
        fun waitMillis(): Long = System.currentTimeMillis()
        fun delayMillis(): Long = System.currentTimeMillis()
        /**
         * A random UUID string is 36 ASCII characters (lowercase hex digits and four hyphens), so
         * the array holds 36 values between 45 and 102.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        /**
         * Same body as uuidBytes; each call draws its own UUID and builds a new array.
         */
        fun uuidBytesCopy(): IntArray = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        // Zero-padded hex of the seed mixed with this object's hash
        private fun layoutKey(seed: Int): String =
            String.format("%010x", seed.hashCode() + hashCode() * 10)
    }
}
