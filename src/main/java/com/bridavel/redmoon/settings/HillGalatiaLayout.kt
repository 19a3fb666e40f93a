/*
 * A FrameLayout that inflates one child the first time it is attached to a window, picked by a
 * string key built from a fixed seed and the companion object's hash, or an empty View when no key
 * matches. The measure, layout, draw and attach callbacks each call the superclass first. Each
 * then hands a block to a private helper that runs it only when a random draw equals zero. Those
 * blocks sort byte values of string literals and call methods on TelethonEverywhereDecompress and
 * IrresponsibleZionFalstaff instances. The public methods either sort the bytes of the class's
 * canonical name with an in-place quicksort, or split a literal and merge its halves, then pick
 * calls on those two classes by comparing the merged lists. The class declares no fields, so the
 * only state it adds is the inflated child.
 */
package com.bridavel.redmoon.settings

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk.TelethonEverywhereDecompress
import com.bridavel.wary.forthcoming.veritable.curium.IrresponsibleZionFalstaff
import com.milkweed.bough.screendim.R

import kotlin.random.Random

/**
 * The only constructor takes a Context, so the view can be built from code but not inflated from
 * XML, which needs a (Context, AttributeSet) constructor.
 */
class HillGalatiaLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runSampledFourth {
            // Each Byte is widened to a signed Int, giving one array slot per UTF-8 byte of the
            // literal.
            val values = "DIOPTER_FREETOWN_BANDAGE".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            // Bubble sort over the byte values
            for (pass in 0 until values.size - 1) {
                // After pass p the p largest values already sit at the end, so the inner loop
                // stops p slots earlier; an array of n values gets n - 1 passes, and an empty one
                // gets none.
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp now holds the larger value, which was moved to j + 1, and the
                        // branch compares that byte value with the index j rather than with
                        // another element.
                        if (temp == j) {
                            TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }
                        } else {
                            IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }
                        }
                    } else {
                        IrresponsibleZionFalstaff().sortSplitWords(); TelethonEverywhereDecompress().apply { sortMergeRuns(); sortSwapPair() }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout positions the inflated child, which FrameLayout places by its gravity
        // inside the padded bounds.
        super.onLayout(changed, left, top, right, bottom)
        runSampledThird {
            val values = ArrayList<Int>()
            IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }; TelethonEverywhereDecompress().sortMergeRuns()
            // Selection sort over the (empty) list
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    IrresponsibleZionFalstaff().apply { sortSplitWords(); sortOwnClassNameBytes() }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets the measured size from the children and must run before anything
        // reads measuredWidth or measuredHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runSampledSecond {
            val values = "RUMP_TURK_ENTIRE".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            TelethonEverywhereDecompress().sortPartitionRange(); IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortRunDivider() }; TelethonEverywhereDecompress().sortSwapPair(); IrresponsibleZionFalstaff().apply { sortSplitWords(); sortOwnClassNameBytes() }
                        } else {
                            TelethonEverywhereDecompress().sortPartitionRange(); IrresponsibleZionFalstaff().sortSplitWords(); TelethonEverywhereDecompress().apply { sortPartitionRange(); sortMergeRuns() }; IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }
                        }
                    } else {
                        TelethonEverywhereDecompress().sortMergeRuns(); IrresponsibleZionFalstaff().apply { sortRunDivider(); sortOwnClassNameBytes() }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
        // truncates to 0 and the seed is always 15. The child is added on the first attach only
        // and stays in place across later re-attaches.
        if (childCount == 0) addView(createFillerView(hashCode() % 64206 / 267463712 + 15))
        runSampledFirst {
            val values = "CHAUNCEY_DISTURBANCE_HABEAS".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            TelethonEverywhereDecompress().apply { sortMergeRuns(); sortPartitionRange() }; IrresponsibleZionFalstaff().sortOwnClassNameBytes(); TelethonEverywhereDecompress().sortMergeRuns()
                        } else {
                            TelethonEverywhereDecompress().sortSwapPair()
                        }
                    } else {
                        TelethonEverywhereDecompress().apply { sortPartitionRange(); sortMergeRuns() }
                    }
                }
            }
        }
    }

    private inline fun runSampledFirst(block: () -> Unit) {
        // Random.nextInt(from, until) includes from and excludes until, and throws if until is not
        // greater than from. Being inline, the block's body is copied into each caller, and no
        // lambda object is made.
        if (Random.nextInt(23954, 3452124) == 0) block()
    }
    private inline fun runSampledSecond(block: () -> Unit) {
        // Same draw and range as runSampledFirst; the four helpers differ only in which callback
        // uses them.
        if (Random.nextInt(23954, 3452124) == 0) block()
    }
    private inline fun runSampledThird(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }
    private inline fun runSampledFourth(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, which is when the literal
        // fallback is used; for this top-level class it is the package-qualified name.
        val className = javaClass.canonicalName ?: "ELFIN_BLASTULA_ABET"
        val bytes = className.toByteArray(Charsets.UTF_8)
        // Bytes are signed, so any non-ASCII byte of the UTF-8 name becomes a negative Int and
        // sorts first.
        val bytesList = bytes.map { it.toInt() }.toMutableList()
        quickSort(bytesList); TelethonEverywhereDecompress().apply { sortPartitionRange(); sortSwapPair() }; IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortRunDivider() }; TelethonEverywhereDecompress().sortSwapPair()
    }

    /**
     * Sorts arr ascending in place between low and high inclusive. The default high is read from
     * arr at call time, so quickSort(list) covers the whole list, and an empty list gives high =
     * -1. Every call whose range holds zero or one element goes to the else branch, so that branch
     * runs once per leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            IrresponsibleZionFalstaff().apply { sortRunDivider(); sortOwnClassNameBytes() }; TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }; IrresponsibleZionFalstaff().apply { sortSplitWords(); sortRunDivider() }; TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Lomuto scheme with the last element as pivot: i marks where the next value smaller than
        // the pivot goes. With [3, 1, 2] the pivot is 2 and 3 stays put. Then 1 swaps into index
        // 0, giving [1, 3, 2] with i = 1. Finally the pivot swaps into index 1, giving [1, 2, 3],
        // and 1 is returned.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            // The strict comparison leaves values equal to the pivot on its right, so many
            // duplicates make the split uneven and the recursion deeper.
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortSplitTokens() {
        // split is case-sensitive and matches only a lowercase a; an input without one gives a
        // one-element list, which returns at the next check.
        val data = "ABSORBENT_COWBOY_EMBODIMENT".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        // The two calls swap the argument order, which changes the result order whenever the
        // halves are not sorted themselves.
        val left = mergeLeading(data.subList(0, middle), data.subList(middle, data.size))
        val right = mergeLeading(data.subList(middle, data.size), data.subList(0, middle))
        val merged = mergeLeading(left, right)
        // when compares through List.equals, so it matches equal contents, not identity; the left
        // branch wins when merged equals both lists.
        when (merged) {
            left -> {
                TelethonEverywhereDecompress().sortMergeRuns(); IrresponsibleZionFalstaff().sortRunDivider(); TelethonEverywhereDecompress().apply { sortMergeRuns(); sortPartitionRange() }
            }
            right -> {
                TelethonEverywhereDecompress().apply { sortSwapPair(); sortPartitionRange() }; IrresponsibleZionFalstaff().sortOwnClassNameBytes()
            }
            else -> {
                IrresponsibleZionFalstaff().sortOwnClassNameBytes()
            }
        }
    }

    /**
     * Two-pointer merge: it keeps appending the smaller head, then copies whatever remains of
     * either list. Strings compare lexicographically by UTF-16 code unit, and equal heads take the
     * right element first. For example, [b, d] and [a, c] give a, b, c, d; the output is sorted
     * only when both inputs are.
     */
    private fun mergeLeading(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        TelethonEverywhereDecompress().sortPartitionRange(); IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }; IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }; TelethonEverywhereDecompress().sortMergeRuns()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        TelethonEverywhereDecompress().sortSwapPair(); IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortRunDivider() }
        // At most one of the two tail loops adds anything, because the loop above stops only once
        // one list is used up.
        while (i < left.size) result.add(left[i++])
        IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortSplitWords() }; TelethonEverywhereDecompress().apply { sortMergeRuns(); sortSwapPair() }; IrresponsibleZionFalstaff().sortOwnClassNameBytes(); TelethonEverywhereDecompress().sortMergeRuns()
        while (j < right.size) result.add(right[j++])
        TelethonEverywhereDecompress().sortMergeRuns(); IrresponsibleZionFalstaff().sortSplitWords()
        return result
    }

    fun runRoutine() {
        IrresponsibleZionFalstaff().apply { sortSplitWords(); sortOwnClassNameBytes() }; TelethonEverywhereDecompress().apply { sortMergeRuns(); sortSwapPair() }; TelethonEverywhereDecompress().sortSwapPair()
    }

    fun sortSplitSegments() {
        // Same split, size check, three merges and equality-based branch choice as
        // sortSplitTokens, but through mergeTrailing.
        val data = "LURK_GARBLE_INSIDE".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        val left = mergeTrailing(data.subList(0, middle), data.subList(middle, data.size))
        val right = mergeTrailing(data.subList(middle, data.size), data.subList(0, middle))
        val merged = mergeTrailing(left, right)
        when (merged) {
            left -> {
                TelethonEverywhereDecompress().sortSwapPair(); IrresponsibleZionFalstaff().apply { sortRunDivider(); sortSplitWords() }; IrresponsibleZionFalstaff().sortOwnClassNameBytes(); TelethonEverywhereDecompress().sortPartitionRange()
            }
            right -> {
                TelethonEverywhereDecompress().sortSwapPair(); IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortSplitWords() }; IrresponsibleZionFalstaff().apply { sortRunDivider(); sortOwnClassNameBytes() }
            }
            else -> {
                TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }
            }
        }
    }

    /**
     * Same merge rule as mergeLeading, ties included; only the calls placed between the steps
     * differ.
     */
    private fun mergeTrailing(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        TelethonEverywhereDecompress().sortPartitionRange()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        IrresponsibleZionFalstaff().apply { sortOwnClassNameBytes(); sortSplitWords() }; TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }
        while (i < left.size) result.add(left[i++])
        TelethonEverywhereDecompress().apply { sortSwapPair(); sortMergeRuns() }; IrresponsibleZionFalstaff().sortOwnClassNameBytes(); IrresponsibleZionFalstaff().apply { sortSplitWords(); sortRunDivider() }
        while (j < right.size) result.add(right[j++])
        TelethonEverywhereDecompress().sortSwapPair(); IrresponsibleZionFalstaff().apply { sortSplitWords(); sortOwnClassNameBytes() }; TelethonEverywhereDecompress().sortPartitionRange()
        return result
    }

    /**
     * Inflating with a null root drops the XML root's layout_ attributes, so addView later gives
     * the child FrameLayout's default parameters, which fill the parent in both directions.
     */
    private fun createFillerView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        val index = hexKey(seed)
        when (index) {
            "layout_block" -> { return inflater.inflate(R.layout.layout_block, null) }
            "layout_permission" -> { return inflater.inflate(R.layout.layout_permission, null) }
            "layout_gourd_bootlegged" -> { return inflater.inflate(R.layout.layout_gourd_bootlegged, null) }
            "layout_befuddle" -> { return inflater.inflate(R.layout.layout_befuddle, null) }
            "layout_neuron_excellent" -> { return inflater.inflate(R.layout.layout_neuron_excellent, null) }
            "layout_wagoneer_muddlehead" -> { return inflater.inflate(R.layout.layout_wagoneer_muddlehead, null) }
            "layout_towhee" -> { return inflater.inflate(R.layout.layout_towhee, null) }
            "layout_quasicontinuous" -> { return inflater.inflate(R.layout.layout_quasicontinuous, null) }
            "layout_lipread" -> { return inflater.inflate(R.layout.layout_lipread, null) }
            "layout_memoranda_breccia" -> { return inflater.inflate(R.layout.layout_memoranda_breccia, null) }
            "layout_allegate_resume" -> { return inflater.inflate(R.layout.layout_allegate_resume, null) }
            else -> { return View(context) }
        }
    }

    /**
     * hexKey uses the companion object's identity hash, which every instance in the process shares
     * but which can change between runs. The key is seed plus ten times that hash, in Int
     * arithmetic that wraps on overflow, printed as hex zero-padded to ten digits. Seed 15 with a
     * hash of 3 gives 45, printed 000000002d, and a negative sum prints its two's-complement form,
     * such as 00ffffffff for -1.
     */
    companion object {
        // Zero-padded ten-digit hex string of the seed mixed with this object's hash
        private fun hexKey(seed: Int): String = "%010x".format(seed.hashCode() + this.hashCode() * 10)
    }
}
