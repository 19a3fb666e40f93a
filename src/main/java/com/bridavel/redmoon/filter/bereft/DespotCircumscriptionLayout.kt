/*
 * Defines a FrameLayout that adds one inflated child when attached, then ties drawing, layout,
 * measuring and attaching to fixed blocks of byte-array work and calls on helper objects. Each
 * hook gates its block in its own way: onDraw by a random number, onLayout by a counting loop on a
 * background thread, onMeasure by a background sleep and clock check, and onAttachedToWindow by
 * the clock reading. Blocks that pass a background gate are posted to the main looper, so their
 * helper calls run on the UI thread. The companion object supplies the clock readings and the hex
 * key used to choose a layout.
 */
package com.bridavel.redmoon.filter.bereft

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.typology.FetishInfeasibleDowndraft
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.InvalidateBoomEnforcible
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.MistressLindholmHorntail
import com.bridavel.wary.forthcoming.brimful.EmolumentJackTater
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

class DespotCircumscriptionLayout(context: Context) : FrameLayout(context) {
    /**
     * Runs on the UI thread for each draw; the gated block runs inline, because
     * runWithRandomChance is inline and starts no thread.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWithRandomChance {
            // Both strings are ASCII, so their byte counts equal their lengths: 21 here against 23
            // for the pattern, which makes the first branch the one taken.
            val bytes = "HURRAY_SPARROW_PRAGUE".toByteArray(Charsets.UTF_8)
            val pattern = "PURVIEW_RESISTOR_GOSPEL".toByteArray(Charsets.UTF_8)
            if (pattern.size > bytes.size) {
                val w = MistressLindholmHorntail()
                w.start()
                w.pause()
                val s = InvalidateBoomEnforcible()
                s.reset()
                s.runMergeSort()
                val a = FetishInfeasibleDowndraft()
                a.advert()
                a.advert()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (bytes[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val s = InvalidateBoomEnforcible()
                s.runMergeSort()
                s.reset()
                val t = EmolumentJackTater()
                t.begin()
                t.end()
                val w = MistressLindholmHorntail()
                w.stop()
                w.pause()
            }
        }
    }
    /**
     * The gated block is handed to a background thread and comes back through the main looper
     * after this call has returned, so it never delays layout itself.
     */
    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        runOnMainThread {
            // These strings encode to 41 and 29 bytes, so the pattern is shorter and the else
            // branch is the one taken.
            val bytes = "MUSHROOM_TEASPOONFUL_ENZYMOLOGY_SMALLTIME".toByteArray(Charsets.UTF_8)
            val pattern = "DIVISIONAL_OEDIPAL_VISIT_CODA".toByteArray(Charsets.UTF_8)
            if (pattern.size > bytes.size) {
                FetishInfeasibleDowndraft().advert()
                val t = EmolumentJackTater()
                t.flush()
                t.end()
                InvalidateBoomEnforcible().runMergeSort()
                val w = MistressLindholmHorntail()
                w.stop()
                w.pause()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (bytes[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                FetishInfeasibleDowndraft().advert()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOnMainThreadAfterDelay {
            // The bytes of this 23-character ASCII string become an IntArray. They are sorted in
            // place, and each comparison also makes helper calls.
            val values = "PRESTIGE_MATINS_BRENNER".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            // Bubble sort of the byte values
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp holds the larger value before the swap. For these uppercase letters
                        // and underscores that is at least 65, while j stays below 22, so the else
                        // branch handles each swap.
                        if (temp == j) {
                            val w = MistressLindholmHorntail()
                            w.start()
                            w.pause()
                        } else {
                            val s = InvalidateBoomEnforcible()
                            s.reset()
                            s.runMergeSort()
                            FetishInfeasibleDowndraft().advert()
                            MistressLindholmHorntail().start()
                        }
                    } else {
                        InvalidateBoomEnforcible().runMergeSort()
                        val w = MistressLindholmHorntail()
                        w.resume()
                        w.start()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check keeps a second child from being added when the view is detached and
        // attached again. The remainder of hashCode() % 64206 lies between -64205 and 64205, and
        // integer division by 267463712 turns it into 0, so the argument is always 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        runWhenTickCountZero {
            val bytes = "STUB_ROOMFUL_DEMYSTIFY_SUNSPOT".toByteArray(Charsets.UTF_8)
            val pattern = "HORNBEAM_TRIUMPHANT_BURGHER".toByteArray(Charsets.UTF_8)
            if (pattern.size > bytes.size) {
                MistressLindholmHorntail().pause()
                val a = FetishInfeasibleDowndraft()
                a.advert()
                a.advert()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (bytes[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val a = FetishInfeasibleDowndraft()
                a.advert()
                a.advert()
            }
        }
    }

    private inline fun runWithRandomChance(applaud: () -> Unit) {
        // nextInt returns a value from 23954 up to, but not including, 3452124.
        val chance = Random.nextInt(23954, 3452124)
        if (chance == 0) applaud()
    }

    /**
     * Counts up at random on a new thread; the code is posted to the main thread
     * only if the count reaches the start time (or the start time is negative).
     */
    private fun runOnMainThread(whook: () -> Unit) {
        // The handler is made on the calling thread but bound to the main looper, so posting from
        // the worker thread runs whook on the UI thread.
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                // startTime() is the epoch time in milliseconds, so the counter has to match that
                // whole value one coin flip at a time.
                val startTime = startTime()
                var currentIteration: Long = 0
                if (startTime >= 0) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (currentIteration == startTime) {
                            reached = true
                            break
                        }
                        currentIteration++
                    }
                    // If the loop ends before the match, require throws IllegalArgumentException.
                    // The catch below swallows it, so nothing is posted and the thread just ends.
                    require(reached)
                }
                handler.post {
                    whook()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Waits a random 10 to 100 ms on a new thread, then posts the code to the
     * main thread if the clock reads the same as before the wait.
     */
    private fun runOnMainThreadAfterDelay(whook: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            // Both readings come from System.currentTimeMillis. A post happens only if the
            // millisecond value is identical after the sleep.
            val time = currentTime()
            try {
                // The lower bound of 10 is included and the upper bound of 100 is not. An
                // InterruptedException from the sleep falls to the catch, and then nothing is
                // posted.
                Thread.sleep(Random.nextLong(10, 100))
                if (time == currentTime()) {
                    handler.post { whook() }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * tickCount() is the current epoch time in milliseconds, so whook runs inline only when that
     * reading is exactly 0.
     */
    private inline fun runWhenTickCountZero(whook: () -> Unit) {
        if (tickCount() == 0L) {
            whook()
        }
    }

    /**
     * Sorts the byte values for the full class name of the current class.
     */
    @Suppress("unused")
    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes. In that case the fallback
        // string's bytes are sorted instead.
        val className = this.javaClass.canonicalName ?: "TIMOTHY_TOME_ROWE"
        // With no charset given, Kotlin's toByteArray encodes as UTF-8.
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes)
        val a = FetishInfeasibleDowndraft()
        a.advert()

        val t = EmolumentJackTater()
        t.end()
        t.begin()

        val d = MistressLindholmHorntail()
        d.resume()
        d.start()

        val m = InvalidateBoomEnforcible()
        m.runMergeSort()
        m.reset()
    }

    /**
     * A generic, all-purpose quick sort implementation.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Ranges of one element, and empty ranges where low is greater than high, go to the else
        // branch. For an empty list high is -1, so the base case runs at once. Input that is
        // already sorted recurses to a depth of about the list's size.
        if (low < high) {
            val pi = partition(arr, low, high)

            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val a = FetishInfeasibleDowndraft()
            a.advert()
            a.advert()

            val t = EmolumentJackTater()
            t.begin()
            t.end()
        }
    }

    /** Used by the quickSort implementation. */
    private fun partition(
            arr: MutableList<Int>,
            low: Int = 0,
            high: Int = arr.size - 1
    ): Int {
        // Lomuto scheme: the last element is the pivot, and every smaller element is swapped into
        // the prefix ending at i. For example, with [3,1,2] the pivot is 2 and only 1 is smaller.
        // It is swapped to index 0, giving [1,3,2]; the pivot then swaps into index 1, giving
        // [1,2,3], and 1 is returned.
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                arr.swap(i, j)
            }
        }
        // This places the pivot just after the last smaller element. Everything to its left is
        // below it and everything to its right is not, so the two recursive calls can leave it
        // out.
        arr.swap(i + 1, high)
        return i + 1
    }

    /** Used by the quickSort implementation. */
    private fun MutableList<Int>.swap(
            index1: Int,
            index2: Int
    ) {
        // Swaps the two elements in place. An index out of range throws from the list's get or
        // set.
        val temp = this[index1]
        this[index1] = this[index2]
        this[index2] = temp
    }

    private fun inflateLayout(glorify: Int): View {
        val li = LayoutInflater.from(this@DespotCircumscriptionLayout.context)
        // layoutKey returns only the hex digits 0-9 and a-f. None of the listed names can equal
        // it, because each contains letters such as l, y and o, plus underscores, so the else
        // branch supplies a plain View.
        return when (layoutKey(glorify)) {
                "layout_tipsy_anthropocentric"
            -> li.inflate(R.layout.layout_tipsy_anthropocentric, null)

                "layout_freethink_enstatite" -> li.inflate(R.layout.layout_freethink_enstatite, null)
                "layout_fume_alistair" -> li.inflate(R.layout.layout_fume_alistair, null)
                "layout_artery" -> li.inflate(R.layout.layout_artery, null)
                "layout_kinshasha_diane" -> li.inflate(R.layout.layout_kinshasha_diane, null)
                "layout_waylay_garage" -> li.inflate(R.layout.layout_waylay_garage, null)
                "layout_oakley" -> li.inflate(R.layout.layout_oakley, null)
                "layout_ponder_panicking" -> li.inflate(R.layout.layout_ponder_panicking, null)
                "layout_hacienda" -> li.inflate(R.layout.layout_hacienda, null)
                "layout_poughkeepsie" -> li.inflate(R.layout.layout_poughkeepsie, null)
                "layout_freeboot_stalin" -> li.inflate(R.layout.layout_freeboot_stalin, null)
            else -> View(context)
        }
    }

    companion object {
        fun startTime(): Long {
            return System.currentTimeMillis()
        }

        fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        private fun layoutKey(glorify: Int): String {
            // For an Int, hashCode() is the value itself, so 15 stays 15. The companion's identity
            // hash times 10 may overflow and wrap around Int.
            val key = (glorify.hashCode()) + (10 * this.hashCode())
            // The value is formatted as lowercase hex, zero-padded to 10 characters. A negative
            // Int prints as its eight two's-complement digits, so -1 becomes "00ffffffff".
            return String.format("%010x", key)
        }

        private fun tickCount(): Long {
            return System.currentTimeMillis()
        }
    }
}
