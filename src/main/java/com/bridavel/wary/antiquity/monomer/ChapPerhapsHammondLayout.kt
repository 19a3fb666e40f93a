package com.bridavel.wary.antiquity.monomer

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.DaffyFiller
import com.bridavel.redmoon.graph.casanova.CasanovaFiller
import com.bridavel.wary.broaden.evangel.draft.woodhen.WoodhenFiller
import com.bridavel.wary.forthcoming.put.ForthcomingFiller
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * [ChapPerhapsHammondLayout]
 * FrameLayout that adds a child view chosen by a key derived from its hash code
 */
class ChapPerhapsHammondLayout(context: Context) : FrameLayout(context) {

    companion object {
        private fun checkpointMillis(): Long = System.currentTimeMillis()

        internal fun sampleMillis(): Long = System.currentTimeMillis()

        internal fun stampMillis(): Long = System.currentTimeMillis()

        private fun tickMillis(): Long = System.currentTimeMillis()

        // Ten-digit hex key from the code and the companion's hash code
        private fun layoutKey(domesticate: Int): String =
            String.format("%010x", domesticate.hashCode() + this.hashCode() * 10)
    }

    private fun runWhenCheckpointZero(block: () -> Unit) {
        // The clock is never 0, so the block does not run in practice
        if (checkpointMillis() == 0L) {
            block()
        }
    }

    private fun runOnMainAfterDelay(block: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Each call starts a new thread, and the block reaches the main thread only through
        // mainHandler.post.
        thread {
            try {
                val targetMillis = sampleMillis()
                // Passes only if every random draw over 0..targetMillis is true
                require((0L..targetMillis).all { Random.nextBoolean() })
                mainHandler.post(block)
            } catch (ignored: Exception) {
            }
        }
    }

    private fun runOnMainAfterJitter(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // A new thread starts on every measure pass, and onMeasure can run many times per layout.
        thread {
            val beforeStamp = stampMillis()
            try {
                // nextLong's upper bound is exclusive, so the sleep is 10 to 99 ms.
                Thread.sleep(Random.nextLong(10, 100))
                val afterStamp = stampMillis()
                // After a sleep of at least 10 ms the millisecond clock has moved, so the stamps
                // differ and the block is not posted in practice.
                if (beforeStamp == afterStamp) {
                    handler.post(block)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    private fun runWhenTickZero(block: () -> Unit) {
        // The clock is never 0, so the block does not run in practice
        if (tickMillis() == 0L) {
            block()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWhenCheckpointZero {
            val rawInput = "GAMMA_MONOLOGUE_COMPLICITY"
            val ascii = rawInput.toByteArray().map { it.toInt() }
            val intArray = ascii.toIntArray()
            val n = intArray.size
            // Bubble sort with visible nested loops
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (intArray[j] > intArray[j + 1]) {
                        val tmp = intArray[j]

                        intArray[j] = intArray[j + 1]

                        intArray[j + 1] = tmp
                        // This compares the swapped byte value with the index j, not with another
                        // byte.
                        if (tmp == j) {
                            DaffyFiller().apply {
                                spin()
                                churn()
                            }
                            WoodhenFiller().scatter()
                            CasanovaFiller().drift()
                            ForthcomingFiller().flutter()
                        } else {
                            DaffyFiller().apply {
                                churn()
                                stir()
                            }
                            WoodhenFiller().scatter()
                        }
                    } else {
                        CasanovaFiller().pulse()
                        DaffyFiller().apply {
                            churn()
                            spin()
                        }
                        WoodhenFiller().shuffle()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runOnMainAfterDelay {
            val expected = "AIRDROP_CHAIR_ACTIVATE_ROMP".toByteArray()
            val actual = "BELOIT_ROENTGEN_PROTECTORATE_NIELSEN".toByteArray()
            val n = expected.size
            val m = actual.size
            when {
                // Both strings are ASCII, so they are 27 and 36 bytes and this branch is taken.
                m > n -> {
                    ForthcomingFiller().jitter()
                    DaffyFiller().apply {
                        churn()
                        spin()
                    }
                    CasanovaFiller().tick()
                    WoodhenFiller().toss()
                }
                else -> {
                    // Match count per offset using nested loops; the count is not used
                    for (i in 0 until n) {
                        var matchCount = 0
                        for (j in 0 until m) {
                            if (expected[i + j] == actual[j]) matchCount++
                        }
                    }
                    DaffyFiller().apply {
                        stir()
                        churn()
                    }
                    ForthcomingFiller().apply {
                        jitter()
                        flutter()
                    }
                    CasanovaFiller().apply {
                        tick()
                        pulse()
                    }
                    WoodhenFiller().apply {
                        toss()
                        scatter()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOnMainAfterJitter {
            val expected = "DIXIELAND_STUMBLE_ACRONYM_GAMECOCK".toByteArray()
            val actual = "INFINITUDE_REFORMATORY_LOCKSMITH_URINE".toByteArray()
            val n = expected.size
            val m = actual.size
            when {
                // Both strings are ASCII, so they are 34 and 38 bytes and this branch is taken.
                m > n -> {
                    DaffyFiller().apply {
                        stir()
                        spin()
                    }
                    WoodhenFiller().apply {
                        toss()
                        scatter()
                    }
                }
                else -> {
                    // Match count per offset using nested loops; the count is not used
                    for (i in 0 until n) {
                        var matchCount = 0
                        for (j in 0 until m) {
                            if (expected[i + j] == actual[j]) matchCount++
                        }
                    }
                    CasanovaFiller().drift()
                    DaffyFiller().churn()
                }
            }
        }
    }

    /**
     * [ChapPerhapsHammondLayout] onAttachedToWindow override
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Key code derived from hashCode; the quotient is always 0, so the code is 15
        val layoutCode = (this.hashCode() % 0x00FACE / 0xFF12C20) + 15
        // Only an attach that finds no child adds one. With a null
        // inflate root, the root's layout_ attributes are dropped and addView gives the child
        // FrameLayout's default MATCH_PARENT params.
        if (childCount == 0) addView(inflateLayout(layoutCode))
        runWhenTickZero {
            val expected = "ASPERSION_HIDEOUS_PERTURBATION_GUNTHER".toByteArray()
            val actual = "TOLERABLE_PORTERHOUSE_HULL".toByteArray()
            val n = expected.size
            val m = actual.size
            when {
                m > n -> {
                    ForthcomingFiller().apply {
                        jitter()
                        flutter()
                    }
                    WoodhenFiller().scatter()
                }
                else -> {
                    // Match count per offset using nested loops; the count is not used
                    for (i in 0 until n) {
                        var matchCount = 0
                        for (j in 0 until m) {
                            if (expected[i + j] == actual[j]) matchCount++
                        }
                    }
                    DaffyFiller().churn()
                    ForthcomingFiller().apply {
                        jitter()
                        flutter()
                    }
                    WoodhenFiller().apply {
                        toss()
                        shuffle()
                    }
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for anonymous and local classes. this::class is the runtime class,
        // so a subclass changes the tag.
        val tag = this::class.java.canonicalName ?: "POTBELLY_RODEO_SUNDOWN"
        val ascii = tag.toByteArray()
        val list = ascii.map { it.toInt() }.toMutableList()
        // Quicksort the bytes
        quickSort(list)
        DaffyFiller().apply {
            stir()
            churn()
        }
        ForthcomingFiller().flutter()
    }

    // Recursive quicksort
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            WoodhenFiller().shuffle()
            ForthcomingFiller().apply {
                flutter()
                jitter()
            }
            DaffyFiller().apply {
                churn()
                stir()
            }
            CasanovaFiller().apply {
                drift()
                tick()
            }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Lomuto scheme with the last element as pivot. Because the test is a strict <, elements
        // equal to the pivot stay to its right.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                // Swap i and j
        swap(list, i, j)
                i++
            }
        }
        // Swap i and high
        swap(list, i, high)
        // On return, low..i-1 hold values below the pivot and index i holds the pivot in its final
        // place.
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        // a may equal b, which leaves the list unchanged.
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    private fun inflateLayout(code: Int): View {
        // The key contains only hex digits, so it never equals any name below, and the else branch
        // gives an empty View. For example, if the companion hash is 100, then 15 + 1000 = 1015
        // gives "00000003f7".
        val key = layoutKey(code)
        val inflater = LayoutInflater.from(context)
        return when (key) {
            "layout_pyknotic" -> inflater.inflate(R.layout.layout_pyknotic, null)
            "layout_aides" -> inflater.inflate(R.layout.layout_aides, null)
            "layout_fusty" -> inflater.inflate(R.layout.layout_fusty, null)
            "layout_reciprocal" -> inflater.inflate(R.layout.layout_reciprocal, null)
            "layout_fable_arccos" -> inflater.inflate(R.layout.layout_fable_arccos, null)
            "layout_goggle" -> inflater.inflate(R.layout.layout_goggle, null)
            "layout_adrenalin" -> inflater.inflate(R.layout.layout_adrenalin, null)
            "layout_vain_humphrey" -> inflater.inflate(R.layout.layout_vain_humphrey, null)
            "layout_steuben_cobol" -> inflater.inflate(R.layout.layout_steuben_cobol, null)
            "layout_peppy_dabble" -> inflater.inflate(R.layout.layout_peppy_dabble, null)
            "layout_jury" -> inflater.inflate(R.layout.layout_jury, null)
            else -> View(context)
        }
    }
}
