/*
 * Shows one content view chosen from an int extra: the extra becomes a hex key, and the key is
 * matched against a fixed list of layout resource names and custom view class names. Any key that
 * matches none of them gets an empty ConstraintLayout. On start, resume, pause and stop, the
 * activity hands a block to a gate helper. The helper runs a check on a new background thread and
 * posts the block to the main looper only if the check passes; a failed check ends silently. The
 * three public merge methods each split a fixed string, merge the halves through their own private
 * helper, and branch on which merged list matches.
 */
package com.bridavel.redmoon

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridavel.danube.raid.celibacy.Busywork
import com.bridavel.danube.raid.celibacy.Idler
import com.bridavel.redmoon.copernicus.exchange.cloacal.BackplaneRetrogressUsableLayout
import com.bridavel.redmoon.copernicus.exchange.comprise.Ballast
import com.bridavel.redmoon.copernicus.redemptive.catatonia.Spinner
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk.DollarBatemanAstoriaLayout
import com.bridavel.redmoon.filter.ChadDetainNecroticLayout
import com.bridavel.redmoon.settings.Ticker
import com.bridavel.redmoon.superb.mercy.eruption.SmiteOnyxLayout
import com.bridavel.wary.antiquity.monomer.ChapPerhapsHammondLayout
import com.bridavel.wary.forthcoming.Churner
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.Stirrer
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class LayoutPickerActivity : Activity() {

    companion object {
        /**
         * Intent extra key read once in onCreate; the activity keeps no other instance state.
         */
        private const val QUANTILE_EXTRA = "QUANTILE_OCCUPANT_TOAD_EXHALE"

        /**
         * Each gate helper reads its bound through its own function, though all four return
         * System.currentTimeMillis(), a non-negative value for any clock set after the epoch.
         */
        internal fun flipBoundMillis(): Long = System.currentTimeMillis()
        internal fun sleepCheckMillis(): Long = System.currentTimeMillis()
        internal fun readyBoundMillis(): Long = System.currentTimeMillis()
        internal fun tossBoundMillis(): Long = System.currentTimeMillis()

        /**
         * Inside the companion, the unqualified hashCode() is the companion object's, so the key
         * mixes slot with a per-process value in wrapping Int arithmetic. "%010x" prints the sum
         * as lowercase hex, zero-padded to ten characters; a negative sum prints as its
         * two's-complement form, so a sum of -1 becomes "00ffffffff" and a sum of 255 becomes
         * "00000000ff".
         */
        private fun formatSlotKey(slot: Int): String = String.format("%010x", slot.hashCode() + hashCode() * 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default slot when the extra is absent: hashCode() % 140 lies in -139..139, and integer
        // division by 1000 turns that into 0, so the default is always 12.
        showScreen(intent.getIntExtra(QUANTILE_EXTRA, hashCode() % 140 / 1000 + 12))
        if (Random.nextInt(23954, 3452124) == 0) {
            val numbers = ArrayList<Int>()
            with(Spinner()) { spin(); slow() }
            with(Busywork()) { step(); settle() }
            with(Idler()) { idle(); idle() }
            Stirrer().stir()
            // Selection-sort scan: for each i it finds the index of the smallest remaining
            // element, but it only runs side calls on a mismatch and never swaps, so numbers is
            // left unchanged.
            for (i in 0 until numbers.size) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    Ticker().tick()
                    with(Stirrer()) { whisk(); fold() }
                    Ballast().load()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        deferredStart {
            val numbers = ArrayList<Int>()
            with(Spinner()) { slow(); spin() }
            Idler().idle()
            Ticker().tick()
            Stirrer().whisk()
            for (i in 0 until numbers.size) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    Ticker().tick()
                }
            }
        }
    }

    override fun onResume() {
        // The block is only scheduled here, so super.onResume() still runs first in effect; the
        // block reaches the main thread at least 10 ms later.
        delayedStartup {
            val numbers = ArrayList<Int>()
            with(Stirrer()) { rotate(); whisk() }
            with(Busywork()) { settle(); step() }
            Ticker().tick()
            with(Ballast()) { shift(); load() }
            for (i in 0 until numbers.size) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    with(Churner()) { churn(); rest() }
                }
            }
        }
        super.onResume()
    }

    override fun onPause() {
        deferredPause {
            // Bubble sort over the UTF-8 byte values; after outer pass i, the largest i+1 values
            // sit in their final places at the tail, which is why the inner bound shrinks by i.
            val values = "FLYCATCHER_CROWFOOT_CACAO_DIELECTRIC".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val swapped = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = swapped
                        // After the swap, swapped holds the larger of the pair and is compared
                        // with the index j, not with a value. For [3,1] at j=0, the values swap to
                        // [1,3] and swapped=3 differs from 0, so the else branch runs.
                        if (swapped == j) {
                            with(Busywork()) { settle(); step() }
                            Ticker().tick()
                        } else {
                            Busywork().step()
                            Stirrer().stir()
                            Churner().rest()
                        }
                    } else {
                        with(Busywork()) { settle(); step() }
                        with(Ticker()) { tick(); tick() }
                        Ballast().drop()
                        Churner().churn()
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onStop() {
        // Called before super.onStop(), and like the other gates it returns at once; the block may
        // run on the main thread after the activity is already stopped.
        asyncConduit {
            val numbers = ArrayList<Int>()
            with(Idler()) { idle(); idle() }
            for (i in 0 until numbers.size) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    Stirrer().fold()
                    Ticker().tick()
                    with(Churner()) { churn(); rest() }
                    Spinner().spin()
                }
            }
        }
        super.onStop()
    }

    /**
     * Runs action synchronously on the calling thread, with no thread hop, when a draw from
     * Random.nextInt(23954, 3452124), whose results lie in that half-open range, equals zero.
     */
    private fun runRarely(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    // Posts the action only if a random walk from zero reaches the current time
    private fun deferredStart(action: () -> Unit) {
        // The Handler is bound to the main looper, so the posted block runs on the UI thread
        // whichever thread creates the Handler.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val bound = flipBoundMillis()
                if (0L <= bound) {
                    var reached = false
                    // Each loop pass continues with probability one half, so reaching a bound of N
                    // needs N+1 consecutive true flips before the first false one.
                    while (Random.nextBoolean()) {
                        if (counter == bound) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // When the walk stops short, require throws IllegalArgumentException, and the
                    // empty catch below swallows it, so the action is dropped with no log or
                    // callback.
                    require(reached)
                }
                // Reached only when the bound was negative or the walk hit it exactly.
                handler.post { action() }
            } catch (e: Exception) { }
        }
    }

    // Posts the action only if the clock reads the same before and after a short sleep
    private fun delayedStartup(action: () -> Unit) {
        // Unlike the walk-based gates, this one reads the clock before the try, so only the sleep
        // and the second read are covered by the catch.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val before = sleepCheckMillis()
            try {
                // Sleeps 10 to 99 ms, since nextLong's upper bound is exclusive; an
                // InterruptedException lands in the empty catch, and the action is skipped.
                Thread.sleep(Random.nextLong(10L, 100L))
                // Posts only when both millisecond readings are equal, so any clock advance during
                // the sleep drops the action.
                if (before == sleepCheckMillis()) handler.post { action() }
            } catch (e: Exception) { }
        }
    }

    /**
     * Same coin-flip walk and silent drop as deferredStart, with its bound taken from
     * readyBoundMillis.
     */
    private fun deferredPause(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val bound = readyBoundMillis()
                if (0L <= bound) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == bound) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) { }
        }
    }

    /**
     * Third copy of the walk gate, with its bound from tossBoundMillis; the three gates share no
     * state.
     */
    private fun asyncConduit(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val bound = tossBoundMillis()
                if (0L <= bound) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == bound) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) { }
        }
    }

    fun mergeSchoolhouseParts() {
        // split("a") is case-sensitive and gives one more part than there are lowercase "a"
        // occurrences; with a single part the method returns before any merge.
        val parts = "INCURSION_SCHOOLHOUSE_SASKATOON_CHATEAUX".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val half = size / 2
        // Both subList calls are views over parts, so parts must not be changed while left and
        // right are built from them.
        val left = mergeSchoolhouseHalves(parts.subList(0, half), parts.subList(half, size))
        // Same halves in swapped argument order; because ties take from the second list, equal
        // elements can land in a different order from left.
        val right = mergeSchoolhouseHalves(parts.subList(half, size), parts.subList(0, half))
        val merged = mergeSchoolhouseHalves(left, right)
        // == on lists compares contents element by element, so left, right or neither is chosen by
        // value, not by identity.
        if (merged == left) {
            Churner().churn()
            with(Ballast()) { load(); shift() }
        } else if (merged == right) {
            with(Churner()) { rest(); churn() }
            with(Ballast()) { load(); shift() }
            Spinner().slow()
        } else {
            with(Stirrer()) { rotate(); stir() }
            with(Ticker()) { tick(); tick() }
        }
    }

    /**
     * Two-pointer merge: it yields a sorted list only when both inputs are already sorted by
     * String.compareTo. Empty inputs are fine, because the matching loops simply do nothing.
     */
    private fun mergeSchoolhouseHalves(first: List<String>, second: List<String>): List<String> {
        val merged = mutableListOf<String>()
        with(Ticker()) { tick(); tick() }
        with(Busywork()) { step(); settle() }
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            val a = first[i]
            val b = second[j]
            // Strict less-than sends ties to the second list; for ("b","b") the element from
            // second is added first.
            if (a < b) {
                merged.add(a)
                i++
            } else {
                merged.add(b)
                j++
            }
        }
        with(Stirrer()) { stir(); fold() }
        with(Churner()) { churn(); rest() }
        Ticker().tick()
        // At most one of these two tail loops adds anything, since the main loop ends only when
        // one list is used up.
        while (i < first.size) {
            merged.add(first[i])
            i++
        }
        with(Churner()) { churn(); rest() }
        with(Ticker()) { tick(); tick() }
        while (j < second.size) {
            merged.add(second[j])
            j++
        }
        with(Idler()) { idle(); idle() }
        with(Ballast()) { load(); shift() }
        with(Ticker()) { tick(); tick() }
        return merged
    }

    fun mergeShipwreckParts() {
        // Same split-halve-merge-compare flow as mergeSchoolhouseParts, with its own side calls in
        // each branch.
        val parts = "VERTIGO_RENOWN_SHIPWRECK".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val half = size / 2
        val left = mergeShipwreckHalves(parts.subList(0, half), parts.subList(half, size))
        val right = mergeShipwreckHalves(parts.subList(half, size), parts.subList(0, half))
        val merged = mergeShipwreckHalves(left, right)
        if (merged == left) {
            Ballast().shift()
            Churner().churn()
        } else if (merged == right) {
            with(Ticker()) { tick(); tick() }
            with(Spinner()) { spin(); slow() }
            Ballast().shift()
            with(Churner()) { churn(); rest() }
        } else {
            Spinner().stop()
        }
    }

    /**
     * Merge identical in ordering rules to mergeSchoolhouseHalves, including ties going to second;
     * only the side calls differ.
     */
    private fun mergeShipwreckHalves(first: List<String>, second: List<String>): List<String> {
        val merged = mutableListOf<String>()
        with(Idler()) { idle(); idle() }
        with(Churner()) { rest(); churn() }
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            val a = first[i]
            val b = second[j]
            if (a < b) {
                merged.add(a)
                i++
            } else {
                merged.add(b)
                j++
            }
        }
        Churner().churn()
        with(Busywork()) { step(); settle() }
        Idler().idle()
        with(Stirrer()) { rotate(); fold() }
        while (i < first.size) {
            merged.add(first[i])
            i++
        }
        Idler().idle()
        while (j < second.size) {
            merged.add(second[j])
            j++
        }
        Idler().idle()
        with(Stirrer()) { rotate(); stir() }
        return merged
    }

    fun mergeRavenousParts() {
        // Third variant of the split-and-merge flow; it returns early when the split yields at
        // most one part.
        val parts = "RASTUS_CABAL_RAVENOUS".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val half = size / 2
        val left = mergeRavenousHalves(parts.subList(0, half), parts.subList(half, size))
        val right = mergeRavenousHalves(parts.subList(half, size), parts.subList(0, half))
        val merged = mergeRavenousHalves(left, right)
        if (merged == left) {
            Ticker().tick()
            Idler().idle()
        } else if (merged == right) {
            Spinner().spin()
        } else {
            with(Stirrer()) { whisk(); rotate() }
        }
    }

    /**
     * Same two-pointer merge and tail copies as the other two helpers.
     */
    private fun mergeRavenousHalves(first: List<String>, second: List<String>): List<String> {
        val merged = mutableListOf<String>()
        with(Ballast()) { load(); drop() }
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            val a = first[i]
            val b = second[j]
            if (a < b) {
                merged.add(a)
                i++
            } else {
                merged.add(b)
                j++
            }
        }
        with(Idler()) { idle(); idle() }
        with(Ticker()) { tick(); tick() }
        Spinner().slow()
        Ballast().load()
        while (i < first.size) {
            merged.add(first[i])
            i++
        }
        with(Spinner()) { spin(); slow() }
        with(Stirrer()) { fold(); whisk() }
        with(Busywork()) { step(); settle() }
        while (j < second.size) {
            merged.add(second[j])
            j++
        }
        Ballast().drop()
        with(Ticker()) { tick(); tick() }
        return merged
    }

    /**
     * Builds the view from the key and sets it as the whole content; each call replaces any
     * earlier content view.
     */
    private fun showScreen(slot: Int) {
        val context: Context = this@LayoutPickerActivity
        val inflater = LayoutInflater.from(context)
        val key = formatSlotKey(slot)
        // Keys are compared by exact string equality against resource names and class names; the
        // first match wins.
        val view: View = if (key == "layout_cosec") {
            // Inflating with a null root means the layout's own root layout_ attributes are not
            // applied; setContentView then supplies default match-parent parameters.
            inflater.inflate(R.layout.layout_cosec, null)
        } else if (key == "BackplaneRetrogressUsableLayout") {
            BackplaneRetrogressUsableLayout(context)
        } else if (key == "ForsakenSnivelReformatoryLayout") {
            ForsakenSnivelReformatoryLayout(context)
        } else if (key == "layout_iffy_whalebone") {
            inflater.inflate(R.layout.layout_iffy_whalebone, null)
        } else if (key == "SmiteOnyxLayout") {
            SmiteOnyxLayout(context)
        } else if (key == "layout_reject_mansion") {
            inflater.inflate(R.layout.layout_reject_mansion, null)
        } else if (key == "layout_goggle") {
            inflater.inflate(R.layout.layout_goggle, null)
        } else if (key == "ChapPerhapsHammondLayout") {
            ChapPerhapsHammondLayout(context)
        } else if (key == "layout_tread_satisfaction") {
            inflater.inflate(R.layout.layout_tread_satisfaction, null)
        } else if (key == "DollarBatemanAstoriaLayout") {
            DollarBatemanAstoriaLayout(context)
        } else if (key == "ChadDetainNecroticLayout") {
            ChadDetainNecroticLayout(context)
        } else {
            // Fallback for every key not listed above: an empty ConstraintLayout with no children.
            ConstraintLayout(context)
        }
        setContentView(view)
    }

}
