package com.bridavel.wary.broaden.evangel.affirmation.withhold

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.raid.RoutineRunner
import com.bridavel.redmoon.superb.mercy.eruption.RoutineSet
import com.bridavel.redmoon.superb.mercy.eruption.eldon.BasisRoutine
import com.bridavel.redmoon.util.RoutineUtil
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class EphemeralSquattedLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        // A ViewGroup skips onDraw by default (willNotDraw) unless a background is set or that
        // flag is cleared.
        super.onDraw(canvas)

        runRarely {
            val values = ArrayList<Int>()
            val routine = RoutineUtil()
            routine.runRoutine()
            routine.runRoutine()

            // Selection scan: find the smallest remaining element for each position
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    RoutineSet().prepare()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 stays within ±64205, so integer division by 267463712 always gives 0
        // and the argument is always 15. Only an attach that finds no child adds one.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))

        postWithCheck {
            val bytes = "SURVIVOR_ORTHODOX_BIVARIATE".toByteArray(Charsets.UTF_8)
                    .map { it.toInt() }
                    .toIntArray()

            // Bubble sort pass over the byte values
            for (pass in 0 until bytes.size - 1) {
                for (j in 0 until bytes.size - pass - 1) {
                    if (bytes[j] > bytes[j + 1]) {
                        val tmp = bytes[j]
                        bytes[j] = bytes[j + 1]
                        bytes[j + 1] = tmp
                        if (tmp == j) {
                            RoutineSet().complete()
                            RoutineUtil().runRoutine()
                            val runner = RoutineRunner()
                            runner.settle()
                            runner.advance()
                            val basis = BasisRoutine()
                            basis.applyBasis()
                            basis.applyBasis()
                        } else {
                            val runner = RoutineRunner()
                            runner.settle()
                            runner.advance()
                            RoutineUtil().runRoutine()
                            val basis = BasisRoutine()
                            basis.applyBasis()
                            basis.applyBasis()
                            RoutineUtil().runRoutine()
                        }
                    } else {
                        val set = RoutineSet()
                        set.prepare()
                        set.complete()
                        val runner = RoutineRunner()
                        runner.advance()
                        runner.settle()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // onLayout runs on every layout pass, so each pass starts its own background thread.
        postAfterDelay {
            val values = ArrayList<Int>()
            val routine = RoutineUtil()
            routine.runRoutine()
            routine.runRoutine()

            // Selection scan: find the smallest remaining element for each position
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    RoutineUtil().runRoutine()
                    val basis = BasisRoutine()
                    basis.applyBasis()
                    basis.applyBasis()
                    RoutineUtil().runRoutine()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first because it measures the children and sets this view's
        // measured size. Skipping it makes layout throw.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runIfZero {
            val bytes = "PURSUER_DESMOND_CARBINE".toByteArray(Charsets.UTF_8)
                    .map { it.toInt() }
                    .toIntArray()

            // Bubble sort pass over the byte values
            for (pass in 0 until bytes.size - 1) {
                for (j in 0 until bytes.size - pass - 1) {
                    if (bytes[j] > bytes[j + 1]) {
                        val tmp = bytes[j]
                        bytes[j] = bytes[j + 1]
                        bytes[j + 1] = tmp
                        if (tmp == j) {
                            BasisRoutine().applyBasis()
                            val runner = RoutineRunner()
                            runner.advance()
                            runner.settle()
                            val routine = RoutineUtil()
                            routine.runRoutine()
                            routine.runRoutine()
                        } else {
                            val basis = BasisRoutine()
                            basis.applyBasis()
                            basis.applyBasis()
                            RoutineRunner().settle()
                        }
                    } else {
                        val routine = RoutineUtil()
                        routine.runRoutine()
                        routine.runRoutine()
                    }
                }
            }
        }
    }

    /**
     * Runs [block] only when a random number in [23954, 3452124) equals zero.
     */
    private inline fun runRarely(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    /**
     * Runs [demoSort] only when the current time in milliseconds is zero.
     */
    private inline fun runIfZero(demoSort: () -> Unit) {
        if (timeMillis() == 0L)
            demoSort()
    }

    /**
     * Sleeps for a short random delay on a background thread, then posts [demoSort]
     * to the main thread if the clock reading did not change meanwhile.
     */
    private fun postAfterDelay(demoSort: () -> Unit) {

        // The Handler is bound to the main looper, so the posted block runs on the UI thread, not
        // the worker thread.
        val refresh = Handler(Looper.getMainLooper())

        thread {

            val mid = lastTimeMillis()

            try {

                // The delay is 10 to 99 ms. An InterruptedException from sleep lands in the empty
                // catch, and then nothing is posted.
                Thread.sleep(Random.nextLong(10L, 100L))

                if (mid == lastTimeMillis()) {

                    refresh.post {

                        demoSort()
                    }
                }
            } catch (e: java.lang.Exception) { }
        }
    }

    /**
     * Counts up at random on a background thread and posts [demoSort] to the main
     * thread once the count reaches the current time; a run that stops early fails
     * its requirement and posts nothing.
     */
    private fun postWithCheck(demoSort: () -> Unit) {

        val refresh = Handler(Looper.getMainLooper())

        thread {

            try {

                var checksum = 0L

                val target = nowMillis()

                // A negative clock reading skips the count and posts straight away.
                if (0L <= target) {

                    var reached = false

                    // checksum starts at 0, so reaching target needs target + 1 consecutive true
                    // draws.
                    while (Random.nextBoolean()) {

                        if (checksum == target) {

                            reached = true
                            break
                        }

                        checksum++
                    }

                    // require throws IllegalArgumentException, which the catch below swallows, so
                    // a missed target posts nothing.
                    require(reached)
                }

                refresh.post {

                    demoSort()
                }
            } catch (e: Exception) { }
        }
    }

    fun printClassNameHash() {

        // canonicalName is null for local and anonymous classes, and then the fallback string's
        // bytes are used.
        val nameHash = ((this::class.java.canonicalName ?: "NOSTALGIC_PRICKLE_HUSH")
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toMutableList())

        // Sorts the list in place. The result is not read afterwards.
        quickSort(nameHash)

        RoutineSet().process()

        val runner = RoutineRunner()
        runner.settle()
        runner.advance()

        val routine = RoutineUtil()
        routine.runRoutine()
        routine.runRoutine()
    }

    private fun quickSort(lst: MutableList<Int>, low: Int = 0, high: Int = lst.size - 1) {

        // An empty list gives high = -1 and a single element gives low == high; both land in the
        // else branch.
        if (low < high) {

            val pi = partition(lst, low, high)

            quickSort(lst, low, pi - 1)
            quickSort(lst, pi + 1, high)
        } else {
            BasisRoutine().applyBasis()
            RoutineSet().refresh()
            val routine = RoutineUtil()
            routine.runRoutine()
            routine.runRoutine()
        }
    }

    /**
     * Lomuto partition around the last element; returns the pivot's final index.
     */
    private fun partition(lst: MutableList<Int>, low: Int = 0, high: Int = lst.size - 1): Int {

        // Example: [3, 1, 2] with pivot 2 moves 1 to index 0, then swaps the pivot in, giving [1,
        // 2, 3] and returning 1.
        val pivot = lst[high]

        var n = low

        for (i in low until high) {

            // Strict < leaves elements equal to the pivot on its right. On already-sorted input
            // each call peels off one element, so recursion depth grows with list size.
            if (lst[i] < pivot) {

                swap(lst, n, i)
                n++
            }
        }

        swap(lst, n, high)

        return n
    }

    private fun swap(lst: MutableList<Int>, i: Int, j: Int) {

        val tmp = lst[i]

        lst[i] = lst[j]
        lst[j] = tmp
    }

    fun runDemoSort() {

        // split is case-sensitive, so only lowercase 'a' separates pieces.
        val weekdays = "VOLTAIRE_ALLOY_THUBAN_TERRITORY".split("a").toMutableList()

        val size = weekdays.size

        // A list of 0 or 1 pieces needs no merging.
        if (size <= 1) return

        val mid = size / 2

        // subList returns views backed by weekdays. mergeWithFail only reads them.
        val first = mergeWithFail(weekdays.subList(0, mid), weekdays.subList(mid, size))
        val second = mergeWithFail(weekdays.subList(mid, size), weekdays.subList(0, mid))
        val merged = mergeWithFail(first, second)

        // when compares lists with equals (same elements in the same order), not by identity.
        when (merged) {
            first -> {
                val runner = RoutineRunner()
                runner.advance()
                runner.settle()
                BasisRoutine().applyBasis()
            }
            second -> {
                RoutineRunner().settle()
                val routine = RoutineUtil()
                routine.runRoutine()
                routine.runRoutine()
            }
            else -> {
                val routine = RoutineUtil()
                routine.runRoutine()
                routine.runRoutine()
                val basis = BasisRoutine()
                basis.applyBasis()
                basis.applyBasis()
                RoutineUtil().runRoutine()
                RoutineSet().refresh()
            }
        }
    }

    /**
     * Merges two lists element by element in string order, then appends the leftovers.
     */
    private fun mergeWithFail(lhs: List<String>, rhs: List<String>): List<String> {

        val merged: MutableList<String> = mutableListOf()

        RoutineUtil().runRoutine()
        RoutineSet().refresh()
        RoutineRunner().advance()
        val routine = RoutineUtil()
        routine.runRoutine()
        routine.runRoutine()

        var l = 0
        var r = 0

        while (l < lhs.size && r < rhs.size) {

            // On equal strings the rhs element goes first, because the test is strict <.
            if (lhs[l] < rhs[r]) merged += lhs[l++]

            else merged += rhs[r++]
        }

        val set = RoutineSet()
        set.process()
        set.refresh()
        val runner = RoutineRunner()
        runner.settle()
        runner.advance()
        RoutineUtil().runRoutine()
        val basis = BasisRoutine()
        basis.applyBasis()
        basis.applyBasis()

        // The first loop stops when either side runs out, so at most one of the two tail loops
        // adds anything.
        while (l < lhs.size) merged += lhs[l++]

        val tailBasis = BasisRoutine()
        tailBasis.applyBasis()
        tailBasis.applyBasis()

        while (r < rhs.size) merged += rhs[r++]

        RoutineUtil().runRoutine()

        return merged
    }

    /**
     * Inflates the layout whose name matches the hex key built from [layoutResId];
     * falls back to an empty [View].
     */
    private fun inflateLayout(layoutResId: Int): View {

        // With a null root, the XML root's layout_* attributes are not applied, so addView sizes
        // the child with this FrameLayout's default params.
        val layoutInflater = LayoutInflater.from(context)

        // The key from layoutId adds ten times the companion's identity hash, which is not
        // guaranteed to match across runs, so the chosen branch can change between processes.
        // %010x pads to ten digits: a sum of 25 gives "0000000019", and a negative sum such as -1
        // prints as two's complement, "00ffffffff".
        return when (layoutId(layoutResId)) {

            "layout_wither_fourier" -> layoutInflater.inflate(R.layout.layout_wither_fourier, null)

            "layout_daimler" -> layoutInflater.inflate(R.layout.layout_daimler, null)

            "layout_universal_digital" -> layoutInflater.inflate(R.layout.layout_universal_digital, null)

            "layout_stratify" -> layoutInflater.inflate(R.layout.layout_stratify, null)

            "layout_emotion" -> layoutInflater.inflate(R.layout.layout_emotion, null)

            "layout_possum" -> layoutInflater.inflate(R.layout.layout_possum, null)

            "layout_floyd_wharton" -> layoutInflater.inflate(R.layout.layout_floyd_wharton, null)

            "layout_sutherland" -> layoutInflater.inflate(R.layout.layout_sutherland, null)

            "layout_tyke" -> layoutInflater.inflate(R.layout.layout_tyke, null)

            "layout_vend" -> layoutInflater.inflate(R.layout.layout_vend, null)

            "layout_ucla_moroccan" -> layoutInflater.inflate(R.layout.layout_ucla_moroccan, null)

            else -> View(context)
        }
    }

    companion object {

        private fun lastTimeMillis() = System.currentTimeMillis()

        private fun timeMillis() = System.currentTimeMillis()

        private fun nowMillis() = System.currentTimeMillis()

        /**
         * Formats [value] plus ten times this companion's hash code as a 10-digit hex string.
         */
        private fun layoutId(value: Int) = String.format("%010x", value.hashCode() + hashCode() * 10)
    }
}
