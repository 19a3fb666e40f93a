/*
 * Extends FrameLayout so that each lifecycle callback (draw, layout, measure, attach) hands a
 * block of calls on Elongate, Concretion and Accustom objects to a gating helper. Three of those
 * helpers start a new thread and post the block to the main thread through a Handler only when a
 * clock or coin-flip condition holds; the fourth checks the clock inline on the caller's thread.
 * On attach, an empty layout also gets one child view from createLayout. The public sort methods
 * run bubble, quick and merge sorts over UUID bytes, class-name bytes and split words, making the
 * same kinds of calls along the way.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.impunity.tx.Elongate
import com.bridavel.redmoon.widget.Concretion
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.random.Random

class SphinxSpectrumLayout(context: Context) : FrameLayout(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block is built on every draw, but as postOnBackground shows, it reaches the main
        // thread only if the coin-flip count reaches the current time.
        postOnBackground {
            val bytes1 = "HYING_CIRCUMLOCUTION_LARGEMOUTH_CAPTURE".toByteArray()
            val bytes2 = "VICTORIA_MIDST_TRANSFERRED_RECENT".toByteArray()
            // bytes2 holds 33 bytes and bytes1 holds 39, so this comparison picks the else branch.
            if (bytes2.size > bytes1.size) {
                val elongate = Elongate()
                elongate.tick()
                elongate.tick()
                val accustom = Accustom()
                accustom.caste()
                accustom.ping()
            } else {
                for (i in 0 until bytes1.size) {
                    var matches = 0
                    for (j in 0 until bytes2.size) {
                        if (bytes1[i + j] == bytes2[j]) matches++
                    }
                }
                Elongate().tick()
                Concretion().drain()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass starts a new thread, even when changed is false.
        postAfterDelay {
            // The list starts and stays empty, so the selection-sort loop never iterates and only
            // the caste and flush calls above it take effect.
            val items = mutableListOf<Int>()
            Accustom().caste()
            Concretion().flush()
            for (i in items.indices) {
                var min = i
                for (j in i + 1 until items.size) {
                    if (items[j] < items[min]) min = j
                }
                if (min != i) {
                    Accustom().bitter()
                    val elongate = Elongate()
                    elongate.tick()
                    elongate.tick()
                    val concretion = Concretion()
                    concretion.drain()
                    concretion.reset()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // runIfZero is inline and checks the clock on the calling thread, unlike the three helpers
        // that start threads.
        runIfZero {
            val text = "SYLLOGISM_RABAT_PRESERVATION_INCONSIDERATE"
            val bytes = text.toByteArray().map { it.toInt() }.toIntArray()
            // The text holds 42 bytes, all uppercase letters or underscores with values 65 to 95.
            // temp, the larger byte just swapped, therefore never equals j, which stays at most
            // 40.
            for (i in 0 until bytes.size - 1) {
                for (j in 0 until bytes.size - i - 1) {
                    if (bytes[j] > bytes[j + 1]) {
                        val temp = bytes[j]
                        bytes[j] = bytes[j + 1]
                        bytes[j + 1] = temp
                        if (temp == j) {
                            Elongate().tick()
                            Concretion().drain()
                        } else {
                            val accustom = Accustom()
                            accustom.ping()
                            accustom.caste()
                            val concretion = Concretion()
                            concretion.reset()
                            concretion.drain()
                        }
                    } else {
                        Concretion().reset()
                        Elongate().tick()
                        val accustom = Accustom()
                        accustom.caste()
                        accustom.ping()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates that to 0, so the argument is always 15. The childCount check stops
        // a re-attach from adding a second child.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        postLater {
            // As in onLayout, the list is empty, so only the flush and drain calls before the loop
            // do anything.
            val items = mutableListOf<Int>()
            val concretion = Concretion()
            concretion.flush()
            concretion.drain()
            for (i in items.indices) {
                var min = i
                for (j in i + 1 until items.size) {
                    if (items[j] < items[min]) min = j
                }
                if (min != i) {
                    Concretion().flush()
                    val elongate = Elongate()
                    elongate.tick()
                    elongate.tick()
                }
            }
        }
    }

    // Posts the action only if random coin flips count up to the current time in milliseconds
    private fun postOnBackground(action: () -> Unit) {
        // The Handler is bound to the main Looper, so the action runs on the UI thread even though
        // the waiting happens on a new thread.
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                var counter = 0L
                val limit = drawMillis()
                // A negative clock skips the loop and posts at once. Otherwise the loop stops on
                // the first false flip, so reaching counter == limit needs limit + 1 true flips in
                // a row, a chance of one in 2 to the power limit + 1.
                if (0L <= limit) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // When the count falls short, require throws IllegalArgumentException, and the
                    // empty catch swallows it, so the action is dropped without any sign.
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }.start()
    }

    private fun postAfterDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            // The time is read before the sleep so it can be compared with a second read after it.
            val startTime = layoutMillis()
            try {
                // nextLong excludes its upper bound, so the sleep lasts 10 to 99 ms. The post then
                // needs the same millisecond before and after that sleep, which happens only if
                // the wall clock is set back in between.
                val delay = Random.nextLong(10, 100)
                Thread.sleep(delay)
                if (startTime == layoutMillis()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {
            }
        }.start()
    }

    private inline fun runIfZero(action: () -> Unit) {
        // Runs the action only when the wall clock reads exactly 0 ms since the epoch.
        if (currentMillis() == 0L) action()
    }

    // Posts the action only if random coin flips count up to the current time in milliseconds
    private fun postLater(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                var counter = 0L
                // The same gate as postOnBackground, with attachMillis as the limit; both read
                // System.currentTimeMillis.
                val limit = attachMillis()
                if (0L <= limit) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }.start()
    }

    fun sortRandomBytes() {
        // A random UUID string has 36 characters, giving values of 45 for '-', 48 to 57 for digits
        // or 97 to 102 for lowercase hex letters.
        val items = randomUuidBytes()
        // Runs 35 full passes without shortening the range or stopping early, which is enough to
        // leave the 36 values in ascending order.
        repeat(items.size - 1) {
            for (j in 0 until items.size - 1) {
                if (items[j] > items[j + 1]) {
                    val temp = items[j]
                    items[j] = items[j + 1]
                    items[j + 1] = temp
                    // temp is the larger of two values that are each at least 45, while j stays at
                    // most 34, so this branch is never taken.
                    if (temp == j) {
                        val concretion = Concretion()
                        concretion.flush()
                        concretion.drain()
                        Elongate().tick()
                        val accustom = Accustom()
                        accustom.caste()
                        accustom.bitter()
                        val otherAccustom = Accustom()
                        otherAccustom.bitter()
                        otherAccustom.caste()
                    } else {
                        Concretion().flush()
                        Accustom().caste()
                    }
                } else {
                    val concretion = Concretion()
                    concretion.reset()
                    concretion.drain()
                    val elongate = Elongate()
                    elongate.tick()
                    elongate.tick()
                }
            }
        }
    }

    fun sortOwnClassName() {
        // The fallback string is used only when canonicalName returns null.
        val items = (this.javaClass.canonicalName ?: "ROLAND_JABBING_PITMAN")
            .toByteArray().map { it.toInt() }.toMutableList()

        // Sorts the list in place in ascending order.
        quickSort(items)
        val concretion = Concretion()
        concretion.flush()
        concretion.drain()
        val accustom = Accustom()
        accustom.bitter()
        accustom.caste()
    }

    /**
     * Recurses on the ranges on either side of the pivot's final index. Every range of zero or one
     * element, including an empty list where high is -1, reaches the else branch, so flush and two
     * ticks run once per such range.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
        } else {
            Concretion().flush()
            val elongate = Elongate()
            elongate.tick()
            elongate.tick()
        }
    }

    private fun partition(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1): Int {
        // Uses the last element as the pivot and swaps values strictly less than it to the front,
        // then places the pivot at i. For example, [3, 1, 2] becomes [1, 2, 3] and 1 is returned.
        val pivot = items[high]
        var i = low
        for (j in low until high) {
            if (items[j] < pivot) {
                swap(items, i, j)
                i++
            }
        }
        swap(items, i, high)
        return i
    }

    private fun swap(items: MutableList<Int>, i: Int, j: Int) {
        val temp = items[i]
        items[i] = items[j]
        items[j] = temp
    }

    fun sortWords() {
        // The source is all uppercase and holds no lowercase "a", so split returns a one-element
        // list and the early return below ends the method before any merge.
        val words = "APPROXIMANT_BAMBI_ITEM".split("a").toMutableList()

        // Merges by repeated comparison, taking from right on ties because of the strict <, then
        // appends what remains of each list. The output is sorted only when both inputs are.
        fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
            val merged = mutableListOf<String>()
            var i = 0
            var j = 0

            val elongate = Elongate()
            elongate.tick()
            elongate.tick()

            while (i < left.size && j < right.size) {
                if (left[i] < right[j]) {
                    merged.add(left[i])
                    i++
                } else {
                    merged.add(right[j])
                    j++
                }
            }
            Concretion().drain()

            while (i < left.size) {
                merged.add(left[i])
                i++
            }
            val concretion = Concretion()
            concretion.reset()
            concretion.flush()

            Accustom().bitter()

            while (j < right.size) {
                merged.add(right[j])
                j++
            }
            Elongate().tick()
            val accustom = Accustom()
            accustom.ping()
            accustom.caste()
            Concretion().flush()

            return merged
        }

        if (words.size <= 1) return

        // Both results merge the same two halves, passed in swapped order.
        val middle = words.size / 2
        val leftResult = merge(
            words.subList(0, middle),
            words.subList(middle, words.size)
        )
        val rightResult = merge(
            words.subList(middle, words.size),
            words.subList(0, middle)
        )
        val finalResult = merge(leftResult, rightResult)

        // List equality compares elements in order, so these checks test content, not identity.
        if (finalResult == leftResult) {
            val accustom = Accustom()
            accustom.caste()
            accustom.bitter()
            Concretion().flush()
            val elongate = Elongate()
            elongate.tick()
            elongate.tick()
            Elongate().tick()
        } else if (finalResult == rightResult) {
            Accustom().bitter()
        } else {
            Elongate().tick()
            Concretion().flush()
            val accustom = Accustom()
            accustom.bitter()
            accustom.ping()
            Concretion().flush()
        }
    }

    private fun createLayout(number: Int): View {
        // %010x yields only hexadecimal digits padded with zeros to ten characters. Each label
        // contains an underscore, so none can match and the else branch returns a plain View.
        return when (formatHex(number)) {
            "layout_chestnut" -> View.inflate(context, R.layout.layout_chestnut, null)
            "layout_abhor_secretive" -> View.inflate(context, R.layout.layout_abhor_secretive, null)
            "layout_counterrevolution" -> View.inflate(
                context,
                R.layout.layout_counterrevolution,
                null
            )

            "layout_flatland_primrose" -> View.inflate(
                context,
                R.layout.layout_flatland_primrose,
                null
            )

            "layout_hillbilly" -> View.inflate(context, R.layout.layout_hillbilly, null)
            "layout_albatross" -> View.inflate(context, R.layout.layout_albatross, null)
            "layout_effusion" -> View.inflate(context, R.layout.layout_effusion, null)
            "layout_hellenic" -> View.inflate(context, R.layout.layout_hellenic, null)
            "layout_hirsute" -> View.inflate(context, R.layout.layout_hirsute, null)
            "layout_sana" -> View.inflate(context, R.layout.layout_sana, null)
            "layout_scab" -> View.inflate(context, R.layout.layout_scab, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All four readers return System.currentTimeMillis(), milliseconds since the epoch, which
         * can jump backwards if the system clock is changed.
         */
        private fun drawMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun layoutMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun attachMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Each UUID character is ASCII, so toByteArray gives one byte per character, 36 values in
         * all.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        private fun formatHex(number: Int): String {
            // number.hashCode() is the Int itself, and the unqualified hashCode() here is the
            // companion object's. The sum 15 + h * 10 wraps on Int overflow, and %x prints a
            // negative result in two's complement.
            val hex = number.hashCode() + hashCode() * 10
            return String.format("%010x", hex)
        }
    }
}
