/*
 * A FrameLayout that, on its first attach to a window, inflates a layout chosen by a computed name
 * and adds it as its child. Its draw, layout, measure and attach callbacks each run a sort or byte
 * scan over fixed or random data while calling methods on freshly created helper objects. Draw and
 * layout work runs inline, and only when the matching clock read returns zero. Measure work passes
 * a random counting gate on a background thread before being posted to the main thread. Attach
 * work is posted after a short random sleep if the clock reading is unchanged.
 */
package com.bridavel.wary.forthcoming.put

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.NuttingMaynardPtarmigan
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.PhysiquePicojoulePetrology
import com.bridavel.redmoon.superb.livestock.corvette.ParmesanIllumeHydrostatic
import com.bridavel.redmoon.superb.mercy.atavistic.PrescribeMcgrathTranspirationFobbing
import com.bridavel.wary.antiquity.monomer.ShrinkFeedSableViolet
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.AnentAnhydrousKapokHitting
import com.bridavel.wary.broaden.evangel.hoar.finland.DecisionCapitolTalkativePowderpuff
import com.bridavel.wary.broaden.furrier.AdeptYokeKnockdownBathroom
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

class ArteriolosclerosisTupleMasonryLayout(context: Context) : FrameLayout(context) {

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        runGuardedFirst {
            // buffer is never filled, so the run block returns an empty list after calling hawk
            // and epimorphism, and both loops below run zero times.
            val buffer = ArrayList<Int>()
            val sorted = ShrinkFeedSableViolet().run {
                hawk()
                PhysiquePicojoulePetrology().epimorphism()
                buffer
            }
            // This has the shape of a selection sort: for each i it finds the index of the
            // smallest later element, but it calls helpers when that index differs from i instead
            // of swapping.
            for (i in sorted.indices) {
                var minIndex = i
                for (j in (i + 1) until sorted.size) {
                    if (sorted[j] < sorted[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    AnentAnhydrousKapokHitting().run { elvesDemonic() }
                    DecisionCapitolTalkativePowderpuff().refractometer()
                }
            }
        }
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runGuardedSecond {
            // The constant's ASCII bytes become one Int per character and are bubble-sorted in
            // place; each pass i leaves the largest remaining value at index size - i - 1.
            val values = "PATROLLING_BELUGA_PARTAKE_MOCKERNUT".toByteArray().map { it.toInt() }.toIntArray()
            for (i in values.indices) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val tmp = values[j]; values[j] = values[j + 1]; values[j + 1] = tmp
                        // tmp holds the larger value just moved to j + 1. The first helper group
                        // runs only when that value equals the position j; otherwise pellagra
                        // runs.
                        if (tmp == j) {
                            AnentAnhydrousKapokHitting().capricorn()
                            PrescribeMcgrathTranspirationFobbing().compassion()
                            DecisionCapitolTalkativePowderpuff().refractometer()
                            ParmesanIllumeHydrostatic().armature()
                        } else NuttingMaynardPtarmigan().pellagra()
                    } else {
                        // This runs for every adjacent pair that is already in order.
                        AdeptYokeKnockdownBathroom().dosage()
                        val physique = PhysiquePicojoulePetrology()
                        physique.vale(); physique.epimorphism()
                        val shrinkfeed = ShrinkFeedSableViolet()
                        shrinkfeed.infestation(); shrinkfeed.pettyPartition()
                        AnentAnhydrousKapokHitting().elvesDemonic()
                    }
                }
            }
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The block reaches the main thread only if the gate in runInBackgroundThenPost lets it
        // through.
        runInBackgroundThenPost {
            val haystack = "SOAPY_PREFAB_CORIANDER".toByteArray()
            val needle = "REFRACTORY_GOGH_HUMANOID_SPHERULE".toByteArray()
            // The needle has 33 bytes and the haystack 22, so this first branch is the one taken.
            if (needle.size > haystack.size) {
                PrescribeMcgrathTranspirationFobbing().run {
                    compassion(); compassion()
                }
                AnentAnhydrousKapokHitting().elvesDemonic()
                PhysiquePicojoulePetrology().cloud()
                ShrinkFeedSableViolet().infestation()
            } else {
                for (i in haystack.indices) {
                    var matches = 0
                    for (j in needle.indices) if (haystack[i + j] == needle[j]) matches++
                }
                DecisionCapitolTalkativePowderpuff().lemonTransact()
                ShrinkFeedSableViolet().run {
                    hawk(); pettyPartition()
                }
            }
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The hash remainder lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates it to 0, so the index is always 15.
        val inflated = createLayoutView(hashCode() % 64206 / 267463712 + 15)
        // The child was inflated with no parent, so its XML root layout params are dropped and
        // FrameLayout's default match_parent params apply. Only the first attach adds a child.
        if (childCount == 0) addView(inflated)

        // This is posted from a background thread, so it runs on the main thread after
        // onAttachedToWindow has returned.
        postAfterRandomDelay {
            val array = "AIRBORNE_RETINA_BINDERY_SHORTEN".toByteArray().map { it.toInt() }.toIntArray()
            val n = array.size
            // This is a standard bubble sort over the character codes: n - 1 passes, each
            // shortening the unsorted tail by one.
            for (i in 0 until n - 1) {
                for (j in 0 until n - i - 1) {
                    if (array[j] > array[j + 1]) {
                        val tmp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = tmp
                        if (tmp == j) {
                            ParmesanIllumeHydrostatic().run {
                                sidemanTell(); filth()
                            }
                        } else {
                            ShrinkFeedSableViolet().pettyPartition()
                            PhysiquePicojoulePetrology().run {
                                vale(); cloud()
                            }
                        }
                    } else {
                        DecisionCapitolTalkativePowderpuff().run {
                            lemonTransact(); refractometer()
                        }
                        AnentAnhydrousKapokHitting().run {
                            elvesDemonic(); capricorn()
                        }
                        ShrinkFeedSableViolet().infestation()
                        AdeptYokeKnockdownBathroom().dosage()
                    }
                }
            }
        }
    }

    /**
     * Because the function is inline, action runs in the caller's frame. It runs only when
     * timestampA reports exactly zero milliseconds.
     */
    private inline fun runGuardedFirst(action: () -> Unit) {
        if (timestampA() == 0L) action()
    }

    /**
     * This is the same gate as runGuardedFirst, read through timestampB.
     */
    private inline fun runGuardedSecond(action: () -> Unit) {
        if (timestampB() == 0L) action()
    }

    /**
     * Each call starts a new thread. A negative clock reading posts the action at once.
     */
    private fun runInBackgroundThenPost(action: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            try {
                val timeLeft = timestampC()
                var duration = 0L
                // Posts only if the counter reaches timeLeft before a random stop
                if (timeLeft >= 0) {
                    var reached = false
                    // The counter rises by one on each true coin flip and must equal timeLeft
                    // before the first false. For example, a timeLeft of 2 needs three trues in a
                    // row.
                    while (Random.nextBoolean()) {
                        if (duration == timeLeft) {
                            reached = true
                            break
                        }
                        duration++
                    }
                    // When the counter falls short, require throws IllegalArgumentException. The
                    // catch swallows it and nothing is posted.
                    require(reached)
                }
                // Exceptions thrown by action are outside this try, because action runs later on
                // the main looper.
                mainHandler.post { action() }
            } catch (ignored: Exception) { }
        }
    }

    /**
     * The clock is read before a sleep of 10 to 99 ms (nextLong's upper bound is exclusive). The
     * action is posted only if timestampD returns the same value afterwards. An
     * InterruptedException from sleep lands in the catch and skips the post.
     */
    private fun postAfterRandomDelay(action: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val start = timestampD()
            try {
                val delay = Random.nextLong(10, 100)
                Thread.sleep(delay)
                if (start == timestampD()) mainHandler.post { action() }
            } catch (ignored: Exception) { }
        }
    }

    fun warmUpLibraries() {
        PrescribeMcgrathTranspirationFobbing().run { compassion() }
        PhysiquePicojoulePetrology().epimorphism()
    }

    /**
     * This sorts the 36 character codes of a random UUID string. The inner loop does not shrink,
     * so each of the 35 passes makes 35 comparisons, 1225 in all, and each comparison calls
     * helpers. The sorted array is local and is dropped on return.
     */
    fun sortRandomUuidBytes() {
        val arr = randomUuidBytes()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger code, now at j + 1, and it is compared against the
                    // position index j.
                    if (tmp == j) {
                        NuttingMaynardPtarmigan().run { pellagra(); pellagra() }
                        PrescribeMcgrathTranspirationFobbing().run { compassion(); compassion() }
                    } else {
                        NuttingMaynardPtarmigan().pellagra()
                        PrescribeMcgrathTranspirationFobbing().run { compassion(); compassion() }
                        PhysiquePicojoulePetrology().vale()
                    }
                } else {
                    NuttingMaynardPtarmigan().run { pellagra(); pellagra() }
                }
            }
        }
    }

    /**
     * Each layout is inflated with a null root, so the view comes back unattached. Any name
     * outside the listed ones yields an empty View.
     */
    private fun createLayoutView(index: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (hexName(index)) {
            "layout_leech" -> inflater.inflate(R.layout.layout_leech, null)
            "layout_extradite_vivacious" -> inflater.inflate(R.layout.layout_extradite_vivacious, null)
            "layout_blather_inhere" -> inflater.inflate(R.layout.layout_blather_inhere, null)
            "layout_zooplankton" -> inflater.inflate(R.layout.layout_zooplankton, null)
            "layout_imperious" -> inflater.inflate(R.layout.layout_imperious, null)
            "layout_nantucket_meddle" -> inflater.inflate(R.layout.layout_nantucket_meddle, null)
            "layout_melanism_brigantine" -> inflater.inflate(R.layout.layout_melanism_brigantine, null)
            "layout_smithy_spartan" -> inflater.inflate(R.layout.layout_smithy_spartan, null)
            "layout_vain_humphrey" -> inflater.inflate(R.layout.layout_vain_humphrey, null)
            "layout_liven_discriminatory" -> inflater.inflate(R.layout.layout_liven_discriminatory, null)
            "layout_sapient_small" -> inflater.inflate(R.layout.layout_sapient_small, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Each call draws a new version 4 UUID. Its 36-character string of hex digits and hyphens
         * becomes one Int code per character.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()

        // Zero-padded ten-digit hex string of the value mixed with the companion's hash
        private fun hexName(value: Int): String {
            // For an Int, value.hashCode() is the value itself. The companion's identity hash
            // times ten is added with Int overflow wraparound. %x prints a negative sum as its
            // unsigned two's-complement hex, so the result holds only the digits 0-9 and a-f.
            return "%010x".format(value.hashCode() + this.hashCode() * 10)
        }

        /**
         * The four clock helpers are separate functions, but each returns the current wall-clock
         * time in milliseconds.
         */
        private fun timestampA(): Long = System.currentTimeMillis()

        private fun timestampB(): Long = System.currentTimeMillis()

        private fun timestampC(): Long = System.currentTimeMillis()

        private fun timestampD(): Long = System.currentTimeMillis()
    }
}
