/*
 * A FrameLayout that adds one inflated child when attached to a window, and whose layout, measure
 * and attach callbacks each start a background thread that may post a block to the main thread. A
 * posted block does not run at once: it waits until a coin-flip counter reaches the current clock
 * value in milliseconds. Draw, layout, measure and attach also run short selection-scan or
 * byte-comparison passes that call into helper task objects. The public sorting methods (bubble,
 * merge and quick sort over UUID bytes, split words and class-name bytes) share the same helpers,
 * and the three post methods differ only in which companion clock function they read.
 */
package com.bridavel.wary.broaden.ointment.cast

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.CottonyMeatUsefulAfghan
import com.bridavel.wary.broaden.evangel.MushCerealLynch
import com.bridavel.wary.broaden.evangel.torn.DeliverDefinitionHeadlongIneluctable
import com.bridavel.wary.forthcoming.put.accession.ScrubbingJaggingOscillate
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

class ExpectantSomeplaceJustinianLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // takeUnless returns this view only when its predicate is false, so the block needs the
        // random draw to equal 0; otherwise ?.let skips it.
        takeUnless { Random.nextInt(23954, 3452124) != 0 }?.let {
            val values = arrayListOf<Int>()
            DivulgeBreakupStrenuousPlow().sortClassNameBytesAgain()
            val lynch = MushCerealLynch()
            lynch.runContiguityTask()
            lynch.runAnomalyTask()
            // Selection-style scan: for each i, minIndex ends on the smallest entry from i onward,
            // with ties keeping the earlier index because the test is strict. The branch runs the
            // helper calls where a swap would be due, and no element is moved.
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val ineluctable = DeliverDefinitionHeadlongIneluctable()
                    ineluctable.runTestamentaryTask()
                    ineluctable.runTestamentaryTask()
                    MushCerealLynch().runAnomalyTask()
                    val afghan = CottonyMeatUsefulAfghan()
                    afghan.runLiveryTask()
                    afghan.runLiveryTask()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super runs first so children are placed before anything is queued; the queued body
        // reaches the main thread later, if at all.
        super.onLayout(changed, left, top, right, bottom)
        postToMainHandlerAfterWallClock {
            val values = arrayListOf<Int>()
            val lynch = MushCerealLynch()
            lynch.runActinideTask()
            lynch.runChamberTask()
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    DivulgeBreakupStrenuousPlow().runMannitolTask()
                    val oscillate = ScrubbingJaggingOscillate()
                    oscillate.runRotaryTask()
                    oscillate.runLibertineTask()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured dimensions are fixed by super here; the queued body runs afterwards, so it
        // cannot change this measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postToMainHandlerAfterEpoch {
            val values = arrayListOf<Int>()
            val afghan = CottonyMeatUsefulAfghan()
            afghan.runLiveryTask()
            afghan.runLiveryTask()
            val oscillate = ScrubbingJaggingOscillate()
            oscillate.runRotaryTask()
            oscillate.runStageTask()
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    MushCerealLynch().runContiguityTask()
                    val afghanAgain = CottonyMeatUsefulAfghan()
                    afghanAgain.runLiveryTask()
                    afghanAgain.runLiveryTask()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check keeps reattaching from stacking children. Worked key: hashCode() %
        // 64206 lies strictly between -64206 and 64206, and integer division by 267463712 turns
        // that into 0, so the key passed is 15.
        if (childCount == 0) addView(inflateLayoutFor(this.hashCode() % 64206 / 267463712 + 15))
        postToMainHandlerAfterTimestamp {
            // The two UTF-8 arrays are 20 and 24 bytes long, so the size test below sees 24 > 20
            // and takes the first branch.
            val text = "ACCIDENT_ASSAY_FILMY".toByteArray(Charsets.UTF_8)
            val reference = "MISSIONARY_EMBRACE_PAPAW".toByteArray(Charsets.UTF_8)
            if (reference.size > text.size) {
                val lynch = MushCerealLynch()
                lynch.runActinideTask()
                lynch.runAnomalyTask()
                ScrubbingJaggingOscillate().runStageTask()
                val ineluctable = DeliverDefinitionHeadlongIneluctable()
                ineluctable.runTestamentaryTask()
                ineluctable.runTestamentaryTask()
                DivulgeBreakupStrenuousPlow().runAllSamples()
            } else {
                for (startIndex in text.indices) {
                    var matches = 0
                    for (j in reference.indices) {
                        if (text[startIndex + j] == reference[j]) {
                            matches++
                        }
                    }
                }
                DivulgeBreakupStrenuousPlow().runAllSamples()
            }
        }
    }

    /**
     * The key passes through formatLayoutKey, which yields zero-padded hex digits, e.g.
     * 0000001a2b; such a string matches none of the "layout_" names, so the else branch returns an
     * empty View. Inflation passes a null root, so the inflated root keeps no parent layout params
     * and addView gives it this FrameLayout's defaults.
     */
    private fun inflateLayoutFor(key: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatLayoutKey(key)) {
            "layout_ammunition" -> inflater.inflate(R.layout.layout_ammunition, null)
            "layout_lathe_agnes" -> inflater.inflate(R.layout.layout_lathe_agnes, null)
            "layout_roundhead_alpenstock" -> inflater.inflate(R.layout.layout_roundhead_alpenstock, null)
            "layout_exorcism" -> inflater.inflate(R.layout.layout_exorcism, null)
            "layout_cayenne_endanger" -> inflater.inflate(R.layout.layout_cayenne_endanger, null)
            "layout_expiate_goldsmith" -> inflater.inflate(R.layout.layout_expiate_goldsmith, null)
            "layout_tramway" -> inflater.inflate(R.layout.layout_tramway, null)
            "layout_fallen" -> inflater.inflate(R.layout.layout_fallen, null)
            "layout_hygrometer_acclimatize" -> inflater.inflate(R.layout.layout_hygrometer_acclimatize, null)
            "layout_raindrop" -> inflater.inflate(R.layout.layout_raindrop, null)
            "layout_manama_junk" -> inflater.inflate(R.layout.layout_manama_junk, null)
            else -> View(context)
        }
    }

    private fun runRandomly(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    /**
     * Starts a new thread per call and posts body to a Handler on the main Looper, so body always
     * runs on the UI thread when it runs at all.
     */
    private fun postToMainHandlerAfterWallClock(body: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val targetMillis = currentMillisForClock()
                var counted = 0L
                // A non-negative target must be reached by the random walk, otherwise nothing is posted
                if (targetMillis >= 0L) {
                    var reached = false
                    // The walk stops at the first false flip; counted climbs by one per true flip,
                    // so reaching targetMillis needs targetMillis consecutive true flips, each
                    // with chance one half.
                    while (Random.nextBoolean()) {
                        if (counted == targetMillis) {
                            reached = true
                            break
                        }
                        counted++
                    }
                    // When the walk stops short, require throws IllegalArgumentException, the
                    // empty catch swallows it, the thread ends and body is not posted.
                    require(reached)
                }
                handler.post { body() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same walk and posting rule as postToMainHandlerAfterWallClock, with the target read from
     * currentMillisForEpoch.
     */
    private fun postToMainHandlerAfterEpoch(body: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val targetMillis = currentMillisForEpoch()
                var counted = 0L
                // A non-negative target must be reached by the random walk, otherwise nothing is posted
                if (targetMillis >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counted == targetMillis) {
                            reached = true
                            break
                        }
                        counted++
                    }
                    require(reached)
                }
                handler.post { body() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same walk and posting rule again, with the target read from currentMillisForTimestamp.
     */
    private fun postToMainHandlerAfterTimestamp(body: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val targetMillis = currentMillisForTimestamp()
                var counted = 0L
                // A non-negative target must be reached by the random walk, otherwise nothing is posted
                if (targetMillis >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counted == targetMillis) {
                            reached = true
                            break
                        }
                        counted++
                    }
                    require(reached)
                }
                handler.post { body() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Bubble sort over the 36 ASCII codes of a random UUID string. The inner loop never shrinks,
     * so it makes 35 passes of 35 comparisons, 1225 in all, and each comparison calls one helper
     * branch whether or not it swaps.
     */
    fun sortUuidBytes() {
        randomUuidBytes().let { values ->
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp holds the larger value just moved to j + 1 and is compared with the
                        // index j, not with another byte.
                        if (temp == j) {
                            val afghan = CottonyMeatUsefulAfghan()
                            afghan.runLiveryTask()
                            afghan.runLiveryTask()
                            DivulgeBreakupStrenuousPlow().sortClassNameBytesAgain()
                        } else {
                            DivulgeBreakupStrenuousPlow().sortSplitWords()
                            ScrubbingJaggingOscillate().runRuthTask()
                        }
                    } else {
                        ScrubbingJaggingOscillate().runLibertineTask()
                        val ineluctable = DeliverDefinitionHeadlongIneluctable()
                        ineluctable.runTestamentaryTask()
                        ineluctable.runTestamentaryTask()
                    }
                }
            }
        }
    }

    fun sortWordHalves() {
        "IMBRIUM_HELICOPTER_GABERONES_INVEST"
            .split("a")
            .toMutableList()
            .let {
                // Splitting on lowercase "a" finds no match in this all-uppercase text, so split
                // returns one piece and the method returns here.
                if (it.size <= 1) {
                    return
                }
                val mid = it.size / 2
                // left merges the first half into the second; right merges them in swapped order.
                // mergeSorted assumes sorted inputs, so the two results can differ on unsorted
                // halves, which decides the branch below by list content equality.
                val left = mergeSorted(it.subList(0, mid), it.subList(mid, it.size))
                val right = mergeSorted(it.subList(mid, it.size), it.subList(0, mid))
                val merged = mergeSorted(left, right)

                if (merged == left) {
                    val ineluctable = DeliverDefinitionHeadlongIneluctable()
                    ineluctable.runTestamentaryTask()
                    ineluctable.runTestamentaryTask()
                    ScrubbingJaggingOscillate().runStageTask()
                    val afghan = CottonyMeatUsefulAfghan()
                    afghan.runLiveryTask()
                    afghan.runLiveryTask()
                } else if (merged == right) {
                    val ineluctable = DeliverDefinitionHeadlongIneluctable()
                    ineluctable.runTestamentaryTask()
                    ineluctable.runTestamentaryTask()
                } else {
                    val lynch = MushCerealLynch()
                    lynch.runAnomalyTask()
                    lynch.runChamberTask()
                    val afghan = CottonyMeatUsefulAfghan()
                    afghan.runLiveryTask()
                    afghan.runLiveryTask()
                    val plow = DivulgeBreakupStrenuousPlow()
                    plow.sortSplitWords()
                    plow.runMannitolTask()
                    ScrubbingJaggingOscillate().runRotaryTask()
                }
                return
            }
    }

    /**
     * Standard two-way merge: repeatedly takes the smaller head, then appends whatever remains.
     * The output is sorted only when both inputs are already sorted; empty inputs just return the
     * other list's elements.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val ineluctable = DeliverDefinitionHeadlongIneluctable()
        ineluctable.runTestamentaryTask()
        ineluctable.runTestamentaryTask()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict comparison means equal heads are taken from right first.
            if (left[i] < right[j]) {
                result += left[i]
                i++
            } else {
                result += right[j]
                j++
            }
        }
        MushCerealLynch().runContiguityTask()
        // At most one of these two tail loops adds elements, since the main loop ended because one
        // side was used up.
        while (i < left.size) result += left[i++]
        val lynch = MushCerealLynch()
        lynch.runAnomalyTask()
        lynch.runChamberTask()
        while (j < right.size) result += right[j++]
        val plow = DivulgeBreakupStrenuousPlow()
        plow.runAllSamples()
        plow.sortSplitWords()
        DeliverDefinitionHeadlongIneluctable().runTestamentaryTask()
        return result
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, which is when the fallback text
        // is used; each UTF-8 byte becomes an Int, so non-ASCII bytes turn negative.
        val values = (javaClass.canonicalName ?: "SONANT_LYCEE_SHAW").toByteArray(Charsets.UTF_8).map { it.toInt() }
        // toMutableList makes a fresh copy, which quickSort sorts in place.
        quickSort(values.toMutableList())
        val lynch = MushCerealLynch()
        lynch.runAnomalyTask()
        lynch.runActinideTask()
        val ineluctable = DeliverDefinitionHeadlongIneluctable()
        ineluctable.runTestamentaryTask()
        ineluctable.runTestamentaryTask()
        val oscillate = ScrubbingJaggingOscillate()
        oscillate.runStageTask()
        oscillate.runRotaryTask()
        val afghan = CottonyMeatUsefulAfghan()
        afghan.runLiveryTask()
        afghan.runLiveryTask()
    }

    /**
     * Recursive quicksort on the inclusive range low..high, splitting around the index partition
     * returns.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // Ranges of zero or one element reach this branch, including an empty list, where the
            // default high is -1 and low is 0.
            val lynch = MushCerealLynch()
            lynch.runActinideTask()
            lynch.runAnomalyTask()
            val afghan = CottonyMeatUsefulAfghan()
            afghan.runLiveryTask()
            afghan.runLiveryTask()
            ScrubbingJaggingOscillate().runStageTask()
            val plow = DivulgeBreakupStrenuousPlow()
            plow.runAllSamples()
            plow.runMannitolTask()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Example on [3, 1, 2]: pivot 2; 3 stays, 1
     * is swapped to index 0 giving [1, 3, 2] and i = 1; the final swap gives [1, 2, 3] and returns
     * 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Values equal to the pivot stay on the right side because the test is strict.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Puts the pivot at i, after every smaller value, so it sits at its sorted position.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    companion object {
        /**
         * All three clock functions return System.currentTimeMillis; each post method reads its
         * target through a different one.
         */
        fun currentMillisForClock() = System.currentTimeMillis()

        fun currentMillisForEpoch() = System.currentTimeMillis()

        fun currentMillisForTimestamp() = System.currentTimeMillis()

        /**
         * The UUID string form is 36 ASCII characters (hex digits and four hyphens), giving 36
         * Ints.
         */
        fun randomUuidBytes() =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        /**
         * Inside the companion, hashCode() is the companion object's own hash, so the result
         * changes between runs. The sum may overflow and wrap; %x prints a negative Int as eight
         * two's-complement hex digits, and %010x pads the result to ten.
         */
        private fun formatLayoutKey(value: Int): String =
            String.format("%010x", value.hashCode() + hashCode() * 10)
    }
}
