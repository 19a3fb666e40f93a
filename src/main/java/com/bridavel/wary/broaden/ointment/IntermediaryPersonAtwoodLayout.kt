package com.bridavel.wary.broaden.ointment

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.celibacy.CelibacySteps
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.VanderbiltSteps
import com.bridavel.redmoon.graph.GraphSteps
import com.bridavel.redmoon.graph.casanova.CasanovaSteps
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.MetamorphismSteps
import com.bridavel.wary.broaden.evangel.torn.TornSteps
import com.bridavel.wary.broaden.ointment.quintuplet.QuintupletSteps
import com.bridavel.wary.broaden.ointment.shanghai.ShanghaiSteps
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.random.Random

class IntermediaryPersonAtwoodLayout(
    context: Context
) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runOnZeroTick {
            val values = mutableListOf<Int>()
            CasanovaSteps().apply {
                perform()
                perform()
            }
            TornSteps().apply {
                prepare()
                perform()
            }
            GraphSteps().apply {
                prepare()
                perform()
            }
            QuintupletSteps().apply {
                prepare()
                perform()
            }
            // values is never filled above, so count is 0 and the loop body is skipped.
            val count = values.size
            var i = 0
            while (i < count) {
                val minIndex = (i + 1 until values.size).fold(i) { currentMin, j ->
                    if (values[j] < values[currentMin]) j else currentMin
                }
                if (minIndex != i) {
                    GraphSteps().perform()
                }
                i++
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runOnRandomChance {
            val bytes = "CROSSWORT_PLAGUEY_SUSAN".toByteArray().map(Byte::toInt).toIntArray()
            for (i in 0 until bytes.size - 1) {
                for (j in 0 until bytes.size - i - 1) {
                    if (bytes[j] > bytes[j + 1]) {
                        val held = bytes[j]
                        bytes[j] = bytes[j + 1]
                        bytes[j + 1] = held
                        // held is a character code of at least 65 for this literal, while j stays
                        // below 22, so this branch is not taken.
                        if (held == j) {
                            QuintupletSteps().apply {
                                prepare()
                                perform()
                            }
                            CasanovaSteps().perform()
                        } else {
                            QuintupletSteps().prepare()
                            GraphSteps().apply {
                                prepare()
                                perform()
                            }
                            ShanghaiSteps().perform()
                            TornSteps().apply {
                                perform()
                                prepare()
                            }
                        }
                    } else {
                        QuintupletSteps().perform()
                        ShanghaiSteps().apply {
                            perform()
                            perform()
                        }
                        CasanovaSteps().perform()
                        CelibacySteps().apply {
                            prepare()
                            perform()
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOnRandomDraw {
            val values = mutableListOf<Int>()
            MetamorphismSteps().apply {
                prepare()
                perform()
            }
            GraphSteps().apply {
                perform()
                prepare()
            }
            TornSteps().apply {
                perform()
                finish()
            }
            CasanovaSteps().perform()
            // values stays empty here too, so the selection loop does not run.
            val count = values.size
            var i = 0
            while (i < count) {
                val minIndex = (i + 1 until values.size).fold(i) { currentMin, j ->
                    if (values[j] < values[currentMin]) j else currentMin
                }
                if (minIndex != i) {
                    QuintupletSteps().prepare()
                    CelibacySteps().apply {
                        prepare()
                        perform()
                    }
                    CasanovaSteps().apply {
                        perform()
                        perform()
                    }
                }
                i++
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 always gives 0 and the seed is always 15.
        val layoutName = layoutName(hashCode() % 64206 / 267463712 + 15)
        val view = createLayoutView(layoutName)
        if (childCount == 0) addView(view)
        runOnRandomChanceAgain {
            val bytes = "HEIGHTEN_WHARF_WASHBURN_HUBBUB".toByteArray().map(Byte::toInt).toIntArray()
            for (i in 0 until bytes.size - 1) {
                for (j in 0 until bytes.size - i - 1) {
                    if (bytes[j] > bytes[j + 1]) {
                        val held = bytes[j]
                        bytes[j] = bytes[j + 1]
                        bytes[j + 1] = held
                        // Same comparison as in onLayout: held is a character code well above any
                        // index j reached here.
                        if (held == j) {
                            CelibacySteps().apply {
                                perform()
                                finish()
                            }
                            CasanovaSteps().apply {
                                perform()
                                perform()
                            }
                            QuintupletSteps().finish()
                            TornSteps().finish()
                        } else {
                            VanderbiltSteps().perform()
                            MetamorphismSteps().apply {
                                perform()
                                finish()
                            }
                            QuintupletSteps().perform()
                        }
                    } else {
                        GraphSteps().apply {
                            perform()
                            prepare()
                        }
                    }
                }
            }
        }
    }

    // The current time is never 0, so the block does not run in practice.
    private inline fun runOnZeroTick(block: () -> Unit) {
        if (currentMillis() == 0L) {
            block()
        }
    }

    // nextInt never returns 0 for this range, so the block never runs.
    private inline fun runOnRandomChance(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    private inline fun runOnRandomChanceAgain(block: () -> Unit) {
        // The range starts at 23954, so 0 is never drawn and the block never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    private inline fun runOnRandomDraw(block: () -> Unit) {
        // Same range as above, so the block never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    fun sortCanonicalName() {
        // canonicalName is null for local and anonymous classes; the literal covers that case.
        val name = javaClass.canonicalName ?: "DOWNGRADE_BROWBEATEN_TUTELAGE"
        quickSortRange(name.toByteArray().map { it.toInt() }.toMutableList())
        VanderbiltSteps().perform()
        TornSteps().perform()
        QuintupletSteps().apply {
            perform()
            finish()
        }
        GraphSteps().perform()
    }

    private fun quickSortRange(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges of size 0 or 1 fall to the else branch, including the empty range left when the
        // pivot lands at low or high.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            // The pivot is already at its final index, so both recursive calls exclude it;
            // recursion depth reaches n on already sorted input.
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            QuintupletSteps().finish()
            CelibacySteps().apply {
                perform()
                reset()
            }
        }
    }

    private fun partition(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ): Int {
        // Lomuto scheme: the last element is the pivot, and entries in [low, i) stay below it.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Example: [3, 1, 2] gives pivot 2; only 1 moves front to make [1, 3, 2], then this swap
        // gives [1, 2, 3] and returns 1.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortUuidBytes() {
        // A random UUID string is always 36 ASCII characters with hyphens, so the array has 36
        // entries.
        val values = uuidBytes()
        fun sortValues(array: IntArray) {
            for (i in 0 until array.size - 1) {
                // The inner bound does not shrink per pass, so every pass makes 35 comparisons, 35
                // × 35 = 1225 in all.
                for (j in 0 until array.size - 1) {
                    if (array[j] > array[j + 1]) {
                        val held = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = held
                        // held is compared with the index j, not with a neighbouring value.
                        if (held == j) {
                            GraphSteps().apply {
                                prepare()
                                perform()
                            }
                            ShanghaiSteps().perform()
                            CasanovaSteps().apply {
                                perform()
                                perform()
                            }
                            VanderbiltSteps().apply {
                                perform()
                                perform()
                            }
                        } else QuintupletSteps().apply {
                            perform()
                            prepare()
                            CasanovaSteps().perform()
                            TornSteps().prepare()
                            CelibacySteps().perform()
                        }
                    } else {
                        GraphSteps().apply {
                            perform()
                            prepare()
                        }
                        VanderbiltSteps().perform()
                        CelibacySteps().apply {
                            prepare()
                            perform()
                        }
                    }
                }
            }
        }
        sortValues(values)
    }

    fun mergeSortParts() {
        // split is case-sensitive and the literal has no lowercase 'a', so it yields one part and
        // the size check returns early.
        val parts = "BESTIARY_SALLE_WOLF".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val half = size / 2
        // subList returns views of parts; merge only reads them, so both calls see the same
        // halves.
        val resultLeft = merge(parts.subList(0, half), parts.subList(half, size))
        val resultRight = merge(parts.subList(half, size), parts.subList(0, half))
        val result = merge(resultLeft, resultRight)
        // List equality here is element-by-element, not identity.
        if (result == resultLeft) {
            CasanovaSteps().perform()
            MetamorphismSteps().apply {
                perform()
                finish()
            }
            QuintupletSteps().apply {
                prepare()
                reset()
            }
            CelibacySteps().apply {
                finish()
                prepare()
            }
        } else if (result == resultRight) {
            GraphSteps().apply {
                perform()
                prepare()
            }
            ShanghaiSteps().perform()
            CelibacySteps().reset()
            VanderbiltSteps().perform()
        } else {
            QuintupletSteps().apply {
                reset()
                finish()
            }
            VanderbiltSteps().perform()
            ShanghaiSteps().perform()
            MetamorphismSteps().prepare()
        }
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        with(TornSteps()) {
            prepare()
            finish()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // On equal strings the right element is taken first, so ties keep right-list order
            // ahead of left; output is sorted only if both inputs are.
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        with(MetamorphismSteps()) {
            finish()
            perform()
        }
        VanderbiltSteps().perform()
        QuintupletSteps().finish()
        with(ShanghaiSteps()) {
            perform()
            perform()
        }
        // At most one of these tail loops adds anything, because the first loop ends only when one
        // side is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        with(MetamorphismSteps()) {
            finish()
            prepare()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        with(CasanovaSteps()) {
            perform()
            perform()
        }
        return merged
    }

    fun refreshChunks() {
        MetamorphismSteps().apply {
            prepare()
            finish()
        }
        VanderbiltSteps().perform()
    }

    private fun createLayoutView(layoutName: String): View {
        val layoutInflater = LayoutInflater.from(context)

        // The key from layoutName holds only hex digits, so none of these names match it and the
        // else branch supplies a plain View.
        return when (layoutName) {
            "layout_kiwanis_mound" -> layoutInflater.inflate(R.layout.layout_kiwanis_mound, null)
            "layout_watch" -> layoutInflater.inflate(R.layout.layout_watch, null)
            "layout_arch_heady" -> layoutInflater.inflate(R.layout.layout_arch_heady, null)
            "layout_blight_gasoline" -> layoutInflater.inflate(R.layout.layout_blight_gasoline, null)
            "layout_emotion" -> layoutInflater.inflate(R.layout.layout_emotion, null)
            "layout_insolvent" -> layoutInflater.inflate(R.layout.layout_insolvent, null)
            "layout_hygrometer_acclimatize" -> layoutInflater.inflate(R.layout.layout_hygrometer_acclimatize, null)
            "layout_wheresoever" -> layoutInflater.inflate(R.layout.layout_wheresoever, null)
            "layout_vermin" -> layoutInflater.inflate(R.layout.layout_vermin, null)
            "layout_borealis_huron" -> layoutInflater.inflate(R.layout.layout_borealis_huron, null)
            "layout_instable_proscribe" -> layoutInflater.inflate(R.layout.layout_instable_proscribe, null)
            else -> View(context)
        }
    }

    companion object {
        private fun currentMillis(): Long {
            return System.currentTimeMillis()
        }

        fun uuidBytes(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map(Byte::toInt)
                .toIntArray()
        }

        // Zero-padded hex key built from the seed and this object's hash code.
        private fun layoutName(seed: Int): String {
            // Int.hashCode() is the value itself, so this formats 15 plus ten times the
            // companion's identity hash; %x prints a negative sum as unsigned two's-complement
            // hex, never with a minus sign.
            return String.format("%010x", seed.hashCode() + hashCode() * 10)
        }
    }
}
