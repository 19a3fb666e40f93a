/*
 * A FrameLayout that adds one child view on its first attach and otherwise uses its draw, layout,
 * measure and attach callbacks to create helper objects and call their methods. The onDraw and
 * onLayout callbacks hand a block to a new background thread, which posts it to the main looper
 * only if a timing check passes. The onMeasure and onAttachedToWindow extras, and the two
 * runSometimes helpers, depend on a random draw. The public methods sort byte values taken from
 * the class name or from a random UUID, calling helper methods at each step. Beyond the child list
 * inherited from FrameLayout, no state is kept between calls.
 */
package com.bridavel.wary.forthcoming.put.occlusive

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.CodewordQuotaLayout
import com.bridavel.redmoon.copernicus.exchange.comprise.WritInsinuateNitrous
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.CernSinningPopulateUpturn
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.CoronaryCorkscrewGoldstineLocution
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.YucatanNitrateArrest
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic.NinevehPalmyraLayout
import com.bridavel.redmoon.filter.attention.RevelationAcquaintLayout
import com.bridavel.redmoon.filter.bereft.oriental.VertebraApartheidNightshirtChristina
import com.bridavel.redmoon.graph.casanova.earsplitting.PushoverArcsinLayout
import com.bridavel.redmoon.util.CrutchNineLayout
import com.bridavel.wary.broaden.LazarusQuadricepsFestLayout
import com.bridavel.wary.broaden.evangel.OperandIrisLayout
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.DeclaratoryCorroboreeLayout
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.SuperposableTonalSyeniteLayout
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.VorticitySkeletaTypesetting
import com.bridavel.wary.forthcoming.put.TransgressorForaminiferaState
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * The class declares no fields of its own, so the only state kept across callbacks is the child
 * list that onAttachedToWindow fills.
 */
class DwellChildrenLayout(context: Context) : FrameLayout(context) {

    /**
     * The canvas is drawn only by super; every draw starts a fresh thread through runAfterDelay,
     * and the block never touches the canvas.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runAfterDelay {
            val pattern = "NGUYEN_UTICA_HEADSMAN"
            val text = "VICTORIAN_DECISION_OPEC"
            // The text is 23 bytes and the pattern is 21, so this test is true and only the first
            // branch runs.
            if (text.toByteArray().size > pattern.toByteArray().size) {
                listOf(WritInsinuateNitrous(), VertebraApartheidNightshirtChristina()).forEach {
                    // The list holds one instance of each type, so each of the two methods is
                    // called once on a new object.
                    if (it is WritInsinuateNitrous) it.emissiveZxgkaWHkYO() else if (it is VertebraApartheidNightshirtChristina) it.retireeSuqimIqIuQ()
                }
            } else {
                val patternBytes = pattern.toByteArray()
                val textBytes = text.toByteArray()
                for (i in patternBytes.indices) {
                    var matches = 0
                    for (j in textBytes.indices) {
                        if (patternBytes[i + j] == textBytes[j]) matches++
                    }
                }
                listOf(
                    VertebraApartheidNightshirtChristina(),
                    CoronaryCorkscrewGoldstineLocution(),
                    CernSinningPopulateUpturn(),
                    VorticitySkeletaTypesetting()
                ).forEach {
                    // Each element is matched by type, so the CoronaryCorkscrewGoldstineLocution
                    // instance gets its two calls in the order shown.
                    when (it) {
                        is VertebraApartheidNightshirtChristina -> it.acclamationVoltageBouetJroVXH()
                        is CoronaryCorkscrewGoldstineLocution -> {
                            it.winningMealHvecooosGXZNaz()
                            it.univariateMedleyUcjcukfREecmgI()
                        }
                        is CernSinningPopulateUpturn -> it.ibidAnticonvulsantUajoTCnfB()
                        is VorticitySkeletaTypesetting -> it.provisoPlgzqUCIPBo()
                    }
                }
            }
        }
    }

    /**
     * The layout itself is done by super; the block below runs later, on the main thread, and only
     * if runWhenLooperReady posts it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runWhenLooperReady {
            val v = java.util.ArrayList<Int>()
            listOf(VorticitySkeletaTypesetting(), TransgressorForaminiferaState()).forEach {
                when (it) {
                    is VorticitySkeletaTypesetting -> it.blondMbinxngEPe()
                    is TransgressorForaminiferaState -> it.skinAristotlePumsdiwCQZmNT()
                }
            }
            listOf(VertebraApartheidNightshirtChristina(), CoronaryCorkscrewGoldstineLocution()).forEach {
                when (it) {
                    is VertebraApartheidNightshirtChristina -> {
                        it.acclamationVoltageBouetJroVXH()
                        it.precipitableQthcjnnLGIP()
                    }
                    is CoronaryCorkscrewGoldstineLocution -> {
                        it.winningMealHvecooosGXZNaz()
                        it.nixonReleasableMjmqzludHdda()
                    }
                }
            }
            // This is a selection-sort scan: for each i it finds the smallest value at or after i.
            // When that value is elsewhere, it calls helper methods but makes no swap, so v keeps
            // its order.
            for (i in 0 until v.size) {
                var lowestIdx = i
                for (j in i + 1 until v.size) if (v[j] < v[lowestIdx]) lowestIdx = j
                if (lowestIdx != i) {
                    listOf(TransgressorForaminiferaState()).forEach {
                        it.matsonNeolithicFldsjmSEB()
                        it.skinAristotlePumsdiwCQZmNT()
                    }
                }
            }
        }
    }

    /**
     * The measured size comes entirely from super.onMeasure, before the random check.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // nextInt(from, until) returns a value from 23954 to 3452123, so it never equals 0. The
        // block is skipped, and onMeasure does only what super does.
        if (Random.nextInt(23954, 3452124) == 0) {
            val hallway = "SENATORIAL_GRANDMA_REVIVAL_EXACT"
            val colonial = "BIGELOW_POLAR_DUNEDIN_WAST"
            // If the block ran, colonial (26 bytes) is shorter than hallway (32 bytes), so the
            // else branch would be taken.
            if (colonial.toByteArray().size > hallway.toByteArray().size) {
                listOf(CernSinningPopulateUpturn(), VertebraApartheidNightshirtChristina()).forEach {
                    when (it) {
                        is CernSinningPopulateUpturn -> it.ibidAnticonvulsantUajoTCnfB()
                        is VertebraApartheidNightshirtChristina -> it.acclamationVoltageBouetJroVXH()
                    }
                }
            } else {
                val hallwayBytes = hallway.toByteArray()
                val colonialBytes = colonial.toByteArray()
                for (i in hallwayBytes.indices) {
                    var matches = 0
                    for (j in colonialBytes.indices) {
                        if (hallwayBytes[i + j] == colonialBytes[j]) matches++
                    }
                }
                CoronaryCorkscrewGoldstineLocution().univariateMedleyUcjcukfREecmgI()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in (-64206, 64206), so dividing by 267463712 always gives 0 and
        // the index is always 15. For example, 100000 % 64206 = 35794, 35794 / 267463712 = 0, and
        // 0 + 15 = 15. The child is added on the first attach only, so attaching again adds
        // nothing.
        if (childCount == 0) addView(createChild(hashCode() % 64206 / 267463712 + 15))
        // This uses the same range as onMeasure, so the draw is never 0 and the extra work is
        // skipped on every attach.
        if (Random.nextInt(23954, 3452124) == 0) {
            val assembly = "PARRISH_WAINSCOT_HARKEN"
            val haberdashery = "EAVE_ADMINISTRATRIX_INFORMATION"
            // haberdashery is 31 bytes and assembly is 23, so the first branch would be the one
            // chosen.
            if (haberdashery.toByteArray().size > assembly.toByteArray().size) {
                listOf(WritInsinuateNitrous()).forEach {
                    it.beadleLignumVqawdbdLzqdGVa()
                    it.emissiveZxgkaWHkYO()
                }
            } else {
                val assemblyBytes = assembly.toByteArray()
                val haberdasheryBytes = haberdashery.toByteArray()
                for (i in assemblyBytes.indices) {
                    var matches = 0
                    for (j in haberdasheryBytes.indices) {
                        if (assemblyBytes[i + j] == haberdasheryBytes[j]) matches++
                    }
                }
                listOf(WritInsinuateNitrous(), VertebraApartheidNightshirtChristina()).forEach {
                    when (it) {
                        is WritInsinuateNitrous -> {
                            it.emissiveZxgkaWHkYO()
                            it.beadleLignumVqawdbdLzqdGVa()
                        }
                        is VertebraApartheidNightshirtChristina -> it.precipitableQthcjnnLGIP()
                    }
                }
                listOf(TransgressorForaminiferaState()).forEach {
                    it.skinAristotlePumsdiwCQZmNT()
                    it.matsonNeolithicFldsjmSEB()
                }
            }
        }
    }

    // Posts the block only if the clock did not advance during the random sleep.
    private fun runAfterDelay(block: () -> Unit) {
        // The handler is bound to the main looper, so the posted block runs on the UI thread
        // rather than on the worker thread.
        val handler = Handler(Looper.getMainLooper())
        // A new thread is started on every call and is never joined; the caller returns at once.
        thread {
            val baseline = nowMillis()
            try {
                // The sleep is 10 to 99 ms, because the upper bound of nextLong is exclusive.
                Thread.sleep(Random.nextLong(10, 100))
                // Any exception, including an interrupt during the sleep, is swallowed, and the
                // block is then not posted.
                if (baseline == nowMillis()) handler.post { block() }
            } catch (_: Exception) {
            }
        }
    }

    // Posts the block only if the random walk reaches the current time; otherwise the failed requirement drops it.
    private fun runWhenLooperReady(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // The loop stops at the first false draw. To set reached, it needs end plus one true draws
        // in a row; for example, end = 2 needs three, with chance 1/8. With a real clock reading,
        // the loop ends early, require throws IllegalArgumentException, and the catch below drops
        // the block.
        thread {
            var loops = 0L
            try {
                val end = nowMillisAgain()
                // A negative clock value skips the walk entirely, and the block is posted
                // directly.
                if (0L <= end) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (loops == end) {
                            reached = true
                            break
                        }
                        loops++
                    }
                    require(reached)
                }
                handler.post { block() }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * The draw lies between 23954 and 3452123, so it is never 0 and block is not invoked.
     */
    private fun runSometimes(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    /**
     * This has the same range and the same outcome as runSometimes.
     */
    private fun runSometimesOther(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    fun sortCanonicalName() {
        // A top-level named class has a non-null canonical name, so the fallback string is used
        // only if that lookup returns null.
        val pkg = this::class.java.canonicalName ?: "KUMQUAT_COTMAN_ALLELE"
        val v = pkg.toByteArray().map { it.toInt() }.toMutableList()
        // v is sorted in place into ascending byte values.
        quickSort(v)
        listOf(VorticitySkeletaTypesetting()).forEach {
            it.provisoPlgzqUCIPBo()
            it.blondMbinxngEPe()
        }
    }

    /**
     * This is a recursive quicksort whose defaults cover the whole list. On an empty list, high is
     * -1, so it goes straight to the else branch. The helper calls run once for each range of size
     * zero or one reached by the recursion.
     */
    private fun quickSort(v: MutableList<Int>, low: Int = 0, high: Int = v.size - 1) {
        if (low < high) {
            val p = partition(v, low, high)
            quickSort(v, low, p - 1)
            quickSort(v, p + 1, high)
        } else {
            listOf(
                CernSinningPopulateUpturn(),
                CoronaryCorkscrewGoldstineLocution(),
                YucatanNitrateArrest()
            ).forEach {
                when (it) {
                    is CernSinningPopulateUpturn -> it.ibidAnticonvulsantUajoTCnfB()
                    is CoronaryCorkscrewGoldstineLocution -> {
                        it.nixonReleasableMjmqzludHdda()
                        it.sorryHoodlumDckkbbxwFDF()
                    }
                    is YucatanNitrateArrest -> it.sourceSilverXrqrmyLxNLR()
                }
            }
        }
    }

    /**
     * This is a Lomuto partition. Values below the pivot are moved left of i, and equal values
     * stay to the right. For example, with [3, 1, 2], the pivot is 2; only 1 is smaller, so it
     * swaps to index 0 and i becomes 1; the final swap gives [1, 2, 3], and 1 is returned.
     */
    private fun partition(v: MutableList<Int>, low: Int = 0, high: Int = v.size - 1): Int {
        val pivot = v[high]
        var i = low
        for (j in low until high) {
            if (v[j] < pivot) {
                swap(v, i, j)
                i++
            }
        }
        // This places the pivot at i, which is its final sorted position, so the recursive calls
        // can exclude it.
        swap(v, i, high)
        return i
    }

    private fun swap(v: MutableList<Int>, i: Int, j: Int) {
        val temp = v[i]
        v[i] = v[j]
        v[j] = temp
    }

    /**
     * The UUID string gives 36 values. There are 35 passes of 35 comparisons, 1225 in all, with no
     * early exit when a pass makes no swaps.
     */
    fun bubbleSortRandomUuid() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1)
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    when {
                        // UUID characters are '-' (45), digits (48 to 57) or a to f (97 to 102). A
                        // swapped temp is larger than a neighbour of at least 45, so it is at
                        // least 48, while j is at most 34. This branch is never taken, and each
                        // swap runs the else branch.
                        temp == j -> {
                            listOf(
                                VorticitySkeletaTypesetting(),
                                CernSinningPopulateUpturn()
                            ).forEach {
                                when (it) {
                                    is VorticitySkeletaTypesetting -> {
                                        it.provisoPlgzqUCIPBo()
                                        it.blondMbinxngEPe()
                                    }
                                    is CernSinningPopulateUpturn -> it.ibidAnticonvulsantUajoTCnfB()
                                }
                            }
                        }
                        else -> {
                            listOf(CoronaryCorkscrewGoldstineLocution()).forEach {
                                it.nixonReleasableMjmqzludHdda()
                                it.winningMealHvecooosGXZNaz()
                            }
                        }
                    }
                } else {
                    // A non-swapping comparison calls both methods, so a UUID with no out-of-order
                    // pairs still makes 1225 pairs of calls.
                    listOf(VorticitySkeletaTypesetting()).forEach {
                        it.provisoPlgzqUCIPBo()
                        it.blondMbinxngEPe()
                    }
                }
            }
    }

    /**
     * The test is reversed compared with bubbleSortRandomUuid: equal neighbours count as ordered
     * and stay where they are.
     */
    fun bubbleSortOtherUuid() {
        val bytes = randomUuidBytesAlt()
        for (i in 0 until bytes.size - 1)
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] <= bytes[j + 1]) {
                    listOf(VorticitySkeletaTypesetting()).forEach {
                        it.blondMbinxngEPe()
                        it.provisoPlgzqUCIPBo()
                    }
                } else {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    when {
                        // By the same bounds on UUID byte values, temp is at least 48 and j is at
                        // most 34, so only the else branch runs.
                        temp == j -> {
                            listOf(YucatanNitrateArrest()).forEach {
                                it.chapatiHenqJyszqv()
                                it.temperatureVamrfyfAltb()
                            }
                        }
                        else -> {
                            listOf(
                                VertebraApartheidNightshirtChristina(),
                                YucatanNitrateArrest(),
                                CernSinningPopulateUpturn()
                            ).forEach {
                                when (it) {
                                    is VertebraApartheidNightshirtChristina -> {
                                        it.retireeSuqimIqIuQ()
                                        it.acclamationVoltageBouetJroVXH()
                                    }
                                    is YucatanNitrateArrest -> it.temperatureVamrfyfAltb()
                                    is CernSinningPopulateUpturn -> it.ibidAnticonvulsantUajoTCnfB()
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun createChild(index: Int): View {
        // The inflater is used only for the layout_fabian_geoffrey case. Because that inflation
        // has a null root, the layout attributes on the XML root are not applied.
        val inflater = LayoutInflater.from(context)
        // childClassKey yields only lowercase hex digits. Every key listed here contains other
        // letters, such as P or y, so none can match, and a plain View is returned.
        return when (childClassKey(index)) {
            "PushoverArcsinLayout" -> PushoverArcsinLayout(context)
            "RevelationAcquaintLayout" -> RevelationAcquaintLayout(context)
            "DeclaratoryCorroboreeLayout" -> DeclaratoryCorroboreeLayout(context)
            "layout_fabian_geoffrey" -> inflater.inflate(R.layout.layout_fabian_geoffrey, null)
            "OperandIrisLayout" -> OperandIrisLayout(context)
            "SuperposableTonalSyeniteLayout" -> SuperposableTonalSyeniteLayout(context)
            "CodewordQuotaLayout" -> CodewordQuotaLayout(context)
            "LazarusQuadricepsFestLayout" -> LazarusQuadricepsFestLayout(context)
            "NinevehPalmyraLayout" -> NinevehPalmyraLayout(context)
            "CrutchNineLayout" -> CrutchNineLayout(context)
            else -> View(context)
        }
    }
    companion object {
        /**
         * Inside the companion, hashCode() is the companion object's own hash, and Int.hashCode()
         * is the value itself. The sum wraps on overflow. %010x pads to ten lowercase hex digits
         * and prints a negative Int in its eight-digit two's-complement form. For example, i = 15
         * with a hash of 1 gives 25, printed as 0000000019.
         */
        private fun childClassKey(i: Int): String = String.format("%010x", i.hashCode() + hashCode() * 10)

        /**
         * This reads the wall clock, which can be reset and is not monotonic.
         */
        private fun nowMillis(): Long = System.currentTimeMillis()

        private fun nowMillisAgain(): Long = System.currentTimeMillis()
        /**
         * Each call takes a new UUID and returns its 36 string characters as ASCII byte values
         * widened to Int.
         */
        fun randomUuidBytes() =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * This builds the same form as randomUuidBytes from an independent UUID, so the two
         * results are unrelated.
         */
        fun randomUuidBytesAlt() =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

}
