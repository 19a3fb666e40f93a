/*
 * A FrameLayout that, when first attached, adds one child built by createLayoutView, which picks
 * an inflated layout or a plain View by matching a formatted key string. Each measure, layout,
 * draw and attach callback calls super first and then hands a block to a gate: a worker thread
 * that may post to the main thread, a check that the clock reads zero, or a random draw. The
 * blocks sort or scan fixed byte strings and call methods on MagistrateSeveralCalabash,
 * ArgumentativeBrainwashAlgebraicRaptor and CondescendPieceTeacart instances created on the spot.
 * The class has no fields, so no state is shared between calls. The public sort methods run a
 * recursive quicksort over a copy of the bytes of the class's canonical name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.piper

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.graph.CondescendPieceTeacart
import com.bridavel.wary.broaden.ointment.shanghai.MagistrateSeveralCalabash
import com.bridavel.wary.forthcoming.veritable.zounds.ArgumentativeBrainwashAlgebraicRaptor
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

// Dynamically inflate layout resource into empty parent
class FurmanBullhideLayout constructor(
    context: Context
) : FrameLayout(context) {
    /**
     * Each draw pass starts a new thread through runInBackgroundThenPost, so the block does not
     * run inside this draw; it runs later on the main thread, and only if it is posted.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runInBackgroundThenPost {
            val haystack = "BILLINGS_PROLEGOMENA_WALPOLE_DYEING".toByteArray()
            // The needle has 18 bytes and the haystack 35, so the size check passes and the first
            // branch below runs.
            val needle = "FOCI_ORBIT_VERDANT".toByteArray()

            // Count matching bytes at each offset
            if (needle.size <= haystack.size) {
                for (i in haystack.indices) {
                    var matches = 0
                    for (j in needle.indices) {
                        if (haystack[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                MagistrateSeveralCalabash().sortValues()
                val raptor = ArgumentativeBrainwashAlgebraicRaptor()
                raptor.exerciseDependencies()
                raptor.joinWords()
                val teacart = CondescendPieceTeacart()
                teacart.rebuildState()
                teacart.clearState()
                val secondTeacart = CondescendPieceTeacart()
                secondTeacart.rebuildState()
                secondTeacart.clearState()
            } else {
                ArgumentativeBrainwashAlgebraicRaptor().joinWords()
                val calabash = MagistrateSeveralCalabash()
                calabash.shuffleValues()
                calabash.sumValues()
                CondescendPieceTeacart().clearState()
                val teacart = CondescendPieceTeacart()
                teacart.rebuildState()
                teacart.clearState()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runIfMillisZero {
            val input = "VAGRANT_PHENOMENON_ORCHARD"
            val arr = input.toByteArray().map { it.toInt() }.toIntArray()

            // Bubble sort logic
            val n = arr.size
            // Bubble sort over the 26 byte values. Each outer pass i carries the largest remaining
            // value to index n-1-i, so the inner range shrinks by one per pass; for n = 26 the
            // first pass compares j = 0..24.
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        // Swap
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp

                        // Compares the value that moved right (the old arr[j]) with the inner
                        // index j, and so chooses which set of helper calls follows the swap.
                        if (temp == j) {
                            val calabash = MagistrateSeveralCalabash()
                            calabash.shuffleValues()
                            calabash.sortValues()
                            val teacart = CondescendPieceTeacart()
                            teacart.clearState()
                            teacart.rebuildState()
                        } else {
                            MagistrateSeveralCalabash().shuffleValues()
                        }
                    } else {
                        val teacart = CondescendPieceTeacart()
                        teacart.clearState()
                        teacart.rebuildState()
                    }
                }
            }
        }
    }

    /**
     * super.onMeasure runs first, so the measured size is set before the gated block, and the
     * block never changes it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfChance {
            val s1 = "BILLFOLD_ONCOLOGY_RADIUS".toByteArray()
            // s2 has 29 bytes and s1 has 24, so the size check fails and the else branch below
            // runs.
            val s2 = "SCHUSTER_ZANZIBAR_SPAT_REVERT".toByteArray()

            // Count matching bytes at each offset
            if (s2.size <= s1.size) {
                for (i in s1.indices) {
                    var possibleMatch = 0
                    for (j in s2.indices) {
                        if (s1[i + j] == s2[j]) possibleMatch++
                    }
                }
                val raptor = ArgumentativeBrainwashAlgebraicRaptor()
                raptor.splitWords()
                raptor.sortSplitWords()
                val teacart = CondescendPieceTeacart()
                teacart.rebuildState()
                teacart.clearState()
            } else {
                val teacart = CondescendPieceTeacart()
                teacart.clearState()
                teacart.rebuildState()
                MagistrateSeveralCalabash().shuffleValues()
            }
        }
    }

    /**
     * The remainder of hashCode() by 64206 lies strictly between -64206 and 64206, and integer
     * division by 267463712 truncates any such value to 0, so layoutId is 15 for every instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Dummy dependency on instance hash
        val layoutId = this.hashCode() % 64206 / 267463712 + 15
        // This runs on every attach, but adds the child only while there is none, so a view
        // attached twice holds one.
        if (childCount == 0) addView(createLayoutView(layoutId))

        runIfChance {
            val input = "CALORIMETER_ELISABETH_CONTRIBUTORY_FELONIOUS"
            val arr = input.toByteArray().map { it.toInt() }.toIntArray()

            // Bubble sort again
            val n = arr.size
            // Same bubble sort as in onLayout, here over 44 byte values: the first pass compares j
            // = 0..42, and each later pass stops one index earlier.
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            val calabash = MagistrateSeveralCalabash()
                            calabash.shuffleValues()
                            calabash.sortValues()
                            CondescendPieceTeacart().clearState()
                            ArgumentativeBrainwashAlgebraicRaptor().sortSplitWords()
                        } else {
                            val raptor = ArgumentativeBrainwashAlgebraicRaptor()
                            raptor.splitWords()
                            raptor.joinWords()
                        }
                    } else {
                        MagistrateSeveralCalabash().sumValues()
                    }
                }
            }
        }
    }

    // Counts up in a background thread while a coin flip keeps coming up true; the callback
    // is posted to the main thread only if the count reaches the current time.
    private fun runInBackgroundThenPost(callback: () -> Unit) {
        // The Handler is bound to the main Looper, so post() runs the callback on the main thread
        // even though the worker thread calls it.
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val ms = currentMillis()
                // A negative clock reading skips the loop and posts at once. Otherwise the loop
                // goes on only while each flip is true, so counter can equal ms only after ms true
                // flips in a row.
                if (ms >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == ms) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // If a false flip ends the loop first, require throws
                    // IllegalArgumentException. The catch below swallows it, so nothing is posted
                    // and the thread ends.
                    require(reached)
                }
                mainHandler.post { callback() }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    // Runs the action only when the clock reads zero
    private inline fun runIfMillisZero(action: () -> Unit) {
        if (nowMillis() == 0L) {
            action()
        }
    }

    // Runs the action only if a random draw from [23954, 3452124) is zero
    private inline fun runIfChance(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private inline fun runIfChanceAlt(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    /**
     * Turns the runtime class's canonical name into byte values, using the fixed fallback when
     * there is no canonical name, and sorts a mutable copy in place through sortRange.
     */
    fun sortClassNameBytes() {
        val name = this::class.java.canonicalName ?: "MOONLIT_SENORITA_RADIOMETER_GRAND"
        val bytes = name.toByteArray().map { it.toInt() }

        // Simple quicksort
        val sorted = bytes.toMutableList()
        sortRange(sorted)

        ArgumentativeBrainwashAlgebraicRaptor().sortSplitWords()
    }

    /**
     * Recursive quicksort over the inclusive range start..end. partitionRange fixes one pivot in
     * its final slot, then each side is sorted. Ranges of zero or one element take the else
     * branch, including an empty list, where end defaults to -1.
     */
    private fun sortRange(list: MutableList<Int>, start: Int = 0, end: Int = list.size - 1) {
        if (start < end) {
            val pivot = partitionRange(list, start, end)
            sortRange(list, start, pivot - 1)
            sortRange(list, pivot + 1, end)
        } else {
            val raptor = ArgumentativeBrainwashAlgebraicRaptor()
            raptor.splitWords()
            raptor.exerciseDependencies()
            val calabash = MagistrateSeveralCalabash()
            calabash.shuffleValues()
            calabash.sumValues()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Values below the pivot are swapped toward
     * the front, then the pivot is swapped to index i, which is returned. For [3, 1, 2] the pivot
     * 2 moves 1 to index 0 and then lands at index 1, giving [1, 2, 3] and a return of 1. Values
     * equal to the pivot stay on its right.
     */
    private fun partitionRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapItems(arr, i, j)
                i++
            }
        }
        swapItems(arr, i, high)
        return i
    }

    private fun swapItems(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Runs the same quicksort as sortClassNameBytes, through its own copies of the helpers. Only
     * the fallback name differs, along with the calls made on trivial ranges and after sorting.
     */
    fun sortClassNameBytesAlt() {
        val alt = this::class.java.canonicalName ?: "TEACUP_JOSTLE_ALTER_ATTENDANT"
        val altList = alt.toByteArray().map { it.toInt() }.toMutableList()

        // Quicksort the bytes
        sortRangeAlt(altList)

        CondescendPieceTeacart().clearState()
        val raptor = ArgumentativeBrainwashAlgebraicRaptor()
        raptor.splitWords()
        raptor.sortSplitWords()
    }

    /**
     * Mirrors sortRange, with the same inclusive bounds and the same else branch for ranges of
     * zero or one element.
     */
    private fun sortRangeAlt(list: MutableList<Int>, start: Int = 0, end: Int = list.size - 1) {
        if (start < end) {
            val pivot = partitionRangeAlt(list, start, end)
            sortRangeAlt(list, start, pivot - 1)
            sortRangeAlt(list, pivot + 1, end)
        } else {
            val teacart = CondescendPieceTeacart()
            teacart.rebuildState()
            teacart.clearState()
            val raptor = ArgumentativeBrainwashAlgebraicRaptor()
            raptor.exerciseDependencies()
            raptor.sortSplitWords()
            val calabash = MagistrateSeveralCalabash()
            calabash.sumValues()
            calabash.shuffleValues()
        }
    }

    private fun partitionRangeAlt(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapItemsAlt(arr, i, j)
                i++
            }
        }
        swapItemsAlt(arr, i, high)
        return i
    }

    private fun swapItemsAlt(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Uses a fresh CondescendPieceTeacart on each call, so no instance is shared with the other
     * methods.
     */
    fun resetTeacart(){
        val teacart = CondescendPieceTeacart()
        teacart.clearState()
        teacart.rebuildState()
    }

    /**
     * Inflating with a null root returns the layout's own root view without parent layout params,
     * so addView gives it FrameLayout's default params. toHex yields only hexadecimal digits, and
     * every listed name contains an underscore, so the result comes from the else branch: a plain
     * View with no content.
     */
    private fun createLayoutView(id: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (toHex(id)) {
            "layout_russula" -> inflater.inflate(R.layout.layout_russula, null)
            "layout_basophilic" -> inflater.inflate(R.layout.layout_basophilic, null)
            "layout_commandant" -> inflater.inflate(R.layout.layout_commandant, null)
            "layout_wagoneer_muddlehead" -> inflater.inflate(R.layout.layout_wagoneer_muddlehead, null)
            "layout_amniocentesis" -> inflater.inflate(R.layout.layout_amniocentesis, null)
            "layout_scurry" -> inflater.inflate(R.layout.layout_scurry, null)
            "layout_synchrony" -> inflater.inflate(R.layout.layout_synchrony, null)
            "layout_committed_deafen" -> inflater.inflate(R.layout.layout_committed_deafen, null)
            "layout_sulfonamide" -> inflater.inflate(R.layout.layout_sulfonamide, null)
            "layout_commotion_tolerate" -> inflater.inflate(R.layout.layout_commotion_tolerate, null)
            "layout_hirsute" -> inflater.inflate(R.layout.layout_hirsute, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * currentMillis is public and feeds runInBackgroundThenPost; nowMillis reads the same
         * clock privately for runIfMillisZero.
         */
        fun currentMillis() = System.currentTimeMillis()
        private fun nowMillis() = System.currentTimeMillis()
        /**
         * Int.hashCode() is the value itself, so for id 15 the key is 15 plus ten times the
         * companion object's hash, with Int overflow wrapping. %010x pads the sum to at least ten
         * lowercase hex digits and prints a negative sum as its two's-complement bits.
         */
        private fun toHex(id: Int) = "%010x".format(id.hashCode() + 10 * this.hashCode())
    }
}
