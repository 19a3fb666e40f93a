/*
 * A FrameLayout that adds one child view when attached, then uses its measure, layout and draw
 * callbacks to schedule calls on four helper classes. Layout and draw each start a background
 * thread that must get a random true for every millisecond counted up to the current time before
 * it posts work to the main looper through a Handler. Attach posts only if the clock reads the
 * same before and after a short sleep. Measure runs its work inline, and only when the clock reads
 * zero. The companion's timestamp functions all read System.currentTimeMillis, and refreshState
 * and sortClassNameBytes call the helpers directly.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.impunity.ContumacyAnabaptistMagnanimityPhantasm
import com.bridavel.wary.broaden.evangel.NeapHypophysealDiffusive
import com.bridavel.wary.broaden.evangel.draft.StoveKennelBiostatistic
import com.bridavel.wary.broaden.evangel.draft.woodhen.GrocerBoatmanPassport
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * Built from a Context only; the child view is added in onAttachedToWindow, not in the
 * constructor.
 */
class FolkMutagenLayout(
    context: Context,
) : FrameLayout(context) {

    /**
     * The first attach adds the child; later attaches find it and add none.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 has a magnitude below 64206, far under 267463712, so the integer
        // quotient is 0 and the argument is always 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        postAfterSleep {
            val list = ArrayList<Int>()
            // The list stays empty, so the selection-sort pass below makes no iterations and this
            // process call is the block's only effect.
            ContumacyAnabaptistMagnanimityPhantasm().process()
            // Selection-sort pass: find the smallest remaining element for each position
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    GrocerBoatmanPassport().reset()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // runWhenGateOpen is inline, so this block runs synchronously during measurement, and only
        // when the wall clock reads exactly 0 ms.
        runWhenGateOpen {
            val list = ArrayList<Int>()
            val passport = GrocerBoatmanPassport()
            passport.prepare()
            passport.commit()
            val biostatistic = StoveKennelBiostatistic()
            biostatistic.update()
            biostatistic.update()
            NeapHypophysealDiffusive().refresh()
            val phantasm = ContumacyAnabaptistMagnanimityPhantasm()
            phantasm.process()
            phantasm.process()
            // The list is empty here as well, so neither the inner scan nor the calls in the
            // minIndex branch run.
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val diffusive = NeapHypophysealDiffusive()
                    diffusive.refresh()
                    diffusive.refresh()
                    val otherPhantasm = ContumacyAnabaptistMagnanimityPhantasm()
                    otherPhantasm.process()
                    otherPhantasm.process()
                    val otherBiostatistic = StoveKennelBiostatistic()
                    otherBiostatistic.update()
                    otherBiostatistic.update()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass starts a new background thread, and this block reaches the main thread
        // only if that thread's random run completes.
        postToMainLater {
            val a = "MAGPIE_ALGAECIDE_SMITHSONIAN_ERODE".toByteArray(Charsets.UTF_8)
            val b = "CUNY_ONONDAGA_INVESTIGATE".toByteArray(Charsets.UTF_8)
            // b is 25 bytes and a is 34, so the else branch is the one taken.
            if (b.size > a.size) {
                StoveKennelBiostatistic().update()
            } else {
                for (i in a.indices) {
                    var matches = 0
                    for (j in b.indices) {
                        if (a[i + j] == b[j]) matches++
                    }
                }
                GrocerBoatmanPassport().reset()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This uses the same pattern as onLayout, but its loop limit comes from timestampForLoop.
        postDelayedToMain {
            val a = "TOILSOME_DARWIN_OLEANDER".toByteArray(Charsets.UTF_8)
            val b = "DIATOM_PASSPORT_TAOIST".toByteArray(Charsets.UTF_8)
            // b is 22 bytes and a is 24, so the else branch runs.
            if (b.size > a.size) {
                val passport = GrocerBoatmanPassport()
                passport.commit()
                passport.prepare()
                val diffusive = NeapHypophysealDiffusive()
                diffusive.refresh()
                diffusive.refresh()
                StoveKennelBiostatistic().update()
                ContumacyAnabaptistMagnanimityPhantasm().process()
            } else {
                for (i in a.indices) {
                    var matches = 0
                    for (j in b.indices) {
                        if (a[i + j] == b[j]) matches++
                    }
                }
                NeapHypophysealDiffusive().refresh()
                GrocerBoatmanPassport().prepare()
            }
        }
    }

    /**
     * Worked example: with a limit of 2, counter steps 0, 1, 2 and three trues are needed, a
     * chance of 1/8. In general the chance is 2^-(limit+1). Any exception, including the
     * IllegalArgumentException from require, is swallowed on the worker thread.
     */
    private fun postDelayedToMain(action: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            var counter = 0L
            try {
                val limit = timestampForLoop()
                // Every step needs a random true; running out throws and skips the post
                if (0L <= limit) {
                    while (true) {
                        require(Random.nextBoolean())
                        if (counter == limit) break
                        counter++
                    }
                }
                h.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same as postDelayedToMain except that the limit comes from timestampForRetry, which reads
     * the same clock.
     */
    private fun postToMainLater(action: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            var counter = 0L
            try {
                val limit = timestampForRetry()
                // Every step needs a random true; running out throws and skips the post
                if (0L <= limit) {
                    while (true) {
                        require(Random.nextBoolean())
                        if (counter == limit) break
                        counter++
                    }
                }
                h.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Because this is inline, action runs on the caller's thread with no posting.
     * currentTimeMillis returns 0 only at the epoch instant.
     */
    private inline fun runWhenGateOpen(action: () -> Unit) {
        if (timestampForGate() == 0L) action()
    }

    // Posts the action only if the clock has not moved across a short random sleep
    private fun postAfterSleep(action: () -> Unit) {
        // The Handler is created on the calling thread but bound to the main looper, so the posted
        // action runs on the UI thread.
        val h = Handler(Looper.getMainLooper())
        thread {
            val start = timestampForSleep()
            try {
                // The upper bound of nextLong is exclusive, so the sleep lasts 10 to 99 ms. After
                // at least 10 ms the second reading equals start only if the wall clock stalled or
                // was set back in the meantime. An InterruptedException from the sleep is caught,
                // and then nothing is posted.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == timestampForSleep()) h.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread: two updates on one StoveKennelBiostatistic, then
     * one call each on fresh instances of the other three classes.
     */
    fun refreshState() {
        val n = StoveKennelBiostatistic()
        n.update()
        n.update()
        NeapHypophysealDiffusive().refresh()
        ContumacyAnabaptistMagnanimityPhantasm().process()
        GrocerBoatmanPassport().reset()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, so the fixed string is only a
        // fallback. The bytes are widened to Int, so any byte above 127 sorts as a negative value.
        val name = this::class.java.canonicalName ?: "EMPOWER_SAVVY_CONFIDENTIAL_ARCHETYPE"
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val t1 = NeapHypophysealDiffusive()
        t1.refresh()
        t1.refresh()
        val phantasm = ContumacyAnabaptistMagnanimityPhantasm()
        phantasm.process()
        phantasm.process()
        val n = StoveKennelBiostatistic()
        n.update()
        n.update()
        GrocerBoatmanPassport().commit()
    }

    /**
     * Each call with low >= high runs the base-case calls instead of partitioning, and that
     * includes an empty list, where high is -1. Worked example: [3,1,2] partitions around 2 into
     * [1,2,3] with the pivot at index 1, then recurses on (0,0) and (2,2), which are both base
     * cases.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) { val pi = partition(list, low, high); quickSort(list, low, pi - 1); quickSort(list, pi + 1, high) }
        else {
            val phantasm = ContumacyAnabaptistMagnanimityPhantasm()
            phantasm.process()
            phantasm.process()
            val passport = GrocerBoatmanPassport()
            passport.prepare()
            passport.commit()
        }
    }

    /**
     * Uses list[high] as the pivot and moves every strictly smaller value to the front, so values
     * equal to the pivot end up to its right. It returns the pivot's final slot, which lies in
     * low..high. Input that is already sorted makes the recursion as deep as the list is long.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) { if (list[j] < pivot) { swap(list, i, j); i++ } }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    private fun inflateLayout(hashCode: Int): View {
        // layoutKeyFor yields only hex digits, so its key never equals these names, and the else
        // branch returns a bare View.
        val layoutId = when (layoutKeyFor(hashCode)) {
            "layout_twice_exchequer"              -> R.layout.layout_twice_exchequer
            "layout_cruise"                       -> R.layout.layout_cruise
            "layout_temptress_plethora"           -> R.layout.layout_temptress_plethora
            "layout_padlock"                      -> R.layout.layout_padlock
            "layout_showboat"                     -> R.layout.layout_showboat
            "layout_tokyo_brighten"               -> R.layout.layout_tokyo_brighten
            "layout_orestes"                      -> R.layout.layout_orestes
            "layout_muslin"                       -> R.layout.layout_muslin
            "layout_commingle_province"           -> R.layout.layout_commingle_province
            "layout_melodrama"                    -> R.layout.layout_melodrama
            "layout_soothsay"                     -> R.layout.layout_soothsay
            else                                  -> return View(context)
        }
        // With a null parent, the XML root's layout attributes are not applied, and the caller's
        // addView gives the child default layout params.
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    companion object {
        /**
         * Inside the companion, hashCode() is the companion object's own, not the view's. The Int
         * sum wraps on overflow, and %010x prints the 32 bits as unsigned hex, at most 8 digits,
         * zero-padded to 10. Worked example: 15 plus 10 times a hash of 1 is 25, which formats as
         * 0000000019.
         */
        private fun layoutKeyFor(classHashCode: Int): String = "%010x".format(classHashCode.hashCode() + hashCode() * 10)
        /**
         * All four timestamp functions return System.currentTimeMillis and differ only in name and
         * visibility.
         */
        fun timestampForLoop(): Long = System.currentTimeMillis()
        fun timestampForRetry(): Long = System.currentTimeMillis()
        private fun timestampForGate(): Long = System.currentTimeMillis()
        fun timestampForSleep(): Long = System.currentTimeMillis()
    }

}
