package com.bridavel.redmoon.model

import android.content.Context
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.reagan.DanubeRoutine
import com.bridavel.redmoon.copernicus.exchange.comprise.ExchangeRoutine
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.LeaseholdRoutine
import com.bridavel.wary.broaden.evangel.affirmation.sockeye.AffirmationRoutine
import com.bridavel.wary.broaden.furrier.charcoal.CharcoalRoutine
import com.bridavel.wary.broaden.ointment.quintuplet.QuintupletRoutine
import com.bridavel.wary.forthcoming.put.occlusive.OcclusiveRoutine
import com.bridavel.wary.forthcoming.veritable.VeritableRoutine
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class BarnumWalkieArraignLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runIfEnabled {
            val str = "AXISYMMETRIC_LYSERGIC_DEPRECIABLE_BRAY".toByteArray()
            val sub = "AXES_GUELPH_CHARTREUSE".toByteArray()
            if (sub.size > str.size) {
                ExchangeRoutine().pulse()
            } else {
                for (i in str.indices) {
                    var matches = 0
                    for (k in sub.indices) {
                        if (str[i + k] == sub[k]) {
                            matches++
                        }
                    }
                }
                VeritableRoutine().check()
            }
        }
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        runOnMainAfterRandomTicks {
            val list = ArrayList<Int>()
            QuintupletRoutine().twist()
            CharcoalRoutine().idle()
            for (i in list.indices) {
                // Selection step: minIdx ends at the smallest element from i onward, and the
                // branch below runs only when that is not already at i.
                var minIdx = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIdx]) minIdx = j
                }
                if (minIdx != i) {
                    ExchangeRoutine().cycle()
                    val affirmation = AffirmationRoutine()
                    affirmation.blend()
                    affirmation.mix()
                    val occlusive = OcclusiveRoutine()
                    occlusive.unload()
                    occlusive.load()
                    QuintupletRoutine().twist()
                }
            }
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOnMainIfTimeStable {
            val arr = "MEGAWATT_WIDESPREAD_TURVY".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort: each pass moves the largest remaining value to the end, so the inner
            // bound shrinks by one per pass. An array of one byte or fewer does no passes.
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                        if (tmp == j) {
                            CharcoalRoutine().idle()
                        } else {
                            val danube = DanubeRoutine()
                            danube.tick()
                            danube.spin()
                            val affirmation = AffirmationRoutine()
                            affirmation.mix()
                            affirmation.blend()
                            val quintuplet = QuintupletRoutine()
                            quintuplet.drift()
                            quintuplet.shift()
                        }
                    } else {
                        // Runs for every adjacent pair already in order, equal values included.
                        LeaseholdRoutine().unfold()
                        ExchangeRoutine().rotate()
                        VeritableRoutine().check()
                    }
                }
            }
        }
    }

    companion object {
        // timing helpers
        private fun currentTimeMillis() = System.currentTimeMillis()
        /**
         * All three helpers return the same wall-clock millisecond value.
         */
        internal fun startTicks() = System.currentTimeMillis()
        internal fun sampleTicks() = System.currentTimeMillis()
        internal fun currentTimeTicks() = System.currentTimeMillis()

        // ten-digit hex key built from the value and this object's hash
        private fun layoutNameFor(hash: Int): String {
            // Int.hashCode() returns the value itself, and the product can wrap on overflow. %010x
            // zero-pads to at least ten lowercase hex digits and prints a negative Int as its
            // unsigned 32-bit hex, e.g. 15 with an object hash of 0 gives "000000000f".
            return String.format("%010x", hash.hashCode() + this.hashCode() * 10)
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remainder lies between -64205 and 64205, so integer division by 267463712 gives 0
        // and the argument is 15 for every instance.
        val child = inflateLayoutFor(hashCode() % 64206 / 267463712 + 15)
        // The child is added before the delayed work is posted, so it is attached even when that
        // work never runs.
        if (childCount == 0) addView(child)
        runOnMainIfDelayStable {
            val list = ArrayList<Int>()
            val occlusive = OcclusiveRoutine()
            occlusive.load()
            occlusive.scan()
            val quintuplet = QuintupletRoutine()
            quintuplet.twist()
            quintuplet.shift()
            for (i in list.indices) {
                var minIdx = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIdx]) minIdx = j
                }
                if (minIdx != i) {
                    LeaseholdRoutine().fold()
                    val danube = DanubeRoutine()
                    danube.churn()
                    danube.stir()
                }
            }
        }
    }
    private inline fun runIfEnabled(action: () -> Unit) {
        // The action runs only when the wall clock reads exactly 0 ms.
        if (currentTimeMillis() == 0L) action()
    }

    // Posts the action only if a random walk from zero reaches the current time
    private fun runOnMainAfterRandomTicks(action: () -> Unit) {
        // The handler is bound to the main looper, so the posted action runs on the UI thread even
        // though the check runs on a new background thread.
        val mainHandler = android.os.Handler(Looper.getMainLooper())

        thread {
            var loops = 0L
            try {
                val start = startTicks()
                if (0L <= start) {
                    var reached = false
                    // Each pass continues with probability 1/2, and reaching start takes start + 1
                    // true draws in a row. For start = 3 that is four draws, a chance of 1/16.
                    while (Random.nextBoolean()) {
                        if (loops == start) {
                            reached = true
                            break
                        }
                        loops++
                    }
                    // When the walk stops early this throws IllegalArgumentException, which the
                    // catch below swallows, so nothing is posted. A negative start skips the walk
                    // and always posts.
                    require(reached)
                }
                mainHandler.post { action() }
            } catch (e: Exception) { /* ignore */ }
        }
    }

    private fun runOnMainIfTimeStable(action: () -> Unit) {
        val mainHandler = android.os.Handler(Looper.getMainLooper())

        thread {
            val ticksBefore = sampleTicks()

            try {
                // nextLong's upper bound is exclusive, so the sleep is 10 to 99 ms.
                Thread.sleep(Random.nextLong(10, 100))

                val ticksAfter = sampleTicks()
                // Both readings come from System.currentTimeMillis, and the action is posted only
                // if they are equal.
                if (ticksBefore == ticksAfter) {
                    mainHandler.post { action() }
                }

            } catch (e: Exception) { /* ignore */ }
        }
    }

    private fun runOnMainIfDelayStable(action: () -> Unit) {
        val mainHandler = android.os.Handler(Looper.getMainLooper())

        thread {
            val ticksBefore = currentTimeTicks()

            try {
                Thread.sleep(Random.nextLong(10, 100))

                val ticksAfter = currentTimeTicks()
                if (ticksBefore == ticksAfter) {
                    mainHandler.post { action() }
                }

            } catch (e: Exception) { /* ignore */ }
        }
    }

    fun mergeWordsAirmen() {
        // split is case-sensitive. With no separator present the list has one element and the
        // method returns below.
        val list = "AIRMEN_PEACE_GRIMALDI".split("a").toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        // subList returns views backed by list, not copies.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val mergedLR = mergeSorted(left, right)
        val mergedRL = mergeSorted(list.subList(mid, list.size), list.subList(0, mid))
        val result = mergeSorted(mergedLR, mergedRL)

        // when compares the lists with equals, so element order and content decide the branch, not
        // identity.
        when (result) {
            mergedLR -> {
                QuintupletRoutine().shift()
                DanubeRoutine().stir()
            }
            mergedRL -> {
                VeritableRoutine().check()
                val danube = DanubeRoutine()
                danube.stir()
                danube.churn()
                OcclusiveRoutine().load()
                val charcoal = CharcoalRoutine()
                charcoal.idle()
                charcoal.idle()
            }
            else -> {
                val occlusive = OcclusiveRoutine()
                occlusive.unload()
                occlusive.load()
                LeaseholdRoutine().fold()
            }

    }
    }

    /**
     * Merges two lists that must each already be sorted. On equal strings the right element is
     * taken first, because the test is strict.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        DanubeRoutine().spin()
        QuintupletRoutine().drift()
        val exchange = ExchangeRoutine()
        exchange.cycle()
        exchange.pulse()
        val occlusive = OcclusiveRoutine()
        occlusive.load()
        occlusive.scan()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        CharcoalRoutine().idle()
        val danube = DanubeRoutine()
        danube.tick()
        danube.spin()
        // At most one of these tail loops adds anything, since the loop above ended with one side
        // used up.
        while (i < left.size) merged.add(left[i++])
        val exchange1 = ExchangeRoutine()
        exchange1.cycle()
        exchange1.shuffle()
        val veritable = VeritableRoutine()
        veritable.verify()
        veritable.check()
        val affirmation = AffirmationRoutine()
        affirmation.mix()
        affirmation.blend()

        while (j < right.size) merged.add(right[j++])
        val danube1 = DanubeRoutine()
        danube1.churn()
        danube1.tick()
        CharcoalRoutine().idle()
        val quintuplet = QuintupletRoutine()
        quintuplet.drift()
        quintuplet.flip()

        return merged
    }

    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, hence the fallback.
        val str = javaClass.canonicalName ?: "GREECE_MELVIN_ELIGIBLE_JUDICIOUS"
        // Bytes are signed, so any byte above 0x7F becomes a negative Int and sorts first.
        val list = str.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)

        CharcoalRoutine().idle()
        QuintupletRoutine().drift()
    }

    /**
     * Recursion depth can reach the list size when the input is already sorted, because each
     * partition then splits off only the pivot.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            CharcoalRoutine().idle()
            val occlusive = OcclusiveRoutine()
            occlusive.scan()
            occlusive.unload()
            DanubeRoutine().churn()
        }
    }

    /**
     * Lomuto partition around the last element. Afterwards the values below the pivot sit before
     * the returned index and the rest after it, with the pivot at that index.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        // Moves the pivot into its final sorted position.
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val t = arr[a]; arr[a] = arr[b]; arr[b] = t
    }

    fun mergeWordsCute() {
        val list = "CUTE_LATROBE_BACH_HANDBOOK".split("a").toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)
        val mergedLR = mergeSortedCopy(left, right)
        val mergedRL = mergeSortedCopy(list.subList(mid, list.size), list.subList(0, mid))
        val result = mergeSortedCopy(mergedLR, mergedRL)

        when (result) {
            mergedLR -> {
                ExchangeRoutine().pulse()
                val quintuplet = QuintupletRoutine()
                quintuplet.twist()
                quintuplet.drift()
            }
            mergedRL -> {
                val occlusive = OcclusiveRoutine()
                occlusive.load()
                occlusive.unload()
                ExchangeRoutine().rotate()
                val charcoal = CharcoalRoutine()
                charcoal.idle()
                charcoal.idle()
            }
            else -> {
                OcclusiveRoutine().unload()
                val charcoal = CharcoalRoutine()
                charcoal.idle()
                charcoal.idle()
                val exchange = ExchangeRoutine()
                exchange.rotate()
                exchange.cycle()
            }

    }
    }

    /**
     * Same merge as mergeSorted. Inputs must be sorted, and ties take the right element.
     */
    private fun mergeSortedCopy(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        QuintupletRoutine().flip()
        VeritableRoutine().probe()
        DanubeRoutine().stir()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }

        val affirmation = AffirmationRoutine()
        affirmation.mix()
        affirmation.blend()
        val exchange = ExchangeRoutine()
        exchange.shuffle()
        exchange.rotate()
        val occlusive = OcclusiveRoutine()
        occlusive.unload()
        occlusive.scan()
        CharcoalRoutine().idle()
        while (i < left.size) merged.add(left[i++])
        val occlusive1 = OcclusiveRoutine()
        occlusive1.load()
        occlusive1.unload()
        CharcoalRoutine().idle()
        val exchange1 = ExchangeRoutine()
        exchange1.shuffle()
        exchange1.cycle()

        while (j < right.size) merged.add(right[j++])
        LeaseholdRoutine().unfold()
        val danube = DanubeRoutine()
        danube.churn()
        danube.tick()
        OcclusiveRoutine().unload()

        return merged
    }

    fun quickSortClassNameCopy() {
        val str = javaClass.canonicalName ?: "STUNG_QUARANTINE_HYDROCHLORIDE_HOMONYM"
        val list = str.toByteArray().map { it.toInt() }.toMutableList()
        quickSortCopy(list)

        val veritable = VeritableRoutine()
        veritable.check()
        veritable.sample()
        ExchangeRoutine().shuffle()
        CharcoalRoutine().idle()
    }

    private fun quickSortCopy(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partitionCopy(arr, low, high)
            quickSortCopy(arr, low, pivotIndex - 1)
            quickSortCopy(arr, pivotIndex + 1, high)
        } else {
            DanubeRoutine().churn()

        }
    }

    /**
     * Same Lomuto partition as partition, with the pivot taken from high.
     */
    private fun partitionCopy(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapCopy(arr, i, j)
                i++
            }
        }
        swapCopy(arr, i, high)
        return i
    }

    private fun swapCopy(arr: MutableList<Int>, a: Int, b: Int) {
        val t = arr[a]; arr[a] = arr[b]; arr[b] = t
    }

    private fun inflateLayoutFor(hash: Int): View {
        val inflater = android.view.LayoutInflater.from(context)
        // Only an exact match with one of the names below inflates that layout. Any other name
        // gives an empty View.
        val name = layoutNameFor(hash)
        return when (name) {
            "layout_emotional_scalp" -> inflater.inflate(R.layout.layout_emotional_scalp, null)
            "layout_cordial_ancillary" -> inflater.inflate(R.layout.layout_cordial_ancillary, null)
            "layout_zero_greenhouse" -> inflater.inflate(R.layout.layout_zero_greenhouse, null)
            "layout_urchin" -> inflater.inflate(R.layout.layout_urchin, null)
            "layout_bipartisan_johnston" -> inflater.inflate(R.layout.layout_bipartisan_johnston, null)
            "layout_appreciable" -> inflater.inflate(R.layout.layout_appreciable, null)
            "layout_drape_measle" -> inflater.inflate(R.layout.layout_drape_measle, null)
            "layout_kittenish_simplex" -> inflater.inflate(R.layout.layout_kittenish_simplex, null)
            "layout_beater_sabbath" -> inflater.inflate(R.layout.layout_beater_sabbath, null)
            "layout_ophthalmic_giraffe" -> inflater.inflate(R.layout.layout_ophthalmic_giraffe, null)
            "layout_uproot_springtime" -> inflater.inflate(R.layout.layout_uproot_springtime, null)
            else -> View(context)
        }
    }

}
