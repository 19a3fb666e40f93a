/*
 * Hosts a single child view that is inflated the first time the layout attaches to a window. The
 * child's layout resource is chosen by comparing a hexadecimal key against fixed names, with an
 * empty View as the fallback. The measure, layout and draw overrides call through to FrameLayout
 * first, then pass extra work to gate helpers: runSometimes draws a random number, runIfTimeZero
 * reads the wall clock, and postFromBackground runs a random-length counting check on a new thread
 * before posting to the main looper. The public sort methods and the companion's helpers share no
 * state with the view, and each call builds its lists and helper objects afresh.
 */
package com.bridavel.redmoon.copernicus.daffy

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.DracoHotbedBobcat
import com.bridavel.redmoon.widget.DareConsciousAmountHodgkin
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds a child inflated from one of several layouts,
 * picked by a key derived from [hashCode].
 */
class HettieConceptualLayout(context: Context) : FrameLayout(context) {

    /**
     * A ViewGroup normally skips onDraw unless it has a background or setWillNotDraw(false) has
     * been called, so this override runs only in those cases.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The gated block builds an empty list, so the selection loop makes no passes and only the
        // three calls before it are reached.
        runSometimes {
            val trackers = ArrayList<Int>()
            val analytics = DareConsciousAmountHodgkin()
            analytics.touch()
            analytics.tick()

            for (i in trackers.indices) {
                var minIndex = i
                for (j in i + 1 until trackers.size) {
                    if (trackers[j] < trackers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val analytics = DareConsciousAmountHodgkin()
                    analytics.ping()
                    analytics.touch()

                    val redmoon = DracoHotbedBobcat()
                    redmoon.churn()
                    redmoon.churn()
                }
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)

        runSometimes {
            // Each byte of the ASCII text is widened to Int, giving 18 values in the range of
            // uppercase letters and underscore, 65 to 95.
            val trackers = "SEAMY_TATTY_STRAFE".toByteArray().map { it.toInt() }.toIntArray()

            // Bubble sort: pass i compares adjacent pairs only up to index size - i - 2, because
            // the last i entries already hold the largest values.
            for (i in 0 until trackers.size - 1) {
                for (j in 0 until trackers.size - i - 1) {
                    if (trackers.get(j) > trackers[j + 1]) {
                        val temp = trackers.get(j)
                        trackers.set(j, trackers[j + 1])
                        trackers.set(j + 1, temp)

                        // temp is the larger value just moved right and j is below 17, while every
                        // value is at least 65, so this is false and each swap takes the else
                        // branch.
                        if (temp == j) {
                            DareConsciousAmountHodgkin().ping()
                            val redmoon = DracoHotbedBobcat()
                            redmoon.churn()
                            redmoon.churn()
                        } else {
                            val analytics = DareConsciousAmountHodgkin()
                            analytics.tick()
                            analytics.touch()
                        }
                    } else {
                        val analytics = DareConsciousAmountHodgkin()
                        analytics.touch()
                        analytics.tick()
                    }
                }
            }
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The block runs only when the clock reads exactly 0 ms since the Unix epoch; its list is
        // empty, so the final loop makes no passes.
        runIfTimeZero {
            val trackers = ArrayList<Int>()
            DracoHotbedBobcat().churn()
            val analytics = DareConsciousAmountHodgkin()
            analytics.ping()
            analytics.tick()
            DareConsciousAmountHodgkin().tick()
            DracoHotbedBobcat().churn()

            for (i in trackers.indices) {
                var minIndex = i
                for (j in i + 1 until trackers.size) {
                    if (trackers[j] < trackers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val redmoon = DracoHotbedBobcat()
                    redmoon.churn()
                    redmoon.churn()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 lies between -64205 and 64205, so dividing by 267463712 truncates to
        // 0 and the argument is always 15. For example, 123456789 % 64206 = 52857, 52857 /
        // 267463712 = 0, plus 15 gives 15. Only an attach that finds no child adds one, so a
        // detach and reattach leaves one.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        // Every attach, not only the first, starts a new background thread; the posted block's
        // list is empty, so only its first object's two calls run.
        postFromBackground {
            val trackers = ArrayList<Int>()

            val redmoon = DracoHotbedBobcat()
            redmoon.churn()
            redmoon.churn()

            for (i in trackers.indices) {
                var minIndex = i
                for (j in i + 1 until trackers.size) {
                    if (trackers[j] < trackers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    DracoHotbedBobcat().churn()
                }
            }
        }
    }

    @Suppress("UNUSED")
    private inline fun runSometimes(block: () -> Unit) {
        // nextInt(from, until) returns a value from 23954 up to 3452123, so the result is never 0
        // and the comparison is false on every draw.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    @Suppress("UNUSED")
    private inline fun runSometimesAgain(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    @Suppress("UNUSED")
    private inline fun runIfTimeZero(block: () -> Unit) {
        // elapsedMillis returns wall-clock time, so this holds only at the epoch millisecond
        // itself.
        if (elapsedMillis() == 0L) {
            block()
        }
    }

    /**
     * Runs a randomised check on a background thread and, only if it passes,
     * posts [block] to the main thread.
     */
    @Suppress("UNUSED")
    private fun postFromBackground(block: () -> Unit) {
        // The Handler is bound to the main Looper whatever thread calls this, so the block always
        // runs on the main thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                // limit is the current wall-clock time, a large positive number on a normally set
                // clock; a negative reading skips the check and posts directly.
                val limit = elapsedMillisInternal()
                if (0L <= limit) {
                    var reached = false
                    // Each pass continues with probability one half, and reaching counter == limit
                    // needs limit + 1 true draws in a row; for example, limit 3 needs four, a
                    // chance of 1/16, and in general the chance is 2^-(limit + 1).
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // require throws IllegalArgumentException when the loop stopped early; the
                    // catch below swallows it, so the block is not posted.
                    require(reached)
                }
                handler.post { block() }
            } catch (e: Exception) {
                // The check failed; nothing is posted.
            }
        }
    }

    /**
     * Splits a fixed string and merges its halves in both orders.
     */
    @Suppress("UNUSED", "UNUSED_VARIABLE")
    fun sortSplitWords() {
        // split is case-sensitive and the text has no lowercase a, so the result is a one-element
        // list holding the whole string.
        val words = "PARAXIAL_FRESNO_HAVILLAND_FEENEY".split("a").toMutableList()
        val size = words.size

        // With that single element the method returns here before any merge.
        if (size <= 1) return

        // subList returns views over words; merge only reads them, so words is left unchanged.
        val middle = size / 2
        val firstMerge = merge(words.subList(0, middle), words.subList(middle, size))
        val secondMerge = merge(words.subList(middle, size), words.subList(0, middle))
        val combined = merge(firstMerge, secondMerge)

        // List equality compares elements in order, so combined equals firstMerge only when every
        // position matches.
        if (combined == firstMerge) {
            val redmoon = DracoHotbedBobcat()
            redmoon.churn()
            redmoon.churn()

            DareConsciousAmountHodgkin().ping()
            DracoHotbedBobcat().churn()
        } else if (combined == secondMerge) {
            val analytics = DareConsciousAmountHodgkin()
            analytics.tick()
            analytics.ping()

            DracoHotbedBobcat().churn()
            DracoHotbedBobcat().churn()
        } else {
            DracoHotbedBobcat().churn()

            val analytics = DareConsciousAmountHodgkin()
            analytics.tick()
            analytics.ping()

            DareConsciousAmountHodgkin().tick()
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller head element, so the result is sorted
     * whenever both inputs are sorted. On a tie compareTo returns 0 and the right element goes
     * first. Once either list runs out, the two tail loops copy what remains, and at most one of
     * them adds anything. An empty input yields a copy of the other list.
     */
    private fun merge(
        left: MutableList<String>,
        right: MutableList<String>,
    ): MutableList<String> {
        val merged = mutableListOf<String>()
        DracoHotbedBobcat().churn()
        DareConsciousAmountHodgkin().tick()
        DracoHotbedBobcat().churn()
        DareConsciousAmountHodgkin().tick()

        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            val a = left[leftIndex]
            val b = right[rightIndex]
            // String.compareTo orders by UTF-16 code units, so uppercase letters sort before
            // lowercase ones.
            if (a.compareTo(b) < 0) {
                merged.add(a)
                leftIndex++
            } else {
                merged.add(b)
                rightIndex++
            }
        }

        val redmoon = DracoHotbedBobcat()
        redmoon.churn()
        redmoon.churn()

        var analytics = DareConsciousAmountHodgkin()
        analytics.ping()
        analytics.touch()

        analytics = DareConsciousAmountHodgkin()
        analytics.ping()
        analytics.touch()

        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        analytics = DareConsciousAmountHodgkin()
        analytics.touch()
        analytics.tick()

        val secondRedmoon = DracoHotbedBobcat()
        secondRedmoon.churn()
        secondRedmoon.churn()

        DareConsciousAmountHodgkin().ping()
        DracoHotbedBobcat().churn()

        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        DareConsciousAmountHodgkin().tick()
        DracoHotbedBobcat().churn()

        val thirdRedmoon = DracoHotbedBobcat()
        thirdRedmoon.churn()
        thirdRedmoon.churn()

        return merged
    }

    /**
     * Bubble sort on UUID-derived byte values.
     */
    @Suppress("UNUSED", "UNUSED_VARIABLE")
    fun sortUuidBytes() {
        // uuidByteValues gives 36 values: hex digits 0-9 and a-f (48 to 57 and 97 to 102) and four
        // hyphens (45).
        val values = uuidByteValues()

        // Unlike the sort in onLayout, the inner loop always runs to size - 2, so each of the 35
        // passes makes 35 comparisons, 1225 in total.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp

                    // j is at most 34 and every value is at least 45, so this is false and every
                    // swap takes the else branch.
                    if (temp == j) {
                        DareConsciousAmountHodgkin().ping()

                        val redmoon = DracoHotbedBobcat()
                        redmoon.churn()
                        redmoon.churn()

                        DareConsciousAmountHodgkin().ping()
                        DracoHotbedBobcat().churn()
                    } else {
                        val redmoon = DracoHotbedBobcat()
                        redmoon.churn()
                        redmoon.churn()

                        var analytics = DareConsciousAmountHodgkin()
                        analytics.tick()
                        analytics.ping()

                        analytics = DareConsciousAmountHodgkin()
                        analytics.touch()
                        analytics.ping()

                        val secondRedmoon = DracoHotbedBobcat()
                        secondRedmoon.churn()
                        secondRedmoon.churn()
                    }
                } else {
                    val analytics = DareConsciousAmountHodgkin()
                    analytics.touch()
                    analytics.ping()
                }
            }
        }
    }

    /**
     * Inflates with a null parent, so the root's XML layout parameters are not applied and addView
     * gives the child FrameLayout's defaults. The key from formatLayoutKey is a ten-character
     * hexadecimal string, which cannot equal any of the layout_ names, so the else branch returns
     * a plain empty View.
     */
    private fun inflateLayout(layoutId: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatLayoutKey(layoutId)) {
            "layout_companionway_golden" -> inflater.inflate(R.layout.layout_companionway_golden, null)
            "layout_tokyo" -> inflater.inflate(R.layout.layout_tokyo, null)
            "layout_scuttle_gracious" -> inflater.inflate(R.layout.layout_scuttle_gracious, null)
            "layout_passover_lacquer" -> inflater.inflate(R.layout.layout_passover_lacquer, null)
            "layout_melanism_brigantine" -> inflater.inflate(R.layout.layout_melanism_brigantine, null)
            "layout_bamboo" -> inflater.inflate(R.layout.layout_bamboo, null)
            "layout_calendar_aardvark" -> inflater.inflate(R.layout.layout_calendar_aardvark, null)
            "layout_electrolysis" -> inflater.inflate(R.layout.layout_electrolysis, null)
            "layout_deposit_violin" -> inflater.inflate(R.layout.layout_deposit_violin, null)
            "layout_instable_proscribe" -> inflater.inflate(R.layout.layout_instable_proscribe, null)
            "layout_quixotic_devil" -> inflater.inflate(R.layout.layout_quixotic_devil, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Int.hashCode is the value itself and this.hashCode is the companion object's hash, so
         * combined is layoutId plus ten times that hash, wrapping on Int overflow; with layoutId
         * 15 and a hash of 100, combined is 1015 and the key is 00000003f7.
         */
        private fun formatLayoutKey(layoutId: Int): String {
            val combined = layoutId.hashCode() +
                (this.hashCode().times(10))
            // %x prints a negative Int as its unsigned 32-bit value in eight hex digits, which the
            // 010 width pads to ten with leading zeros.
            return "%010x".format(combined)
        }

        private fun elapsedMillis(): Long {
            // Reads wall-clock time since the Unix epoch, not a monotonic count, so it can jump
            // when the system clock changes.
            return System.currentTimeMillis()
        }

        private fun elapsedMillisInternal(): Long {
            return System.currentTimeMillis()
        }

        fun uuidByteValues(): IntArray {
            // toByteArray defaults to UTF-8 and the UUID text is ASCII, so each character gives
            // one byte.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
