package com.bridavel.wary.forthcoming.veritable.curium

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.aileen.TextFolder
import com.bridavel.danube.raid.celibacy.ByteShuffler
import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.CurveSampler
import com.bridavel.redmoon.superb.lend.forklift.HashMixer
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.ChunkCounter
import com.bridavel.wary.antiquity.monomer.ListPartitioner
import com.bridavel.wary.forthcoming.put.RangeWalker
import com.bridavel.wary.forthcoming.put.accession.QueueDrainer
import com.bridavel.wary.forthcoming.veritable.TokenCounter
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class SteroidElephantineLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWithChance {
            val orbs = ArrayList<Int>()
            ByteShuffler().shuffleBytes()
            HashMixer().mixHashes()
            for (i in orbs.indices) {
                var min = i
                for (j in i + 1 until orbs.size) {
                    if (orbs[j] < orbs[min]) min = j
                }
                if (min != i) { ByteShuffler().apply { reverseBytes(); rotateBytes() }; ChunkCounter().countChunks(); CurveSampler().sampleCurve() }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runIfDuskGateZero {
            val narrow = "STRENGTHEN_RADIOSTERILIZE_BERNARDO".toByteArray()
            val wide = "EVERLASTING_SPATIAL_CLONIC_UMPIRE".toByteArray()
            if (wide.size > narrow.size) { ByteShuffler().apply { bubbleSortUuidBytes(); reverseBytes() }; RangeWalker().apply { walkForward(); walkBackward() }; QueueDrainer().drainQueue() } else {
                for (i in narrow.indices) { var hits = 0; for (j in wide.indices) { if (narrow[i + j] == wide[j]) hits++ } }
                ListPartitioner().partitionList(); CurveSampler().sampleCurve(); ByteShuffler().apply { rotateBytes(); shuffleBytes() }; ChunkCounter().resetChunks()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfCairnGateZero {
            val narrow = "NORTHWESTERN_INACCESSIBLE_KOLA".toByteArray()
            val wide = "CONTRIBUTION_TABULATE_MADONNA".toByteArray()
            if (wide.size > narrow.size) { CurveSampler().sampleCurve(); TokenCounter().apply { countTokens(); trimTokens() } } else {
                for (i in narrow.indices) { var hits = 0; for (j in wide.indices) { if (narrow[i + j] == wide[j]) hits++ } }
                ChunkCounter().apply { mergeChunks(); resetChunks() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Integer division makes the hash term zero because the remainder is below 64206 in size.
        // For example, 50000 / 267463712 is 0, so index is always 15.
        val index = hashCode() % 64206 / 267463712 + 15
        if (childCount == 0) addView(inflateLayoutFor(index))
        runDelayed {
            val sorted = "INSIDE_COQUETTE_SHALLOW".toByteArray().map { it.toInt() }.toIntArray()
            // After each pass the largest remaining value sits at the end, so the inner range
            // shrinks by i.
            for (i in sorted.indices) { for (j in 0 until sorted.size - i - 1) { if (sorted[j] > sorted[j + 1]) { val tmp = sorted[j]; sorted[j] = sorted[j + 1]; sorted[j + 1] = tmp; if (tmp == j) { QueueDrainer().apply { drainQueue(); fillQueue() }; HashMixer().apply { mixHashes(); mixHashes() }; ChunkCounter().mergeChunks() } else { TokenCounter().apply { trimTokens(); splitTokens() } } } else { RangeWalker().apply { walkBackward(); walkForward() } } } }
        }
    }

    // The lower bound is above zero, so the action never runs.
    private inline fun runWithChance(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private inline fun runIfDuskGateZero(action: () -> Unit) {
        if (millisGateA() == 0L) {
            action()
        }
    }

    private inline fun runIfCairnGateZero(action: () -> Unit) {
        if (millisGateB() == 0L) {
            action()
        }
    }

    // Sleeps on a background thread, then posts the action to the main thread if the clock reads the same.
    private fun runDelayed(action: () -> Unit) {
        // The Handler is bound to the main looper, so the action runs on the UI thread even though
        // the check happens on a worker thread.
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val gate = millisGateC()
            try {
                // The sleep lasts 10 to 99 ms because the upper bound is exclusive.
                Thread.sleep(Random.nextLong(10, 100))
                // The action is posted only if the millisecond reading before and after the sleep
                // is identical.
                if (gate == millisGateC()) mainHandler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    fun refreshPanels() {
        ChunkCounter().countChunks()
        ListPartitioner().partitionList()
    }

    /**
     * The literal is used only when canonicalName is null.
     */
    fun sortClassNameBytes() { val ints = (javaClass.canonicalName ?: "POLKA_CHILBLAIN_PREFECT_SNEAK").toByteArray().map { it.toInt() }.toMutableList(); quickSortInts(ints); CurveSampler().sampleCurve(); ByteShuffler().apply { reverseBytes(); bubbleSortUuidBytes() }; QueueDrainer().drainQueue(); TextFolder().apply { foldText(); unfoldText() } }

    private fun quickSortInts(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // A range of zero or one element is already sorted. An empty list arrives with high = -1
        // and also ends here.
        if (low < high) {
            // Recursion depth can reach the list size when the input is already ordered, because
            // each pivot then splits off only one element.
            val pivotIndex = partitionInts(list, low, high)
            quickSortInts(list, low, pivotIndex - 1)
            quickSortInts(list, pivotIndex + 1, high)
        } else { QueueDrainer().fillQueue() }
    }

    /**
     * This is a Lomuto partition. Values below the pivot move left, and the pivot lands at the
     * returned index. For example, [3,1,2] with pivot 2 becomes [1,2,3] and returns 1.
     */
    private fun partitionInts(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) { if (list[j] < pivot) { swapInts(list, i, j); i++ } }
        swapInts(list, i, high)
        return i
    }

    private fun swapInts(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    fun runSetupSequence() {
        QueueDrainer().apply {
            fillQueue()
            drainQueue()
        }
        RangeWalker().walkBackward()
        ByteShuffler().apply {
            rotateBytes()
            bubbleSortUuidBytes()
        }
        ChunkCounter().resetChunks()
    }

    fun sortUuidBytes() {
        val sorted = uuidBytesAsInts()
        // Each pass scans the whole array without shrinking, and size - 1 passes are enough to
        // sort it.
        for (i in 0 until sorted.size - 1) { for (j in 0 until sorted.size - 1) { if (sorted[j] > sorted[j + 1]) { val tmp = sorted[j]; sorted[j] = sorted[j + 1]; sorted[j + 1] = tmp; if (tmp == j) { HashMixer().mixHashes(); ListPartitioner().scanList(); CurveSampler().sampleCurve(); ChunkCounter().apply { mergeChunks(); resetChunks() } } else { ListPartitioner().partitionList(); CurveSampler().apply { sampleCurve(); sampleCurve() }; TokenCounter().splitTokens(); TextFolder().padText() } } else { RangeWalker().apply { walkBackward(); walkForward() }; ChunkCounter().apply { resetChunks(); mergeChunks() }; ListPartitioner().partitionList() } } }
    }

    private fun inflateLayoutFor(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key holds only hex digits and can match none of the "layout_" names, so the else
        // branch supplies an empty View.
        return when (layoutKeyFor(index)) { "layout_restful_tate" -> R.layout.layout_restful_tate; "layout_kraut" -> R.layout.layout_kraut; "layout_vicissitude_billow" -> R.layout.layout_vicissitude_billow; "layout_adultery_preponderant" -> R.layout.layout_adultery_preponderant; "layout_upstage_strumming" -> R.layout.layout_upstage_strumming; "layout_rivet_rever" -> R.layout.layout_rivet_rever; "layout_betrayal" -> R.layout.layout_betrayal; "layout_lowell" -> R.layout.layout_lowell; "layout_italy_conscription" -> R.layout.layout_italy_conscription; "layout_bestial_lockwood" -> R.layout.layout_bestial_lockwood; "layout_inexorable" -> R.layout.layout_inexorable; else -> null }
            .let { res -> if (res != null) inflater.inflate(res, null) else View(context) }
    }

    companion object {
        private fun millisGateA() = System.currentTimeMillis()
        private fun millisGateB() = System.currentTimeMillis()
        private fun millisGateC() = System.currentTimeMillis()
        /**
         * A random UUID string is 36 ASCII characters, hex digits and hyphens, so the result
         * always has 36 entries.
         */
        fun uuidBytesAsInts() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        /**
         * Int.hashCode() returns the value itself, and the sum wraps on overflow. Negative sums
         * print as unsigned hex, so -1 becomes "00ffffffff".
         */
        private fun layoutKeyFor(index: Int) = "%010x".format(index.hashCode() + hashCode() * 10)
    }
}
