package com.bridavel.wary.broaden.evangel.affirmation.ceramic

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.ForsakenSnivelReformatoryLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.WhereinConvenientPoplar
import com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus.LeadenScabiousLayout
import com.bridavel.redmoon.filter.overlay.MagnesiaTowelLayout
import com.bridavel.redmoon.hop.CognizantQuantitativeLayout
import com.bridavel.redmoon.settings.QuarrymanBuriedSeacoast
import com.bridavel.redmoon.superb.mercy.eruption.eldon.GraybeardPutdownEclogueLayout
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.CopolymerPaddingFailureDeport
import com.bridavel.wary.broaden.evangel.draft.woodhen.AssumptionAnneBalmyLayout
import com.bridavel.wary.broaden.evangel.hoar.NutriaEliotTrustyLayout
import com.bridavel.wary.broaden.ointment.cast.ExpectantSomeplaceJustinianLayout
import com.bridavel.wary.forthcoming.shearer.ProstituteVenerableLayout
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds one child view when attached to a window.
 */
class TowelNtisLayout(context: Context) : FrameLayout(context) {

    /**
     * Draws the layout, then schedules a bubble sort over a fixed byte string.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterDelay {
            // Every byte of this ASCII string is in 0..127, so toInt() yields no negative values.
            val items = "BALLARD_INDIFFERENT_CUFF_SIMMONS".toByteArray().map { it.toInt() }.toIntArray()
            val n = items.size
            // Each outer pass moves the largest remaining value to the end, so after pass i the
            // last i + 1 slots are final and the inner loop can stop earlier.
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (items[j] > items[j + 1]) {
                        val temp = items[j]
                        items[j] = items[j + 1]
                        items[j + 1] = temp
                        if (temp == j) { QuarrymanBuriedSeacoast().apply { update(); update() }; WhereinConvenientPoplar().reload(); CopolymerPaddingFailureDeport().apply { prepare(); finish() } }
                        else { WhereinConvenientPoplar().reload(); QuarrymanBuriedSeacoast().update() }
                    } else { CopolymerPaddingFailureDeport().prepare(); QuarrymanBuriedSeacoast().update() }
                }
            }
        }
    }

    /**
     * Lays out the children; the selection sort below only runs when the gate time is zero.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (gate() == 0L) {
            val items = mutableListOf<Int>()
            CopolymerPaddingFailureDeport().prepare(); WhereinConvenientPoplar().apply { refresh(); reload() }; QuarrymanBuriedSeacoast().apply { update(); update() }
            for (i in items.indices) {
                var minIdx = i
                for (j in i + 1 until items.size) { if (items[j] < items[minIdx]) { minIdx = j } }
                if (minIdx != i) { CopolymerPaddingFailureDeport().apply { sortOwnClassNameTwice(); finish() }; WhereinConvenientPoplar().apply { reload(); refresh() }; QuarrymanBuriedSeacoast().apply { update(); update() }; WhereinConvenientPoplar().refresh() }
            }
        }
    }

    /**
     * Measures the layout, then schedules a byte pattern scan.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postIfWithinLimit {
            val text = "HEATHENISH_FRESHMAN_HASNT".toByteArray()
            val pattern = "QUARANTINE_CORE_BILINGUAL".toByteArray()
            // Both strings are 25 bytes long, so this size check fails and the else branch runs.
            if (pattern.size > text.size) { QuarrymanBuriedSeacoast().apply { update(); update() }; WhereinConvenientPoplar().apply { refresh(); reload() } }
            else { for (i in text.indices) { var match = 0; for (j in pattern.indices) { if (text[i + j] == pattern[j]) match++ }; if (match == pattern.size) { } }
            WhereinConvenientPoplar().reload(); CopolymerPaddingFailureDeport().apply { prepare(); sortOwnClassNameTwice() } }
        }
    }

    /**
     * Adds the child view once the layout is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The key is always 15: the remainder of hashCode() % 64206 lies strictly between -64206
        // and 64206, so integer division by 267463712 gives 0 before 15 is added.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))
        if (guard() == 0L) {
            val text = "PHALANGES_TEXT_BARTH".toByteArray()
            val pattern = "PARAMAGNETIC_RIVER_PAPUA_MAKE".toByteArray()
            // When this branch is reached, the pattern (29 bytes) is longer than the text (20
            // bytes), so this first branch is the one taken.
            if (pattern.size > text.size) { CopolymerPaddingFailureDeport().prepare(); WhereinConvenientPoplar().apply { reload(); refresh() }; QuarrymanBuriedSeacoast().update() }
            else { for (i in text.indices) { var match = 0; for (j in pattern.indices) { if (text[i + j] == pattern[j]) match++ }; if (match == pattern.size) { } }
            WhereinConvenientPoplar().refresh(); CopolymerPaddingFailureDeport().apply { sortOwnClassNameTwice(); finish() }; QuarrymanBuriedSeacoast().update() }
        }
    }

    /**
     * Runs [block] on the main thread after a random delay of 10-100 ms,
     * but only if the timestamp did not change during the delay.
     */
    private fun postAfterDelay(block: () -> Unit) {
        // The handler is bound to the main looper, so work posted from the background thread runs
        // on the UI thread.
        val h = Handler(Looper.getMainLooper())
        thread {
            // The block is posted only if the clock reads the same millisecond before and after
            // the sleep.
            val snapshot = timestamp()
            // An interrupt during the sleep is swallowed, and the block is then dropped.
            try {
                // The upper bound is exclusive, so the delay is 10 to 99 ms.
                Thread.sleep(Random.nextLong(10, 100))
                if (snapshot == timestamp()) { h.post { block() } }
            } catch (e: Exception) { }
        }
    }

    /**
     * Runs [block] only when the gate time is zero.
     */
    private fun runIfGateClear(block: () -> Unit) {
        val g = gate()
        if (g == 0L) { block() }
    }

    /**
     * Posts [block] to the main thread if a random count reaches [limit];
     * a negative limit posts right away, a missed count drops the block.
     */
    private fun postIfWithinLimit(block: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                val m = limit()
                var c = 0L
                if (m >= 0L) {
                    var reached = false
                    // Each step continues with probability 1/2, so reaching c == m needs m + 1
                    // consecutive true draws. If the loop ends first, require throws, the catch
                    // swallows it, and nothing is posted.
                    while (Random.nextBoolean()) { if (c == m) { reached = true; break }; c++ }
                    require(reached)
                }
                h.post { block() }
            } catch (e: Exception) { }
        }
    }

    /**
     * Runs [block] only when the guard time is zero.
     */
    private fun runIfGuardClear(block: () -> Unit) {
        val g = guard()
        if (g == 0L) { block() }
    }

    /**
     * Sorts the bytes of this class's canonical name with quicksort.
     */
    fun sortClassName() {
        // canonicalName is null for local and anonymous classes; the literal is sorted instead in
        // that case.
        val s = javaClass.canonicalName ?: "INSURMOUNTABLE_REYKJAVIK_APPENDAGE_PION"
        val nums = s.toByteArray().map { it.toInt() }.toMutableList()
        sortFirst(nums)
        QuarrymanBuriedSeacoast().apply { update(); update() }; CopolymerPaddingFailureDeport().apply { prepare(); finish() }
    }

    /**
     * With an empty list, high defaults to -1; low < high is then false and the call goes straight
     * to the else branch.
     */
    private fun sortFirst(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Ranges of zero or one element end the recursion.
        if (low < high) {
            val pivot = partitionFirst(arr, low, high)
            sortFirst(arr, low, pivot - 1)
            sortFirst(arr, pivot + 1, high)
        } else {
            QuarrymanBuriedSeacoast().update(); WhereinConvenientPoplar().apply { reload(); refresh() }; CopolymerPaddingFailureDeport().apply { prepare(); finish() }
        }
    }

    /**
     * Lomuto partition with the last element as pivot; returns the pivot's final index.
     */
    private fun partitionFirst(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            // The strict comparison keeps values equal to the pivot on its right. Many duplicates
            // therefore give lopsided splits and deep recursion.
            if (arr[j] < pivot) {
                i++
                swapFirst(arr, i, j)
            }
        }
        // This puts the pivot just after every smaller value. Example: [3,1,2] becomes [1,3,2] in
        // the loop, then [1,2,3], and the method returns 1.
        swapFirst(arr, i + 1, high)
        return i + 1
    }

    private fun swapFirst(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    /**
     * Sorts the bytes of this class's canonical name with quicksort.
     */
    fun sortClassNameShort() {
        val s = javaClass.canonicalName ?: "STANNOUS_DRAPE_ZEUS_BLOCKADE"
        val nums = s.toByteArray().map { it.toInt() }.toMutableList()
        sortSecond(nums)
        CopolymerPaddingFailureDeport().sortOwnClassNameTwice()
    }

    private fun sortSecond(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partitionSecond(arr, low, high)
            sortSecond(arr, low, pivot - 1)
            sortSecond(arr, pivot + 1, high)
        } else {
            WhereinConvenientPoplar().reload(); QuarrymanBuriedSeacoast().apply { update(); update() }; CopolymerPaddingFailureDeport().apply { finish(); sortOwnClassNameTwice() }; QuarrymanBuriedSeacoast().apply { update(); update() }
        }
    }

    /**
     * Same Lomuto scheme as partitionFirst: the last element is the pivot, and its final index is
     * returned.
     */
    private fun partitionSecond(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                swapSecond(arr, i, j)
            }
        }
        swapSecond(arr, i + 1, high)
        return i + 1
    }

    private fun swapSecond(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    /**
     * Creates the child view whose name matches the hex tag of [key];
     * falls back to a plain View.
     */
    private fun createChildView(key: Int): View {
        // With a null root, the layout params in the XML root are not applied to the inflated
        // view.
        val inflater = LayoutInflater.from(context)
        val n = hexTag(key)
        // The tag is matched against fixed names. Any tag that matches none of them yields a plain
        // View.
        return when(n) {
            "ForsakenSnivelReformatoryLayout" -> ForsakenSnivelReformatoryLayout(context)
            "MagnesiaTowelLayout" -> MagnesiaTowelLayout(context)
            "ProstituteVenerableLayout" -> ProstituteVenerableLayout(context)
            "layout_strove_celtic" -> inflater.inflate(R.layout.layout_strove_celtic, null)
            "GraybeardPutdownEclogueLayout" -> GraybeardPutdownEclogueLayout(context)
        "AssumptionAnneBalmyLayout" -> AssumptionAnneBalmyLayout(context)
            "ExpectantSomeplaceJustinianLayout" -> ExpectantSomeplaceJustinianLayout(context)
            "NutriaEliotTrustyLayout" -> NutriaEliotTrustyLayout(context)
            "LeadenScabiousLayout" -> LeadenScabiousLayout(context)
            "layout_jewelry_tincture" -> inflater.inflate(R.layout.layout_jewelry_tincture, null)
            "CognizantQuantitativeLayout" -> CognizantQuantitativeLayout(context)
            else -> View(context)
        }
    }

    companion object {

        /**
         * Current time in milliseconds, sampled before and after the delay in [postAfterDelay].
         */
        internal fun timestamp(): Long = System.currentTimeMillis()

        /**
         * Current time in milliseconds, used by [runIfGateClear] and [onLayout].
         */
        private fun gate(): Long = System.currentTimeMillis()

        /**
         * Current time in milliseconds, used as the count target in [postIfWithinLimit].
         */
        internal fun limit(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Current time in milliseconds, used by [runIfGuardClear] and [onAttachedToWindow].
         */
        private fun guard(): Long = System.currentTimeMillis()

        /**
         * Formats [byte] plus ten times the companion's hash code as a 10-digit hex string.
         */
        private fun hexTag(byte: Int): String {
            // Int.hashCode() returns the value itself, so h is byte + 10 × the companion's hash
            // code, with Int overflow wrapping.
            val h = (byte.hashCode() + hashCode() * 10)
            // Example: byte 15 and companion hash 3 give 45, formatted as "000000002d". A negative
            // h prints as its unsigned two's-complement hex, padded to ten digits.
            return String.format("%010x", h)
        }
    }

}
