/*
 * A FrameLayout subclass that adds one child view when first attached, and from its draw, measure
 * and attach callbacks hands blocks to a worker thread that sleeps and may post them back to the
 * main thread. Each block creates objects from other packages and calls their methods, wrapped in
 * sort or search loops over fixed or random data. The three postAfterPause helpers share one
 * pattern: read the clock, sleep 10 to 99 ms, and post only when a second reading equals the
 * first. onLayout's work runs only when the clock reads zero, and the two public methods sort byte
 * codes while calling other classes on each comparison.
 */
package com.bridavel.wary.forthcoming.veritable.zounds.flask

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.ViburnumCorporateForge
import com.bridavel.redmoon.filter.attention.CribbageDerivatePrurient
import com.bridavel.redmoon.filter.overlay.CongressHuckleberryAcrylateBonnie
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.TysonFlagellateFeverish
import com.bridavel.redmoon.superb.mercy.CarfareBeatValley
import com.bridavel.wary.IndeterminableIndicterEmacsElicit
import com.bridavel.wary.broaden.ointment.cast.BestsellerBygonePrescription
import com.bridavel.wary.broaden.ointment.cast.archaic.FrederictonAlephSongbag
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class RespecterCampLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs later on the main thread, if at all; arr is created empty, so the
        // selection-sort loop makes no passes and only the two calls before it take effect.
        postAfterPauseA {
            val arr = mutableListOf<Int>()
            val flagged = FrederictonAlephSongbag()
            flagged.stanfordRlkgcfnRjBFhr()
            CongressHuckleberryAcrylateBonnie().lionAmlgdZSLO()
            for (i in 0 until arr.size) {
                var idx = i
                for (j in i + 1 until arr.size) if (arr[j] < arr[idx]) idx = j
                if (idx != i) {
                    val abridged = CongressHuckleberryAcrylateBonnie()
                    abridged.abridgmentZlzyoaPRyW()
                    abridged.lionAmlgdZSLO()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // currentTimeMillis returns zero only when the system clock sits exactly at the Unix
        // epoch, so the bubble sort below runs only in that case.
        if (currentMillis() == 0L) {
            val codes = "INNOCENT_SHAKY_GINA".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort: after pass i the i+1 largest codes sit at the end, so the inner range
            // shrinks by one each pass; every comparison chooses which objects to create.
            for (i in 0 until codes.size - 1) {
                for (j in 0 until codes.size - i - 1) {
                    if (codes[j] > codes[j + 1]) {
                        val tmp = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = tmp
                        if (tmp == j) {
                            val aluminum = FrederictonAlephSongbag()
                            aluminum.stanfordRlkgcfnRjBFhr()
                            val worshippedly = CarfareBeatValley()
                            worshippedly.commutateBorealisQqljruvbOyjn()
                            val roadrunner = TysonFlagellateFeverish()
                            roadrunner.stuccoHardwoodRkogjzoRrZ()
                        } else {
                            val roadrunner = TysonFlagellateFeverish()
                            roadrunner.peacefulLateriteJdtdJcWJUi()
                        }
                    } else {
                        val abridged = CongressHuckleberryAcrylateBonnie()
                        abridged.lionAmlgdZSLO()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // As in onDraw, arr is empty, so when the block is posted only the four calls before the
        // loop run.
        postAfterPauseB {
            val arr = mutableListOf<Int>()
            val flatness = IndeterminableIndicterEmacsElicit()
            flatness.equanimityUyonckSdeE()
            val abridged = CongressHuckleberryAcrylateBonnie()
            abridged.scabHopkinsQdweailRWafI()
            val attention = CribbageDerivatePrurient()
            attention.hitchcockBldhnxfREl()
            attention.strippingCqeagjdAYPt()
            for (i in 0 until arr.size) {
                var idx = i
                for (j in i + 1 until arr.size) if (arr[j] < arr[idx]) idx = j
                if (idx != i) {
                    val worshippedly = CarfareBeatValley()
                    worshippedly.nicholsStorytellingJrehhctwGaoiv()
                    worshippedly.commutateBorealisQqljruvbOyjn()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays strictly between -64206 and 64206, so dividing by 267463712
        // truncates to 0 and the index is always 15. The child is added only while there is none.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        postAfterPauseC {
            val subject = "SOMMERFELD_REMISSION_FOLLICULAR".toByteArray()
            val pattern = "STRAIGHTEN_MAXWELL_AUBURN".toByteArray()
            // Both strings are plain ASCII, so the arrays hold 31 and 25 bytes; the pattern is
            // shorter and the else branch is the one taken.
            if (pattern.size > subject.size) {
                val fest = IndeterminableIndicterEmacsElicit()
                fest.waxwingMyxctsjqPoaR()
                fest.equanimityUyonckSdeE()
                val measles = TysonFlagellateFeverish()
                measles.stuccoHardwoodRkogjzoRrZ()
                measles.peacefulLateriteJdtdJcWJUi()
                val verdant = FrederictonAlephSongbag()
                verdant.chewRangJnxawggeNXfqIK()
                CribbageDerivatePrurient().hitchcockBldhnxfREl()
            } else {
                // Slides the 25-byte pattern over the 31-byte subject at offsets 0 through 6,
                // counting equal bytes per offset; the count restarts for each window and is not
                // kept.
                for (start in 0..subject.size - pattern.size) {
                    var matches = 0
                    for (i in pattern.indices) {
                        if (subject[start + i] == pattern[i]) matches++
                    }
                }
                CribbageDerivatePrurient().strippingCqeagjdAYPt()
                val abridged = CongressHuckleberryAcrylateBonnie()
                abridged.scabHopkinsQdweailRWafI()
                abridged.abridgmentZlzyoaPRyW()
            }
        }
    }

    companion object {
        fun collagenBryophyteLastRjefdmqo(): IntArray {
            // A random UUID string has 36 characters, 32 lowercase hex digits and four hyphens, so
            // the array holds 36 codes between 45 and 102.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        private fun currentMillis(): Long = System.currentTimeMillis()

        private fun hexId(index: Int): String {
            // Inside the companion, hashCode() is the companion object's; the sum may wrap on
            // overflow, and %010x prints it as unsigned lowercase hex zero-padded to ten
            // characters, so the result contains only digits and a to f.
            return String.format("%010x", index.hashCode() + hashCode() * 10)
        }

        /**
         * Three identical clock readers, one for each postAfterPause helper.
         */
        private fun timeA() = System.currentTimeMillis()
        private fun timeB() = System.currentTimeMillis()
        private fun timeC() = System.currentTimeMillis()
    }

    /**
     * Bubble-sorts the codes of a fresh random UUID with no shrinking of the inner range: 35
     * passes of 35 comparisons, so 1225 comparisons, each creating objects according to its
     * branch.
     */
    fun rapaciousMeridionalZfmqpXIgvE() {
        val codes = collagenBryophyteLastRjefdmqo()
        for (i in 0 until codes.size - 1) {
            for (j in 0 until codes.size - 1) {
                if (codes[j] > codes[j + 1]) {
                    val tmp = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = tmp
                    // tmp is the larger of two UUID codes, so it is at least 46, while j is at
                    // most 34; for this input the equality does not arise and every swap takes the
                    // else path.
                    if (tmp == j) {
                        val flatness = IndeterminableIndicterEmacsElicit()
                        flatness.waxwingMyxctsjqPoaR()
                        flatness.equanimityUyonckSdeE()
                        BestsellerBygonePrescription().sportswritingJljjjNrNso()
                    } else {
                        val worshippedly = CarfareBeatValley()
                        worshippedly.nicholsStorytellingJrehhctwGaoiv()
                        val flatness = IndeterminableIndicterEmacsElicit()
                        flatness.equanimityUyonckSdeE()
                        flatness.waxwingMyxctsjqPoaR()
                        val bless = ViburnumCorporateForge()
                        bless.bloatTfblGphHP()
                    }
                } else {
                    val attention = CribbageDerivatePrurient()
                    attention.strippingCqeagjdAYPt()
                    attention.hitchcockBldhnxfREl()
                }
            }
        }
    }

    fun dialysisJjcaiuvQNM() {
        // The fallback string is used only when canonicalName returns null; otherwise the bytes of
        // the class's qualified name are sorted.
        val codes = (javaClass.canonicalName ?: "ARCHAE_INFLATIONARY_GEOLOGY_MARJORY")
            .toByteArray().map { it.toInt() }.toMutableList()
        // Recursive quicksort with Lomuto partitioning: the last element of each range is the
        // pivot, smaller elements move to the front, and the pivot lands between the two halves
        // that are then sorted.
        fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
            fun swap(list: MutableList<Int>, i: Int, j: Int) {
                val t = list[i]; list[i] = list[j]; list[j] = t
            }
            fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
                val pivot = list[high]
                var i = low
                // Worked example for [3, 1, 2]: pivot 2; 3 stays, 1 swaps to index 0 giving [1, 3,
                // 2] and i = 1; the final swap gives [1, 2, 3] and returns 1.
                for (j in low until high) if (list[j] < pivot) swap(list, i++, j)
                swap(list, i, high)
                return i
            }
            // Ranges of zero or one element, including an empty range when the pivot lands at an
            // edge and p - 1 < low, go to the else branch, so those calls happen once per leaf of
            // the recursion.
            if (low < high) {
                val p = partition(list, low, high)
                quickSort(list, low, p - 1)
                quickSort(list, p + 1, high)
            } else {
                val marriageable = CarfareBeatValley()
                marriageable.nicholsStorytellingJrehhctwGaoiv()
                val antonym = IndeterminableIndicterEmacsElicit()
                antonym.waxwingMyxctsjqPoaR()
                antonym.equanimityUyonckSdeE()
            }
        }
        // The sorted list is not read afterwards; the calls below run once after the whole sort
        // finishes.
        quickSort(codes)
        CarfareBeatValley().commutateBorealisQqljruvbOyjn()
        CongressHuckleberryAcrylateBonnie().scabHopkinsQdweailRWafI()
        val forge = ViburnumCorporateForge()
        forge.elbowBartonJyolkboHXr()
        forge.bloatTfblGphHP()
    }

    private fun inflateLayout(index: Int): View {
        // hexId yields only hex digits, and every key contains an underscore, so no key matches
        // and the else branch returns a plain empty View.
        return when (hexId(index)) {
            "layout_leaf"        -> LayoutInflater.from(context).inflate(R.layout.layout_leaf, null)
            "layout_jury"        -> LayoutInflater.from(context).inflate(R.layout.layout_jury, null)
            "layout_bravery_faro" -> LayoutInflater.from(context).inflate(R.layout.layout_bravery_faro, null)
            "layout_possum"      -> LayoutInflater.from(context).inflate(R.layout.layout_possum, null)
            "layout_acrimony"   -> LayoutInflater.from(context).inflate(R.layout.layout_acrimony, null)
            "layout_pyre"       -> LayoutInflater.from(context).inflate(R.layout.layout_pyre, null)
            "layout_watershed"        -> LayoutInflater.from(context).inflate(R.layout.layout_watershed, null)
            "layout_crowfoot"     -> LayoutInflater.from(context).inflate(R.layout.layout_crowfoot, null)
            "layout_wholesome_nero"        -> LayoutInflater.from(context).inflate(R.layout.layout_wholesome_nero, null)
            "layout_mcnulty" -> LayoutInflater.from(context).inflate(R.layout.layout_mcnulty, null)
            "layout_committed_deafen"        -> LayoutInflater.from(context).inflate(R.layout.layout_committed_deafen, null)
            else       -> View(context)
        }
    }

    /**
     * Runs block inline only when the clock reads exactly zero, the same test onLayout makes.
     */
    private inline fun runIfZero(block: () -> Unit) { if (currentMillis() == 0L) block() }

    // Sleeps on a worker thread and posts block to the main thread only if the clock reading is unchanged.
    private fun postAfterPauseA(block: () -> Unit) {
        // Binding the Handler to the main looper makes posted blocks run on the UI thread,
        // whichever thread calls this.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val t = timeA()
            try {
                // Random.nextLong excludes the upper bound, so the pause lasts 10 to 99 ms.
                Thread.sleep(Random.nextLong(10L, 100L))
                // Because the pause is at least 10 ms, the second reading equals t only if the
                // wall clock was set back in between; otherwise the block is dropped.
                if (t == timeA())
                    handler.post(block)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same sleep-and-compare pattern as postAfterPauseA, reading the clock through timeB;
     * onMeasure is its caller.
     */
    private fun postAfterPauseB(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val t = timeB()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (t == timeB())
                    handler.post(block)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same pattern again, reading the clock through timeC; onAttachedToWindow is its caller.
     */
    private fun postAfterPauseC(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val t = timeC()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (t == timeC())
                    handler.post(block)
            } catch (e: Exception) {
            }
        }
    }
}
