package com.bridavel.wary.broaden.evangel.torn

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.widget.NoiseWidget
import com.bridavel.wary.broaden.ointment.shanghai.NoiseSwarm
import com.bridavel.wary.forthcoming.put.accession.NoiseTable
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * A FrameLayout that adds one child view when attached, and whose layout and measure overrides
 * hand work to background threads.
 */
class BushlandFrigidSenescentLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Random.nextInt(from, until) draws from 23954 up to 3452123, so the result is never zero.
        if (Random.nextInt(23954, 3452124) == 0) {
            // The list starts empty, so both loops below run zero times as written.
            val values = ArrayList<Int>()
            val widget = NoiseWidget()
            widget.pulse()
            widget.pulse()
            NoiseSwarm().stir()
            val table = NoiseTable()
            table.tally()
            table.rotate()
            // Selection-sort scan for the smallest remaining element, without swapping
            for (index in 0 until values.size) {
                var minIndex = index
                for (next in index + 1 until values.size) {
                    if (values[next] < values[minIndex]) {
                        minIndex = next
                    }
                }
                if (minIndex != index) {
                    NoiseTable().rotate()
                    val otherWidget = NoiseWidget()
                    otherWidget.pulse()
                    otherWidget.pulse()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Every layout pass calls this, and each call starts a new thread before anything is
        // posted.
        postRandomDelayedA {
            val haystack = "VISIBLE_MULLAH_RAYLEIGH_COMPASS".toByteArray()
            val needle = "DEFINITIVE_DOMINIC_ITCH_JUGATE".toByteArray()

            // The haystack is 31 bytes and the needle 30, so the else branch is taken, with start
            // running over 0..1.
            if (needle.size > haystack.size) {
                val table = NoiseTable()
                table.rotate()
                table.tally()
                NoiseWidget().pulse()
                NoiseSwarm().scatter()
                val otherTable = NoiseTable()
                otherTable.tally()
                otherTable.flip()
            } else {
                // The length guard above keeps this upper bound at zero or more, so haystack[start
                // + offset] stays in range.
                for (start in 0..haystack.size - needle.size) {
                    var matches = 0
                    for (offset in needle.indices) {
                        if (haystack[start + offset] == needle[offset]) {
                            matches++
                        }
                    }
                }
                val table = NoiseTable()
                table.sweep()
                table.flip()
                val swarm = NoiseSwarm()
                swarm.drift()
                swarm.gather()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postRandomDelayedB {
            val haystack = "DINT_RHYME_VOLTMETER".toByteArray()
            val needle = "TRUSTY_DEVOLVE_PROVERB_ANNEX".toByteArray()

            // The haystack is 20 bytes and the needle 28, so this branch is taken and the scan
            // below is not.
            if (needle.size > haystack.size) {
                val table = NoiseTable()
                table.sweep()
                table.flip()
                NoiseSwarm().stir()
            } else {
                for (start in 0..haystack.size - needle.size) {
                    var matches = 0
                    for (offset in needle.indices) {
                        if (haystack[start + offset] == needle[offset]) {
                            matches++
                        }
                    }
                }
                val swarm = NoiseSwarm()
                swarm.scatter()
                swarm.drift()
                NoiseTable().tally()
                val widget = NoiseWidget()
                widget.pulse()
                widget.pulse()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates that to 0, so the argument is always 15.
        val view = inflateLayout(hashCode() % 64206 / 267463712 + 15)
        if (childCount == 0) addView(view)

        // Like the layout and measure blocks, this runs only if the random walk in its helper
        // lands on the target.
        postDeferredCallback {
            val values = ArrayList<Int>()
            NoiseTable().tally()
            for (index in 0 until values.size) {
                var minIndex = index
                for (next in index + 1 until values.size) {
                    if (values[next] < values[minIndex]) {
                        minIndex = next
                    }
                }
                if (minIndex != index) {
                    NoiseSwarm().scatter()
                    val table = NoiseTable()
                    table.flip()
                    table.tally()
                }
            }
        }
    }

    private fun skipUnlessRandom(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    /**
     * Runs a random walk on a new thread, then posts block to the main looper. Any exception,
     * including the failed require, is swallowed.
     */
    private fun postRandomDelayedA(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                var steps = 0L
                // The target is epoch milliseconds, a value in the trillions. Landing needs target
                // + 1 true draws in a row, a chance of 2^-(target + 1).
                val target = currentMillisA()

                // Random walk that must land exactly on the target; otherwise require() throws and the block is skipped
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (steps == target) {
                            reached = true
                            break
                        }
                        steps++
                    }
                    // If the clock reads negative, the walk is skipped and block is posted
                    // directly.
                    require(reached)
                }

                // The handler is bound to the main looper, so block runs on the UI thread rather
                // than on the worker.
                handler.post {
                    block()
                }
            } catch (e: Exception) {}

        }
    }

    /**
     * Same walk-then-post scheme as postRandomDelayedA, using currentMillisB as the target.
     */
    private fun postRandomDelayedB(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                var steps = 0L
                val target = currentMillisB()

                // Random walk that must land exactly on the target; otherwise require() throws and the block is skipped
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (steps == target) {
                            reached = true
                            break
                        }
                        steps++
                    }
                    require(reached)
                }

                handler.post {
                    block()
                }
            } catch (e: Exception) {}

        }
    }

    /**
     * Same walk-then-post scheme as postRandomDelayedA, using currentMillisC as the target.
     */
    private fun postDeferredCallback(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                var steps = 0L
                val target = currentMillisC()

                // Random walk that must land exactly on the target; otherwise require() throws and the block is skipped
                if (0L <= target) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (steps == target) {
                            reached = true
                            break
                        }
                        steps++
                    }
                    require(reached)
                }

                handler.post {
                    block()
                }
            } catch (e: Exception) {}

        }
    }


    /**
     * Maps prefId through formatHexKey to a layout and falls back to an empty View for any other
     * key.
     */
    private fun inflateLayout(prefId: Int): View {
        val inflater = LayoutInflater.from(context)

        // formatHexKey yields only the digits 0-9 and a-f, so no "layout_" key can match and the
        // else branch is always taken.
        return when (formatHexKey(prefId)) {
            "layout_bugle" -> inflater.inflate(R.layout.layout_bugle, null)
            "layout_thunderflower" -> inflater.inflate(R.layout.layout_thunderflower, null)
            "layout_temptress_plethora" -> inflater.inflate(R.layout.layout_temptress_plethora, null)
            "layout_flamingo" -> inflater.inflate(R.layout.layout_flamingo, null)
            "layout_reagan_waterproof" -> inflater.inflate(R.layout.layout_reagan_waterproof, null)
            "layout_crowfoot" -> inflater.inflate(R.layout.layout_crowfoot, null)
            "layout_hibernate_disdainful" -> inflater.inflate(R.layout.layout_hibernate_disdainful, null)
            "layout_caiman" -> inflater.inflate(R.layout.layout_caiman, null)
            "layout_shotbush" -> inflater.inflate(R.layout.layout_shotbush, null)
            "layout_bubonic_blade" -> inflater.inflate(R.layout.layout_bubonic_blade, null)
            "layout_plod" -> inflater.inflate(R.layout.layout_plod, null)
            else -> View(context)
        }
    }

    companion object {
        private fun currentMillisA(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillisB(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillisC(): Long {
            return System.currentTimeMillis()
        }

        /**
         * UUID.toString gives 36 ASCII characters, so this returns 36 codes: 45 for '-', 48-57 for
         * digits, 97-102 for a-f.
         */
        fun uuidBytesAsInts(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        private fun formatHexKey(prefId: Int): String {
            // hashCode() here is the companion object's own. %010x pads to ten hex digits; a
            // negative Int prints as its eight two's-complement digits with two leading zeros.
            return String.format("%010x", prefId.hashCode() + hashCode() * 10)
        }
    }

    // --- bubble sort over random UUID bytes ---
    fun churnDummyCalls() {
        val values = uuidBytesAsInts()
        // With 36 values this makes 35 passes, and each pass compares all 35 adjacent pairs with
        // no early exit.
        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    if (temp == index) {
                        NoiseTable().flip()
                        val swarm = NoiseSwarm()
                        swarm.scatter()
                        swarm.gather()
                        val widget = NoiseWidget()
                        widget.pulse()
                        widget.pulse()
                        val otherSwarm = NoiseSwarm()
                        otherSwarm.gather()
                        otherSwarm.scatter()
                    } else {
                        NoiseSwarm().drift()
                        NoiseWidget().pulse()
                        val table = NoiseTable()
                        table.tally()
                        table.sweep()
                        NoiseWidget().pulse()
                    }
                } else {
                    NoiseWidget().pulse()
                    NoiseSwarm().drift()
                    val table = NoiseTable()
                    table.rotate()
                    table.sweep()
                    NoiseWidget().pulse()
                }
            }
        }
    }

    // --- merge of the halves of a split constant string ---
    fun sortCrispWords() {
        val text = "CRISP_AVERRING_IMMOBILITY_BUNDLE"
        // The text is all uppercase, so splitting on lowercase "a" yields one part and the method
        // returns at the size check.
        val parts = text.split("a").toMutableList()

        val size = parts.size
        if (size <= 1) return

        val mid = size / 2
        // The same two halves are merged in both orders, and their results are compared below.
        val left = mergeSortedLists(parts.subList(0, mid), parts.subList(mid, size))
        val right = mergeSortedLists(parts.subList(mid, size), parts.subList(0, mid))

        val merged = mergeSortedLists(left, right)

        // List == compares elements in order, not identity.
        if (merged == left) {
            val widget = NoiseWidget()
            widget.pulse()
            widget.pulse()
            val table = NoiseTable()
            table.sweep()
            table.tally()
            val swarm = NoiseSwarm()
            swarm.scatter()
            swarm.stir()
        } else if (merged == right) {
            NoiseTable().rotate()
            val swarm = NoiseSwarm()
            swarm.scatter()
            swarm.gather()
        } else {
            val swarm = NoiseSwarm()
            swarm.stir()
            swarm.scatter()
            NoiseWidget().pulse()
            val table = NoiseTable()
            table.flip()
            table.tally()
            val otherSwarm = NoiseSwarm()
            otherSwarm.drift()
            otherSwarm.stir()
        }
    }

    /**
     * Merges two lists that are each assumed ascending; the result is sorted only if both inputs
     * are.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val table = NoiseTable()
        table.tally()
        table.sweep()
        NoiseWidget().pulse()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The comparison is strict, so on a tie the element from right is taken first.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val swarm = NoiseSwarm()
        swarm.gather()
        swarm.stir()
        NoiseTable().sweep()

        // Only one of the two tail loops can add anything, since the loop above stops when either
        // list is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        NoiseWidget().pulse()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        NoiseWidget().pulse()

        val otherSwarm = NoiseSwarm()
        otherSwarm.gather()
        otherSwarm.stir()
        val otherTable = NoiseTable()
        otherTable.rotate()
        otherTable.tally()
        return merged
    }

    fun runNoiseSequence() {
        NoiseWidget().pulse()
        val table = NoiseTable()
        table.flip()
        table.rotate()
        val swarm = NoiseSwarm()
        swarm.scatter()
        swarm.drift()
        val widget = NoiseWidget()
        widget.pulse()
        widget.pulse()
    }

    // --- merge of the halves of a split constant string ---
    fun sortPanaceaWords() {
        val text = "PANACEA_JOURNEYMEN_HARTMAN"
        // The text is all uppercase, so splitting on lowercase "a" gives a single part and the
        // method returns at the size check.
        val parts = text.split("a").toMutableList()

        val size = parts.size
        if (size <= 1) return

        val mid = size / 2
        val left = mergeSortedListsAlt(parts.subList(0, mid), parts.subList(mid, size))
        val right = mergeSortedListsAlt(parts.subList(mid, size), parts.subList(0, mid))

        val merged = mergeSortedListsAlt(left, right)

        if (merged == left) {
            NoiseSwarm().scatter()
        } else if (merged == right) {
            NoiseSwarm().stir()
            NoiseTable().sweep()
            NoiseWidget().pulse()
            val widget = NoiseWidget()
            widget.pulse()
            widget.pulse()
        } else {
            NoiseTable().tally()
            NoiseSwarm().gather()
            NoiseWidget().pulse()
        }
    }

    /**
     * Same merge rule as mergeSortedLists: inputs are assumed ascending, and ties take from right
     * first.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val swarm = NoiseSwarm()
        swarm.gather()
        swarm.drift()
        val table = NoiseTable()
        table.tally()
        table.rotate()

        val widget = NoiseWidget()
        widget.pulse()
        widget.pulse()
        NoiseTable().sweep()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        NoiseTable().sweep()

        val otherWidget = NoiseWidget()
        otherWidget.pulse()
        otherWidget.pulse()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        NoiseWidget().pulse()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val otherTable = NoiseTable()
        otherTable.sweep()
        otherTable.flip()

        val lastWidget = NoiseWidget()
        lastWidget.pulse()
        lastWidget.pulse()

        NoiseSwarm().stir()
        return merged
    }
}
