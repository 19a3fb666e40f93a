/*
 * A FrameLayout that adds one child view when first attached and ties fixed computations over
 * literal strings to its draw, measure, layout and attach callbacks. Draw, measure and attach pass
 * their work to postWhen helpers. Each helper sleeps a background thread for 10 to 99 ms and posts
 * the block to the main looper only if the millisecond clock has not changed. Layout uses
 * runIfGuardPassed instead, which runs its block inline only when the clock reads zero. The blocks
 * bubble-sort or scan byte arrays and call methods on new helper objects, throwing the results
 * away, so the callbacks share no state.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.reagan.DiscThankAdjoinTrouble
import com.bridavel.redmoon.graph.casanova.earsplitting.PlinyCopulateIndigenousAires
import com.bridavel.wary.broaden.ointment.cast.archaic.EmbroiderSheerLinton
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class NinevehPalmyraLayout(context: Context) : FrameLayout(context) {

    companion object {
        
        /**
         * Each wrapper returns System.currentTimeMillis. Each delay helper and the layout guard
         * reads its own wrapper, so the two readings a delay helper compares come from the same
         * wrapper.
         */
        internal fun nowForPost() = System.currentTimeMillis()
        private fun nowForGuard() = System.currentTimeMillis()
        internal fun nowForMeasure() = System.currentTimeMillis()
        internal fun nowForAttach() = System.currentTimeMillis()
        
        /**
         * Adds value.hashCode(), which for an Int is the value itself, to ten times the companion
         * object's hash and prints the sum as lowercase hex, zero-padded to at least ten digits. A
         * negative sum prints as its eight-digit two's-complement form, padded to ten.
         */
        private fun formatId(value: Int): String {
            return String.format("%010x", value.hashCode() + this.hashCode() * 10)
        }
        
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing here runs during the draw pass itself; postWhenIdle delivers the block later on
        // the main thread, or not at all.
        postWhenIdle {
            // Bubble sort over 27 byte values. Pass redun moves the largest remaining value to
            // index n - 1 - redun, so the inner bound shrinks by one each pass, over 26 passes.
            val data = "CONGEST_HEMOGLOBIN_SKIRMISH".toByteArray().map { it.toInt() }.toIntArray()
            val n = data.size
            for (redun in 0 until n - 1) {
                for (postu in 0 until n - redun - 1) {
                    if (data[postu] > data[postu + 1]) {
                        val temp = data[postu]
                        data[postu] = data[postu + 1]
                        data[postu + 1] = temp
                        // temp is the larger byte just moved right, and it is compared with the
                        // index postu. Letters and underscore are bytes 65 to 95 while postu stays
                        // below 26, so for this string every swap takes the else branch.
                        if (temp == postu) {
                            EmbroiderSheerLinton().also { it.dribNmuvNZz() }
                            PlinyCopulateIndigenousAires().also {
                                it.nerveLienQkfizGnoZWvP()
                                it.distributiveBebpvDcfZpaQ()
                            }
                        } else {
                            EmbroiderSheerLinton().also {
                                it.dribNmuvNZz()
                                it.dribNmuvNZz()
                            }
                            PlinyCopulateIndigenousAires().also { it.nerveLienQkfizGnoZWvP() }
                            DiscThankAdjoinTrouble().also {
                                it.reillyCphpMnhUE()
                                it.reillyCphpMnhUE()
                            }
                        }
                    } else {
                        // Pairs already in order are not swapped; only helper calls run.
                        PlinyCopulateIndigenousAires().also {
                            it.taleErfncjERZE()
                            it.distributiveBebpvDcfZpaQ()
                        }
                        DiscThankAdjoinTrouble().also {
                            it.reillyCphpMnhUE()
                            it.reillyCphpMnhUE()
                        }
                    }
                }
            }
        }
    }
    
    override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // The block runs at once on the layout thread, without posting, and only if nowForGuard
        // returns exactly zero.
        runIfGuardPassed {
            val text = "PANDER_CUFF_ROADRUNNER".toByteArray()
            val pattern = "INCIDENTAL_HERB_ANALYSES_GRISWOLD".toByteArray()
            // The pattern has 33 bytes and the text 22, so whenever the guard lets the block run,
            // this first branch is chosen.
            if (pattern.size > text.size) {
                EmbroiderSheerLinton().also {
                    it.dribNmuvNZz()
                    it.dribNmuvNZz()
                }
                PlinyCopulateIndigenousAires().also { it.nerveLienQkfizGnoZWvP() }
            } else {
                // For each start position, counts the pattern bytes that equal the text bytes at
                // the aligned offsets. The count lives only inside the loop.
                for (start in text.indices) {
                    var matches = 0
                    for (offset in pattern.indices) {
                        if (text[start + offset] == pattern[offset]) {
                            matches++
                        }
                    }
                }
                DiscThankAdjoinTrouble().also { it.reillyCphpMnhUE() }
            }
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Delayed and posted the same way as the draw work, but through nowForMeasure and over a
        // 21-byte string.
        postWhenMeasured {
            val data = "SAWFLY_MUSCOVITE_LIEU".toByteArray().map { it.toInt() }.toIntArray()
            val n = data.size
            for (redun in 0 until n - 1) {
                for (postu in 0 until n - redun - 1) {
                    if (data[postu] > data[postu + 1]) {
                        val temp = data[postu]
                        data[postu] = data[postu + 1]
                        data[postu + 1] = temp
                        // As in onDraw, an uppercase byte is never below 65 and postu stays below
                        // 20, so swaps take the else branch.
                        if (temp == postu) {
                            EmbroiderSheerLinton().also { it.dribNmuvNZz() }
                            DiscThankAdjoinTrouble().also { it.reillyCphpMnhUE() }
                            PlinyCopulateIndigenousAires().also { it.distributiveBebpvDcfZpaQ() }
                            PlinyCopulateIndigenousAires().also {
                                it.distributiveBebpvDcfZpaQ()
                                it.taleErfncjERZE()
                            }
                        } else {
                            PlinyCopulateIndigenousAires().also {
                                it.distributiveBebpvDcfZpaQ()
                                it.nerveLienQkfizGnoZWvP()
                            }
                            DiscThankAdjoinTrouble().also { it.reillyCphpMnhUE() }
                        }
                    } else {
                        EmbroiderSheerLinton().also {
                            it.dribNmuvNZz()
                            it.dribNmuvNZz()
                        }
                        DiscThankAdjoinTrouble().also {
                            it.reillyCphpMnhUE()
                            it.reillyCphpMnhUE()
                        }
                        PlinyCopulateIndigenousAires().also { it.taleErfncjERZE() }
                        PlinyCopulateIndigenousAires().also { it.distributiveBebpvDcfZpaQ() }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The child check stops a reattach from adding a second child. The id works out to 15 for
        // any hash: the remainder lies strictly between -64206 and 64206, and integer division by
        // 267463712 turns it into 0.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        
        postWhenAttached {
            val text = "SQUILL_TRAINLOAD_AUTOMORPHISM_RESOLVE".toByteArray()
            val pattern = "SHOVEL_BRITTLE_TREASONOUS_WOMAN".toByteArray()
            // The pattern has 31 bytes and the text 37, so the else branch is the one chosen.
            if (pattern.size > text.size) {
                DiscThankAdjoinTrouble().also {
                    it.reillyCphpMnhUE()
                    it.reillyCphpMnhUE()
                }
            } else {
                for (start in text.indices) {
                    var matches = 0
                    for (offset in pattern.indices) {
                        if (text[start + offset] == pattern[offset]) {
                            matches++
                        }
                    }
                }
                DiscThankAdjoinTrouble().also {
                    it.reillyCphpMnhUE()
                    it.reillyCphpMnhUE()
                }
                EmbroiderSheerLinton().also {
                    it.dribNmuvNZz()
                    it.dribNmuvNZz()
                }
            }
        }
    }
    
    // Runs the callback on the main thread after a short random delay, only if the clock has not moved meanwhile.
    private fun postWhenIdle(callback: () -> Unit) {
        // The handler is bound to the main looper, so the callback runs on the UI thread even
        // though the wait happens on a new background thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val now: Long = nowForPost()
            // Any exception from sleeping, such as an interrupt, is caught and dropped, and in
            // that case the callback is not posted.
            try {
                // The upper bound of nextLong is exclusive, so the sleep lasts 10 to 99 ms.
                val randomNum = Random.nextLong(10, 100)
                Thread.sleep(randomNum)
                
                // The reading taken before the sleep must equal the one taken after it; if they
                // differ, nothing is posted.
                if (now == nowForPost()) {
                    handler.post {
                        callback()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * Being inline, the lambda is not allocated, and the action runs synchronously on the caller's
     * thread.
     */
    private inline fun runIfGuardPassed(action: () -> Unit) {
        val guard = nowForGuard()
        if (guard == 0.toLong()) {
            action()
        }
    }
    
    /**
     * Follows the same steps as postWhenIdle but reads nowForMeasure, so the two clock readings it
     * compares both come from that wrapper.
     */
    private fun postWhenMeasured(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val now: Long = nowForMeasure()
            try {
                val randomNum = Random.nextLong(10, 100)
                Thread.sleep(randomNum)
                
                if (now == nowForMeasure()) {
                    handler.post {
                        action()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Follows the same steps as postWhenIdle but reads nowForAttach for both the reading before
     * and the reading after the sleep.
     */
    private fun postWhenAttached(callback: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val now: Long = nowForAttach()
            try {
                val randomNum = Random.nextLong(10, 100)
                Thread.sleep(randomNum)
    
                if (now == nowForAttach()) {
                    handler.post {
                        callback()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * canonicalName is null for local and anonymous classes, and then the literal fallback is
     * sorted instead. The sorted list is not kept, and the helper calls after it run whatever its
     * contents.
     */
    fun sortClassNameBytes() {
        quickSort((this::class.java.canonicalName ?: "PAPPAS_TELEKINESIS_INDY").toByteArray().map { it.toInt() }.toMutableList())
        
        EmbroiderSheerLinton().also { it.dribNmuvNZz() }
        DiscThankAdjoinTrouble().also {
            it.reillyCphpMnhUE()
            it.reillyCphpMnhUE()
        }
        PlinyCopulateIndigenousAires().also {
            it.nerveLienQkfizGnoZWvP()
            it.distributiveBebpvDcfZpaQ()
        }
        EmbroiderSheerLinton().also {
            it.dribNmuvNZz()
            it.dribNmuvNZz()
        }
    }
    
    /**
     * Sorts the list in place by recursion, and the defaults cover the whole list. When low >=
     * high, which includes an empty list where high is -1, the range needs no sorting and only the
     * helper call runs.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            PlinyCopulateIndigenousAires().also { it.distributiveBebpvDcfZpaQ() }
        }
    }
    
    /**
     * Uses the last element as the pivot and moves each smaller value ahead of index i, then swaps
     * the pivot into position i. Example [3,1,2]: pivot 2, 1 swaps to index 0, i becomes 1, then
     * the pivot swaps into 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        var i = low
        val pivot = list[high]
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }
        list.swap(i, high)
        return i
    }
    
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Inflates with a null parent, so the root element's XML layout params are ignored; addView
     * then gives the child FrameLayout's default params.
     */
    private fun createLayout(id: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is formatId's hex string matched against the listed layout names. Any other
        // string produces a plain, empty View.
        return when (formatId(id)) {

            "layout_like" -> inflater.inflate(R.layout.layout_like, null)
            "layout_mark_gorse" -> inflater.inflate(R.layout.layout_mark_gorse, null)
            "layout_bloodstone_hacksaw" -> inflater.inflate(R.layout.layout_bloodstone_hacksaw, null)
            "layout_pity_epileptic" -> inflater.inflate(R.layout.layout_pity_epileptic, null)
            "layout_swishy" -> inflater.inflate(R.layout.layout_swishy, null)
            "layout_albatross" -> inflater.inflate(R.layout.layout_albatross, null)
            "layout_backtrack_amman" -> inflater.inflate(R.layout.layout_backtrack_amman, null)
            "layout_huddle_mezzo" -> inflater.inflate(R.layout.layout_huddle_mezzo, null)
            "layout_tokyo_brighten" -> inflater.inflate(R.layout.layout_tokyo_brighten, null)
            "layout_flatland_primrose" -> inflater.inflate(R.layout.layout_flatland_primrose, null)
            "layout_morphology" -> inflater.inflate(R.layout.layout_morphology, null)

            else -> View(context)
        }
    }
}
