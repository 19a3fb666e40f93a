/*
 * A FrameLayout subclass whose draw, layout, measure and attach callbacks each put a block of work
 * behind a random or clock-based gate, and then run fixed sequences of calls on newly created
 * helper objects. postLater and postLaterChecked run their gate on a new background thread and
 * post the block to the main looper. runIfStable does the same after a short sleep, while
 * runWithChance decides at once on the calling thread. On attach the view adds one child, chosen
 * by createChildView from a string built by hexName. The class keeps no fields of its own;
 * sortLetters and mergeSorted form a separate public path over substrings of a fixed string.
 */
package com.bridavel.wary.forthcoming.brimful

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.aileen.LufthansaPickleDoricPatty
import com.bridavel.redmoon.copernicus.exchange.comprise.CrystalliteVerdictLayout
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.VorticitySkeletaTypesetting
import com.bridavel.wary.broaden.evangel.torn.BushlandFrigidSenescentLayout
import com.bridavel.wary.forthcoming.put.accession.GourmetCherishCommitteemenCandlewick
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class SignifyBothersomeLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw can run many times, and each call starts a new background thread through
        // postLater; the sorting block below runs later on the main thread, and only if that gate
        // posts it.
        postLater {
            "SPRUE_OBVIATE_HYDRIDE_OSTENTATIOUS"
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
                .apply {
                    // Bubble sort into ascending order: after pass i the largest i + 1 values sit
                    // at the end, so the inner bound shrinks by i. The values are the UTF-8 codes
                    // of uppercase letters and underscores, 65 to 95, and the string has 34 of
                    // them.
                    for (i in 0 until size - 1) {
                        for (j in 0 until size - i - 1) {
                            if (this[j] > this[j + 1]) {
                                // The right side reads this[j + 1] first, then also() writes the
                                // old this[j] into j + 1, and finally the read value is stored at
                                // j, which swaps the pair without a temporary.
                                this[j] = this[j + 1].also { this[j + 1] = this[j] }
                                // this[j + 1] now holds the swapped-out value
                                if (this[j + 1] == j) {
                                    GourmetCherishCommitteemenCandlewick().apply {
                                        handymanQuickstep()
                                        aceticPotential()
                                    }
                                    VorticitySkeletaTypesetting().apply {
                                        blond()
                                        proviso()
                                    }
                                } else {
                                    VorticitySkeletaTypesetting().proviso()
                                    GourmetCherishCommitteemenCandlewick().apply {
                                        aceticPotential()
                                        downturnGlaswegian()
                                    }
                                    LufthansaPickleDoricPatty().apply {
                                        fume()
                                        asteroidal()
                                    }
                                }
                            } else {
                                // Reached when the pair is already in order; only the helper calls
                                // run and the array is left as it is.
                                VorticitySkeletaTypesetting().apply {
                                    proviso()
                                    blond()
                                }
                            }
                        }
                    }
                }
            }
        }
    

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gate runs off the main thread, so the block runs on the main looper after this
        // layout pass has returned.
        postLaterChecked {
            val needle = "EVASIVE_EELGRASS_PAREGORIC".toByteArray()
            val haystack = "FRANCISCO_ARTEMIS_CARTHAGINIAN_SYLVAN".toByteArray()
            // The branch depends on byte length alone: the needle is 26 bytes and the haystack 37,
            // and since 37 > 26 the first branch is taken.
            if (haystack.size > needle.size) {
                VorticitySkeletaTypesetting().apply {
                    blond()
                    proviso()
                }
                LufthansaPickleDoricPatty().apply {
                    asteroidal()
                    fume()
                }
                GourmetCherishCommitteemenCandlewick().downturnGlaswegian()
                LufthansaPickleDoricPatty().apply {
                    fume()
                    asteroidal()
                }
            } else {
                for (i in needle.indices) {
                    var matches = 0
                    for (j in haystack.indices) {
                        if (needle[i + j] == haystack[j]) matches++
                    }
                }
                VorticitySkeletaTypesetting().apply {
                    proviso()
                    blond()
                }
                GourmetCherishCommitteemenCandlewick().downturnGlaswegian()
                LufthansaPickleDoricPatty().fume()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // runWithChance decides synchronously on the measuring thread, so if the block runs, it
        // runs inside this measure pass.
        runWithChance {
            // arr starts empty and nothing adds to it, so the selection-sort loop below makes no
            // passes.
            val arr = mutableListOf<Int>()
            GourmetCherishCommitteemenCandlewick().downturnGlaswegian()
            LufthansaPickleDoricPatty().apply {
                asteroidal()
                fume()
            }
            for (i in arr.indices) {
                // Selection step: find the index of the smallest remaining element; the helpers
                // run only when that element is not already at i.
                var minIndex = i
                for (j in i + 1 until arr.size) if (arr[j] < arr[minIndex]) minIndex = j
                if (minIndex != i) {
                    LufthansaPickleDoricPatty().fume()
                    VorticitySkeletaTypesetting().apply {
                        blond()
                        proviso()
                    }
                    GourmetCherishCommitteemenCandlewick().aceticPotential()
                }
            }
        }
    }

    companion object {
        /**
         * hexName formats value plus ten times the companion object's hashCode (not the view's) as
         * lowercase hex, zero-padded to at least 10 digits. Int math wraps on overflow, and a
         * negative sum prints as its 8 two's-complement hex digits, padded to 10; e.g. a sum of
         * 255 gives 00000000ff.
         */
        @Suppress("SpellCheckingInspection")
        private fun hexName(value: Int): String {
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }

        /**
         * There is one clock reader per gate, and each returns wall-clock milliseconds since the
         * epoch.
         */
        private fun currentTimeForPost(): Long = System.currentTimeMillis()
        private fun currentTimeForCheckedPost(): Long = System.currentTimeMillis()
        private fun currentTimeForStableCheck(): Long = System.currentTimeMillis()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A child is added only when there are none, so reattaching does not stack children.
        // hashCode() % 0xFACE has a magnitude below 64206, which divided by 267463712 truncates to
        // 0, so the seed is always 15.
        if (childCount == 0) addView(createChildView(hashCode() % 0XFACE / 267463712 + 15))
        // The block runs on the main looper after attach returns, and only if runIfStable posts
        // it; items stays empty, so its sort loop makes no passes.
        runIfStable {
            val items = mutableListOf<Int>()
            LufthansaPickleDoricPatty().asteroidal()
            GourmetCherishCommitteemenCandlewick().aceticPotential()
            VorticitySkeletaTypesetting().apply {
                proviso()
                blond()
            }
            for (i in items.indices) {
                var minIndex = i
                for (j in i + 1 until items.size) if (items[j] < items[minIndex]) minIndex = j
                if (minIndex != i) {
                    VorticitySkeletaTypesetting().blond()
                    LufthansaPickleDoricPatty().apply {
                        asteroidal()
                        fume()
                    }
                    GourmetCherishCommitteemenCandlewick().apply {
                        reserveBurl()
                        aceticPotential()
                    }
                    VorticitySkeletaTypesetting().proviso()
                }
            }
        }
    }

    /**
     * Posts the action to the main thread only if a random count from zero reaches the current time
     */
    private fun postLater(action: () -> Unit) {
        // The Handler is bound to the main looper, so the action runs on the UI thread even though
        // the gate runs on a new thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val limit = currentTimeForPost()
                // A negative clock reading skips the gate and the action is posted directly.
                if (limit >= 0) {
                    var reached = false
                    // Each step goes on only after a true draw; count reaches limit after limit +
                    // 1 true draws in a row, and otherwise the first false draw ends the loop with
                    // reached still false.
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // require throws IllegalArgumentException when the count fell short; the catch
                    // below swallows it, so nothing is posted and no error surfaces.
                    require(reached)
                }
                handler.post(action)
            } catch (exception: Exception) {
                // Catch exception and do nothing
            }
        }
    }

    /**
     * Posts the action to the main thread only if a random count from zero reaches the current time
     */
    private fun postLaterChecked(action: () -> Unit) {
        // The gate is the same as in postLater, but it reads its limit from
        // currentTimeForCheckedPost.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val limit = currentTimeForCheckedPost()
                if (limit >= 0) {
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
                handler.post(action)
            } catch (exception: Exception) {
                // Catch exception and do nothing
            }
        }
    }

    /**
     * Run the action only when a random draw is zero
     */
    private fun runWithChance(action: () -> Unit) {
        // nextInt draws from 23954 inclusive up to 3452124 exclusive, and the action runs on the
        // caller's thread without posting.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Posts the action to the main thread if the clock is unchanged after a short random sleep
     */
    private fun runIfStable(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            // start is read on the background thread before sleeping. The sleep lasts 10 to 99 ms,
            // so the two readings match only if the wall clock does not advance across it. An
            // interrupt during the sleep goes to the catch and drops the action.
            val start = currentTimeForStableCheck()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                val end = currentTimeForStableCheck()
                if (start == end) {
                    handler.post(action)
                }
            } catch (exception: Exception) {
                // Catch exception and do nothing
            }
        }
    }

    /**
     * This public method runs the three helper types once each in a fixed order, with no gate and
     * no kept state.
     */
    fun warmUp() {
        LufthansaPickleDoricPatty().asteroidal()
        GourmetCherishCommitteemenCandlewick().handymanQuickstep()
        VorticitySkeletaTypesetting().apply {
            blond()
            proviso()
        }
    }

    /**
     * Merges the halves of a split string both ways and compares the results
     */
    fun sortLetters() {
        // split is case-sensitive and the text has no lowercase a, so the list holds the whole
        // string as one element, n is 1, and the method returns at the guard.
        val array = "LETITIA_GLOBE_BOAT_PONTIFICATION"
            .split("a")
            .toMutableList()
        val n = array .size
        if (n <= 1) return
        val mid = n / 2
        // left and right merge the same two halves in swapped order; subList gives views over
        // array, which is not modified.
        val left = mergeSorted(array.subList(0, mid), array.subList(mid, n))
        val right = mergeSorted(array.subList(mid, n), array.subList(0, mid))
        // when compares lists by equality. The merge of left and right holds 2n items while each
        // of them holds n, so with n at least 2 the else branch is taken.
        when (mergeSorted(left, right)) {
            left -> {
                LufthansaPickleDoricPatty().apply {
                    fume()
                    asteroidal()
                }
                VorticitySkeletaTypesetting().apply {
                    proviso()
                    blond()
                }
                GourmetCherishCommitteemenCandlewick().apply {
                    aceticPotential()
                    handymanQuickstep()
                }
                VorticitySkeletaTypesetting().apply {
                    blond()
                    proviso()
                }
            }
            right -> {
                VorticitySkeletaTypesetting().apply {
                    blond()
                    proviso()
                }
                LufthansaPickleDoricPatty().apply {
                    fume()
                    asteroidal()
                }
            }
            else -> {
                LufthansaPickleDoricPatty().fume()
                GourmetCherishCommitteemenCandlewick().apply {
                    downturnGlaswegian()
                    aceticPotential()
                }
                VorticitySkeletaTypesetting().apply {
                    blond()
                    proviso()
                }
                LufthansaPickleDoricPatty().apply {
                    fume()
                    asteroidal()
                }
            }
        }
    }

    /**
     * Merges two lists by string order; the output is sorted only if both inputs are. On ties the
     * element from second goes first, because equal items fall to the else branch.
     */
    private fun mergeSorted(
        first: List<String>,
        second: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        VorticitySkeletaTypesetting().apply {
            blond()
            proviso()
        }
        var i = 0
        var j = 0
        // Each step takes the smaller head until one list runs out.
        while (i < first.size && j < second.size) {
            if (first[i] < second[j]) {
                merged.add(first[i])
                i++
            } else {
                merged.add(second[j])
                j++
            }
        }
        VorticitySkeletaTypesetting().apply {
            blond()
            proviso()
        }
        GourmetCherishCommitteemenCandlewick().apply {
            handymanQuickstep()
            reserveBurl()
        }
        LufthansaPickleDoricPatty().apply {
            asteroidal()
            fume()
        }
        VorticitySkeletaTypesetting().apply {
            blond()
            proviso()
        }
        // Only one of this loop and the later tail loop can add items, since the first loop ended
        // with one list used up.
        while (i < first.size) {
            merged.add(first[i])
            i++
        }
        GourmetCherishCommitteemenCandlewick().apply {
            reserveBurl()
            handymanQuickstep()
        }
        VorticitySkeletaTypesetting().blond()
        LufthansaPickleDoricPatty().apply {
            fume()
            asteroidal()
        }
        VorticitySkeletaTypesetting().proviso()
        while (j < second.size) {
            merged.add(second[j])
            j++
        }
        VorticitySkeletaTypesetting().proviso()
        // The result size is always first.size + second.size.
        return merged
    }

    /**
     * A child is chosen by matching hexName(seed) against fixed keys. hexName yields only hex
     * digits, so a key made of other characters cannot match and the else branch returns a plain
     * View. Inflating with a null parent drops the root's layout params.
     */
    private fun createChildView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (hexName(seed)) {
            "layout_daunt" -> inflater.inflate(R.layout.layout_daunt, null)
            "layout_ledge_clinch" -> inflater.inflate(R.layout.layout_ledge_clinch, null)
            "layout_swishy" -> inflater.inflate(R.layout.layout_swishy, null)
            "layout_crabapple_optoacoustic" -> inflater.inflate(R.layout.layout_crabapple_optoacoustic, null)
            "layout_wabash" -> inflater.inflate(R.layout.layout_wabash, null)
            "layout_duquesne" -> inflater.inflate(R.layout.layout_duquesne, null)
            "layout_mullen_impracticable" -> inflater.inflate(R.layout.layout_mullen_impracticable, null)
            "CrystalliteVerdictLayout" -> CrystalliteVerdictLayout(context)
            "BushlandFrigidSenescentLayout" -> BushlandFrigidSenescentLayout(context)
            "layout_uproot_illegal" -> inflater.inflate(R.layout.layout_uproot_illegal, null)
            "layout_crew_stacy" -> inflater.inflate(R.layout.layout_crew_stacy, null)
            else -> View(context)
        }
    }
}
