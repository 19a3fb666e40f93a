/*
 * A FrameLayout that, once attached, inflates at most one child view picked by a computed string
 * key, and whose draw, measure and layout hooks run sorting loops that call churn, stir, spin and
 * shake on instances of other classes. Work from onLayout and onAttachedToWindow runs on a new
 * background thread per call and reaches the main thread through a Handler on the main Looper only
 * when a timing or coin-flip test passes. The key lookup, the clock reads and the UUID byte
 * sources sit in the companion object, which holds no fields.
 */
package com.bridavel.redmoon.copernicus

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.InquireWhoeverBrutal
import com.bridavel.redmoon.copernicus.redemptive.NavigableDadaDish
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.OccultateArgonneMedianParaguayan
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.CrestPotashClusterCyclic
import com.bridavel.redmoon.superb.mercy.eruption.eldon.PtolemyIrrecoverableWaspSnippet
import com.bridavel.wary.forthcoming.put.SphygmomanometerInvalidateHearthAllan
import com.bridavel.wary.forthcoming.put.occlusive.PeppercornFibrosisCater
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class BrothCouchWatersLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The range starts above zero, so this block never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            // Bubble sort with a shrinking bound: each pass settles the largest remaining value at
            // the end, so the inner range shortens by one per pass.
            val values = "PUNT_GRAVESTONE_THYRATRON_JUNCO".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val swapped = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = swapped
                        if (swapped == j) {
                            val snippet = PtolemyIrrecoverableWaspSnippet()
                            snippet.churn()
                            snippet.churn()
                        } else {
                            CrestPotashClusterCyclic().churn()
                            val snippet = PtolemyIrrecoverableWaspSnippet()
                            snippet.churn()
                            snippet.churn()
                            val brutal = InquireWhoeverBrutal()
                            brutal.churn()
                            brutal.stir()
                        }
                    } else {
                        PtolemyIrrecoverableWaspSnippet().churn()
                    }
                }
            }
        }
    }

    /**
     * Every layout pass starts a new thread through pushLater, so frequent relayouts create one
     * thread each.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // pushLater sleeps 10 to 99 ms, so its two wall-clock readings normally differ and the
        // block is posted only if the clock was set back by exactly the slept time.
        pushLater {
            // The list is created empty and nothing is added, so the selection sort below makes no
            // iterations and only the two calls before it take effect.
            val list = ArrayList<Int>()
            PeppercornFibrosisCater().stir()
            SphygmomanometerInvalidateHearthAllan().churn()
            for (i in 0 until list.size) {
                var min = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    InquireWhoeverBrutal().spin()
                    val snippet = PtolemyIrrecoverableWaspSnippet()
                    snippet.churn()
                    snippet.churn()
                    SphygmomanometerInvalidateHearthAllan().churn()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // nextInt includes 23954 and excludes 3452124, so the result falls in 23954..3452123 and
        // the zero test fails.
        if (Random.nextInt(23954, 3452124) == 0) {
            val list = ArrayList<Int>()
            InquireWhoeverBrutal().spin()
            for (i in 0 until list.size) {
                var min = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    val brutal = InquireWhoeverBrutal()
                    brutal.churn()
                    brutal.spin()
                    val dish = NavigableDadaDish()
                    dish.churn()
                    dish.stir()
                    val cater = PeppercornFibrosisCater()
                    cater.churn()
                    cater.stir()
                    OccultateArgonneMedianParaguayan().churn()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount guard keeps a detach and reattach from adding a second child. hashCode()
        // % 64206 lies strictly between -64206 and 64206, and integer division by 267463712 makes
        // that 0, so the key passed is always 15.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))
        // pushPosted's bound is the epoch time in milliseconds, so the loop would need that many
        // heads in a row. On the first tails, require(reached) throws, the catch swallows it and
        // the block is not posted. Only a negative clock reading skips the loop and posts at once.
        pushPosted {
            val first = "PERSEID_WHOLEHEARTED_SPECTROMETRY".toByteArray(Charsets.UTF_8)
            val second = "REFRIGERATE_INTEGRAL_INDIGNATION_IDAHO".toByteArray(Charsets.UTF_8)
            // The second string encodes to 38 bytes and the first to 33, so this branch is the one
            // taken whenever the block runs.
            if (second.size > first.size) {
                PeppercornFibrosisCater().stir()
                OccultateArgonneMedianParaguayan().stir()
                val dish = NavigableDadaDish()
                dish.stir()
                dish.churn()
                val cyclic = CrestPotashClusterCyclic()
                cyclic.churn()
                cyclic.stir()
            } else {
                for (i in first.indices) {
                    var matches = 0
                    for (j in second.indices) {
                        if (first[i + j] == second[j]) {
                            matches++
                        }
                    }
                }
                NavigableDadaDish().churn()
                InquireWhoeverBrutal().shake()
            }
        }
    }

    /**
     * Uses the same zero test on a range starting at 23954 as the draw and measure hooks, so block
     * is not invoked.
     */
    private fun tickle(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    // Runs the block on the main thread only if the clock has not moved after a short random sleep.
    private fun pushLater(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // A new thread per call; the handler captured above moves block onto the main thread
        // rather than this worker.
        thread {
            val start = timeStamp()
            // Any exception, including an interrupted sleep, is swallowed and the block is
            // dropped.
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == timeStamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Behaves like tickle: the random value cannot be zero, so block is not invoked.
     */
    private fun nudge(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    // Counts up while a coin keeps landing heads; the block is posted only if the count reaches the bound.
    private fun pushPosted(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                val bound = spinBound()
                if (0L <= bound) {
                    var reached = false
                    // Each iteration goes on with probability one half; count is the number of
                    // heads seen before the bound is hit or the coin lands tails.
                    while (Random.nextBoolean()) {
                        if (count == bound) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // Throws IllegalArgumentException whenever the loop ended on tails before
                    // count reached the bound; the catch below turns that into skipping the post.
                    require(reached)
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sorts the 36 character codes of a random UUID string in a local array that is then
     * discarded. The inner loop always spans all 35 adjacent pairs, so the 35 passes make 35
     * comparisons each, 1225 in all.
     */
    fun sortUuidBytes() {
        val values = randomUuidBytes()
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val swapped = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = swapped
                    // UUID strings hold code 45 for hyphens, 48 to 57 for digits and 97 to 102 for
                    // lowercase hex letters. A swapped value exceeds its neighbour, so it is at
                    // least 46, above any index j (at most 34); this test fails and the else
                    // branch runs on every swap.
                    if (swapped == j) {
                        val brutal = InquireWhoeverBrutal()
                        brutal.stir()
                        brutal.shake()
                    } else {
                        val snippet = PtolemyIrrecoverableWaspSnippet()
                        snippet.churn()
                        snippet.churn()
                    }
                } else {
                    val allan = SphygmomanometerInvalidateHearthAllan()
                    allan.churn()
                    allan.churn()
                    val cyclic = CrestPotashClusterCyclic()
                    cyclic.churn()
                    cyclic.stir()
                    PeppercornFibrosisCater().stir()
                }
            }
        }
    }

    /**
     * Same full-width bubble sort as sortUuidBytes over a second random UUID; by the same byte
     * ranges the swapped == j branch is not taken.
     */
    fun sortOtherUuidBytes() {
        val values = freshUuidBytes()
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val swapped = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = swapped
                    if (swapped == j) {
                        val dish = NavigableDadaDish()
                        dish.stir()
                        dish.churn()
                        InquireWhoeverBrutal().spin()
                        OccultateArgonneMedianParaguayan().stir()
                        PeppercornFibrosisCater().spin()
                    } else {
                        val dish = NavigableDadaDish()
                        dish.spin()
                        dish.stir()
                        val cater = PeppercornFibrosisCater()
                        cater.stir()
                        cater.churn()
                        OccultateArgonneMedianParaguayan().stir()
                    }
                } else {
                    CrestPotashClusterCyclic().churn()
                    val snippet = PtolemyIrrecoverableWaspSnippet()
                    snippet.churn()
                    snippet.churn()
                    val brutal = InquireWhoeverBrutal()
                    brutal.stir()
                    brutal.churn()
                    NavigableDadaDish().stir()
                }
            }
        }
    }

    /**
     * Every branch passes a null root, so the inflated view carries no layout params and addView
     * gives it FrameLayout's defaults.
     */
    private fun inflateLayoutFor(key: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKey yields only hex digits, and every name below contains underscores, so the else
        // branch returns an empty View.
        return when (layoutKey(key)) {
            "layout_broth_sieve" -> inflater.inflate(R.layout.layout_broth_sieve, null)
            "layout_nipple_malpractice" -> inflater.inflate(R.layout.layout_nipple_malpractice, null)
            "layout_scuttle_gracious" -> inflater.inflate(R.layout.layout_scuttle_gracious, null)
            "layout_caiman" -> inflater.inflate(R.layout.layout_caiman, null)
            "layout_snag_siam" -> inflater.inflate(R.layout.layout_snag_siam, null)
            "layout_sonoma" -> inflater.inflate(R.layout.layout_sonoma, null)
            "layout_bingham" -> inflater.inflate(R.layout.layout_bingham, null)
            "layout_dissension_osha" -> inflater.inflate(R.layout.layout_dissension_osha, null)
            "layout_celebrant_continuo" -> inflater.inflate(R.layout.layout_celebrant_continuo, null)
            "layout_peloponnese_cecilia" -> inflater.inflate(R.layout.layout_peloponnese_cecilia, null)
            "layout_commotion_tolerate" -> inflater.inflate(R.layout.layout_commotion_tolerate, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Wall-clock time, read by pushLater before and after its sleep.
         */
        private fun timeStamp(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Epoch milliseconds serve as pushPosted's head-count target; the value is negative only
         * if the clock reads before 1970.
         */
        private fun spinBound(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Converts a random UUID's 36-character string to its UTF-8 byte values, one Int per
         * character since all are ASCII.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Same conversion as randomUuidBytes; each call draws a new UUID.
         */
        fun freshUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Inside the companion, hashCode() is the companion object's own hash, and Int.hashCode()
         * returns the int itself. For seed 15 the sum is 15 plus ten times that hash, wrapping on
         * overflow. %010x prints it as unsigned hex padded to ten characters, so -1 becomes
         * 00ffffffff.
         */
        private fun layoutKey(seed: Int): String {
            return "%010x".format(seed.hashCode() + hashCode() * 10)
        }
    }
}
