/*
 * A FrameLayout that, on attach, gives itself one child view picked by a string key derived from a
 * seed, inflating a matching layout resource or falling back to an empty View. Its attach,
 * measure, layout and draw callbacks also run extra calls on fresh helper instances. Attach and
 * measure run theirs inline behind a condition. Layout and draw hand theirs to a background thread
 * that sleeps briefly and then posts the work back to the main thread. Companion helpers supply
 * wall-clock time marks, UUID-derived int arrays and the hex key used for layout selection, and
 * two public methods bubble-sort those arrays.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.celibacy.LobscouseSunflowerMedia
import com.bridavel.redmoon.copernicus.exchange.BadenRadiosterilizePickmanEternity
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.HoldoutIgorAnimadvertYosemite
import com.bridavel.redmoon.superb.lend.PlatitudeDrearyGroggyRepentant
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Holds at most the one child it adds itself; everything else is layered onto the standard View
 * callbacks, so the framework decides when and how often each part runs.
 */
class EspionageWecoLayout(context: Context) : FrameLayout(context) {
    /**
     * Gates the action on the companion's wall-clock reading, in milliseconds since the epoch,
     * being exactly 0.
     */
    private fun runIfTimeIsZero(action: () -> Unit) {
        if (currentTime() == 0L) {
            action()
        }
    }

    private fun runIfRandomHit(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * An attach adds the child only while the layout has none, so re-attaching keeps one child.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() here is this view instance's, and the remainder lies within ±64205, so
        // dividing by 267463712 truncates to 0 and the seed passed on is 15.
        val t = hashCode() % 64206
        if (childCount == 0) addView(createLayoutView(t / 267463712 + 15))

        runIfRandomHit {
            val source = "WHIT_EOSINE_RETAIL_BOWMAN".toByteArray()
            val pattern = "FORGETTING_PYROXENE_GRANDMA_RETRIEVAL".toByteArray()
            if (pattern.size > source.size) {
                BadenRadiosterilizePickmanEternity().refresh()
                val repentant = PlatitudeDrearyGroggyRepentant()
                repentant.load()
                repentant.check()
                HoldoutIgorAnimadvertYosemite().execute()
            } else {
                for (i in source.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (source[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                LobscouseSunflowerMedia().process()
                val yosemite = HoldoutIgorAnimadvertYosemite()
                yosemite.execute()
                yosemite.execute()
            }
        }
    }

    /**
     * super.onMeasure must come first because FrameLayout sets the measured dimensions there; the
     * gated block adds side calls only and changes no size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runIfTimeIsZero {
            val source = "CROWBERRY_HAPLOIDY_INFIMA".toByteArray()
            val pattern = "COMPANIONWAY_DUNG_JOYSTICK".toByteArray()
            if (pattern.size > source.size) {
                PlatitudeDrearyGroggyRepentant().compute()
                val eternity = BadenRadiosterilizePickmanEternity()
                eternity.initialize()
                eternity.update()
                HoldoutIgorAnimadvertYosemite().execute()
            } else {
                for (i in source.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (source[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val eternity = BadenRadiosterilizePickmanEternity()
                eternity.update()
                eternity.refresh()
                val media = LobscouseSunflowerMedia()
                media.prepare()
                media.process()
                val yosemite = HoldoutIgorAnimadvertYosemite()
                yosemite.execute()
                yosemite.execute()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout positions the child first; the block below runs later on the main thread,
        // outside this layout pass.
        super.onLayout(changed, left, top, right, bottom)

        postAfterDelayOnMainChecked {
            val list = ArrayList<Int>()
            BadenRadiosterilizePickmanEternity().update()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val media = LobscouseSunflowerMedia()
                    media.prepare()
                    media.process()
                    val yosemite = HoldoutIgorAnimadvertYosemite()
                    yosemite.execute()
                    yosemite.execute()
                    val eternity = BadenRadiosterilizePickmanEternity()
                    eternity.initialize()
                    eternity.refresh()
                }
            }
        }
    }

    /**
     * ViewGroup skips onDraw by default unless a background is set or setWillNotDraw(false) is
     * called, so this body runs only in those cases.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each draw that reaches here starts a new thread, so frequent redraws start one thread
        // per frame.
        postAfterDelayOnMain {
            // Each byte of the literal becomes its int code, giving an array that is sorted in
            // place below.
            val data = "STAYED_ARTY_HUMAN".toByteArray().map { it.toInt() }.toIntArray()
            val n = data.size
            // Bubble sort: after pass i the largest i + 1 values sit at the end, so the inner
            // range shrinks by i each pass.
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (data[j] > data[j + 1]) {
                        val temp = data[j]
                        data[j] = data[j + 1]
                        data[j + 1] = temp
                        // temp holds the larger value, now at j + 1, and is compared with the
                        // index j; for data [3, 2], j is 0 and temp is 3, so the else branch runs.
                        if (temp == j) {
                            val yosemite = HoldoutIgorAnimadvertYosemite()
                            yosemite.execute()
                            yosemite.execute()
                            val media = LobscouseSunflowerMedia()
                            media.process()
                            media.prepare()
                            val repentant = PlatitudeDrearyGroggyRepentant()
                            repentant.check()
                            repentant.compute()
                        } else {
                            HoldoutIgorAnimadvertYosemite().execute()
                            PlatitudeDrearyGroggyRepentant().compute()
                        }
                    } else {
                        val repentant = PlatitudeDrearyGroggyRepentant()
                        repentant.compute()
                        repentant.flush()
                        val media = LobscouseSunflowerMedia()
                        media.prepare()
                        media.process()
                        val yosemite = HoldoutIgorAnimadvertYosemite()
                        yosemite.execute()
                        yosemite.execute()
                        BadenRadiosterilizePickmanEternity().refresh()
                    }
                }
            }
        }
    }

    /**
     * All three time helpers return System.currentTimeMillis(); each post helper reads its own one
     * before and after its sleep.
     */
    companion object {
        internal fun timeMark(): Long {
            return System.currentTimeMillis()
        }

        internal fun checkedTimeMark(): Long {
            return System.currentTimeMillis()
        }

        private fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        /**
         * UUID.toString gives 36 characters, 32 hex digits plus four hyphens, so the array has 36
         * entries, each an ASCII code.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Same output shape as randomUuidBytes, with an independent UUID on each call.
         */
        fun randomUuidBytesAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        // Zero-padded hex of the seed mixed with this object's hash code
        private fun layoutKeyFor(value: Int): String {
            // Inside the companion, the bare hashCode() is the companion object's, so the key
            // depends only on the seed within a run; Int.hashCode() is the value itself, and
            // overflow in the sum wraps. If that hash were 1, seed 15 would give 25, printed as
            // "0000000019".
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }
    }

    // Posts the action to the main thread only if the time mark is unchanged after a short sleep
    private fun postAfterDelayOnMain(action: () -> Unit) {
        // The handler is created on the calling thread but bound to the main looper, so a posted
        // action runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = timeMark()
            // Any exception, including an interrupt during the sleep, is caught and dropped, and
            // the action is then not posted.
            try {
                // nextLong's upper bound is exclusive, so the sleep lasts 10 to 99 ms.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == timeMark()) {
                    handler.post(action)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same sequence as postAfterDelayOnMain but reads checkedTimeMark for both marks; onLayout
     * uses this one and onDraw the other.
     */
    private fun postAfterDelayOnMainChecked(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = checkedTimeMark()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == checkedTimeMark()) {
                    handler.post(action)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sorts a fresh 36-entry UUID array ascending in place and then discards it. Each comparison
     * also triggers helper calls, chosen by whether a swap happened and whether the moved value
     * equals j.
     */
    fun sortRandomUuidBytes() {
        val data = randomUuidBytes()
        val n = data.size
        for (i in 0 until n - 1) {
            // Unlike in onDraw, the inner range does not shrink, so each of the n - 1 passes makes
            // n - 1 comparisons: 35 × 35 = 1225 for a UUID.
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val media = LobscouseSunflowerMedia()
                        media.prepare()
                        media.process()
                        val repentant = PlatitudeDrearyGroggyRepentant()
                        repentant.load()
                        repentant.check()
                        BadenRadiosterilizePickmanEternity().update()
                        HoldoutIgorAnimadvertYosemite().execute()
                    } else {
                        HoldoutIgorAnimadvertYosemite().execute()
                        val repentant = PlatitudeDrearyGroggyRepentant()
                        repentant.check()
                        repentant.flush()
                        val media = LobscouseSunflowerMedia()
                        media.prepare()
                        media.process()
                        BadenRadiosterilizePickmanEternity().reset()
                    }
                } else {
                    val yosemite = HoldoutIgorAnimadvertYosemite()
                    yosemite.execute()
                    yosemite.execute()
                    PlatitudeDrearyGroggyRepentant().check()
                }
            }
        }
    }

    /**
     * Same sort on randomUuidBytesAlt with fewer helper calls per branch; the array is local, so
     * nothing is kept after return.
     */
    fun sortRandomUuidBytesAgain() {
        val data = randomUuidBytesAlt()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val repentant = PlatitudeDrearyGroggyRepentant()
                        repentant.compute()
                        repentant.check()
                        LobscouseSunflowerMedia().prepare()
                    } else {
                        val media = LobscouseSunflowerMedia()
                        media.process()
                        media.prepare()
                    }
                } else {
                    val yosemite = HoldoutIgorAnimadvertYosemite()
                    yosemite.execute()
                    yosemite.execute()
                }
            }
        }
    }

    fun prepareState() {
        val repentant = PlatitudeDrearyGroggyRepentant()
        repentant.check()
        repentant.compute()
    }

    /**
     * Returns an unparented view; onAttachedToWindow adds it as the only child.
     */
    private fun createLayoutView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is the hex string from layoutKeyFor, matched by exact string equality against
        // the resource names below.
        val key = layoutKeyFor(seed)
        val layoutRes = when (key) {
            "layout_antivenin_phipps" -> R.layout.layout_antivenin_phipps
            "layout_cadillac" -> R.layout.layout_cadillac
            "layout_dadaist_posthumous" -> R.layout.layout_dadaist_posthumous
            "layout_fruehauf_boyar" -> R.layout.layout_fruehauf_boyar
            "layout_modern_steven" -> R.layout.layout_modern_steven
            "layout_ashy_dirt" -> R.layout.layout_ashy_dirt
            "layout_schuyler" -> R.layout.layout_schuyler
            "layout_upswing_coercive" -> R.layout.layout_upswing_coercive
            "layout_scriptwriter" -> R.layout.layout_scriptwriter
            "layout_strengthen" -> R.layout.layout_strengthen
            "layout_studding_hollow" -> R.layout.layout_studding_hollow
            else -> null
        }

        // A key that matches none of the names yields a plain empty View, so the layout still
        // receives exactly one child.
        return if (layoutRes != null) {
            // With a null root, the inflated root's XML layout params are not applied, and addView
            // gives it FrameLayout's defaults of MATCH_PARENT in both directions.
            inflater.inflate(layoutRes, null)
        } else {
            View(context)
        }
    }
}
