package com.bridavel.redmoon.superb.livestock.corvette

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.FillerTask
import com.bridavel.redmoon.hop.FillerJob
import com.bridavel.redmoon.superb.livestock.FillerRoutine
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.FillerStep
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Adds one child in onAttachedToWindow and posts its background work to the main looper, so the
 * posted blocks run on the UI thread.
 */
class CantabrigianIntellectKalmukLayout(context: Context) : FrameLayout(context) {

    private fun runIfClockIsZero(block: () -> Unit) {
        if (drawClock() == 0L) {
            block()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The block runs only when System.currentTimeMillis() returns exactly 0, which is the
        // epoch instant.
        if (drawClock() == 0L) {
            val values = "CHOWDER_YATES_CONTEMPORANEOUS".toByteArray().map { it.toInt() }.toIntArray()
            var limit = values.size
            while (limit > 0) {
                var index = 0
                while (index < limit - 1) {
                    if (values[index] > values[index + 1]) {
                        val swapped = values[index]
                        values[index] = values[index + 1]
                        values[index + 1] = swapped
                        // This compares a byte value with a position, not two positions. Here the
                        // moved byte is 65 to 95 (uppercase ASCII or underscore) and the index is
                        // below 28.
                        if (swapped == index) {
                            val task = FillerTask()
                            task.callEmulsifyTwice()
                            task.callEmulsifyTwice()
                        } else {
                            val job = FillerJob()
                            job.prepare()
                            job.mix()
                            val routine = FillerRoutine()
                            routine.start()
                        }
                    } else {
                        val step = FillerStep()
                        step.execute()
                        step.reset()
                        val routine = FillerRoutine()
                        routine.advance()
                        routine.flush()
                    }
                    index++
                }
                limit--
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Random.nextInt(from, until) returns a value in [23954, 3452124), so it is never 0 and
        // this branch never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            val text = "INLAY_DISTRICT_CHRYSLER".toByteArray()
            val pattern = "OGDEN_IMPROVISE_PUSH".toByteArray()

            if (pattern.size > text.size) {
                val job = FillerJob()
                job.prepare()

                val routine = FillerRoutine()
                routine.flush()

                val step = FillerStep()
                step.execute()
                step.reset()

                val task = FillerTask()
                task.callEmulsifyTwice()
                task.callEmulsifyTwice()
            } else {
                for (offset in 0 until text.size) {
                    var matches = 0
                    for (position in 0 until pattern.size) {
                        if (text[offset + position] == pattern[position]) {
                            matches++
                        }
                    }
                }

                val routine = FillerRoutine()
                routine.flush()
                routine.stop()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        postAfterShortSleep {
            // The list starts empty and nothing is added, so the scan below runs zero times.
            val values = mutableListOf<Int>()

            val task = FillerTask()
            task.callEmulsifyTwice()
            task.callEmulsifyTwice()

            val step = FillerStep()
            step.reset()

            // Selection sort scan; a found minimum only triggers a filler call.
            val size = values.size
            var start = 0
            while (start < size) {
                var candidate = start + 1
                // The size is read again on every pass, unlike the `size` captured above.
                val currentSize = values.size
                var smallest = start
                while (candidate < currentSize) {
                    if (values[candidate] < values[smallest]) {
                        smallest = candidate
                    }
                    candidate++
                }
                if (smallest != start) {
                    val swapStep = FillerStep()
                    swapStep.execute()
                }
                start++
            }
        }
    }

    /**
     * The first attach adds the child; later attaches find it and add none.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The division always yields 0, so the seed is always 15.
        if (childCount == 0) addView(createChild(hashCode() % 64206 / 267463712 + 15))

        postAfterRandomChecks {
            val values = mutableListOf<Int>()

            val routine = FillerRoutine()
            routine.advance()

            val task = FillerTask()
            task.callEmulsifyTwice()
            task.callEmulsifyTwice()

            val step = FillerStep()
            step.reset()

            val job = FillerJob()
            job.prepare()

            // Selection sort scan; a found minimum only triggers filler calls.
            var start = 0
            while (start < values.size) {
                var candidate = start + 1
                var smallest = start
                while (candidate < values.size) {
                    if (values[candidate] < values[smallest]) {
                        smallest = candidate
                    }
                    candidate++
                }
                if (smallest != start) {
                    val swapJob = FillerJob()
                    swapJob.prepare()
                    swapJob.finish()
                }
                start++
            }
        }
    }

    private fun runIfRandomIsZero(block: () -> Unit) {
        // The lower bound is 23954, so the result is never 0 and the block never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    fun sortUuidBytes() {
        val values = randomUuidBytes().toMutableList()
        // All n-1 passes always run, with no early exit when a pass makes no swap. A UUID string
        // gives 36 bytes, so there are 35 passes of 35 comparisons each.
        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val swapped = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = swapped
                    // This compares the byte that moved right with its old index. Here the bytes
                    // are '-' (45), '0'-'9' (48-57) or 'a'-'f' (97-102).
                    if (swapped == index) {
                        val routine = FillerRoutine()
                        routine.advance()

                        val step = FillerStep()
                        step.execute()
                        step.reset()

                        val job = FillerJob()
                        job.prepare()
                        job.mix()
                    } else {
                        val routine = FillerRoutine()
                        routine.stop()
                        routine.flush()
                    }
                } else {
                    val job = FillerJob()
                    job.mix()
                    job.finish()

                    val step = FillerStep()
                    step.execute()

                    val task = FillerTask()
                    task.callEmulsifyTwice()
                }
            }
        }
    }

    private fun postAfterShortSleep(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // The sleep runs off the main thread. Only the post touches the UI thread.
        thread {
            val startTime = measureClock()
            try {
                // The delay is 10 to 99 ms, because the upper bound is exclusive.
                Thread.sleep(Random.nextLong(10L, 100L))
                // Only posts when the clock has not moved on during the sleep.
                if (startTime == measureClock()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local, anonymous or hidden classes, so this top-level
        // class uses its real name.
        val name = javaClass.canonicalName ?: "OMNIBUS_AMOEBA_SYMPTOMATIC_ADJOIN"
        quickSort(name.toByteArray().map { it.toInt() }.toMutableList())

        val step = FillerStep()
        step.reset()
        step.execute()

        val task = FillerTask()
        task.callEmulsifyTwice()
    }

    fun orderClassNameBytes() {
        val name = javaClass.canonicalName ?: "MART_LINDSEY_LONG"
        orderRange(name.toByteArray().map { it.toInt() }.toMutableList())

        val routine = FillerRoutine()
        routine.flush()
    }

    fun runFillers() {
        val routine = FillerRoutine()
        routine.start()
        routine.flush()

        val task = FillerTask()
        task.callEmulsifyTwice()
        task.callEmulsifyTwice()

        val job = FillerJob()
        job.finish()
        job.prepare()

        val step = FillerStep()
        step.execute()
    }

    private fun postAfterRandomChecks(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Any exception ends the thread silently, including the IllegalArgumentException thrown by
        // require. The loop runs currentTimeMillis()+1 times.
        thread {
            try {
                // Each step needs a random true; the first false throws and nothing is posted.
                for (step in 0L..attachClock()) {
                    require(Random.nextBoolean())
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    private fun partition(
        values: MutableList<Int>,
        low: Int = 0,
        high: Int = values.size - 1,
    ): Int {
        // Lomuto partition with the last element as pivot. Smaller values move left of `boundary`,
        // and the pivot ends at `boundary`, which is returned. Example: [3,1,2] becomes [1,2,3]
        // and the method returns 1.
        val pivot = values[high]
        var boundary = low
        for (index in low until high) {
            if (values[index] < pivot) {
                values.swap(boundary, index)
                boundary++
            }
        }
        values.swap(boundary, high)
        return boundary
    }

    private fun quickSort(
        values: MutableList<Int>,
        low: Int = 0,
        high: Int = values.size - 1,
    ) {
        // low >= high covers both a single element and an empty list (high = -1). Already sorted
        // input recurses about n levels deep.
        if (low < high) {
            val pivotIndex = partition(values, low, high)
            quickSort(values, low, pivotIndex - 1)
            quickSort(values, pivotIndex + 1, high)
        } else {
            val routine = FillerRoutine()
            routine.stop()

            val step = FillerStep()
            step.execute()

            val job = FillerJob()
            job.finish()
            job.prepare()
        }
    }

    private fun MutableList<Int>.exchange(first: Int, second: Int) {
        val held = this[first]
        this[first] = this[second]
        this[second] = held
    }

    private fun splitRange(
        values: MutableList<Int>,
        low: Int = 0,
        high: Int = values.size - 1,
    ): Int {
        val pivot = values[high]
        var boundary = low
        for (index in low until high) {
            if (values[index] < pivot) {
                values.exchange(boundary, index)
                boundary++
            }
        }
        values.exchange(boundary, high)
        return boundary
    }

    private fun createChild(seed: Int): View {
        // With a null root, the inflated root's layout_* attributes are ignored. addView then uses
        // FrameLayout's default parameters.
        val inflater = LayoutInflater.from(context)
        // The key is a hex string, so in practice only the fallback view is created.
        return when (layoutKey(seed)) {
            "layout_midsection" -> inflater.inflate(R.layout.layout_midsection, null)
            "layout_aires" -> inflater.inflate(R.layout.layout_aires, null)
            "layout_dread" -> inflater.inflate(R.layout.layout_dread, null)
            "layout_meier" -> inflater.inflate(R.layout.layout_meier, null)
            "layout_encrypt" -> inflater.inflate(R.layout.layout_encrypt, null)
            "layout_annuity_trend" -> inflater.inflate(R.layout.layout_annuity_trend, null)
            "layout_purcell" -> inflater.inflate(R.layout.layout_purcell, null)
            "layout_mongoose" -> inflater.inflate(R.layout.layout_mongoose, null)
            "layout_blomquist" -> inflater.inflate(R.layout.layout_blomquist, null)
            "layout_mickelson_pythagoras" -> inflater.inflate(R.layout.layout_mickelson_pythagoras, null)
            "layout_prim" -> inflater.inflate(R.layout.layout_prim, null)
            else -> View(context)
        }
    }

    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val held = this[first]
        this[first] = this[second]
        this[second] = held
    }

    private fun orderRange(
        values: MutableList<Int>,
        low: Int = 0,
        high: Int = values.size - 1,
    ) {
        if (low < high) {
            val pivotIndex = splitRange(values, low, high)
            orderRange(values, low, pivotIndex - 1)
            orderRange(values, pivotIndex + 1, high)
        } else {
            val job = FillerJob()
            job.finish()

            val step = FillerStep()
            step.execute()

            val task = FillerTask()
            task.callEmulsifyTwice()
        }
    }

    companion object {
        /**
         * These three clocks read the same wall clock under different names.
         */
        private fun drawClock(): Long = System.currentTimeMillis()

        private fun measureClock(): Long = System.currentTimeMillis()

        private fun attachClock(): Long = System.currentTimeMillis()

        fun randomUuidBytes(): IntArray {
            // The canonical UUID text is 36 ASCII characters, and UTF-8 encoding gives one byte
            // per character.
            val text = UUID.randomUUID().toString()
            val bytes = mutableListOf<Int>()
            for (byte in text.toByteArray().toList().toMutableList()) {
                bytes.add(byte.toInt())
            }
            return bytes.toIntArray()
        }

        /**
         * For an Int, seed.hashCode() equals seed. hashCode() here is the companion object's own
         * hash. The sum can overflow and wrap. %010x pads to 10 hex digits, and a negative value
         * prints as its 8-digit two's-complement form, for example "00ffffffff".
         */
        private fun layoutKey(seed: Int): String = "%010x".format(seed.hashCode() + hashCode() * 10)
    }
}
