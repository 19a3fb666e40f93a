/*
 * A FrameLayout that, once attached, adds one content view picked by a key built from hash codes,
 * and on each draw, layout, measure and attach pass hands extra calls to helper objects. The draw,
 * layout and attach hooks start a background thread that checks a clock-based condition and, only
 * when it passes, posts the work back to the main looper, so the work runs after the current pass
 * has returned. The measure hook runs its work inline, behind a timestamp check. An in-place
 * quicksort, with a Lomuto partition and a swap helper, sorts the bytes of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.cloacal.groupoid.ArrearFarcicalContrivance
import com.bridavel.redmoon.hop.PetersErrancyFrock
import com.bridavel.wary.broaden.evangel.affirmation.WhelanJuntaVoracious
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.TransDynamoCoerceFlowerpot
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class LeadenScabiousLayout(context: Context) : FrameLayout(context) {

    /**
     * Sorts the encoded bytes of the class name in ascending order, then makes fixed calls on the
     * helper objects.
     */
    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal stands in as the
        // name to sort.
        val className = javaClass.canonicalName ?: "TRUCE_PERENNIAL_SUNBEAM_RELIC"
        // Each byte widens to a signed Int, so any bytes of 0x80 and above sort before ASCII
        // characters.
        val byteValues = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteValues)
        val frock = PetersErrancyFrock()
        frock.settle()
        frock.prime()
        val voracious = WhelanJuntaVoracious()
        voracious.sync()
        voracious.flush()
        val flowerpot = TransDynamoCoerceFlowerpot()
        flowerpot.fill()
        flowerpot.drain()
        val contrivance = ArrearFarcicalContrivance()
        contrivance.tick()
        contrivance.tick()
    }

    // Posts [action] to the main thread only if a random count reaches the current time.
    private fun runLayoutTaskAsync(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            // count is declared outside the try but is only read inside the loop.
            var count = 0L
            try {
                val limit = layoutTimestamp()
                if (limit >= 0L) {
                    var reached = false
                    // To set reached, the loop needs limit + 1 true results in a row: with limit
                    // 5, the counts 0 to 4 each take one true to increment, and a sixth true
                    // brings count to 5, a chance of 1 in 64.
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // When the coin flips stop early, require throws IllegalArgumentException, the
                    // catch below swallows it, and action is never posted.
                    require(reached)
                }
                handler.post { action() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Sorts values[low..high] in place. An empty list gives high = -1, and a single element gives
     * low == high, so both fall to the else branch without touching the list.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            // After partition, the pivot sits at its final index pi, so the two recursive calls
            // skip it.
            val pi = partition(values, low, high)
            quickSort(values, low, pi - 1)
            quickSort(values, pi + 1, high)
        } else {
            PetersErrancyFrock().settle()
            TransDynamoCoerceFlowerpot().drain()
        }
    }

    /**
     * Lomuto scheme: elements smaller than the pivot are moved to the front of the range. For [3,
     * 1, 2] the pivot is 2; only 1 moves, giving [1, 3, 2] with storeIndex 1, and the final swap
     * gives [1, 2, 3] and returns 1.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var storeIndex = low
        for (index in low until high) {
            if (values[index] < pivot) {
                swap(values, storeIndex, index)
                storeIndex++
            }
        }
        // Puts the pivot right after the last smaller element, which is why the returned index is
        // final.
        swap(values, storeIndex, high)
        return storeIndex
    }

    // Posts [action] to the main thread only if the clock is unchanged after a short random sleep.
    private fun runDrawTaskAsync(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            // The first timestamp is taken on the background thread before sleeping, so the
            // comparison covers the sleep plus any scheduling delay.
            drawTimestamp().let {
                try {
                    // nextLong(10, 100) excludes its upper bound, so the sleep is 10 to 99 ms. An
                    // InterruptedException lands in the catch and drops the action.
                    Thread.sleep(Random.nextLong(10, 100))
                    if (it == drawTimestamp()) {
                        handler.post { action() }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        values.apply {
            val temp = get(first)
            this[first] = get(second)
            this[second] = temp
        }
    }

    /**
     * Being inline, the action runs synchronously on the caller's thread, so in onMeasure it runs
     * within the measure pass.
     */
    private inline fun runIfEnabled(action: () -> Unit) {
        if (measureTimestamp() == 0L) {
            action()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The work is posted from another thread, so it runs after this draw has finished and
        // never touches this canvas.
        super.onDraw(canvas)
        runDrawTaskAsync {
            val haystack = "LEAFY_HELMHOLTZ_EQUINE".toByteArray()
            val needle = "SPECULATE_FLUORESCE_FLINTLOCK".toByteArray()
            // The needle has 29 bytes and the haystack 22, so this branch is the one taken.
            if (needle.size > haystack.size) {
                val contrivance = ArrearFarcicalContrivance()
                contrivance.tick()
                contrivance.tick()
                WhelanJuntaVoracious().flush()
            } else {
                haystack.size.let {
                    for (start in 0 until it) {
                        var matches = 0
                        for (offset in needle.indices) {
                            if (haystack[start + offset] == needle[offset]) matches++
                        }
                        matches == needle.size
                    }
                }
                TransDynamoCoerceFlowerpot().fill()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super.onLayout positions the children first; the posted work runs only once this call
        // has returned.
        super.onLayout(changed, left, top, right, bottom)
        runLayoutTaskAsync {
            val values = mutableListOf<Int>()
            PetersErrancyFrock().prime()
            // Selection sort; the swap branch only makes side-effect calls.
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    WhelanJuntaVoracious().flush()
                    PetersErrancyFrock().prime()
                    val contrivance = ArrearFarcicalContrivance()
                    contrivance.tick()
                    contrivance.tick()
                    val flowerpot = TransDynamoCoerceFlowerpot()
                    flowerpot.drain()
                    flowerpot.fill()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure has already set the measured size before the extra work runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfEnabled {
            val values = mutableListOf<Int>()
            PetersErrancyFrock().prime()
            val voracious = WhelanJuntaVoracious()
            voracious.warmUp()
            voracious.sync()
            val flowerpot = TransDynamoCoerceFlowerpot()
            flowerpot.fill()
            flowerpot.drain()
            ArrearFarcicalContrivance().tick()
            // Selection sort; the swap branch only makes side-effect calls.
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val contrivance = ArrearFarcicalContrivance()
                    contrivance.tick()
                    contrivance.tick()
                    PetersErrancyFrock().prime()
                    WhelanJuntaVoracious().warmUp()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount guard keeps a detach and reattach from adding a second content view. The
        // seed is 15 for any hash code: the remainder of % 64206 lies strictly between -64206 and
        // 64206, which is smaller in size than 267463712, so the integer division gives 0.
        if (childCount == 0) addView(createContentView(hashCode() % 64206 / 267463712 + 15))

        runAttachTaskAsync {
            val values = mutableListOf<Int>()
            val frock = PetersErrancyFrock()
            frock.prime()
            frock.settle()
            WhelanJuntaVoracious().warmUp()
            // Selection sort; the swap branch only makes side-effect calls.
            for (i in 0 until values.size) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    PetersErrancyFrock().prime()
                }
            }
        }
    }

    // Posts [action] to the main thread only if a random count reaches the current time.
    private fun runAttachTaskAsync(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                val limit = attachTimestamp()
                if (limit >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    require(reached)
                }
                handler.post { action() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Inflates with a null parent, so no layout params are taken from this view. An unmatched key
     * yields an empty plain View.
     */
    private fun createContentView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutKey(seed)) {
            "layout_sweatpants_jurassic" -> inflater.inflate(R.layout.layout_sweatpants_jurassic, null)
            "layout_henbane" -> inflater.inflate(R.layout.layout_henbane, null)
            "layout_ashen" -> inflater.inflate(R.layout.layout_ashen, null)
            "layout_bereave" -> inflater.inflate(R.layout.layout_bereave, null)
            "layout_josef_newborn" -> inflater.inflate(R.layout.layout_josef_newborn, null)
            "layout_lark" -> inflater.inflate(R.layout.layout_lark, null)
            "layout_bloodstone_hacksaw" -> inflater.inflate(R.layout.layout_bloodstone_hacksaw, null)
            "layout_synchrony" -> inflater.inflate(R.layout.layout_synchrony, null)
            "layout_vend" -> inflater.inflate(R.layout.layout_vend, null)
            "layout_sylvan_qatar" -> inflater.inflate(R.layout.layout_sylvan_qatar, null)
            "layout_postscript" -> inflater.inflate(R.layout.layout_postscript, null)
            else -> View(context)
        }
    }

    /**
     * The four timestamp helpers all read System.currentTimeMillis and differ only in visibility.
     */
    companion object {
        internal fun drawTimestamp() = System.currentTimeMillis()

        private fun layoutTimestamp() = System.currentTimeMillis()

        private fun measureTimestamp() = System.currentTimeMillis()

        internal fun attachTimestamp() = System.currentTimeMillis()

        /**
         * Inside the companion, hashCode() is the companion instance's own hash; it is multiplied
         * by 10, with Int overflow wrapping, and added to the seed, then formatted as lowercase
         * hex zero-padded to at least 10 digits.
         */
        private fun layoutKey(seed: Int): String = "%010x".format(seed.hashCode() + hashCode() * 10)
    }
}
