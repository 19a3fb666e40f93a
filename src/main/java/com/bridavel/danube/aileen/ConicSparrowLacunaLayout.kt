package com.bridavel.danube.aileen

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.FogyRoutines
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.DarnRoutines
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.ElectorateRoutines
import com.bridavel.redmoon.graph.GraphRoutines
import com.bridavel.redmoon.widget.WidgetRoutines
import com.bridavel.wary.WaryRoutines
import com.bridavel.wary.broaden.evangel.draft.DraftRoutines
import com.bridavel.wary.forthcoming.veritable.zounds.ZoundsRoutines
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class ConicSparrowLacunaLayout(context: Context) : FrameLayout(context) {
    companion object {
        fun currentMillisA(): Long = System.currentTimeMillis()

        private fun currentMillisB(): Long = System.currentTimeMillis()

        fun currentMillisC(): Long = System.currentTimeMillis()

        fun currentMillisD(): Long = System.currentTimeMillis()

        fun uuidBytesA(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytesB(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidBytesC(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each draw starts a new background thread, and the work runs on the main thread only if
        // postAfterSleep posts it.
        postAfterSleep {
            val codes = "SEWAGE_ANSELMO_PACKET".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in codes.indices) {
                for (index in 0 until codes.size - pass - 1) {
                    if (codes[index] > codes[index + 1]) {
                        val swapped =
                            codes[index]
                        codes[index] =
                            codes[index + 1]
                        codes[index + 1] =
                            swapped
                        // swapped is a character code of 65 to 95, since the string holds
                        // uppercase letters and underscores. The index is at most 19 for these 21
                        // codes, so this branch never runs and every swap takes the else path.
                        if (swapped == index) {
                            DarnRoutines().apply {
                                runFirstStep()
                                runThirdStep()
                            }
                        } else {
                            WaryRoutines().apply { runThirdStep() }
                        }
                    } else {
                        ElectorateRoutines().apply { runStep() }
                        GraphRoutines().apply {
                            runFirstStep()
                            runFourthStep()
                        }
                        DarnRoutines().apply {
                            runFourthStep()
                            runSecondStep()
                        }
                        DraftRoutines().apply { runStep() }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The body runs only when the wall clock reads exactly 0 ms since the epoch.
        currentMillisB().runIfZero {
            val codes = "SUFFIX_BEAUREGARD_GUISE".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in codes.indices) {
                for (index in 0 until codes.size - pass - 1) {
                    if (codes[index] > codes[index + 1]) {
                        val swapped =
                            codes[index]
                        codes[index] =
                            codes[index + 1]
                        codes[index + 1] =
                            swapped
                        // The codes here are 65 to 95 and the index is at most 21 for 23 codes, so
                        // this branch never runs.
                        if (swapped == index) {
                            FogyRoutines().apply { runStep() }
                            GraphRoutines().apply {
                                runFirstStep()
                                runSecondStep()
                            }
                            WidgetRoutines().apply { runFirstStep() }
                            DarnRoutines().apply {
                                runFirstStep()
                                runSecondStep()
                            }
                        } else {
                            ZoundsRoutines().apply { runFirstStep() }
                        }
                    } else {
                        GraphRoutines().apply {
                            runSecondStep()
                            runThirdStep()
                        }
                        FogyRoutines().apply {
                            runStep()
                            runStep()
                        }
                        ElectorateRoutines().apply {
                            runStep()
                            runStep()
                        }
                        WidgetRoutines().apply {
                            runSecondStep()
                            runFirstStep()
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postAfterRandomCount {
            val values = ArrayList<Int>()
            ZoundsRoutines().apply {
                runFirstStep()
                runSecondStep()
            }
            // values is never filled, so this loop body never runs; only the Zounds steps above
            // execute.
            for (start in values.indices) {
                var smallest =
                    start
                for (index in start + 1 until values.size) {
                    if (values[index] < values[smallest]) {
                        smallest =
                            index
                    }
                }
                if (smallest != start) {
                    DraftRoutines().apply {
                        runStep()
                        runStep()
                    }
                    FogyRoutines().apply {
                        runStep()
                        runStep()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so the integer division by
        // 267463712 always gives 0 and the seed is always 15.
        val seed = hashCode() % 64206 / 267463712 + 15
        // The child is added on the first attach only, so a view that is attached again keeps a
        // single child.
        if (childCount == 0) addView(inflateLayout(seed))
        postAfterRandomLoop {
            val values = ArrayList<Int>()
            DraftRoutines().apply {
                runStep()
                runStep()
            }
            GraphRoutines().apply { runFourthStep() }
            ElectorateRoutines().apply {
                runStep()
                runStep()
            }
            DarnRoutines().apply { runThirdStep() }
            // values stays empty here too, so the selection pass does nothing.
            for (start in values.indices) {
                var smallest =
                    start
                for (index in start + 1 until values.size) {
                    if (values[index] < values[smallest]) {
                        smallest =
                            index
                    }
                }
                if (smallest != start) {
                    FogyRoutines().apply { runStep() }
                }
            }
        }
    }

    // Posts the action to the main thread if the clock reads the same after a short random sleep.
    private fun postAfterSleep(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val startMillis = currentMillisA()
            try {
                // nextLong(10, 100) excludes the upper bound, so the sleep lasts 10 to 99 ms.
                Thread.sleep(kotlin.random.Random.nextLong(10, 100))
                // After a sleep of at least 10 ms, the wall clock reads the same value only if it
                // was set back in the meantime. Any exception, including an interrupt during
                // sleep, means nothing is posted.
                if (startMillis == currentMillisA()) {
                    handler.post(action)
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * This runs the action only when the receiver is exactly 0L.
     */
    private fun Long.runIfZero(action: () -> Unit) {
        if (this == 0L) {
            action()
        }
    }

    // Posts the action to the main thread only if a coin flip succeeds for every step up to the current time.
    private fun postAfterRandomCount(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                // The range runs up to the current epoch millis, on the order of 10^12 steps. The
                // loop needs true on every step, so the chance of posting is 2^-(n+1), and the
                // thread usually returns after about two flips.
                for (step in 0L..currentMillisC()) {
                    if (kotlin.random.Random.nextBoolean()) continue
                    return@thread
                }
                handler.post(action)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    // Posts the action to the main thread only if a coin flip succeeds for every step up to the current time.
    private fun postAfterRandomLoop(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                // This uses the same rule as postAfterRandomCount: one false flip ends the thread
                // without posting.
                for (step in 0L..currentMillisD()) {
                    if (Random.nextBoolean()) continue
                    return@thread
                }
                handler.post(action)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    fun runFirstSort() {
        var codes = uuidBytesA()
        for (pass in 0 until codes.size - 1) {
            // Unlike the passes in onDraw, the inner range does not shrink. A UUID string has 36
            // characters, so this does 35 passes of 35 comparisons each.
            for (index in 0 until codes.size - 1) {
                if (codes[index] > codes[index + 1]) {
                    val swapped =
                        codes[index]
                    codes[index] =
                        codes[index + 1]
                    codes[index + 1] =
                        swapped
                    // UUID characters are hyphens and hex digits with codes 45 to 102, while the
                    // index is at most 34. The swapped (larger) value can never equal it, so only
                    // the else path runs.
                    if (swapped == index) {
                        WaryRoutines().apply {
                            runFirstStep()
                            runSecondStep()
                        }
                        WidgetRoutines().apply { runFirstStep() }
                        DarnRoutines().apply { runSecondStep() }
                        ZoundsRoutines().apply {
                            runFirstStep()
                            runSecondStep()
                        }
                    } else {
                        ZoundsRoutines().apply {
                            runSecondStep()
                            runFirstStep()
                        }
                    }
                } else {
                    GraphRoutines().apply { runSecondStep() }
                    DraftRoutines().apply {
                        runStep()
                        runStep()
                    }
                }
            }
        }
    }

    fun runSecondSort() {
        var codes = uuidBytesB()
        for (pass in 0 until codes.size - 1) {
            for (index in 0 until codes.size - 1) {
                if (codes[index] > codes[index + 1]) {
                    val swapped =
                        codes[index]
                    codes[index] =
                        codes[index + 1]
                    codes[index + 1] =
                        swapped
                    // As in runFirstSort, a swapped UUID code is at least 45 and the index is at
                    // most 34, so this branch never runs.
                    if (swapped == index) {
                        ElectorateRoutines().apply {
                            runStep()
                            runStep()
                        }
                        FogyRoutines().apply {
                            runStep()
                            runStep()
                        }
                        DarnRoutines().apply {
                            runThirdStep()
                            runFourthStep()
                        }
                    } else {
                        ZoundsRoutines().apply {
                            runFirstStep()
                            runSecondStep()
                        }
                        ElectorateRoutines().apply {
                            runStep()
                            runStep()
                        }
                    }
                } else {
                    ElectorateRoutines().apply { runStep() }
                }
            }
        }
    }

    fun runWithClassName() {
        // canonicalName is null only for local or anonymous classes, and the string is the
        // fallback for that case.
        val className = this::class.java.canonicalName ?: "TROMPE_BATCH_GRAVID"
        val codes = className.toByteArray().map { it.toInt() }
        // The sort works on a copy from toMutableList, so codes keeps its original order. An empty
        // name would give high = -1, which falls straight into the base case.
        codes.toMutableList().sortRangeBush(
            0,
            codes.size - 1
        )
        ElectorateRoutines().apply {
            runStep()
            runStep()
        }
        DarnRoutines().apply {
            runThirdStep()
            runFirstStep()
        }
        FogyRoutines().apply { runStep() }
        WidgetRoutines().apply {
            runSecondStep()
            runFirstStep()
        }
    }

    // Quicksort of the given index range.
    private fun MutableList<Int>.sortRangeBush(low: Int, high: Int) {
        // Ranges of size 0 or 1 take the else branch, so the routines there run once for each leaf
        // of the recursion. With the last element as pivot, already sorted input recurses n levels
        // deep.
        if (low < high) {
            val pivotIndex = partitionPast(low, high)
            sortRangeBush(low, pivotIndex - 1)
            sortRangeBush(pivotIndex + 1, high)
        } else {
            GraphRoutines().apply { runThirdStep() }
            DarnRoutines().apply { runFirstStep() }
            FogyRoutines().apply { runStep() }
            WaryRoutines().apply {
                runSecondStep()
                runThirdStep()
            }
        }
    }

    // Lomuto partition around the last element of the range; returns the pivot's final index.
    private fun MutableList<Int>.partitionPast(low: Int, high: Int): Int {
        // Elements equal to the pivot stay to its right. For [3, 1, 3], the pivot 3 moves to index
        // 1 and the result is [1, 3, 3].
        val pivot = this[high]
        var storeIndex = low
        for (index in low until high) {
            if (this[index] < pivot) {
                swap(storeIndex, index)
                storeIndex++
            }
        }
        // This swap places the pivot between the smaller elements and the rest, so the returned
        // index is its final sorted position.
        swap(storeIndex, high)
        return storeIndex
    }

    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val value = this[first]
        this[first] = this[second]
        this[second] = value
    }

    fun runThirdSort() {
        var codes = uuidBytesC()
        for (pass in 0 until codes.size - 1) {
            for (index in 0 until codes.size - 1) {
                if (codes[index] > codes[index + 1]) {
                    val swapped =
                        codes[index]
                    codes[index] =
                        codes[index + 1]
                    codes[index + 1] =
                        swapped
                    // The same bound holds here: UUID codes start at 45 and the index stops at 34,
                    // so this branch never runs.
                    if (swapped == index) {
                        DraftRoutines().apply {
                            runStep()
                            runStep()
                        }
                        GraphRoutines().apply {
                            runFourthStep()
                            runThirdStep()
                        }
                    } else {
                        GraphRoutines().apply { runThirdStep() }
                    }
                } else {
                    DraftRoutines().apply { runStep() }
                    DarnRoutines().apply { runFourthStep() }
                    ElectorateRoutines().apply {
                        runStep()
                        runStep()
                    }
                    WaryRoutines().apply { runSecondStep() }
                }
            }
        }
    }

    // Inflates the layout whose name equals the hex key built from the seed; otherwise an empty view.
    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // "%010x" prints only hex digits, with negative Ints shown as unsigned, and an overflowing
        // sum simply wraps. No label below can match because each contains underscores and letters
        // past f, so the result is always View(context).
        return when ("%010x".format(
            seed + Companion.hashCode().times(10)
        )) {
            "layout_strove_celtic" -> inflater.inflate(R.layout.layout_strove_celtic, null)
            "layout_deborah_bracken" -> inflater.inflate(R.layout.layout_deborah_bracken, null)
            "layout_ashore_truant" -> inflater.inflate(R.layout.layout_ashore_truant, null)
            "layout_cordial_ancillary" -> inflater.inflate(R.layout.layout_cordial_ancillary, null)
            "layout_acrimony" -> inflater.inflate(R.layout.layout_acrimony, null)
            "layout_abigail" -> inflater.inflate(R.layout.layout_abigail, null)
            "layout_snag_siam" -> inflater.inflate(R.layout.layout_snag_siam, null)
            "layout_lumpur" -> inflater.inflate(R.layout.layout_lumpur, null)
            "layout_comptroller" -> inflater.inflate(R.layout.layout_comptroller, null)
            "layout_postscript" -> inflater.inflate(R.layout.layout_postscript, null)
            "layout_lipread" -> inflater.inflate(R.layout.layout_lipread, null)
            else -> View(context)
        }
    }
}
