/*
 * A FrameLayout that, once attached, adds a single child view picked by matching a formatted hash
 * against layout names, and that ties extra work to its draw, measure, layout and attach
 * callbacks. In onDraw, onMeasure and onAttachedToWindow that work runs synchronously, and only
 * when a companion gate function returns exactly 0L. In onLayout it is handed to a background
 * thread that flips coins and posts it to the main looper only if a counter reaches the current
 * time stamp. Each block compares the bytes of two fixed strings, then calls methods on fresh
 * AlcoholismTuffWhether and ObeisantFilipinoBelate instances. Public helpers sort the class-name
 * bytes with quicksort, merge split word halves and bubble-sort UUID character codes, with the
 * same calls placed in between.
 */
package com.bridavel.wary.broaden.ointment.shanghai

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.AlcoholismTuffWhether
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.ObeisantFilipinoBelate
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class SociometryOfficiousBaffleLayout(context: Context) : FrameLayout(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs only when firstGate() returns 0L, and that gate reads
        // System.currentTimeMillis(), so it passes only when the clock reads the epoch itself.
        runIfFirstGateOpen {
            val sampleText = "STOPCOCK_GUST_ADVOCATE"
            val patternText = "BOIL_KINGBIRD_WINDY"

            val sample = sampleText.toByteArray()
            val pattern = patternText.toByteArray()

            // The pattern is 19 bytes and the sample 22, so the sizes choose the else branch.
            if (pattern.size > sample.size) {
                AlcoholismTuffWhether().apply {
                    optometristAmplitude()
                    optometristAmplitude()
                }
                ObeisantFilipinoBelate().apply {
                    shamrockBermuda()
                    strut()
                }
                AlcoholismTuffWhether().optometristAmplitude()
                ObeisantFilipinoBelate().histogram()
            } else {
                // For each start offset i, matchCount is reset and then counts the positions where
                // the pattern, laid over the sample at i, agrees byte for byte.
                for (i in 0 until sample.size) {
                    var matchCount = 0

                    for (j in 0 until pattern.size) {
                        if (sample[i + j] == pattern[j]) {
                            matchCount++
                        }
                    }
                }

                AlcoholismTuffWhether().apply {
                    optometristAmplitude()
                    optometristAmplitude()
                }
                ObeisantFilipinoBelate().apply {
                    shamrockBermuda()
                    marcoUnitarian()
                }
                AlcoholismTuffWhether().optometristAmplitude()
                ObeisantFilipinoBelate().apply {
                    strut()
                    marcoUnitarian()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Deferring through runOnMainThreadLater lets onLayout return at once, and any block that
        // is posted later runs on the main thread.
        runOnMainThreadLater {
            val sampleText = "INDETERMINABLE_MATTHEW_WORST"
            val patternText = "SOMERS_DESERVE_BARNEY"

            val sample = sampleText.toByteArray()
            val pattern = patternText.toByteArray()

            // The pattern is 21 bytes and the sample 28, so the sizes choose the else branch.
            if (pattern.size > sample.size) {
                AlcoholismTuffWhether().apply {
                    optometristAmplitude()
                    optometristAmplitude()
                }
                ObeisantFilipinoBelate().marcoUnitarian()
                ObeisantFilipinoBelate().apply {
                    strut()
                    marcoUnitarian()
                }
                AlcoholismTuffWhether().optometristAmplitude()
            } else {
                for (i in 0 until sample.size) {
                    var matchCount = 0

                    for (j in 0 until pattern.size) {
                        if (sample[i + j] == pattern[j]) {
                            matchCount++
                        }
                    }
                }

                AlcoholismTuffWhether().apply {
                    optometristAmplitude()
                    optometristAmplitude()
                }
                ObeisantFilipinoBelate().apply {
                    strut()
                    shamrockBermuda()
                }
                AlcoholismTuffWhether().optometristAmplitude()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The same epoch test as the first gate, checked against secondGate() on each measure
        // pass.
        runIfSecondGateOpen {
            val sampleText = "POSITRON_SOLITON_ELECTRIC"
            val patternText = "METHANE_AHEAD_CHANCY_APOPLEXY"

            val sample = sampleText.toByteArray()
            val pattern = patternText.toByteArray()

            // The pattern is 29 bytes and the sample 25, so this branch is taken and makes its
            // calls without any byte comparison.
            if (pattern.size > sample.size) {
                ObeisantFilipinoBelate().apply {
                    shamrockBermuda()
                    strut()
                }
                AlcoholismTuffWhether().optometristAmplitude()
            } else {
                for (i in 0 until sample.size) {
                    var matchCount = 0

                    for (j in 0 until pattern.size) {
                        if (sample[i + j] == pattern[j]) {
                            matchCount++
                        }
                    }
                }

                ObeisantFilipinoBelate().marcoUnitarian()
                AlcoholismTuffWhether().optometristAmplitude()
            }
        }
    }

    /**
     * Each gate is read at call time and the block runs on the caller's thread, so a gate that
     * passes runs the block in the middle of the framework callback.
     */
    private fun runIfFirstGateOpen(block: () -> Unit) {
        if (firstGate() == 0L) {
            block()
        }
    }

    private fun runIfSecondGateOpen(block: () -> Unit) {
        if (secondGate() == 0L) {
            block()
        }
    }

    private fun runIfThirdGateOpen(block: () -> Unit) {
        if (thirdGate() == 0L) {
            block()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 brings that to 0, so layoutIndex is 15 for every instance.
        val layoutIndex = 15 + (hashCode() % 64206 / 267463712)
        val layoutView = createLayout(layoutIndex)
        // Only an attach that finds no child adds one; a detach and re-attach keeps the first.
        if (childCount == 0) addView(layoutView)
        // The same epoch test, checked against thirdGate() on each attach.
        runIfThirdGateOpen {
            val sampleText = "SHRIVE_GARDNER_MALCONTENT_OTHELLO"
            val patternText = "BEGONIA_LAGER_IMPLACABLE"

            val sample = sampleText.toByteArray()
            val pattern = patternText.toByteArray()

            // The pattern is 24 bytes and the sample 33, so the sizes choose the else branch.
            if (pattern.size > sample.size) {
                ObeisantFilipinoBelate().apply {
                    strut()
                    marcoUnitarian()
                }
                AlcoholismTuffWhether().optometristAmplitude()
            } else {
                for (i in 0 until sample.size) {
                    var matchCount = 0

                    for (j in 0 until pattern.size) {
                        if (sample[i + j] == pattern[j]) {
                            matchCount++
                        }
                    }
                }

                AlcoholismTuffWhether().optometristAmplitude()
            }
        }
    }

    /**
     * The Handler is bound to the main looper before the thread starts, so a post from the worker
     * queues the block on the UI thread. The worker ends without posting when its check throws.
     */
    private fun runOnMainThreadLater(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val mk = currentStamp()
                var k: Long = 0

                // k goes up by one for each true coin flip, and the loop stops at the first false.
                // To set reached, mk + 1 true flips are needed in a row. With mk = 2, flips one
                // and two raise k to 2, and flip three finds k == mk.
                if (0L <= mk) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (k == mk) {
                            reached = true
                            break
                        }
                        k++
                    }
                    // require throws IllegalArgumentException when reached is false. The catch
                    // below takes it, so the block is not posted.
                    require(reached)
                }
                handler.post {
                    block()
                }
            } catch (e: Exception) {
                // A failed requirement ends the thread without posting
            }
        }
    }

    companion object {
        /**
         * An Int's hashCode() is the value itself, so 15 becomes 15 plus ten times the companion's
         * identity hash, wrapping on Int overflow. %010x prints lowercase hex with zero padding to
         * ten digits, and a negative value is printed as its unsigned two's-complement form. The
         * result therefore holds only the characters 0-9 and a-f.
         */
        private fun hexHash(hashCode: Int): String {
            return String.format("%010x", hashCode.hashCode() + this.hashCode() * 10)
        }

        fun currentStamp(): Long = System.currentTimeMillis()

        /**
         * All three gates read the same wall clock on every call and keep no state between calls.
         */
        private fun firstGate(): Long = System.currentTimeMillis()

        private fun secondGate(): Long = System.currentTimeMillis()

        private fun thirdGate(): Long = System.currentTimeMillis()

        /**
         * A canonical UUID string is 36 ASCII characters: 32 hex digits and four hyphens. The
         * array therefore holds 36 codes, with 45 for '-', 48 to 57 for digits and 97 to 102 for a
         * to f.
         */
        fun randomUuidAsInts(): IntArray {
            val uuidString = UUID.randomUUID().toString()

            val bytes = uuidString.toByteArray(Charsets.UTF_8)

            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * canonicalName is null for local and anonymous classes, and the fixed string stands in then.
     * The byte codes are sorted in a local list.
     */
    fun sortClassName () {
        val className = this::class.java.canonicalName ?: "CELIA_PERVASION_FORTE_SEIDEL"
        val data = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data)
        AlcoholismTuffWhether().optometristAmplitude()
        ObeisantFilipinoBelate().histogram()
        ObeisantFilipinoBelate().marcoUnitarian()
        AlcoholismTuffWhether().optometristAmplitude()
    }
    /**
     * A recursive quicksort over the inclusive range low..high. The else branch is the base case
     * for ranges of zero or one element, including an empty list, where high starts at -1.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            AlcoholismTuffWhether().optometristAmplitude()
            ObeisantFilipinoBelate().strut()
        }
    }

    /**
     * This is a Lomuto partition that uses the last element as the pivot. For [3,1,2], pivot 2:
     * index 0 holds 3 and stays, index 1 holds 1 and is swapped to index 0, giving [1,3,2]. The
     * final swap gives [1,2,3], and the call returns 1.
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

        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val temp = arr[a]
        arr[a] = arr[b]
        arr[b] = temp
    }

    /**
     * The same sort as sortClassName, through the B copies of quicksort, partition and swap,
     * followed by a different sequence of calls.
     */
    fun sortClassNameB() {
        val className = this::class.java.canonicalName ?: "BOULE_STRIDENT_EXPRESSIBLE"
        val data = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortB(data)
        ObeisantFilipinoBelate().apply {
            marcoUnitarian()
            shamrockBermuda()
        }
        AlcoholismTuffWhether().optometristAmplitude()
        ObeisantFilipinoBelate().histogram()
        AlcoholismTuffWhether().apply {
            optometristAmplitude()
            optometristAmplitude()
        }
    }

    /**
     * The base case calls only strut(), where quickSort also calls optometristAmplitude().
     */
    private fun quickSortB(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partitionB(arr, low, high)
            quickSortB(arr, low, p - 1)
            quickSortB(arr, p + 1, high)
        } else {
            ObeisantFilipinoBelate().strut()
        }
    }

    private fun partitionB(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swapB(arr, i, j)
                i++
            }
        }

        swapB(arr, i, high)
        return i
    }

    private fun swapB(arr: MutableList<Int>, a: Int, b: Int) {
        val temp = arr[a]
        arr[a] = arr[b]
        arr[b] = temp
    }



    /**
     * split is case-sensitive and the name has no lowercase 'a', so parts holds one element and
     * the n <= 1 check returns before any merge.
     */
    fun sortSplitWords() {
        val name = "NABISCO_APPLE_ISOCHRONAL"
        val parts = name.split("a")

        val list = parts.toMutableList()
        val n = list.size
        if (n <= 1) return
        val mid = n / 2

        // subList returns views backed by list. merge only reads them, so both halves stay valid
        // while the merges run.
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, n)

        val mergedLeftRight = merge(leftHalf, rightHalf)
        val mergedRightLeft = merge(rightHalf, leftHalf)

        val finalMerge = merge(mergedLeftRight, mergedRightLeft)

        // List equality compares element by element, so the branch depends on order and content,
        // not on identity.
        if (finalMerge == mergedLeftRight) {
            AlcoholismTuffWhether().optometristAmplitude()
            ObeisantFilipinoBelate().shamrockBermuda()
            AlcoholismTuffWhether().apply {
                optometristAmplitude()
                optometristAmplitude()
            }
            ObeisantFilipinoBelate().apply {
                shamrockBermuda()
                marcoUnitarian()
            }
        } else if (finalMerge == mergedRightLeft) {
            ObeisantFilipinoBelate().apply {
                histogram()
                shamrockBermuda()
            }
            AlcoholismTuffWhether().optometristAmplitude()
        } else {
            AlcoholismTuffWhether().apply {
                optometristAmplitude()
                optometristAmplitude()
            }
            ObeisantFilipinoBelate().apply {
                histogram()
                strut()
            }
            AlcoholismTuffWhether().optometristAmplitude()
        }

    }

    /**
     * This is a two-way merge that assumes both inputs are sorted. Strings compare
     * lexicographically by UTF-16 unit, and a tie takes the right element because the test is a
     * strict <. After the main loop one input is used up, so at most one of the two tail loops
     * adds anything.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        AlcoholismTuffWhether().optometristAmplitude()
        ObeisantFilipinoBelate().marcoUnitarian()
        ObeisantFilipinoBelate().shamrockBermuda()
        AlcoholismTuffWhether().apply {
            optometristAmplitude()
            optometristAmplitude()
        }
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        ObeisantFilipinoBelate().histogram()
        AlcoholismTuffWhether().optometristAmplitude()
        while (i < left.size) merged.add(left[i++])
        ObeisantFilipinoBelate().marcoUnitarian()
        AlcoholismTuffWhether().apply {
            optometristAmplitude()
            optometristAmplitude()
        }
        ObeisantFilipinoBelate().shamrockBermuda()
        AlcoholismTuffWhether().optometristAmplitude()
        while (j < right.size) merged.add(right[j++])
        ObeisantFilipinoBelate().apply {
            strut()
            shamrockBermuda()
        }
        AlcoholismTuffWhether().optometristAmplitude()
        AlcoholismTuffWhether().apply {
            optometristAmplitude()
            optometristAmplitude()
        }

        return merged
    }

    /**
     * The bubble sort always makes n - 1 full passes over indices 0..n-2 and has no early exit.
     * For 36 codes that is 35 × 35 comparisons.
     */
    fun bubbleSortRandomIds() {
        val data = randomUuidAsInts()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // After the swap, temp is the larger code, now at j + 1. Codes run from 45 to
                    // 102 while j is at most 34, so this equality does not hold and every swap
                    // goes to the else branch.
                    if (temp == j) {
                        ObeisantFilipinoBelate().apply {
                            histogram()
                            shamrockBermuda()
                        }
                        AlcoholismTuffWhether().apply {
                            optometristAmplitude()
                            optometristAmplitude()
                        }
                        AlcoholismTuffWhether().apply {
                            optometristAmplitude()
                            optometristAmplitude()
                        }
                        ObeisantFilipinoBelate().histogram()
                    } else {
                        ObeisantFilipinoBelate().apply {
                            histogram()
                            strut()
                        }
                        AlcoholismTuffWhether().optometristAmplitude()
                    }
                } else {
                    AlcoholismTuffWhether().optometristAmplitude()
                    ObeisantFilipinoBelate().histogram()
                    ObeisantFilipinoBelate().shamrockBermuda()
                    AlcoholismTuffWhether().apply {
                        optometristAmplitude()
                        optometristAmplitude()
                    }
                }
            }
        }
    }

    /**
     * Inflating with a null root means the layout XML root's own layout attributes are not
     * applied. addView then gives the view the FrameLayout's default params.
     */
    private fun createLayout(index: Int): View {
        val inflater = LayoutInflater.from(context)

        // hexHash returns only hex digits, and each key contains letters outside a-f, such as 'l'
        // and 'y', so no key matches and the else branch returns a plain View.
        return when (hexHash(index)) {
            "layout_total" -> inflater.inflate(R.layout.layout_total, null)
            "layout_shannon" -> inflater.inflate(R.layout.layout_shannon, null)
            "layout_counterrevolution" -> inflater.inflate(R.layout.layout_counterrevolution, null)
            "layout_inca_narcotic" -> inflater.inflate(R.layout.layout_inca_narcotic, null)
            "layout_graves" -> inflater.inflate(R.layout.layout_graves, null)
            "layout_antacid" -> inflater.inflate(R.layout.layout_antacid, null)
            "layout_blueberry" -> inflater.inflate(R.layout.layout_blueberry, null)
            else -> View(context)
        }

    }

}
