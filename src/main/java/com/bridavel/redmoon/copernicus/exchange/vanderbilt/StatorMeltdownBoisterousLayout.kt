/*
 * Hosts one inflated child inside a FrameLayout and runs in-memory sorting and byte-scanning
 * routines around the view lifecycle callbacks. On attach, createLayout picks a child from a key
 * built by layoutKey in the companion object, and falls back to a blank View when the key matches
 * no listed name. The measure, layout, draw and attach callbacks pass their work to gate helpers.
 * Those helpers run it inline or post it to the main looper from a background thread, and only
 * when a time or random check passes. The sorting routines work on local copies and call Banquet,
 * Abrasion and Cyclic along the way, and none of their results are stored.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.graph.casanova.Banquet
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.Cyclic
import com.bridavel.wary.broaden.ointment.shanghai.Abrasion
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Only a Context constructor is declared, so Android cannot build this view from an XML tag, which
 * needs a (Context, AttributeSet) constructor; it must be created in code.
 */
class StatorMeltdownBoisterousLayout(context: Context) : FrameLayout(context) {

    fun sortClassNameBytes() {
        // canonicalName is null for anonymous and local classes, which is why a fallback literal
        // is given. The name is encoded to bytes and widened to Ints so quickSort can sort a
        // MutableList<Int> in place.
        val className = this::class.java.canonicalName ?: "ULTRAFAST_WOKE_LENIN_COWPOKE"
        val byteList = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        Banquet().serve()
    }

    /**
     * Recursive Lomuto quicksort over the inclusive range low..high. Ranges of size 0 or 1 run the
     * Abrasion and Cyclic calls instead of recursing, so those calls run once per leaf. Example
     * [3,1,2]: partition returns 1 and leaves [1,2,3], and the two leaves are 0..0 and 2..2.
     * Already sorted input gives recursion depth near n.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            Abrasion().apply {
                resume()
                pause()
            }
            Cyclic().advance()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element is the pivot. i marks the end of the region strictly smaller than the
        // pivot, so elements equal to the pivot stay to its right.
        val pivot = list[high]
        var i = low - 1
        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
        }
        // Moves the pivot just past the smaller region, which is its final sorted index, and that
        // index is returned to split the recursion.
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSortUuidBytes() {
        // A random UUID string is 36 ASCII characters, hex digits and hyphens, so the array holds
        // 36 values between 45 and 102.
        val byteArray = randomUuidBytes()
        // There is no shrinking bound and no early exit: every one of the 35 passes compares all
        // 35 adjacent pairs, which is 1225 comparisons per call.
        for (i in 0 until byteArray.size - 1) {
            for (j in 0 until byteArray.size - 1) {
                if (byteArray[j] > byteArray[j + 1]) {
                    val temp = byteArray[j]
                    byteArray[j] = byteArray[j + 1]
                    byteArray[j + 1] = temp
                    // Picks the call sequence by comparing the larger value just moved right with
                    // the inner loop index j.
                    if (temp == j) {
                        Banquet().apply {
                            prepare()
                            serve()
                        }
                    } else {
                        Banquet().apply {
                            serve()
                            prepare()
                        }
                        Abrasion().apply {
                            resume()
                            pause()
                        }
                        Cyclic().advance()
                        Banquet().apply {
                            serve()
                            prepare()
                        }
                    }
                } else {
                    Banquet().apply {
                        prepare()
                        serve()
                    }
                }
            }
        }
    }

    fun pauseAbrasion() {
        Abrasion().pause()
    }

    fun mergeSortParts() {
        // The literal has no lowercase a, so split returns a one-element list and the size check
        // below returns early.
        val parts = "LEGATEE_GESTATION_ENGLEWOOD".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return

        val mid = size / 2
        // left merges the halves in order and right merges them in swapped order. merge only
        // interleaves by its head comparisons, so the output is sorted only when both inputs
        // already are.
        val left = merge(parts.subList(0, mid), parts.subList(mid, size))
        val right = merge(parts.subList(mid, size), parts.subList(0, mid))
        // when compares with equals, which for lists means the same elements in the same order.
        // The branch therefore depends on content, not on identity.
        when (merge(left, right)) {
            left -> {
                Banquet().apply {
                    prepare()
                    serve()
                }
                Abrasion().apply {
                    pause()
                    resume()
                }
            }
            right -> {
                Banquet().prepare()
                Cyclic().apply {
                    advance()
                    reset()
                }
                Abrasion().apply {
                    resume()
                    pause()
                }
                Banquet().apply {
                    serve()
                    prepare()
                }
            }
            else -> {
                Abrasion().apply {
                    pause()
                    resume()
                }
                Banquet().prepare()
            }
        }
    }

    /**
     * Two-way merge: it takes from left only when left[i] is strictly smaller, so on ties the
     * right element goes first. Example: left [a,c] and right [b] give [a,b,c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        Cyclic().apply {
            reset()
            advance()
        }
        Banquet().prepare()
        Abrasion().apply {
            resume()
            pause()
        }
        var i = 0
        var j = 0

        // Stops as soon as either side runs out, so at most one of the two drain loops below adds
        // anything.
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        Cyclic().advance()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        Banquet().serve()
        Abrasion().apply {
            pause()
            resume()
        }
        Cyclic().advance()
        Cyclic().apply {
            advance()
            reset()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        Abrasion().apply {
            resume()
            pause()
        }
        Cyclic().apply {
            advance()
            reset()
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so the measured size is set. Every measure pass then starts a
        // new background thread through postAfterDelay.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postAfterDelay {
            val text = "GONADOTROPIC_BONAVENTURE_CAUTIONARY_SPOUT".toByteArray()
            val pattern = "CONFERENCE_SHAY_SUDORIFIC".toByteArray()
            // The pattern is 25 bytes and the text 41, so the else branch runs.
            if (pattern.size > text.size) {
                Abrasion().resume()
                Banquet().prepare()
                Cyclic().apply {
                    reset()
                    advance()
                }
            } else {
                for (i in text.indices) {
                    var matchesCount = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matchesCount++
                        }
                    }
                }
                Banquet().prepare()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The block runs inline only when System.currentTimeMillis() returns exactly 0.
        runIfNoTime {
            val list = ArrayList<Int>()
            Abrasion().resume()
            Cyclic().advance()
            Banquet().serve()
            // Selection sort: each pass finds the smallest remaining value and runs the side calls
            // when it sits away from i. The list is created empty, so no pass runs.
            for (i in list.indices) {
                var minIdx = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIdx]) {
                        minIdx = j
                    }
                }
                if (minIdx != i) {
                    Cyclic().apply {
                        advance()
                        reset()
                    }
                    Banquet().apply {
                        serve()
                        prepare()
                    }
                    Abrasion().resume()
                    Cyclic().reset()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // FrameLayout does not call onDraw unless drawing is enabled, for example by a background.
        runIfRandomZero {
            val b = "BRAHMSIAN_AARDVARK_SZILARD_SLANDER".toByteArray()
            val a = "EDITH_HIATUS_JUSTICIABLE_CODICIL".toByteArray()
            // a is 32 bytes and b is 34, so the else branch runs.
            if (a.size > b.size) {
                Abrasion().resume()
                Banquet().apply {
                    prepare()
                    serve()
                }
                Cyclic().apply {
                    advance()
                    reset()
                }
            } else {
                for (i in b.indices) {
                    var matchesCount = 0
                    for (j in a.indices) {
                        if (b[i + j] == a[j]) {
                            matchesCount++
                        }
                    }
                }
                Banquet().prepare()
                Abrasion().resume()
                Cyclic().apply {
                    advance()
                    reset()
                }
                Banquet().serve()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The expression always evaluates to 15. The remainder's magnitude stays below 64206, so
        // dividing by 267463712 truncates to 0. A child is added only while there is none, so
        // repeated attach and detach cycles keep one. Inflating with a null root ignores the XML
        // root's layout params, and FrameLayout gives the child MATCH_PARENT in both directions.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        postNow {
            // 24 bytes. The bubble sort below shrinks its inner bound by one each pass, so 23
            // passes make 276 comparisons in total.
            val byteArray = "FAIRCHILD_PALP_GREENBERG".toByteArray().map { it.toInt() }.toIntArray()

            val n = byteArray.size
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (byteArray[j] > byteArray[j + 1]) {
                        val temp = byteArray[j]
                        byteArray[j] = byteArray[j + 1]
                        byteArray[j + 1] = temp
                        if (temp == j) {
                            Abrasion().apply {
                                pause()
                                resume()
                            }
                        } else {
                            Banquet().apply {
                                serve()
                                prepare()
                            }
                            Abrasion().pause()
                            Cyclic().reset()
                            Cyclic().apply {
                                reset()
                                advance()
                            }
                        }
                    } else {
                        Banquet().apply {
                            serve()
                            prepare()
                        }
                        Abrasion().resume()
                    }
                }
            }
        }
    }

    private inline fun runIfRandomZero(action: () -> Unit) {
        // nextInt(from, until) returns a value in [23954, 3452124), which excludes 0, so action is
        // never invoked.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private inline fun runIfNoTime(action: () -> Unit) {
        // Inline, so action runs on the calling thread, here the UI thread inside onLayout.
        if (nowMillis() == 0L) {
            action()
        }
    }

    // Runs the action on the main thread only if the clock did not move during a short sleep.
    private fun postAfterDelay(action: () -> Unit) {
        // The handler is bound to the main looper, so the action runs on the UI thread even though
        // the check runs on a worker thread.
        val mainHandler = Handler(Looper.getMainLooper())
        // kotlin.concurrent.thread starts the thread immediately, and each call creates a new one.
        thread {
            val now = nowMillisBefore()
            try {
                // Sleeps 10 to 99 ms, since the upper bound is exclusive. The action is posted
                // only if nowMillisBefore() returns the same millisecond afterwards. An
                // InterruptedException lands in the catch, and nothing is posted.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (now == nowMillisBefore()) {
                    mainHandler.post { action() }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    // Posts the action only if a random check passes for every step up to the current time.
    private fun postNow(action: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            try {
                // Needs nowMillisAfter() + 1 true results in a row, each with a one-in-two chance.
                // Any false makes require throw IllegalArgumentException, which the catch
                // swallows, so nothing is posted.
                for (counter in 0L..nowMillisAfter()) {
                    require(Random.nextBoolean())
                }
                mainHandler.post { action() }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun createLayout(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // Each listed key inflates its resource with a null root, so the XML root's own layout
        // params are dropped. Any other key gives an empty View.
        return when (layoutKey(index)) {
            "layout_wither_fourier" -> inflater.inflate(R.layout.layout_wither_fourier, null)
            "layout_without" -> inflater.inflate(R.layout.layout_without, null)
            "layout_burnett_soapstone" -> inflater.inflate(R.layout.layout_burnett_soapstone, null)
            "layout_bookcase_patriotic" -> inflater.inflate(R.layout.layout_bookcase_patriotic, null)
            "layout_canvass_masquerade" -> inflater.inflate(R.layout.layout_canvass_masquerade, null)
            "layout_batch_passarine" -> inflater.inflate(R.layout.layout_batch_passarine, null)
            "layout_magnanimous" -> inflater.inflate(R.layout.layout_magnanimous, null)
            "layout_quixotic_devil" -> inflater.inflate(R.layout.layout_quixotic_devil, null)
            "layout_compass" -> inflater.inflate(R.layout.layout_compass, null)
            "layout_goat" -> inflater.inflate(R.layout.layout_goat, null)
            "layout_ucla_moroccan" -> inflater.inflate(R.layout.layout_ucla_moroccan, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All three helpers return System.currentTimeMillis() and differ only in name and
         * visibility.
         */
        private fun nowMillis(): Long = System.currentTimeMillis()

        internal fun nowMillisBefore(): Long = System.currentTimeMillis()

        internal fun nowMillisAfter(): Long = System.currentTimeMillis()

        fun randomUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            return uuidString.toByteArray().map { it.toInt() }.toIntArray()
        }

        // Hex key built from the index and this object's hash code.
        private fun layoutKey(index: Int): String {
            // Inside the companion, hashCode() is the companion object's, and Int.hashCode() is
            // the int itself. hashCode() * 10 can wrap on overflow. %010x gives lowercase hex
            // padded to 10 digits, so a sum of 25, for example index 15 with a hash of 1, gives
            // "0000000019".
            return String.format("%010x", index.hashCode() + hashCode() * 10)
        }
    }
}
