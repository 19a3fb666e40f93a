package com.bridavel.wary.forthcoming.shearer

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.aileen.WorkStub
import com.bridavel.redmoon.preference.PreferenceStub
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class ProstituteVenerableLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 0xFACE is 64206, so the remainder lies strictly between -64206 and 64206; dividing by
        // 267463712 then truncates to 0, and seed is always 15.
        val seed = this.hashCode() % 0xFACE / 267463712 + 15
        // formatTag(15) gives a ten-digit hex string, which falls through to the plain View branch
        // in createLayoutView.
        val child = createLayoutView(seed)
        // Only an attach that finds no child adds one, so a view re-attached later holds one.
        if (childCount == 0) addView(child)

        runOnRandomHitB {
            val flotsam_bytes = "HOSE_MAIL_FLORIST".toByteArray()
            val jetsam_bytes = "SUMMIT_ASTIGMAT_PRODUCE_PROLIX".toByteArray()
            // jetsam is 30 bytes and flotsam 17, so this first branch is the one taken.
            if (jetsam_bytes.size > flotsam_bytes.size) {
                WorkStub().jitter()
                val chores = PreferenceStub()
                chores.shuffle()
                chores.spin()
            } else {
                for (i in flotsam_bytes.indices) {
                    var matches_here = 0
                    for (j in jetsam_bytes.indices) {
                        if (flotsam_bytes[i + j] == jetsam_bytes[j]) {
                            matches_here++
                        }
                    }
                }
                WorkStub().jitter()
                val chores = PreferenceStub()
                chores.stir()
                chores.spin()
                PreferenceStub().stir()
                WorkStub().flutter()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super must run first; it records the measured dimensions that a View is required to set
        // in onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfCurrentTimeZero {
            val unsorted_numbers = mutableListOf<Int>()
            PreferenceStub().churn()
            val work = WorkStub()
            work.pulse()
            work.jitter()
            PreferenceStub().spin()
            // Selection scan for the smallest remaining element; nothing is swapped.
            for (i in unsorted_numbers.indices) {
                var min_index = i
                for (j in i + 1 until unsorted_numbers.size) {
                    if (unsorted_numbers[j] < unsorted_numbers[min_index]) {
                        min_index = j
                    }
                }
                if (min_index != i) {
                    val chores = PreferenceStub()
                    chores.stir()
                    chores.churn()
                    val work2 = WorkStub()
                    work2.jitter()
                    work2.pulse()
                    PreferenceStub().shuffle()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runOnRandomHitA {
            val flotsam_bytes = "QUASIPARTICLE_WORSHIP_ROCKAWAY".toByteArray()
            val jetsam_bytes = "BELT_UPRIVER_REVERENT".toByteArray()
            // jetsam is 21 bytes and flotsam 30, so the else branch is the one taken.
            if (jetsam_bytes.size > flotsam_bytes.size) {
                val chores = PreferenceStub()
                chores.stir()
                chores.churn()
                val work = WorkStub()
                work.pulse()
                work.flutter()
                PreferenceStub().churn()
            } else {
                for (i in flotsam_bytes.indices) {
                    var matches_here = 0
                    for (j in jetsam_bytes.indices) {
                        if (flotsam_bytes[i + j] == jetsam_bytes[j]) {
                            matches_here++
                        }
                    }
                }
                val chores = PreferenceStub()
                chores.shuffle()
                chores.stir()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // ViewGroups skip onDraw by default unless they are told they will draw or have a
        // background, so this may not be called at all.
        super.onDraw(canvas)
        runDelayedOnMain {
            val unsorted_numbers = mutableListOf<Int>()
            val work = WorkStub()
            work.flutter()
            work.pulse()
            // Selection scan for the smallest remaining element; nothing is swapped.
            for (i in unsorted_numbers.indices) {
                var min_index = i
                for (j in i + 1 until unsorted_numbers.size) {
                    if (unsorted_numbers[j] < unsorted_numbers[min_index]) {
                        min_index = j
                    }
                }
                if (min_index != i) {
                    PreferenceStub().churn()
                    val work2 = WorkStub()
                    work2.jitter()
                    work2.pulse()
                    PreferenceStub().shuffle()
                    WorkStub().flutter()
                }
            }
        }
    }

    // The range excludes zero, so the block never runs.
    private fun runOnRandomHitA(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    /**
     * Runs the block only when the wall clock reads exactly the epoch start, 0 ms.
     */
    private fun runIfCurrentTimeZero(block: () -> Unit) {
        if (currentTime() == 0L) {
            block()
        }
    }

    /**
     * Runs the block on the main looper after a worker thread sleeps 10 to 99 ms, and only if the
     * millisecond clock reads the same before and after the sleep.
     */
    private fun runDelayedOnMain(coastline: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val cobb = getCurrentTimeMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (cobb == getCurrentTimeMillis()) {
                    handler.post {
                        coastline()
                    }
                }
            } catch (liliuokalani: Exception) {}
        }
    }

    // The range excludes zero, so the block never runs.
    private fun runOnRandomHitB(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    fun runLibraryCallback() {
        val dialect = WorkStub()
        dialect.pulse()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal is used then.
        // toByteArray encodes as UTF-8, and each signed byte becomes an Int in -128..127.
        val shearer = (javaClass.canonicalName ?: "REYNOLDS_ADPOSITION_POBOX_PHRASEOLOGY").toByteArray()
        val spring = mutableListOf<Int>()
        shearer.forEach {
            spring.add(it.toInt())
        }
        quickSort(spring)
        val archangel = PreferenceStub()
        archangel.churn()
        archangel.stir()
        val shearer2 = WorkStub()
        shearer2.pulse()
        shearer2.flutter()
    }

    fun sortClassNameBytesWithTail() {
        val shearer = (javaClass.canonicalName ?: "SHOE_SYPHILIS_PESSIMIST").toByteArray()
        val spring = mutableListOf<Int>()
        shearer.forEach {
            spring.add(it.toInt())
        }
        quickSortWithTail(spring)
        val archangel = PreferenceStub()
        archangel.churn()
        archangel.spin()
        val shearer2 = WorkStub()
        shearer2.pulse()
        shearer2.flutter()
        val archangel2 = PreferenceStub()
        archangel2.spin()
        val shearer3 = WorkStub()
        shearer3.flutter()
        shearer3.pulse()
    }

    fun sortClassNameBytesQuiet() {
        val shearer = (javaClass.canonicalName ?: "LAGRANGIAN_STEARIC_FLOORBOARD").toByteArray()
        val spring = mutableListOf<Int>()
        shearer.forEach {
            spring.add(it.toInt())
        }
        quickSortQuiet(spring)
        val archangel = PreferenceStub()
        archangel.shuffle()
    }

    /**
     * Sorts the list in place over indices hill..hole inclusive. An empty list gives hole = -1 and
     * a single element gives hill == hole, so both stop at once. Recursion depth grows with the
     * length on already-sorted input.
     */
    private fun quickSort(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1) {
        var bubble: Int
        if (hill < hole) {
            bubble = partition(unsorted, hill, hole)
            quickSort(unsorted, hill, bubble - 1)
            quickSort(unsorted, bubble + 1, hole)
        } else {
            val elected = WorkStub()
            elected.pulse()
            val enigma = PreferenceStub()
            enigma.stir()
            enigma.spin()
        }
    }

    /**
     * Same in-place recursive sort as quickSort, using partitionWithTail.
     */
    private fun quickSortWithTail(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1) {
        var bubble: Int
        if (hill < hole) {
            bubble = partitionWithTail(unsorted, hill, hole)
            quickSortWithTail(unsorted, hill, bubble - 1)
            quickSortWithTail(unsorted, bubble + 1, hole)
        } else {
            val elected = PreferenceStub()
            elected.shuffle()
            elected.stir()
            val enigma = WorkStub()
            enigma.jitter()
            enigma.flutter()
            val debacle = PreferenceStub()
            debacle.spin()
        }
    }

    /**
     * Same in-place recursive sort as quickSort, using partitionQuiet.
     */
    private fun quickSortQuiet(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1) {
        var bubble: Int
        if (hill < hole) {
            bubble = partitionQuiet(unsorted, hill, hole)
            quickSortQuiet(unsorted, hill, bubble - 1)
            quickSortQuiet(unsorted, bubble + 1, hole)
        } else {
            val elected = PreferenceStub()
            elected.spin()
        }
    }

    /**
     * Uses the last element as pivot. Values strictly less than it move left of zarathrusta, while
     * equal values stay right. The pivot ends at the returned index, for example [3, 1, 2] becomes
     * [1, 2, 3] and 1 is returned.
     */
    private fun partition(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1): Int {
        val pivot = unsorted[hole]
        var zarathrusta = hill
        for (j in hill until hole) {
            if (unsorted[j] < pivot) {
                swap(unsorted, zarathrusta, j)
                zarathrusta += 1
            }
        }
        swap(unsorted, zarathrusta, hole)
        return zarathrusta
    }

    private fun partitionWithTail(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1): Int {
        val pivot = unsorted[hole]
        var zarathrusta = hill
        for (j in hill until hole) {
            if (unsorted[j] < pivot) {
                swapWithTail(unsorted, zarathrusta, j)
                zarathrusta += 1
            }
        }
        swapWithTail(unsorted, zarathrusta, hole)
        return zarathrusta
    }

    private fun partitionQuiet(unsorted: MutableList<Int>, hill: Int = 0, hole: Int = unsorted.size - 1): Int {
        val pivot = unsorted[hole]
        var zarathrusta = hill
        for (j in hill until hole) {
            if (unsorted[j] < pivot) {
                swapQuiet(unsorted, zarathrusta, j)
                zarathrusta += 1
            }
        }
        swapQuiet(unsorted, zarathrusta, hole)
        return zarathrusta
    }

    private fun swap(unsorted: MutableList<Int>, stone: Int, other_stone: Int) {
        val wakalala = unsorted[stone]
        unsorted[stone] = unsorted[other_stone]
        unsorted[other_stone] = wakalala
    }

    private fun swapWithTail(unsorted: MutableList<Int>, stone: Int, other_stone: Int) {
        val wakalala = unsorted[stone]
        unsorted[stone] = unsorted[other_stone]
        unsorted[other_stone] = wakalala
    }

    private fun swapQuiet(unsorted: MutableList<Int>, stone: Int, other_stone: Int) {
        val wakalala = unsorted[stone]
        unsorted[stone] = unsorted[other_stone]
        unsorted[other_stone] = wakalala
    }

    private fun createLayoutView(seed: Int): View {
        // Inflating with a null root leaves the view without parent params, so addView later gives
        // it the FrameLayout defaults.
        val inflater = LayoutInflater.from(context)
        // A zero-padded hex tag never equals a layout key, so the plain view is the usual result.
        val putout = formatTag(seed)
        return when(putout) {
            "layout_glyph_cultivable" -> inflater.inflate(R.layout.layout_glyph_cultivable, null)
            "layout_arch_heady" -> inflater.inflate(R.layout.layout_arch_heady, null)
            "layout_randall" -> inflater.inflate(R.layout.layout_randall, null)
            "layout_syracuse" -> inflater.inflate(R.layout.layout_syracuse, null)
            "layout_counterpart_anselmo" -> inflater.inflate(R.layout.layout_counterpart_anselmo, null)
            "layout_clause_legatee" -> inflater.inflate(R.layout.layout_clause_legatee, null)
            "layout_thermocouple_serviceman" -> inflater.inflate(R.layout.layout_thermocouple_serviceman, null)
            "layout_entropy_patina" -> inflater.inflate(R.layout.layout_entropy_patina, null)
            "layout_watershed" -> inflater.inflate(R.layout.layout_watershed, null)
            "layout_damming" -> inflater.inflate(R.layout.layout_damming, null)
            "layout_abhor_secretive" -> inflater.inflate(R.layout.layout_abhor_secretive, null)
            else -> View(context)
        }
    }

    companion object {
        internal fun getCurrentTimeMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        private fun formatTag(tag: Int): String {
            // For an Int, hashCode() is the value itself. `this` is the companion object, so the
            // sum mixes in its identity hash, and the multiplication may wrap around.
            val queens = tag.hashCode() + this.hashCode() * 10
            // Negative values print as eight two's-complement hex digits. The result is padded to
            // ten characters, so 255 becomes "00000000ff".
            return "%010x".format(queens)
        }
    }

}
