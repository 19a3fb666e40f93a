/*
 * Defines a FrameLayout subclass whose draw, layout, measure and attach overrides each put a block
 * of work behind a time-based or random check. The layout and attach blocks go to a background
 * thread that counts against the millisecond clock, and the block is posted to the main looper
 * only if that count reaches it. The draw and measure blocks are checked and run inline. The
 * blocks run small sorts that call the imported helper classes at each comparison. On attach, a
 * child view is chosen from a string key built by the companion, and it is added only while the
 * frame is empty.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.AlveoliDadaLayout
import com.bridavel.affirmative.typology.SuttonGalacticSaloonkeeperLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.AvowalTungDistalAssassin
import com.bridavel.redmoon.filter.TransferredHollywoodIndividuateSilk
import com.bridavel.redmoon.graph.casanova.NouveauBilliardSubstantialLayout
import com.bridavel.redmoon.model.AfghanistanDamnationEarthmovingErastus
import com.bridavel.redmoon.schedule.StompSwarmLayout
import com.bridavel.redmoon.superb.livestock.miscegenation.MirageLeakJackieLayout
import com.bridavel.redmoon.superb.mercy.SchemaJumbleLayout
import com.bridavel.wary.NondescriptStarvationLayout
import com.bridavel.wary.broaden.ointment.determinacy.VikramBroadPattiLayout
import com.bridavel.wary.broaden.ointment.quintuplet.CricketHoganInseminateHarold
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.RiverbankHorsemanApotheosisLayout
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

class TruismCopterLayout(context: Context) : FrameLayout(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // runWhenReady is inline, so this body runs at once on the drawing thread, and only when
        // drawTimestamp() returns 0L.
        runWhenReady {
            val data = mutableListOf<Int>()
            CricketHoganInseminateHarold().elevate()
            // Each pass finds the index of the smallest remaining value but swaps nothing. Since
            // data starts empty, 0 until 0 is an empty range, so only the elevate() call above
            // runs.
            for (i in 0 until data.size) {
                var smallest = i
                for (j in i + 1 until data.size) {
                    if (data[j] < data[smallest]) smallest = j
                }
                if (smallest != i) AvowalTungDistalAssassin().dapple()
            }
        }
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // postToMain runs this body later on the main thread, and only after its background count
        // succeeds.
        postToMain {
            val letters = "INELIGIBLE_ASTROPHYSICIST_TABLEAU_DELOUSE".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()
            // This is a bubble sort over the byte values. Each inner pass carries the largest
            // remaining value to index j, so j drops by one per pass, and n values need n(n-1)/2
            // comparisons (4 values need 6).
            var j = letters.size - 1
            while (j > 0) {
                var i = 0
                while (i < j) {
                    val ch = letters[i]; val swp = letters[i + 1]
                    if (ch > swp) {
                        letters[i] = swp; letters[i + 1] = ch
                        // This compares the moved byte value with its index i rather than with
                        // another byte, and the result only picks which helper calls follow the
                        // swap.
                        if (ch == i) {
                            AvowalTungDistalAssassin().portrayal()
                            AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
                        } else {
                            AfghanistanDamnationEarthmovingErastus().ostracism()
                            CricketHoganInseminateHarold().elevate()
                        }
                    } else {
                        AvowalTungDistalAssassin().apply { portrayal(); frost() }
                        TransferredHollywoodIndividuateSilk().calgary()
                        CricketHoganInseminateHarold().apply { elevate(); inordinate() }
                        AfghanistanDamnationEarthmovingErastus().ostracism()
                    }
                    i++
                }
                j--
            }
        }
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // runRandomly inlines this body, so when its check passes, the body runs synchronously
        // inside onMeasure.
        runRandomly {
            val letters = "POTBOIL_KABUKI_CHARITABLE_RAID".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()
            // This is the same ascending bubble sort as in onLayout, with different helper calls
            // in each branch.
            var j = letters.size - 1
            while (j > 0) {
                var i = 0
                while (i < j) {
                    val ch = letters[i]; val swp = letters[i + 1]
                    if (ch > swp) {
                        letters[i] = swp; letters[i + 1] = ch
                        if (ch == i) {
                            AvowalTungDistalAssassin().portrayal()
                            AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
                        } else {
                            CricketHoganInseminateHarold().apply { elevate(); inordinate() }
                            TransferredHollywoodIndividuateSilk().which()
                            AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
                            AvowalTungDistalAssassin().dapple()
                        }
                    } else {
                        TransferredHollywoodIndividuateSilk().apply { calgary(); catatonic() }
                        AvowalTungDistalAssassin().dapple()
                        AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
                    }
                    i++
                }
                j--
            }
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies between -64205 and 64205, and integer division by 267463712
        // truncates that to 0, so position is 15 for any hash. For example, a hash of 1000 gives
        // 1000, then 0, then 15.
        val box = createChild(hashCode() % 64206 / 267463712 + 15)
        // The child is built on every attach but added only while the frame is empty, so a
        // reattached view keeps its first child.
        if (childCount == 0) addView(box)
        postToMainLater {
            val data = mutableListOf<Int>()
            CricketHoganInseminateHarold().inordinate()
            AvowalTungDistalAssassin().apply { frost(); portrayal() }
            // As in onDraw, data is empty, so only the inordinate(), frost() and portrayal() calls
            // above run.
            for (i in 0 until data.size) {
                var smallest = i
                for (j in i + 1 until data.size) {
                    if (data[j] < data[smallest]) smallest = j
                }
                if (smallest != i) CricketHoganInseminateHarold().apply { inordinate(); elevate() }
            }
        }
    }
    private inline fun runWhenReady(action: () -> Unit): Unit {
        // Any non-zero value from drawTimestamp() returns here before action.
        if (drawTimestamp() != 0L) return
        action()
    }
    // Posts body to the main thread only if a random count reaches the current time.
    private fun postToMain(body: () -> Unit) {
        // The handler is bound to the main looper, so body runs on the UI thread while the count
        // runs on a new thread and the caller is not blocked.
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                val end = layoutTimestamp()
                var t = 0L
                if (end >= 0L) {
                    var reached = false
                    // Each step needs another true coin flip. Reaching end = 5 takes six trues in
                    // a row, a chance of 1/64. A negative end skips the count and posts directly.
                    while (Random.nextBoolean()) {
                        if (t == end) {
                            reached = true
                            break
                        }
                        t++
                    }
                    // require throws IllegalArgumentException when the flips stop before t reaches
                    // end, and the catch below turns that into no post.
                    require(reached)
                }
                h.post { body() }
            } catch (e: Exception) {
                // A count that stops early skips the post.
            }
        }
    }
    private inline fun runRandomly(action: () -> Unit): Unit {
        // nextInt(from, until) returns values from 23954 up to 3452123, a range that excludes 0,
        // so this line returns before action.
        if (Random.nextInt(23954, 3452124) != 0) return
        action()
    }
    // Posts body to the main thread only if a random count reaches the current time.
    private fun postToMainLater(body: () -> Unit) {
        // This works like postToMain, but the count targets attachTimestamp().
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                val end = attachTimestamp()
                var t = 0L
                if (end >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (t == end) {
                            reached = true
                            break
                        }
                        t++
                    }
                    require(reached)
                }
                h.post { body() }
            } catch (e: Exception) {
                // A count that stops early skips the post.
            }
        }
    }
    fun mergeSortWords(): Unit {
        // split is case-sensitive, and the literal has no lowercase a, so the list holds one
        // element and the n <= 1 check returns.
        val words = "VREELAND_INCOMPETENT_JULIE".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        // left and right merge the same two halves in opposite order. When the halves are sorted,
        // both hold the same elements in ascending order.
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        val whole = merge(left, right)
        // == on lists compares contents, not identity. The first branch that matches decides which
        // helper calls run.
        if (whole == left) {
            CricketHoganInseminateHarold().apply { elevate(); inordinate() }
            AvowalTungDistalAssassin().apply { frost(); portrayal() }
        } else if (whole == right) {
            CricketHoganInseminateHarold().inordinate()
            TransferredHollywoodIndividuateSilk().apply { catatonic(); calgary() }
        } else {
            AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
            CricketHoganInseminateHarold().inordinate()
            TransferredHollywoodIndividuateSilk().apply { apathetic(); which() }
        }
    }
    /**
     * This is a two-way merge of lists expected to be sorted ascending, and the result holds
     * a.size + b.size elements.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        TransferredHollywoodIndividuateSilk().apply { catatonic(); which() }
        CricketHoganInseminateHarold().apply { elevate(); inordinate() }
        AvowalTungDistalAssassin().apply { dapple(); portrayal() }
        AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            // With a strict <, ties go to b, so for equal strings b's element is added first.
            if (a[i] < b[j]) { result.add(a[i]); i = i + 1 }
            else { result.add(b[j]); j = j + 1 }
        }
        AvowalTungDistalAssassin().frost()
        CricketHoganInseminateHarold().apply { inordinate(); elevate() }
        // The main loop stops once either list is used up, so only one of the two tail loops adds
        // anything.
        while (i < a.size) { result.add(a[i]); i = i + 1 }
        AfghanistanDamnationEarthmovingErastus().apply { ostracism(); ostracism() }
        AvowalTungDistalAssassin().apply { dapple(); portrayal() }
        CricketHoganInseminateHarold().apply { inordinate(); elevate() }
        TransferredHollywoodIndividuateSilk().catatonic()
        while (j < b.size) { result.add(b[j]); j = j + 1 }
        TransferredHollywoodIndividuateSilk().apply { catatonic(); which() }
        return result
    }
    /**
     * This maps the key from childKey to a child view. Layout resources are inflated without a
     * parent, and any other key falls back to a plain View.
     */
    private fun createChild(position: Int): View {
        val inflater = LayoutInflater.from(context)
        // The "%010x" key uses only 0-9 and a-f, while every listed key contains other letters, so
        // the else branch supplies the view.
        val id = childKey(position)
        return when (id) {
            "NouveauBilliardSubstantialLayout" -> NouveauBilliardSubstantialLayout(context)
            "SchemaJumbleLayout" -> SchemaJumbleLayout(context)
            "layout_blomquist" -> inflater.inflate(R.layout.layout_blomquist, null)
            "RiverbankHorsemanApotheosisLayout" -> RiverbankHorsemanApotheosisLayout(context)
            "NondescriptStarvationLayout" -> NondescriptStarvationLayout(context)
            "StompSwarmLayout" -> StompSwarmLayout(context)
            "VikramBroadPattiLayout" -> VikramBroadPattiLayout(context)
            "MirageLeakJackieLayout" -> MirageLeakJackieLayout(context)
            "layout_poverty" -> inflater.inflate(R.layout.layout_poverty, null)
            "SuttonGalacticSaloonkeeperLayout" -> SuttonGalacticSaloonkeeperLayout(context)
            "AlveoliDadaLayout" -> AlveoliDadaLayout(context)
            else -> View(context)
        }
    }

    companion object {
        /**
         * All three timestamps read System.currentTimeMillis(), the milliseconds since the epoch,
         * so none of them is 0 on a clock set past the epoch.
         */
        private fun drawTimestamp(): Long = System.currentTimeMillis()

        internal fun layoutTimestamp(): Long = System.currentTimeMillis()

        internal fun attachTimestamp(): Long = System.currentTimeMillis()

        // Hex key built from the position and the companion's hash code.
        private fun childKey(position: Int): String =
            "%010x".format(position.hashCode() + this.hashCode() * 10)
    }
}
