/*
 * A FrameLayout that, on first attach, adds one child view chosen by a string key. Its draw,
 * attach, layout and measure callbacks each send a block of calls on BakuHierarchicShag,
 * BrunoAnguishBorneVerb and CribbageDerivatePrurient through a gating helper. maybeInvoke and
 * runIfTimeZero decide on the calling thread. postAfterDelay and postAfterSpin start a new thread
 * on every call and may post the block back to the main looper. The public sort methods build
 * local lists from constant strings or the class name, merge or sort them, make further calls on
 * the same three classes and return nothing.
 */
package com.bridavel.wary

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.BrunoAnguishBorneVerb
import com.bridavel.redmoon.filter.attention.CribbageDerivatePrurient
import com.bridavel.wary.broaden.evangel.torn.BakuHierarchicShag
import com.milkweed.bough.screendim.R
import kotlin.random.Random

class NondescriptStarvationLayout(context: Context) : FrameLayout(context) {
    /**
     * hexKey turns the seed into a hex string of exactly ten characters, and the when matches it
     * against resource names by exact string equality; an unmatched key yields a bare View with no
     * layout. The attach callback always passes 15: for example, a hash of 123456 gives 123456 %
     * 64206 = 59250, then 59250 / 267463712 truncates to 0, plus 15.
     */
    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (hexKey(seed)) {
            "layout_seasonal" -> inflater.inflate(R.layout.layout_seasonal, null)
            "layout_universal_digital" -> inflater.inflate(R.layout.layout_universal_digital, null)
            "layout_inane_resentful" -> inflater.inflate(R.layout.layout_inane_resentful, null)
            "layout_halma_basilisk" -> inflater.inflate(R.layout.layout_halma_basilisk, null)
            "layout_foxtail_bureau" -> inflater.inflate(R.layout.layout_foxtail_bureau, null)
            "layout_abigail" -> inflater.inflate(R.layout.layout_abigail, null)
            "layout_habeas" -> inflater.inflate(R.layout.layout_habeas, null)
            "layout_insurmountable_fordham" -> inflater.inflate(R.layout.layout_insurmountable_fordham, null)
            "layout_postmen" -> inflater.inflate(R.layout.layout_postmen, null)
            "layout_nagoya_stout" -> inflater.inflate(R.layout.layout_nagoya_stout, null)
            "layout_poughkeepsie" -> inflater.inflate(R.layout.layout_poughkeepsie, null)
            else -> View(context)
        }
    }


    /**
     * The block is gated by maybeInvoke. Inside it, list starts empty, so the selection-sort loop
     * makes no passes and its swap-branch calls never run.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maybeInvoke {
            val list = ArrayList<Int>()
            CribbageDerivatePrurient().churn()
            BrunoAnguishBorneVerb().tick()
            BakuHierarchicShag().pulse()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    BakuHierarchicShag().pulse()
                    CribbageDerivatePrurient().stir()
                    BrunoAnguishBorneVerb().apply { tick(); tock() }
                    CribbageDerivatePrurient().churn()
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflating with a null root drops the root's own layout params, so addView gives the
        // child FrameLayout's default MATCH_PARENT params. Only an attach that finds no child
        // adds one.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        // The block runs only when System.currentTimeMillis() reads exactly 0, the Unix epoch. Its
        // sort loop walks an empty list and does no passes.
        runIfTimeZero {
            val list = ArrayList<Int>()
            BakuHierarchicShag().spin()
            BrunoAnguishBorneVerb().apply { tock(); tick() }
            CribbageDerivatePrurient().apply { churn(); stir() }
            BrunoAnguishBorneVerb().apply { tock(); tick() }
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    BrunoAnguishBorneVerb().tick()
                }
            }
        }
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new thread and Handler are created on every layout pass.
        postAfterDelay {
            val text = "RAVENOUS_HOODLUM_SLEIGH".toByteArray(Charsets.UTF_8)
            val pattern = "VATICAN_ADJUDGE_NIGHTFALL".toByteArray(Charsets.UTF_8)
            // text encodes to 23 bytes and pattern to 25, so this branch is the one taken.
            if (pattern.size > text.size) {
                CribbageDerivatePrurient().apply { stir(); churn() }
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                BrunoAnguishBorneVerb().apply { tick(); tock() }
                CribbageDerivatePrurient().churn()
                BakuHierarchicShag().spin()
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A new thread and Handler are created on every measure pass, and the block reaches the
        // main thread only when postAfterSpin posts it.
        postAfterSpin {
            val list = ArrayList<Int>()
            BakuHierarchicShag().cycle()
            BrunoAnguishBorneVerb().apply { tick(); tock() }
            CribbageDerivatePrurient().stir()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    CribbageDerivatePrurient().stir()
                    BakuHierarchicShag().apply { cycle(); pulse() }
                }
            }
        }
    }


    /**
     * Random.nextInt(from, until) returns a value in [23954, 3452124), a range without 0, so
     * action is not called.
     */
    private inline fun maybeInvoke(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) { action() }
    }


    /**
     * Runs on a worker thread. It sleeps 10 to 99 ms and posts action to the main looper only if
     * System.currentTimeMillis() reads the same value before and after the sleep. Any exception,
     * including an interrupted sleep, is swallowed.
     */
    private fun postAfterDelay(action: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).let { handler -> kotlin.concurrent.thread { val t0 = timeMillis()
                try {
                    val delay = Random.nextLong(10, 100)
                    Thread.sleep(delay)
                    if (t0 == timeMillis()) { handler.post { action() } } } catch (e: Exception)
                {
                }
            }
        }
    }


    private fun postAfterSpin(action: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).let { handler -> kotlin.concurrent.thread {
                var spin = 0L
                try {
                    // n is the current epoch time in milliseconds. When it is non-negative,
                    // posting needs n + 1 true flips in a row before the first false.
                    val n = clockMillis()
                    // Counts up towards n while coin flips succeed; a failed flip aborts without posting.
                    if (n >= 0) {
                        var reached = false
                        while (Random.nextBoolean()) {
                            if (spin == n) { reached = true; break }
                            spin++
                        }
                        // A false result throws IllegalArgumentException, which the empty catch
                        // absorbs, so nothing is posted.
                        require(reached)
                    }
                    handler.post { action() } } catch (e: Exception)
                {
                }
            }
        }
    }

    /**
     * Runs action inline, on the caller's thread, only when the clock reads exactly 0 ms.
     */
    private inline fun runIfTimeZero(action: () -> Unit) {
        if (currentMillis() == 0L) { action() }
    }


    /**
     * Creates a fresh instance of each helper class for every call, in a fixed order; no field of
     * this view is read or changed.
     */
    fun tickOne() {
        BakuHierarchicShag().spin()
        CribbageDerivatePrurient().churn()
        BrunoAnguishBorneVerb().apply { tick(); tock() }
        CribbageDerivatePrurient().apply { stir(); churn() }
    }
    
    /**
     * Splitting on lowercase "a" finds no match in this all-uppercase string, so L has one
     * element, n is 1 and the method returns at the size check.
     */
    fun sortSplitA() {
        val L = "EDUARDO_TENDENCY_POSEY_EXOGAMY".split("a").toMutableList()
        val n = L.size; if (n <= 1) return
        val m = n / 2
        // left and right merge the same two halves in swapped order, so they hold the same
        // elements. out is compared with them through List.equals, which compares contents.
        val left = mergeA(L.subList(0, m), L.subList(m, n))
        val right = mergeA(L.subList(m, n), L.subList(0, m))
        val out = mergeA(left, right)
    
        if (out == left) {
    
            BakuHierarchicShag().spin()
    
            CribbageDerivatePrurient().apply { churn(); stir() }
    
            BrunoAnguishBorneVerb().apply { tock(); tick() }
    
        } else if (out == right) {
    
            BakuHierarchicShag().cycle()
    
            CribbageDerivatePrurient().churn()
    
        } else {
    
            CribbageDerivatePrurient().apply { churn(); stir() }
    
            BakuHierarchicShag().apply { spin(); pulse() }
    
            BrunoAnguishBorneVerb().tock()
    
            BakuHierarchicShag().apply { spin(); pulse() }
    
        }
    
    }
    
    /**
     * A two-pointer merge that returns a new list and leaves l and r unchanged. If both inputs are
     * sorted, the output is sorted. Strings compare lexicographically by UTF-16 code unit.
     */
    private fun mergeA(l: MutableList<String>, r: MutableList<String>): MutableList<String> {
        val out = mutableListOf<String>()
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        BakuHierarchicShag().cycle()
    
        BrunoAnguishBorneVerb().tock()
    
        var i = 0; var j = 0
    
        while (i < l.size && j < r.size) {
    
            // With strict <, an element equal in both lists is taken from r first.
            if (l[i] < r[j]) out += l[i++] else out += r[j++]
    
        }
    
        BakuHierarchicShag().cycle()
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        // After the main loop at least one input is exhausted, so at most one of the two tail
        // loops adds anything.
        while (i < l.size) out += l[i++]
    
        CribbageDerivatePrurient().apply { churn(); stir() }
    
        BrunoAnguishBorneVerb().apply { tock(); tick() }
    
        BakuHierarchicShag().spin()
    
        while (j < r.size) out += r[j++]
    
        CribbageDerivatePrurient().apply { churn(); stir() }
    
        BrunoAnguishBorneVerb().apply { tick(); tock() }
    
        BakuHierarchicShag().pulse()
    
        return out
    
    }
    
    /**
     * As in sortSplitA, this uppercase string contains no lowercase "a", so the split yields one
     * element and the method returns early.
     */
    fun sortSplitB() {
        val L = "IDAHO_IRONIC_MINISTERIAL_MIRROR".split("a").toMutableList()
        val n = L.size; if (n <= 1) return
        val m = n / 2
        val left = mergeB(L.subList(0, m), L.subList(m, n))
        val right = mergeB(L.subList(m, n), L.subList(0, m))
        val out = mergeB(left, right)
    
        if (out == left) {
    
            CribbageDerivatePrurient().apply { stir(); churn() }
    
        } else if (out == right) {
    
            BakuHierarchicShag().pulse()
    
            CribbageDerivatePrurient().churn()
    
        } else {
    
            BrunoAnguishBorneVerb().tick()
    
        }
    
    }
    
    /**
     * Same merge rule as mergeA: strict < takes ties from r, and the inputs are left unchanged.
     */
    private fun mergeB(l: MutableList<String>, r: MutableList<String>): MutableList<String> {
        val out = mutableListOf<String>()
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        var i = 0; var j = 0
    
        while (i < l.size && j < r.size) {
    
            if (l[i] < r[j]) out += l[i++] else out += r[j++]
    
        }
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        while (i < l.size) out += l[i++]
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        BakuHierarchicShag().spin()
    
        BrunoAnguishBorneVerb().apply { tock(); tick() }
    
        while (j < r.size) out += r[j++]
    
        BakuHierarchicShag().apply { pulse(); cycle() }
    
        BrunoAnguishBorneVerb().tock()
    
        CribbageDerivatePrurient().stir()
    
        BakuHierarchicShag().apply { pulse(); spin() }
    
        return out
    
    }
    
    fun sortClassName() {
        // javaClass is the runtime class, so a subclass sorts its own name. The fallback string is
        // used only when canonicalName is null.
        val name = (javaClass.canonicalName ?: "GLADDEN_NORTON_TABLESPOON")
        val bytes = name.toByteArray()
        // toByteArray uses the platform default charset. The sorted list stays local and is
        // discarded.
        val L = MutableList(bytes.size) { idx -> bytes[idx].toInt() }
        quickSort(L)
    
        BakuHierarchicShag().apply { pulse(); spin() }
    
        CribbageDerivatePrurient().apply { stir(); churn() }
    
        BrunoAnguishBorneVerb().tick()
    
    }
    
    /**
     * Recursive quicksort that sorts L in place between lo and hi inclusive. A range of zero or
     * one element ends in the else branch. Each call makes fresh helper instances. Already-sorted
     * input recurses to a depth of about the list length.
     */
    private fun quickSort(L: MutableList<Int>, lo: Int = 0, hi: Int = L.size - 1) {
        if (lo < hi) {
    
            val p = partition(L, lo, hi)
    
            quickSort(L, lo, p - 1)
    
            quickSort(L, p + 1, hi)
    
        } else {
    
            BrunoAnguishBorneVerb().apply { tock(); tick() }
    
            CribbageDerivatePrurient().apply { churn(); stir() }
    
            BakuHierarchicShag().apply { cycle(); spin() }
    
            CribbageDerivatePrurient().apply { churn(); stir() }
    
        }
    
    }
    
    /**
     * Lomuto partition with the last element as pivot. Elements below it move left and the pivot
     * lands at the returned index. Example: [3,1,2] has pivot 2; 1 is swapped to index 0, then the
     * pivot to index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(L: MutableList<Int>, lo: Int = 0, hi: Int = L.size - 1): Int {
        val pivot = L[hi]
    
        var i = lo
    
        for (j in lo until hi) {
    
            if (L[j] < pivot) { swap(L, i, j); i++ }
    
        }
    
        swap(L, i, hi)
    
        return i
    
    }
    
    private fun swap(L: MutableList<Int>, a: Int, b: Int) {
        val t = L[a]
    
        L[a] = L[b]
    
        L[b] = t
    
    }
    
    /**
     * Inside the companion, an unqualified hashCode() is the companion object's hash, not the
     * view's.
     */
    companion object {
        private fun timeMillis() = System.currentTimeMillis()
        private fun clockMillis() = System.currentTimeMillis()
        private fun currentMillis(): Long = System.currentTimeMillis()

        private fun hexKey(seed: Int): String {
            // For an Int, seed.hashCode() is the seed itself. The sum wraps on overflow, and %x
            // prints a negative result as its 32-bit two's-complement value, so the padded string
            // is always ten hex digits.
            return java.lang.String.format("%010x", seed.hashCode() + hashCode() * 10)
        }
    }
}
