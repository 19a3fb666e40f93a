package com.bridavel.redmoon.copernicus.redemptive.leasehold

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.superb.livestock.miscegenation.FillerTicker
import com.bridavel.wary.forthcoming.shearer.FillerRoutine
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class SuperblyIssuanceToeflLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postToMainIfStableA {
            // This is a bubble sort over the UTF-8 bytes of the literal. Each pass pushes the
            // largest remaining byte to the end, so the inner range shrinks by one per pass.
            val values = "EXTRADITABLE_IMPACT_SHELVE_VERBATIM".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp holds the larger byte that just moved right. It is compared with
                        // its old index j, not with another byte.
                        if (temp == j) {
                            FillerTicker().tick()
                            FillerRoutine().stir()
                            FillerTicker().apply { tick(); tick() }
                        } else {
                            FillerTicker().apply { tick(); tick() }
                            FillerRoutine().apply { settle(); idle() }
                            FillerTicker().apply { tick(); tick() }
                            FillerRoutine().apply { stir(); idle() }
                        }
                    } else {
                        FillerRoutine().settle()
                        FillerTicker().apply { tick(); tick() }
                        FillerRoutine().apply { spin(); stir() }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (Random.nextInt(23954, 3452124) == 0) {
            val values = "DISCO_FOPPISH_MODEL".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            FillerRoutine().spin()
                        } else {
                            FillerTicker().apply { tick(); tick() }
                            FillerRoutine().stir()
                            FillerRoutine().settle()
                        }
                    } else {
                        FillerTicker().tick()
                        FillerRoutine().settle()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postToMainIfStableC {
            val values = "JASON_ZOMBA_ATTEST".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            FillerRoutine().apply { stir(); idle() }
                            FillerTicker().tick()
                        } else {
                            FillerRoutine().apply { settle(); spin() }
                        }
                    } else {
                        FillerTicker().apply { tick(); tick() }
                        FillerRoutine().spin()
                        FillerTicker().tick()
                        FillerRoutine().apply { idle(); spin() }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The argument is always 15: the remainder of hashCode() by 64206 stays below 267463712 in
        // size, so the integer division gives 0. Adding views here puts them in place before the
        // first layout pass after attach.
        if (childCount == 0) addView(inflateRandomLayout(hashCode() % 64206 / 267463712 + 15))
        postToMainIfStableB {
            val list = ArrayList<Int>()
            FillerTicker().apply { tick(); tick() }
            FillerRoutine().apply { stir(); idle() }
            FillerTicker().apply { tick(); tick() }
            FillerRoutine().apply { spin(); idle() }
            // The list is empty when the loop is reached, so the selection sort makes no passes.
            for (i in list.indices) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    FillerTicker().apply { tick(); tick() }
                    FillerRoutine().apply { settle(); stir() }
                    FillerRoutine().apply { settle(); stir() }
                }
            }
        }
    }

    // Runs the block on the main thread only if the clock did not advance while sleeping.
    private fun postToMainIfStableA(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // The handler is bound to the main looper before the worker starts, so the block is posted
        // to the main thread whichever thread called this.
        thread {
            val start = drawTimestamp()
            try {
                // The sleep lasts 10 to 99 ms because the upper bound of nextLong is exclusive. An
                // InterruptedException here is swallowed, and the thread then ends without
                // posting.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == drawTimestamp()) handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    private fun runWithChance(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    private fun postToMainIfStableC(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = measureTimestamp()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == measureTimestamp()) handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    private fun postToMainIfStableB(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = attachTimestamp()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == attachTimestamp()) handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    fun sortCanonicalNameBytes() {
        // The literal is used only when canonicalName is null.
        val name = javaClass.canonicalName ?: "LOSS_MEANT_LUNCHEON_DOORWAY"
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        FillerRoutine().spin()
        FillerTicker().apply { tick(); tick() }
    }

    /**
     * An empty list gives high = -1, and a single element gives low == high. Both go straight to
     * the else branch without partitioning.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            // Recursion depth grows with list length when the pivot splits badly, for example on
            // input that is already sorted.
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            FillerTicker().apply { tick(); tick() }
            FillerRoutine().spin()
            FillerTicker().apply { tick(); tick() }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element of the range is the pivot. Smaller values are gathered at the front
        // from index low, and equal or larger values stay behind them.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }
        // This moves the pivot between the two groups. Its returned index is final, so the
        // recursive calls skip it.
        list.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    fun tickTwice() {
        FillerTicker().apply { tick(); tick() }
    }

    fun resortCanonicalNameBytes() {
        val name = javaClass.canonicalName ?: "KRAUT_BITCH_OBFUSCATORY_MENDEL"
        sortRange(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        FillerTicker().tick()
        FillerRoutine().apply { spin(); idle() }
        FillerRoutine().apply { stir(); settle() }
    }

    private fun sortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionRange(list, low, high)
            sortRange(list, low, pivotIndex - 1)
            sortRange(list, pivotIndex + 1, high)
        } else {
            FillerTicker().apply { tick(); tick() }
        }
    }

    private fun partitionRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // This is the same partition as partition(). The pivot is taken from index high and ends
        // at the returned index.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.exchange(i, j)
                i++
            }
        }
        list.exchange(i, high)
        return i
    }

    private fun MutableList<Int>.exchange(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    fun bubbleSortUuidBytes() {
        // A UUID string is 36 ASCII characters, 32 hex digits and 4 hyphens, so this sorts 36
        // values.
        val values = randomUuidBytes()
        for (i in 0 until values.size - 1) {
            // Unlike the other bubble sorts, every pass scans the whole array. That gives 35
            // passes of 35 comparisons each, even after the values are already in order.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    if (temp == j) {
                        FillerTicker().apply { tick(); tick() }
                        FillerRoutine().idle()
                        FillerRoutine().apply { spin(); stir() }
                        FillerTicker().tick()
                    } else {
                        FillerTicker().tick()
                        FillerRoutine().stir()
                    }
                } else {
                    FillerRoutine().stir()
                }
            }
        }
    }

    private fun inflateRandomLayout(agent: Int): View {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with a null root, so its root element's layout attributes are
        // dropped and addView gives it default FrameLayout params. A key that matches no name gets
        // an empty View, so attaching never fails on lookup.
        return when (layoutKey(agent)) {
            "layout_label" -> inflater.inflate(R.layout.layout_label, null)
            "layout_betrayal" -> inflater.inflate(R.layout.layout_betrayal, null)
            "layout_bookcase_patriotic" -> inflater.inflate(R.layout.layout_bookcase_patriotic, null)
            "layout_join_glum" -> inflater.inflate(R.layout.layout_join_glum, null)
            "layout_panic_pitiable" -> inflater.inflate(R.layout.layout_panic_pitiable, null)
            "layout_isothermal_syllogistic" -> inflater.inflate(R.layout.layout_isothermal_syllogistic, null)
            "layout_smithy_spartan" -> inflater.inflate(R.layout.layout_smithy_spartan, null)
            "layout_wristwatch_woodhen" -> inflater.inflate(R.layout.layout_wristwatch_woodhen, null)
            "layout_survey" -> inflater.inflate(R.layout.layout_survey, null)
            "layout_little_nucleoli" -> inflater.inflate(R.layout.layout_little_nucleoli, null)
            "layout_drum" -> inflater.inflate(R.layout.layout_drum, null)
            else -> View(context)
        }
    }

    companion object {
        internal fun drawTimestamp(): Long = System.currentTimeMillis()

        internal fun measureTimestamp(): Long = System.currentTimeMillis()

        internal fun attachTimestamp(): Long = System.currentTimeMillis()

        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        // Ten-digit hex key built from the value and this companion's hash.
        private fun layoutKey(value: Int): String = "%010x".format(value.hashCode() + hashCode() * 10)
    }
}
