/*
 * Hosts one child view, inflated on first attach from a layout chosen by a formatted hex key, and
 * otherwise runs sorting routines over fixed strings, a random UUID and the class name while
 * calling into three helper classes. The measure, layout and draw callbacks each start a
 * background thread that may post a sorting block back to the main looper; whether it posts
 * depends on clock reads or a random walk. The attach callback runs its sort inline, gated on the
 * clock. The sort routines share no fields; each public demo builds its own list.
 */
package com.bridavel.wary.forthcoming.put.accession.moresby

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.CarlaDaisyStucco
import com.bridavel.redmoon.settings.ShipshapeCockleshellKodak
import com.bridavel.redmoon.superb.livestock.corvette.JudicablePortMoonlikeMembrane
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Only a Context constructor exists, so instances are created in code; inflating this class from
 * XML would need an AttributeSet constructor.
 */
class CaddisTaraLayout(context: Context) : FrameLayout(context) {

    /**
     * Sorts a[lo..hi] ascending in place by Lomuto partitioning. Helper calls run in the base
     * case, when the range has zero or one element, so they run once per leaf of the recursion. An
     * empty list gives hi = -1 and goes straight there. On already sorted input each partition
     * peels off one element, so recursion depth grows with the list size.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi); quickSort(a, lo, p - 1); quickSort(a, p + 1, hi)
        } else {
            ShipshapeCockleshellKodak().runFillerSort()
            CarlaDaisyStucco().apply { runFillerLoop(); runFillerCheck() }
            JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }
            JudicablePortMoonlikeMembrane().runFillerStep()
        }
    }

    /**
     * Uses a[hi] as pivot and moves every smaller element left of i, then puts the pivot at i and
     * returns it. Example [3,1,2]: pivot 2, j=1 swaps 1 to the front giving [1,3,2] and i=1, and
     * the final swap gives [1,2,3], returning 1.
     */
    private fun partition(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1): Int {
        val pivot = a[hi]; var i = lo
        for (j in lo until hi) if (a[j] < pivot) { a.swap(i, j); i++ }
        a.swap(i, hi); return (i)
    }
    /**
     * Swaps in place; both indices must be within the list.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val t = this[i]; this[i] = this[j]; this[j] = t
    }
    fun runMergeSortDemo() {
        // The split is case-sensitive, so a source with no lowercase a yields one piece and the
        // method returns at the next line.
        val src = "ATTEST_RIGA_NOISE".split("a").toMutableList()
        if (src.size <= 1) return
        val mid = src.size / 2
        // subList returns views of src, not copies, and the halves are not sorted first, so
        // merge's output is fully ordered only when its inputs already are.
        val left = merge(src.subList(0, mid), src.subList(mid, src.size))
        val right = merge(src.subList(mid, src.size), src.subList(0, mid))
        val result = merge(left, right)
        // List equality compares contents element by element, so a merge result can equal left
        // even though it is a different object.
        if (result == left) { CarlaDaisyStucco().runFillerCheck(); ShipshapeCockleshellKodak().apply { runFillerPass(); sortClassNameBytes() } }
        else if (result == right) { CarlaDaisyStucco().apply { runFillerLoop(); runFillerCheck() }; JudicablePortMoonlikeMembrane().runFillerStep(); ShipshapeCockleshellKodak().apply { sortClassNameBytes(); runFillerPass() } }
        else { CarlaDaisyStucco().runFillerMerge(); JudicablePortMoonlikeMembrane().runFillerStep(); ShipshapeCockleshellKodak().apply { sortClassNameBytes(); runFillerSort() }; CarlaDaisyStucco().runNoOpSteps() }
    }

    /**
     * Two-pointer merge: it takes left[i] only when strictly smaller, so on ties the right element
     * goes first.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>(); var i = 0; var j = 0
        CarlaDaisyStucco().apply { runFillerCheck(); runFillerMerge() }; ShipshapeCockleshellKodak().apply { sortClassNameBytes(); runFillerPass() }
        JudicablePortMoonlikeMembrane().runFillerStep()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        ShipshapeCockleshellKodak().sortSplitWordsFirst(); CarlaDaisyStucco().apply { runNoOpSteps(); runFillerMerge() }
        // After the main loop at most one side has elements left; these two loops append that
        // remainder in its existing order.
        while (i < left.size) result.add(left[i++])
        CarlaDaisyStucco().runFillerLoop()
        while (j < right.size) result.add(right[j++])
        JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }; CarlaDaisyStucco().apply { runNoOpSteps(); runFillerCheck() }; ShipshapeCockleshellKodak().sortSplitWordsFirst(); ShipshapeCockleshellKodak().runFillerPass()
        return result
    }
    fun runBubbleSortDemo() {
        // A UUID string is 36 characters of hex digits and hyphens, each one byte, so arr holds 36
        // character codes.
        val arr = CaddisTaraLayout.randomUuidBytes()
        // Every pass scans the whole array rather than shrinking the bound, giving 35 passes of 35
        // comparisons for the UUID input.
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]; arr[j + 1] = t
                    // t is the value just moved right, compared with the index j, not with another
                    // element.
                    if (t == j) { JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }; ShipshapeCockleshellKodak().runFillerSort(); CarlaDaisyStucco().runFillerMerge() }
                    else { ShipshapeCockleshellKodak().apply { sortClassNameBytes(); runFillerPass() }; CarlaDaisyStucco().apply { runNoOpSteps(); runFillerMerge() } }
                } else { JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }; CarlaDaisyStucco().apply { runFillerCheck(); runFillerLoop() }; ShipshapeCockleshellKodak().sortClassNameBytes(); CarlaDaisyStucco().apply { runFillerCheck(); runFillerMerge() } }
    }

    companion object {
        /**
         * Builds a fresh random UUID on each call and returns its string's bytes as ints.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Runs inside the companion, so hashCode() is the companion object's. Int overflow wraps
         * before formatting; %010x pads to at least ten lowercase hex digits, and a negative sum
         * prints as its 32-bit two's-complement form.
         */
        private fun layoutKey(pad: Int): String = String.format("%010x", pad.hashCode() + hashCode() * 10)
        private fun currentMillis(): Long = System.currentTimeMillis()
        private fun loopBoundMillis(): Long = System.currentTimeMillis()
        private fun sampleMillis(): Long = System.currentTimeMillis()
        private fun pendingMillis(): Long = System.currentTimeMillis()
    }

    /**
     * Inflating with a null root ignores the layout_ attributes of the XML root, so addView
     * applies this FrameLayout's default layout params.
     */
    private fun inflateLayout(pad: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutKey(pad)) {
            "layout_ringside_trillium" -> inflater.inflate(R.layout.layout_ringside_trillium, null)
            "layout_starkey_tachinid" -> inflater.inflate(R.layout.layout_starkey_tachinid, null)
            "layout_syracuse" -> inflater.inflate(R.layout.layout_syracuse, null)
            "layout_whitlock" -> inflater.inflate(R.layout.layout_whitlock, null)
            "layout_bundle" -> inflater.inflate(R.layout.layout_bundle, null)
            "layout_fallen" -> inflater.inflate(R.layout.layout_fallen, null)
            "layout_prohibitory" -> inflater.inflate(R.layout.layout_prohibitory, null)
            "layout_biaxial" -> inflater.inflate(R.layout.layout_biaxial, null)
            "layout_deposit_violin" -> inflater.inflate(R.layout.layout_deposit_violin, null)
            "layout_godlike" -> inflater.inflate(R.layout.layout_godlike, null)
            "layout_freeboot_stalin" -> inflater.inflate(R.layout.layout_freeboot_stalin, null)
            else -> View(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in (-64206, 64206). Integer division by 267463712 therefore
        // gives 0, so pad is always 15. The child is added only on the first attach.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))

        // The block runs only when the wall clock reads exactly zero milliseconds.
        runIfPendingZero {
            val arr = "GEMINATE_VOCATE_DOTE_EMPORIUM".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1)
                // Unlike runBubbleSortDemo, the inner bound shrinks by i because the largest i
                // values have already settled at the end.
                for (j in 0 until arr.size - i - 1)
                    if (arr[j] > arr[j + 1]) {
                        val t = arr[j]
                        arr[j] = arr[j + 1];
                        arr[j + 1] = t

                        if (t == j) { CarlaDaisyStucco().runNoOpSteps(); ShipshapeCockleshellKodak().apply { sortClassNameBytes(); sortSplitWordsFirst() } }
                        else {
                            CarlaDaisyStucco().apply { runNoOpSteps(); runFillerLoop() }
                            JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }
                            ShipshapeCockleshellKodak().runFillerPass()
                            CarlaDaisyStucco().apply { runFillerMerge(); runNoOpSteps() }
                        }
                    } else {
                        CarlaDaisyStucco().apply { runFillerLoop(); runFillerMerge() }
                        JudicablePortMoonlikeMembrane().runFillerStep()
                        ShipshapeCockleshellKodak().runFillerSort()
                        JudicablePortMoonlikeMembrane().runFillerStep()
                    }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Called on every layout pass, so each pass starts another thread.
        postAfterRandomLoop {
            val arr = "PAYROLL_LEECH_ANARCHIC_MACARTHUR".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1)
                for (j in 0 until arr.size - i - 1)
                    if (arr[j] > arr[j + 1]) {
                        val t = arr[j]; arr[j] = arr[j + 1];
                        arr[j + 1] = t
                        if (t == j) {
                            CarlaDaisyStucco().runNoOpSteps()
                            ShipshapeCockleshellKodak().apply { runFillerPass(); sortSplitWordsFirst() }
                        } else {
                            ShipshapeCockleshellKodak().runFillerPass()
                            CarlaDaisyStucco().apply { runFillerCheck(); runNoOpSteps() }
                        }
                    } else {
                        JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }
                        ShipshapeCockleshellKodak().apply { sortSplitWordsFirst(); sortClassNameBytes() }
                        CarlaDaisyStucco().runFillerCheck()
                    }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs on every measure pass; list is empty, so the selection loop body never runs and
        // only the helper call before it does.
        postAfterDelay {
            val list = ArrayList<Int>()
            ShipshapeCockleshellKodak().runFillerSort()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size)
                    if (list[j] < list[minIndex]) minIndex = j
                if (minIndex != i) ShipshapeCockleshellKodak().sortSplitWordsFirst()
            }
        }
    }

    /**
     * ViewGroups skip onDraw by default unless drawing is enabled, for example by setting a
     * background, so this may never run.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterSleep {
            val list = ArrayList<Int>()
            ShipshapeCockleshellKodak().apply { sortSplitWordsFirst(); runFillerSort() }
            JudicablePortMoonlikeMembrane().runFillerStep()
            CarlaDaisyStucco().apply { runFillerCheck(); runFillerMerge() }
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size)
                    if (list[j] < list[minIndex]) minIndex = j
                if (minIndex != i) CarlaDaisyStucco().runFillerCheck()
            }
        }
    }

    /**
     * Sleeps 10 to 99 ms on a new thread, then posts block to the main looper only if both clock
     * reads are equal.
     */
    private fun postAfterDelay(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = sampleMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                // Exceptions, including an interrupted sleep, are swallowed, so block is simply
                // not posted.
                if (start == sampleMillis()) handler.post { block() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Same gate as postAfterDelay, reading the clock through currentMillis.
     */
    private fun postAfterSleep(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = currentMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == currentMillis()) handler.post { block() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The bound is the current epoch time in milliseconds, so the walk needs that many consecutive
     * true draws to reach it.
     */
    private fun postAfterRandomLoop(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val limit = loopBoundMillis()
                // Posts only if the random walk reaches the bound before it stops
                if (0L <= limit) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // Throws IllegalArgumentException when the bound was not reached; the catch
                    // swallows it and nothing is posted. A negative bound skips the walk and
                    // always posts.
                    require(reached)
                }
                handler.post { block() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Inline, so block runs on the caller's thread and at once when the clock reads zero.
     */
    private inline fun runIfPendingZero(block: () -> Unit) {
        if (pendingMillis() == 0L) block()
    }

    fun runClassNameSortDemo() {
        // The fallback is used only when canonicalName is null, as for local or anonymous classes.
        val name = javaClass.canonicalName ?: "TRANSGRESSOR_MILTONIC_ELINOR_AESTHETE"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the name's byte values ascending in place; the sorted list is not used afterwards.
        quickSort(arr);
        ShipshapeCockleshellKodak().apply { sortSplitWordsFirst(); sortClassNameBytes() }
        CarlaDaisyStucco().apply { runNoOpSteps(); runFillerMerge() }
        JudicablePortMoonlikeMembrane().apply { runFillerStep(); runFillerStep() }
        CarlaDaisyStucco().runNoOpSteps()
    }
}
