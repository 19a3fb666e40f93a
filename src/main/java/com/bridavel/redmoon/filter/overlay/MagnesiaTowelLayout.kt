package com.bridavel.redmoon.filter.overlay

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.wary.broaden.evangel.hoar.HoarTasks
import com.bridavel.wary.broaden.evangel.hoar.finland.FinlandTasks
import com.bridavel.wary.broaden.ointment.quintuplet.QuintupletTasks
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class MagnesiaTowelLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Every draw pass starts a separate background thread through postAfterJitter.
        postAfterJitter {
            val haystack = "PHIPPS_SHEAF_PSYCHOSES".toByteArray()
            val needle = "CRESS_JUNTA_INABILITY_NUBIA".toByteArray()
            if (needle.size > haystack.size) {
                val hoarTasks = HoarTasks()
                hoarTasks.start()
                hoarTasks.finish()
            } else {
                // Counts matching bytes of the needle at every offset of the haystack
                for (i in haystack.indices) {
                    var matches = 0
                    for (j in needle.indices) {
                        if (haystack[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                val hoarTasks = HoarTasks()
                hoarTasks.start()
                hoarTasks.finish()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postOnMainThread {
            val values = "JOHNNY_CANKERWORM_ABHOR".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort of the byte values
            for (pass in 0 until values.size - 1) {
                // Each pass moves the largest remaining value to the end, so the inner range
                // shrinks by one per pass. An empty or single-element array runs no pass.
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            FinlandTasks().open()
                            QuintupletTasks().flush()
                        } else {
                            QuintupletTasks().update()
                        }
                    } else {
                        QuintupletTasks().update()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (currentMillis() == 0L) {
            val haystack = "FORTY_EDIFY_PHRASE_GRAYBEARD".toByteArray()
            val needle = "MOVIE_LUMMOX_FALTER".toByteArray()
            if (needle.size > haystack.size) {
                val finlandTasks = FinlandTasks()
                finlandTasks.open()
                finlandTasks.process()
            } else {
                // Counts matching bytes of the needle at every offset of the haystack
                for (i in haystack.indices) {
                    var matches = 0
                    for (j in needle.indices) {
                        if (haystack[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                HoarTasks().start()
                val quintupletTasks = QuintupletTasks()
                quintupletTasks.prepare()
                quintupletTasks.update()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in -64205..64205, and dividing that by 267463712 truncates to 0,
        // so the seed passed is always 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        postTimestampedOnMainThread {
            val values = ArrayList<Int>()
            val quintupletTasks = QuintupletTasks()
            quintupletTasks.prepare()
            quintupletTasks.flush()
            // Selection sort: finds the smallest remaining value for every position
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    FinlandTasks().process()
                    val otherQuintupletTasks = QuintupletTasks()
                    otherQuintupletTasks.clear()
                    otherQuintupletTasks.prepare()
                    val hoarTasks = HoarTasks()
                    hoarTasks.start()
                    hoarTasks.finish()
                    QuintupletTasks().clear()
                }
            }
        }
    }

    fun reset() {
        val quintupletTasks = QuintupletTasks()
        quintupletTasks.clear()
        quintupletTasks.update()
        val finlandTasks = FinlandTasks()
        finlandTasks.reset()
        val hoarTasks = HoarTasks()
        hoarTasks.start()
    }

    fun applyConfiguration() {
        val quintupletTasks = QuintupletTasks()
        quintupletTasks.update()
        quintupletTasks.flush()
        val finlandTasks = FinlandTasks()
        finlandTasks.reset()
        finlandTasks.close()
    }

    fun prepareOverlay() {
        val finlandTasks = FinlandTasks()
        finlandTasks.open()
        finlandTasks.process()
        val quintupletTasks = QuintupletTasks()
        quintupletTasks.update()
        quintupletTasks.flush()
        val firstHoarTasks = HoarTasks()
        firstHoarTasks.finish()
        val hoarTasks = HoarTasks()
        hoarTasks.start()
        hoarTasks.finish()
    }

    companion object {
        fun startMillis(): Long = System.currentTimeMillis()
        fun nowMillis(): Long = System.currentTimeMillis()
        private fun currentMillis(): Long = System.currentTimeMillis()
        fun timestampMillis(): Long = System.currentTimeMillis()
    }

    private fun runIfElapsedZero(action: () -> Unit) {
        if (currentMillis() == 0L) {
            action()
        }
    }

    private fun postAfterJitter(action: () -> Unit) {
        // Bound to the main looper, so the action runs on the UI thread while the delay and check
        // run on a worker thread started per call.
        val handler = Handler(Looper.getMainLooper())

        thread {
            val startTime = startMillis()
            try {
                // Random delay of 10-100 ms
                val delay = Random.nextLong(10, 100)
                // Random.nextLong(10, 100) excludes 100, so the sleep lasts 10 to 99 ms. An
                // interrupt lands in the empty catch and the action is dropped.
                Thread.sleep(delay)

                // Posts only if the clock still shows the same millisecond
                if (startTime == startMillis()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun postOnMainThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                // Posts only if a coin flip comes up true for every step up to the current timestamp
                for (step in 0L..nowMillis()) {
                    // require throws IllegalArgumentException on the first false flip. The empty
                    // catch below swallows it, so this thread then never posts the action.
                    require(Random.nextBoolean())
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    private fun postTimestampedOnMainThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            try {
                // Posts only if a coin flip comes up true for every step up to the current timestamp
                for (step in 0L..timestampMillis()) {
                    // require throws on the first false flip, and the empty catch drops the action
                    // silently.
                    require(Random.nextBoolean())
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)

        // formatSeed yields only hex digits, so no key containing an underscore can match and the
        // plain View from the else branch is returned.
        return when (formatSeed(seed)) {


            "layout_brim" -> inflater.inflate(R.layout.layout_brim, null)
            "layout_bubonic_blade" -> inflater.inflate(R.layout.layout_bubonic_blade, null)
            "layout_constructible" -> inflater.inflate(R.layout.layout_constructible, null)
            "layout_castillo" -> inflater.inflate(R.layout.layout_castillo, null)



            "layout_reverse" -> inflater.inflate(R.layout.layout_reverse, null)



            "layout_confute_sentiment" -> inflater.inflate(R.layout.layout_confute_sentiment, null)



            "layout_athwart_parmesan" -> inflater.inflate(R.layout.layout_athwart_parmesan, null)
            "layout_raindrop" -> inflater.inflate(R.layout.layout_raindrop, null)
            "layout_embodiment" -> inflater.inflate(R.layout.layout_embodiment, null)


            "layout_predispose_yost" -> inflater.inflate(R.layout.layout_predispose_yost, null)
            "layout_warrior" -> inflater.inflate(R.layout.layout_warrior, null)


            else -> View(context)
        }
    }

    /**
     * %010x pads to at least ten characters. An Int has at most eight hex digits, so two leading
     * zeros always appear, and a negative value prints in two's complement, so -1 gives
     * 00ffffffff.
     */
    private fun formatSeed(seed: Int): String {
        // Int multiplication wraps on overflow instead of throwing.
        val midComponent = Companion.hashCode() * 10
        // For an Int, hashCode() is the value itself, so a seed of 15 adds 0xf.
        val baseComponent = seed.hashCode() + midComponent

        // Zero-padded 10-digit hex string
        return String.format("%010x", baseComponent)
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, hence the fallback string.
        val className = this::class.java.canonicalName ?: "APTITUDE_DOBERMAN_KNOSSOS"
        // Kotlin's toByteArray encodes as UTF-8, so a non-ASCII character yields several values,
        // each in -128..127.
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(classNameBytes)
        val hoarTasks = HoarTasks()
        hoarTasks.start()
        hoarTasks.finish()
        QuintupletTasks().update()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // An empty list (high is -1) or a single-element range skips recursion and takes the else
        // branch.
        if (low < high) {
            val pivotIndex = partition(list, low, high)

            // The returned pivot already sits at its final index, so both halves exclude it.
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val hoarTasks = HoarTasks()
            hoarTasks.finish()
            hoarTasks.start()
            FinlandTasks().process()
            QuintupletTasks().clear()
            val finlandTasks = FinlandTasks()
            finlandTasks.process()
            finlandTasks.close()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot. For [3,1,2] on 0..2, the pivot is 2 and 1 is
     * swapped to index 0, giving [1,3,2]. The pivot is then swapped to index 1, giving [1,2,3],
     * and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]

        // list[low..i] holds the values below the pivot, and starting one before low means that
        // block begins empty.
        var i = low - 1

        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
        }

        // Moves the pivot behind the last smaller element
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}
