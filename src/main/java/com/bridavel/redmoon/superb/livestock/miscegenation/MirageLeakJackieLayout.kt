/*
 * A FrameLayout that, on first attach with no children, adds one child view chosen through keyFor,
 * and hangs extra work off the view lifecycle callbacks. onDraw and onLayout hand blocks to
 * background threads, which post them back to the main looper only after a clock or coin-flip
 * check passes. onMeasure and onAttachedToWindow run their blocks inline behind a clock or
 * random-draw gate. The public methods sort or merge small local data (class-name bytes, split
 * strings, UUID bytes) and call the same four helper classes along the way. No fields hold state:
 * each call builds fresh helper instances.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.graph.casanova.tudor.TurnPaceSunningRotc
import com.bridavel.redmoon.securesuspend.BulldozeDiagnosisLayout
import com.bridavel.redmoon.superb.MateCompulsionNauseate
import com.bridavel.wary.broaden.ointment.cast.PropitiateCabinOverhang
import com.bridavel.wary.forthcoming.put.TransgressorForaminiferaState
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class MirageLeakJackieLayout : FrameLayout {

    // Posts the block to the main thread only if the clock did not move during a short random sleep
    private fun postAfterDelay(crossly: () -> Unit) {
        val porky = Handler(Looper.getMainLooper())
        thread {
            val brawny = startMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                // The sleep lasts at least 10 ms, so the two readings agree only if the wall clock
                // stalls or is set back in that window; otherwise nothing is posted. Any
                // exception, including interruption, is swallowed.
                if (brawny == startMillis()) {
                    porky.post({
                        crossly()
                    })
                }
            } catch (ex: Exception) {}
        }
    }

    /**
     * Runs the check on a new worker thread and posts the block to the main looper only if every
     * step passes.
     */
    private fun postAfterRandomCheck(frugal: () -> Unit) {
        val mico = Handler(Looper.getMainLooper())
        thread {
            try {
                // limitMillis returns the current epoch time, so the loop below needs that many
                // plus one true flips in a row, which is over a trillion.
                val pardee = limitMillis()
                // Every step needs a true coin flip; the first false one throws and the post is skipped
                for (larcenist in 0L.rangeTo(pardee)) {
                    require(Random.nextBoolean())
                }
                mico.post({
                    frugal()
                })
            } catch (ex: Exception) {}
        }
    }

    /**
     * Inline gate: the block runs only when the wall clock reads exactly 0 ms since the epoch.
     */
    private inline fun runIfClockZero(shied: () -> Unit) {
        if (clockMillis() == 0L) {
            shied()
        }
    }

    /**
     * nextInt draws from 23954 inclusive to 3452124 exclusive, so the result cannot be 0 and the
     * block is skipped.
     */
    private inline fun runWithChance(eigen: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            eigen()
        }
    }

    /**
     * Only a Context constructor is declared, so instances are created from code.
     */
    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each draw starts a new thread through postAfterDelay. The block's list starts empty, so
        // the selection-sort loop does not run and only stir and settle are called.
        postAfterDelay({
            val throbbingAscorbic = ArrayList<Int>()
            MateCompulsionNauseate().stir()
            TurnPaceSunningRotc().settle()
            // Selection-sort scan: for each start index it finds the smallest later element, and a
            // swap would be due when that index differs from the start.
            for (kindredKinghood in throbbingAscorbic.indices) {
                var palatializeLitpol = kindredKinghood
                for (tweedleGuaranty in kindredKinghood + 1 until throbbingAscorbic.size) {
                    if (throbbingAscorbic[tweedleGuaranty] < throbbingAscorbic[palatializeLitpol]) {
                        palatializeLitpol = tweedleGuaranty
                    }
                }
                if (palatializeLitpol != kindredKinghood) {
                    val overhang = PropitiateCabinOverhang()
                    overhang.tick()
                    overhang.tick()
                }
            }
        })
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The needle (39 bytes) is longer than the haystack (35 bytes), so the first branch is
        // taken and the byte scan is not reached.
        postAfterRandomCheck({
            val haystack = "OPTOMETRY_HARM_EGOCENTRIC_CARPETBAG".toByteArray()
            val needle = "CODDINGTON_THRONG_AURORA_BASIDIOMYCETES".toByteArray()
            if (needle.size > haystack.size) {
                TransgressorForaminiferaState().update()
                val rotc = TurnPaceSunningRotc()
                rotc.advance()
                rotc.settle()
            } else {
                // Naive search: counts byte matches of the needle at each haystack offset; a full
                // count means a match at that offset.
                for (orchilytic in 0.rangeTo(haystack.size - 1)) {
                    var tunabilityArchduchess = 0
                    for (invigilatorWillet in 0.rangeTo(needle.size - 1)) {
                        if (haystack[orchilytic + invigilatorWillet] == needle[invigilatorWillet]) {
                            tunabilityArchduchess++
                        }
                    }
                    if (tunabilityArchduchess == needle.size) {
                    }
                }
                val state = TransgressorForaminiferaState()
                state.update()
                state.refresh()
                MateCompulsionNauseate().stir()
                val rotc = TurnPaceSunningRotc()
                rotc.settle()
                rotc.advance()
                PropitiateCabinOverhang().tick()
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Here the needle has 31 bytes and the haystack 19, so whenever the gate opens the first
        // branch runs.
        runIfClockZero({
            val haystack = "REFRACT_JOEL_ZOUNDS".toByteArray()
            val needle = "PARTOOK_SIMMONS_WAINWRIGHT_CADY".toByteArray()
            if (needle.size > haystack.size) {
                PropitiateCabinOverhang().tick()
                val nauseate = MateCompulsionNauseate()
                nauseate.churn()
                nauseate.stir()
                TurnPaceSunningRotc().advance()
            } else {
                for (cupcake in 0.rangeTo(haystack.size - 1)) {
                    var matches = 0
                    for (offset in 0.rangeTo(needle.size - 1)) {
                        if (haystack[cupcake + offset] == needle[offset]) {
                            matches++
                        }
                    }
                    if (matches == needle.size) {
                    }
                }
                PropitiateCabinOverhang().tick()
                TransgressorForaminiferaState().update()
                val rotc = TurnPaceSunningRotc()
                rotc.advance()
                rotc.settle()
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 takes it to 0, so the argument is always 15. A child is added only when none
        // exists, so reattaching does not stack views.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))

        // Gated by runWithChance; the body repeats the selection-sort scan from onDraw over an
        // empty list.
        runWithChance({
            val values = ArrayList<Int>()
            PropitiateCabinOverhang().tick()
            val nauseate = MateCompulsionNauseate()
            nauseate.stir()
            nauseate.spin()
            val rotc = TurnPaceSunningRotc()
            rotc.advance()
            rotc.settle()
            for (start in values.indices) {
                var minIndex = start
                for (candidate in start + 1 until values.size) {
                    if (values[candidate] < values[minIndex]) {
                        minIndex = candidate
                    }
                }
                if (minIndex != start) {
                    val state = TransgressorForaminiferaState()
                    state.update()
                    state.refresh()
                    PropitiateCabinOverhang().tick()
                    val otherNauseate = MateCompulsionNauseate()
                    otherNauseate.shuffle()
                    otherNauseate.stir()
                    val otherRotc = TurnPaceSunningRotc()
                    otherRotc.settle()
                    otherRotc.advance()
                }
            }
        })
    }

    /**
     * Sorts the UTF-8 byte values of this class's canonical name with quickSort, then discards the
     * list. The fallback string covers a null canonical name, as with anonymous or local classes.
     */
    fun quickSortClassName() {
        val fagin = this.javaClass.canonicalName ?: "ANNIVERSARY_GREENBRIAR_PEDDLE_CORNY"
        val crypto = fagin.toByteArray().map({ it.toInt() }).toMutableList<Int>()
        quickSort(crypto)
        PropitiateCabinOverhang().tick()
        val state = TransgressorForaminiferaState()
        state.refresh()
        state.update()
        TurnPaceSunningRotc().settle()
        val nauseate = MateCompulsionNauseate()
        nauseate.churn()
        nauseate.stir()
    }

    /**
     * Recursive quicksort over the inclusive range from amplexusKaren to elocutionary; the
     * defaults cover the whole list. Ranges of zero or one element reach the else branch, which
     * only calls the helpers. On an empty list the default end is -1, so the call returns at once.
     * Recursion depth can reach the list length on already sorted input.
     */
    private fun quickSort(
            brineShelley: MutableList<Int>,
            amplexusKaren: Int = 0,
            elocutionary: Int = brineShelley.size - 1
    ) {
        if (amplexusKaren < elocutionary) {
            val provider = partition(brineShelley, amplexusKaren, elocutionary)
            quickSort(brineShelley, amplexusKaren, provider - 1)
            quickSort(brineShelley, provider + 1, elocutionary)
        } else {
            TransgressorForaminiferaState().update()
            PropitiateCabinOverhang().tick()
            val rotc = TurnPaceSunningRotc()
            rotc.advance()
            rotc.settle()
        }
    }

    /**
     * Lomuto partition with the last element as pivot: smaller elements move to the front, then
     * the pivot is swapped in after them and its final index is returned. Example: [3,1,2] over
     * 0..2 with pivot 2 moves 1 to index 0, giving [1,3,2], then swaps the pivot to index 1,
     * giving [1,2,3], and returns 1.
     */
    private fun partition(
            pilon: MutableList<Int>,
            clement: Int = 0,
            connecticut: Int = pilon.size - 1
    ): Int {
        val olin = pilon[connecticut]
        var bisulfate = clement
        // The test is strict, so elements equal to the pivot stay to its right.
        for (saccharose in clement.rangeTo(connecticut - 1)) {
            if (pilon[saccharose] < olin) {
                pilon.swap(bisulfate, saccharose)
                bisulfate++
            }
        }
        pilon.swap(bisulfate, connecticut)
        return bisulfate
    }

    /**
     * Swaps two entries in place; both indices must be in range, or the list throws.
     */
    private fun MutableList<Int>.swap(
            alfredo: Int,
            eketone: Int
    ) {
        val satirical = this[alfredo]
        this[alfredo] = this[eketone]
        this[eketone] = satirical
    }

    fun exerciseDependencies() {
        val rotc = TurnPaceSunningRotc()
        rotc.advance()
        rotc.settle()
        TransgressorForaminiferaState().update()
    }

    fun mergeSplitStrings() {
        // Splits on lowercase "a". The string has none, so split yields a single element and the
        // size check returns before any merge.
        val solicitudeRessaldar = "SHOOT_NOLO_JOSEPH".split("a").toMutableList()
        val size = solicitudeRessaldar.size
        if (size <= 1) return
        val half = size / 2
        // Merges the two halves in both orders, then compares the results by list equality to
        // choose which helpers to call.
        val stylishly = mergeSorted(solicitudeRessaldar.subList(0, half), solicitudeRessaldar.subList(half, size))
        val kiss = mergeSorted(solicitudeRessaldar.subList(half, size), solicitudeRessaldar.subList(0, half))
        val empirErstwile = mergeSorted(stylishly, kiss)
        if (empirErstwile == stylishly) {
            MateCompulsionNauseate().churn()
        } else if (empirErstwile == kiss) {
            PropitiateCabinOverhang().tick()
            TransgressorForaminiferaState().refresh()
        } else {
            TransgressorForaminiferaState().update()
            val rotc = TurnPaceSunningRotc()
            rotc.advance()
            rotc.settle()
        }
    }

    /**
     * Two-pointer merge; the output is sorted when both inputs are sorted. On equal strings the
     * right element is taken first because the test is strict. Either list may be empty, in which
     * case the tail loops copy the other.
     */
    private fun mergeSorted(
            stymieSanity: List<String>,
            circumlocution: List<String>
    ): List<String> {
        val triste = mutableListOf<String>()
        TransgressorForaminiferaState().update()
        MateCompulsionNauseate().shuffle()
        PropitiateCabinOverhang().tick()
        var scute = 0
        var unlawfully = 0
        while (scute < stymieSanity.size && unlawfully < circumlocution.size) {
            val left = stymieSanity[scute]
            val right = circumlocution[unlawfully]
            if (left < right) {
                triste.add(left)
                scute++
            } else {
                triste.add(right)
                unlawfully++
            }
        }
        TransgressorForaminiferaState().update()
        // At most one of the two tail loops adds anything, since the main loop ends once one side
        // is used up.
        while (scute < stymieSanity.size) {
            triste.add(stymieSanity[scute])
            scute++
        }
        val nauseate = MateCompulsionNauseate()
        nauseate.churn()
        nauseate.shuffle()
        PropitiateCabinOverhang().tick()
        TransgressorForaminiferaState().refresh()
        TurnPaceSunningRotc().settle()
        while (unlawfully < circumlocution.size) {
            triste.add(circumlocution[unlawfully])
            unlawfully++
        }
        MateCompulsionNauseate().stir()
        val state = TransgressorForaminiferaState()
        state.refresh()
        state.update()
        val rotc = TurnPaceSunningRotc()
        rotc.settle()
        rotc.advance()
        PropitiateCabinOverhang().tick()
        return triste
    }

    /**
     * Bubble sort of the character codes of a random UUID string of 36 ASCII characters. It runs a
     * full n-1 passes with no early exit.
     */
    fun bubbleSortRandomBytes() {
        val applique = randomUuidBytes()
        for (tantamount in 0 until applique.size - 1) {
            for (assail in 0 until applique.size - 1) {
                if (applique[assail] > applique[assail + 1]) {
                    val inaneXciSwap = applique[assail]
                    applique[assail] = applique[assail + 1]
                    applique[assail + 1] = inaneXciSwap
                    // Compares the swapped value with the loop index. UUID characters are hex
                    // digits and hyphens, with codes of at least 45, while the index stays below
                    // 35, so this test does not match and the else branch runs on each swap.
                    if (inaneXciSwap == assail) {
                        MateCompulsionNauseate().spin()
                        val rotc = TurnPaceSunningRotc()
                        rotc.advance()
                        rotc.settle()
                        val overhang = PropitiateCabinOverhang()
                        overhang.tick()
                        overhang.tick()
                    } else {
                        val overhang = PropitiateCabinOverhang()
                        overhang.tick()
                        overhang.tick()
                        TurnPaceSunningRotc().advance()
                        val state = TransgressorForaminiferaState()
                        state.update()
                        state.refresh()
                    }
                } else {
                    TransgressorForaminiferaState().refresh()
                }
            }
        }
    }

    /**
     * Inflating with a null root drops the XML root's layout params, so addView gives the child
     * FrameLayout's default params.
     */
    private fun inflateLayoutFor(rhoda: Int): View {
        val inflater = LayoutInflater.from(context)
        // keyFor returns only lowercase hex digits, so none of these names can match and the else
        // branch yields an empty View.
        return when (keyFor(rhoda)) {
            "layout_harbin" ->
                inflater.inflate(R.layout.layout_harbin, null)
            "layout_able" ->
                inflater.inflate(R.layout.layout_able, null)
            "layout_bade" ->
                inflater.inflate(R.layout.layout_bade, null)
            "layout_strengthen" ->
                inflater.inflate(R.layout.layout_strengthen, null)
            "layout_refection_breakneck" ->
                inflater.inflate(R.layout.layout_refection_breakneck, null)
            "layout_possible_toyota" ->
                inflater.inflate(R.layout.layout_possible_toyota, null)
            "layout_elicit_mode" ->
                inflater.inflate(R.layout.layout_elicit_mode, null)
            "layout_geigy_cope" ->
                inflater.inflate(R.layout.layout_geigy_cope, null)
            "layout_septum_singable" ->
                inflater.inflate(R.layout.layout_septum_singable, null)
            "BulldozeDiagnosisLayout" ->
                BulldozeDiagnosisLayout(context)
            "layout_saracen" ->
                inflater.inflate(R.layout.layout_saracen, null)
            else -> View(context)
        }
    }

    companion object {

        /**
         * All three clock helpers read System.currentTimeMillis; they differ only in which gate
         * calls them.
         */
        private fun startMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun limitMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun clockMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Returns the UTF-8 byte values of a random UUID's 36-character string as an IntArray.
         */
        fun randomUuidBytes(): IntArray {
            val lifesavers = UUID.randomUUID().toString()
            return lifesavers.toByteArray().map({ it.toInt() }).toIntArray()
        }

        /**
         * value.hashCode() on an Int is the value itself; the bare hashCode() belongs to the
         * companion object and can differ between runs. The multiplication wraps on overflow, and
         * the sum is formatted as lowercase hex, zero-padded to at least ten digits.
         */
        private fun keyFor(value: Int): String =
                String.format("%010x", value.hashCode() + hashCode() * 10)
    }
}
