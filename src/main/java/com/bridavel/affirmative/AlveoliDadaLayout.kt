/*
 * A FrameLayout that, on attach, inflates a child view picked by a string key and adds it only
 * while it has no children, then queues follow-up work. Attach, layout and draw each start a
 * background thread through a post helper. That helper hands its block to the main looper only
 * after a clock or counting check passes, and drops failures silently. Measure instead runs its
 * block inline behind a random draw. The companion supplies the millisecond stamps those checks
 * read and the hex key the inflater matches, while two public sorts, one over UUID bytes and one
 * over split words, choose their call sequences by their comparisons.
 */
package com.bridavel.affirmative

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.IncorporatePloppingGrotesquePimple
import com.bridavel.redmoon.superb.mercy.eruption.HazelnutBreakagePostpaidWash
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Created from code with a Context. Its content is one child view added on first attach, and its
 * lifecycle callbacks start deferred work through the helpers at the bottom of the class.
 */
class AlveoliDadaLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Inflation runs on every attach, even when a child is already present and this new view
        // is then discarded. The argument works out to 15 for any hash code: the remainder by
        // 64,206 has magnitude below 64,206, so integer division by 267,463,712 gives 0.
        val layout = inflateLayoutFor(hashCode() % 64_206 / 267_463_712 + 15)

        // The child is added only while there is none, so detaching and re-attaching keeps one.
        if (childCount == 0) addView(layout)

        // Each attach starts a fresh background thread, and the block below reaches the main
        // thread only if postAfterRequirement's counting check succeeds.
        postAfterRequirement {
            val a = "BOLSTER_THRUM_DRUBBING_INFIMA".toByteArray()
            val b = "CRAPPIE_DETERRED_SLICE".toByteArray()

            // Compares the byte lengths of two ASCII literals: 22 for b against 29 for a, so the
            // first branch is skipped.
            if (b.size > a.size) {
                HazelnutBreakagePostpaidWash().apply {
                    congratulateWarrant()
                    wealth()
                }
            } else {
                for (i in a.indices) {
                    var match = 0
                    for (j in b.indices) {
                        if (a[i + j] == b[j]) {
                            match++
                        }
                    }
                }
                HazelnutBreakagePostpaidWash().congratulateWarrant()
            }
        }
    }

    /**
     * Views are inflated with a null root, so the XML root's layout attributes are dropped and
     * addView gives the child FrameLayout's default params, MATCH_PARENT in both directions. A key
     * that matches none of the names yields an empty plain View.
     */
    private fun inflateLayoutFor(value: Int): View {
        val inflater = LayoutInflater.from(context)

        return when (formatLayoutKey(value)) {
            "layout_serve" -> inflater.inflate(R.layout.layout_serve, null)
            "layout_whatnot" -> inflater.inflate(R.layout.layout_whatnot, null)
            "layout_vicissitude_billow" -> inflater.inflate(R.layout.layout_vicissitude_billow, null)
            "layout_wing_elide" -> inflater.inflate(R.layout.layout_wing_elide, null)
            "layout_uproot_illegal" -> inflater.inflate(R.layout.layout_uproot_illegal, null)
            "layout_stature_tipperary" -> inflater.inflate(R.layout.layout_stature_tipperary, null)
            "layout_kronecker" -> inflater.inflate(R.layout.layout_kronecker, null)
            "layout_homeostasis_remonstrate" -> inflater.inflate(R.layout.layout_homeostasis_remonstrate, null)
            "layout_shade_prolong" -> inflater.inflate(R.layout.layout_shade_prolong, null)
            "layout_sapient_small" -> inflater.inflate(R.layout.layout_sapient_small, null)
            "layout_covary_tipple" -> inflater.inflate(R.layout.layout_covary_tipple, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All three stamps read the wall clock in milliseconds since the epoch, so each is
         * positive on a correctly set device and can jump when the clock is changed.
         */
        fun sleepStamp(): Long = System.currentTimeMillis()
        fun loopStamp(): Long = System.currentTimeMillis()
        fun requirementStamp(): Long = System.currentTimeMillis()
        /**
         * UUID.toString gives 36 characters, lowercase hex digits and four hyphens, so this
         * returns 36 ASCII codes in the range 45 to 102.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        // Ten-digit hex of the value mixed with the companion's hash code
        private fun formatLayoutKey(value: Int): String {
            // An Int's hashCode is the Int itself, and hashCode() here is the companion object's,
            // with the product and sum wrapping on overflow. Java's %x prints a negative Int as
            // its unsigned 32-bit value, so the key is at most eight hex digits, zero-padded on
            // the left to ten.
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super fixes the measured size first, so nothing in the block can change it, and the
        // inline helper runs the block synchronously on the measuring thread.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runWithChance {
            val list = ArrayList<Int>()
            IncorporatePloppingGrotesquePimple().probate()
            HazelnutBreakagePostpaidWash().wealth()

            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    IncorporatePloppingGrotesquePimple().apply {
                        probate()
                        probate()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super positions children by FrameLayout's gravity rules before the deferred block is
        // queued, and every layout pass starts another thread.
        super.onLayout(changed, left, top, right, bottom)
        postAfterLoop {
            val list = ArrayList<Int>()
            HazelnutBreakagePostpaidWash().apply {
                havillandKampala()
                gerontology()
            }
            IncorporatePloppingGrotesquePimple().apply {
                probate()
                probate()
            }
            IncorporatePloppingGrotesquePimple().apply {
                probate()
                probate()
            }

            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    HazelnutBreakagePostpaidWash().apply {
                        wealth()
                        havillandKampala()
                    }
                    IncorporatePloppingGrotesquePimple().apply {
                        probate()
                        probate()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The block is deferred through postAfterSleep, so each draw pass starts a thread that
        // sleeps before deciding whether to post.
        super.onDraw(canvas)
        postAfterSleep {
            // The literal has 24 ASCII bytes, so the sort below makes 23 passes.
            val array = "COIN_LOITER_JURISDICTION".toByteArray().map { it.toInt() }.toIntArray()
            val n = array.size

            for (i in 0 until n - 1) {
                // Bubble sort: after pass i the i+1 largest values sit in their final places at
                // the end, so the inner bound shrinks by one each pass. With n = 24 the first pass
                // compares 23 pairs and the last pass compares one.
                for (j in 0 until n - i - 1) {
                    if (array[j] > array[j + 1]) {
                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp

                        // temp holds the larger value, which has just moved right to j+1, and it
                        // is compared here with the index j.
                        if (temp == j) {
                            HazelnutBreakagePostpaidWash().apply {
                                congratulateWarrant()
                                gerontology()
                            }
                            IncorporatePloppingGrotesquePimple().probate()
                            HazelnutBreakagePostpaidWash().apply {
                                congratulateWarrant()
                                wealth()
                            }
                            IncorporatePloppingGrotesquePimple().apply {
                                probate()
                                probate()
                            }
                        } else {
                            HazelnutBreakagePostpaidWash().wealth()
                        }
                    } else {
                        HazelnutBreakagePostpaidWash().wealth()
                        IncorporatePloppingGrotesquePimple().apply {
                            probate()
                            probate()
                        }
                        IncorporatePloppingGrotesquePimple().probate()
                        HazelnutBreakagePostpaidWash().apply {
                            congratulateWarrant()
                            wealth()
                        }
                    }
                }
            }
        }
    }

    fun sortRandomBytes() {
        // 36 ASCII codes from a new random UUID, different on each call.
        val array = randomUuidBytes()
        val n = array.size

        for (i in 0 until n - 1) {
            // The inner bound does not shrink, so each of the 35 passes compares all 35 adjacent
            // pairs. Comparisons on the already sorted tail take the else branch, and the array is
            // ascending after n-1 passes.
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp

                    if (temp == j) {
                        IncorporatePloppingGrotesquePimple().apply {
                            probate()
                            probate()
                        }
                        HazelnutBreakagePostpaidWash().apply {
                            wealth()
                            congratulateWarrant()
                        }
                        IncorporatePloppingGrotesquePimple().probate()
                    } else {
                        HazelnutBreakagePostpaidWash().wealth()
                        IncorporatePloppingGrotesquePimple().probate()
                        HazelnutBreakagePostpaidWash().congratulateWarrant()
                        IncorporatePloppingGrotesquePimple().apply {
                            probate()
                            probate()
                        }
                    }
                } else {
                    IncorporatePloppingGrotesquePimple().apply {
                        probate()
                        probate()
                    }
                }
            }
        }
    }

    fun sortWords() {
        // split matches case-sensitively, so a string with no lowercase "a" yields a one-element
        // list and the guard below returns before any merge.
        val words = "INDIGNANT_TRAPEZOID_PURCHASE_HALLELUJAH".split("a").toMutableList()

        if (words.size <= 1) return

        // left merges the first half with the second, and right passes the same halves in swapped
        // order, so on equal strings each takes the element from its second argument first.
        val left = mergeSorted(words.subList(0, words.size / 2), words.subList(words.size / 2, words.size))
        val right = mergeSorted(words.subList(words.size / 2, words.size), words.subList(0, words.size / 2))

        val result = mergeSorted(left, right)

        // == on lists compares contents element by element, not identity, so a fresh list equal in
        // order to left takes this branch.
        if (result == left) {
            HazelnutBreakagePostpaidWash().gerontology()
        } else if (result == right) {
            HazelnutBreakagePostpaidWash().havillandKampala()
            IncorporatePloppingGrotesquePimple().probate()
            IncorporatePloppingGrotesquePimple().apply {
                probate()
                probate()
            }
            HazelnutBreakagePostpaidWash().apply {
                gerontology()
                congratulateWarrant()
            }
        } else {
            IncorporatePloppingGrotesquePimple().apply {
                probate()
                probate()
            }
            HazelnutBreakagePostpaidWash().apply {
                congratulateWarrant()
                gerontology()
            }
            IncorporatePloppingGrotesquePimple().probate()
            HazelnutBreakagePostpaidWash().gerontology()
        }
    }

    /**
     * Merges two lists in one pass over each, and the output is sorted only when both inputs
     * already are. Strings compare by UTF-16 code units, so "B" sorts before "a". Example: left
     * [A, C] and right [B, C] give A, then B, then the tied C from right before the C from left.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        IncorporatePloppingGrotesquePimple().probate()
        var i = 0
        var j = 0

        // The strict < sends ties to the right list first, so equal elements from left come after
        // those from right.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        IncorporatePloppingGrotesquePimple().apply {
            probate()
            probate()
        }
        HazelnutBreakagePostpaidWash().apply {
            havillandKampala()
            wealth()
        }

        // When the first loop ends one list is exhausted, so at most one of this loop and the loop
        // at the end adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        HazelnutBreakagePostpaidWash().congratulateWarrant()
        IncorporatePloppingGrotesquePimple().apply {
            probate()
            probate()
        }
        HazelnutBreakagePostpaidWash().wealth()
        IncorporatePloppingGrotesquePimple().apply {
            probate()
            probate()
        }

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        HazelnutBreakagePostpaidWash().apply {
            havillandKampala()
            wealth()
        }
        IncorporatePloppingGrotesquePimple().probate()
        HazelnutBreakagePostpaidWash().wealth()
        IncorporatePloppingGrotesquePimple().apply {
            probate()
            probate()
        }

        return result
    }

    // Posts the action only if the clock reads the same after a short random sleep
    private fun postAfterSleep(action: () -> Unit) {
        // The handler targets the main looper, so action runs on the UI thread whatever thread
        // called this, and the worker thread starts at once.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val snapshotA = sleepStamp()
            try {
                // Random.nextLong's upper bound is exclusive, so the sleep lasts 10 to 99 ms. An
                // interrupt throws InterruptedException, which the empty catch swallows, and
                // nothing is posted.
                Thread.sleep(Random.nextLong(10, 100))
                val snapshotB = sleepStamp()
                // Both stamps are whole milliseconds, so equality needs the clock to read the same
                // after a sleep of at least 10 ms, as when it is set back.
                if (snapshotA == snapshotB) handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    // Posts the action only if a non-negative stamp is counted up to before a coin flip fails
    private fun postAfterLoop(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var x = 0L
            try {
                val snapshotA = loopStamp()
                // reached starts true only for a negative stamp, in which case the loop is skipped
                // and the action posts at once.
                var reached = snapshotA < 0
                // Each iteration first flips a coin, and a false ends the loop unmatched. Reaching
                // the stamp needs x to count up from 0 by one per true flip, so a stamp of 1,000
                // would need more than 1,000 true flips in a row.
                while (!reached && Random.nextBoolean()) {
                    if (x == snapshotA) reached = true else x++
                }
                // require throws IllegalArgumentException when unmatched, and the catch below
                // drops it, so the action is not posted and the thread ends.
                require(reached)
                handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    // Posts the action only if a non-negative stamp is counted up to before a coin flip fails
    private fun postAfterRequirement(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var x = 0L
            try {
                val snapshotA = requirementStamp()
                var reached = snapshotA < 0
                while (!reached && Random.nextBoolean()) {
                    if (x == snapshotA) reached = true else x++
                }
                // As in postAfterLoop, a failed require is swallowed by the empty catch and
                // nothing is posted.
                require(reached)
                handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    /**
     * Being inline, the lambda is expanded at each call site and runs synchronously on the
     * caller's thread.
     */
    private inline fun runWithChance(action: () -> Unit) {
        // nextInt's lower bound is inclusive and its upper bound exclusive, so the draw lies from
        // 23,954 up to but not including 3,452,124.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }
}
