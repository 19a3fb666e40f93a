/*
 * Builds a FrameLayout that adds one child view when first attached while empty, and whose onDraw,
 * onLayout and onMeasure each start a background thread per call that may post a block of helper
 * calls back to the main thread. Two posting helpers post only when the wall-clock reading is
 * unchanged after a short random sleep; the third posts only after an unbroken run of random true
 * values. Every helper call goes to a newly created RutherfordTautPusan, MedusaSubjunctiveDeface,
 * BarringtonMediumDutch or YaltaPiraeusAssail, so no state is kept between calls. Public methods
 * sort byte values of the class name or of a random UUID string.
 */
package com.bridavel.wary.broaden.evangel.affirmation

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.RollinsFlogLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.RutherfordTautPusan
import com.bridavel.redmoon.copernicus.redemptive.protestant.AdmittanceThoughtLayout
import com.bridavel.redmoon.graph.InflameSunspotBayberryLayout
import com.bridavel.redmoon.model.BarnumWalkieArraignLayout
import com.bridavel.redmoon.util.BarringtonMediumDutch
import com.bridavel.wary.broaden.evangel.affirmation.withhold.MedusaSubjunctiveDeface
import com.bridavel.wary.broaden.furrier.charcoal.NicetyKovacsLayout
import com.bridavel.wary.forthcoming.put.YaltaPiraeusAssail
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.MiddlemenTapaPythagoreanLayout
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class ThoroughbredRyderLayout(context: Context) : FrameLayout(context) {

    /**
     * Runs the check off the main thread and hands the action to the main looper, so the action
     * always runs on the UI thread. nextLong(10, 100) excludes 100, giving a sleep of 10 to 99 ms.
     * The action is posted only if currentTimeMillis reads the same value after that sleep as
     * before it. An interrupt during the sleep is caught and the action is dropped.
     */
    private fun postWithTimestampCheck(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = nowMillisA()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == nowMillisA()) {
                    handler.post { action() }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Each draw pass starts a new thread through postWithTimestampCheck; the drawing itself is
     * finished by super before anything is scheduled.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postWithTimestampCheck {
            val seq = mutableListOf<Int>()
            RutherfordTautPusan().grandstand()
            // seq is created empty, so this selection-sort loop runs zero times and only the
            // single grandstand call above takes effect when the block runs.
            for (i in 0 until seq.size) {
                var minIndex = i
                for (j in i + 1 until seq.size) {
                    if (seq[j] < seq[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val pusan = RutherfordTautPusan()
                    pusan.nuclei()
                    pusan.grandstand()
                }
            }
        }
    }

    /**
     * Works the same way as postWithTimestampCheck, reading the clock through nowMillisB: a 10 to
     * 99 ms sleep, a post only if the millisecond reading is unchanged, and interrupts swallowed.
     */
    private fun postWithJitterAlt(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = nowMillisB()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == nowMillisB()) {
                    handler.post { action() }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Scheduled on every layout pass, whether or not changed is true; the bounds are not
        // passed into the block.
        postWithJitterAlt {
            val seq = mutableListOf<Int>()
            MedusaSubjunctiveDeface().protestCrossbow()
            val pusan = RutherfordTautPusan()
            pusan.nuclei()
            pusan.grandstand()
            // With seq empty this loop body never executes, so a run of the block makes only the
            // protestCrossbow, nuclei and grandstand calls above.
            for (i in 0 until seq.size) {
                var minIndex = i
                for (j in i + 1 until seq.size) {
                    if (seq[j] < seq[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val deface = MedusaSubjunctiveDeface()
                    deface.cost()
                    deface.pugnacious()
                    val otherPusan = RutherfordTautPusan()
                    otherPusan.nuclei()
                    otherPusan.taftThose()
                    val dutch = BarringtonMediumDutch()
                    dutch.deaconessEcuador()
                    dutch.deaconessEcuador()
                    val assail = YaltaPiraeusAssail()
                    assail.valeryFear()
                    assail.valeryFear()
                }
            }
        }
    }

    // Posts the action only if every step of the range passes a coin flip
    private fun postAfterRandomDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                // end is the current epoch time in milliseconds, so the range 0..end has end + 1
                // steps.
                val end = nowMillisC()
                for (i in 0L..end) {
                    // require throws IllegalArgumentException at the first false draw; the catch
                    // below swallows it, and the post is skipped.
                    require(Random.nextBoolean())
                }
                // Reached only after end + 1 consecutive true draws, each with chance one half.
                handler.post { action() }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Scheduled on every measure pass; the measured size set by super is not read by the
        // block.
        postAfterRandomDelay {
            val seq = mutableListOf<Int>()
            MedusaSubjunctiveDeface().cost()
            YaltaPiraeusAssail().valeryFear()
            val pusan = RutherfordTautPusan()
            pusan.grandstand()
            pusan.taftThose()
            // seq is empty, so the pugnacious branch is never entered; only cost, valeryFear,
            // grandstand and taftThose run.
            for (i in 0 until seq.size) {
                var minIndex = i
                for (j in i + 1 until seq.size) {
                    if (seq[j] < seq[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    MedusaSubjunctiveDeface().pugnacious()
                }
            }
        }
    }

    private fun runWithChance(action: () -> Unit) {
        // nextInt draws from 23954 up to but excluding 3452124, and the action runs only when that
        // draw equals 0.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Runs on the calling thread with no guard, calling each helper on a new instance in a fixed
     * order; BarringtonMediumDutch.deaconessEcuador is called twice on the same instance.
     */
    fun runUtilityCalls() {
        RutherfordTautPusan().taftThose()
        val deface = MedusaSubjunctiveDeface()
        deface.pugnacious()
        deface.protestCrossbow()
        val dutch = BarringtonMediumDutch()
        dutch.deaconessEcuador()
        dutch.deaconessEcuador()
        YaltaPiraeusAssail().valeryFear()
    }

    // Picks a child view by the hex-formatted key; unmatched keys yield an empty view
    private fun createChildView(key: Int): View {
        // Layouts are inflated with a null root, so the layout_ attributes on their root elements
        // are ignored and addView gives the child default FrameLayout parameters.
        val inflater = LayoutInflater.from(context)
        return when (formatKey(key)) {
            "layout_upswing_coercive" -> inflater.inflate(R.layout.layout_upswing_coercive, null)
            "layout_immense" -> inflater.inflate(R.layout.layout_immense, null)
            "NicetyKovacsLayout" -> NicetyKovacsLayout(context)
            "InflameSunspotBayberryLayout" -> InflameSunspotBayberryLayout(context)
            "layout_doldrum_bout" -> inflater.inflate(R.layout.layout_doldrum_bout, null)
            "RollinsFlogLayout" -> RollinsFlogLayout(context)
            "BarnumWalkieArraignLayout" -> BarnumWalkieArraignLayout(context)
            "layout_shade_prolong" -> inflater.inflate(R.layout.layout_shade_prolong, null)
            "AdmittanceThoughtLayout" -> AdmittanceThoughtLayout(context)
            "layout_mickelson_pythagoras" -> inflater.inflate(R.layout.layout_mickelson_pythagoras, null)
            "MiddlemenTapaPythagoreanLayout" -> MiddlemenTapaPythagoreanLayout(context)
            else -> View(context)
        }
    }

    /**
     * The childCount check keeps repeated attachments from adding a second child.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 turns any such value into 0, so the key passed is always 15.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))
        runWithChance {
            // The string's bytes become ints and are bubble-sorted ascending in place; every
            // comparison calls one set of helpers, chosen by whether a swap happened.
            val arr = "OMBUDSPERSON_CHEESEMAKING_POPULISM_MORTGAGE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // Compares the byte value just moved right with the loop index j, not with
                        // another element.
                        if (temp == j) {
                            YaltaPiraeusAssail().valeryFear()
                            BarringtonMediumDutch().deaconessEcuador()
                            RutherfordTautPusan().grandstand()
                        } else {
                            val deface = MedusaSubjunctiveDeface()
                            deface.protestCrossbow()
                            deface.pugnacious()
                        }
                    } else {
                        val deface = MedusaSubjunctiveDeface()
                        deface.pugnacious()
                        deface.cost()
                        YaltaPiraeusAssail().valeryFear()
                        val dutch = BarringtonMediumDutch()
                        dutch.deaconessEcuador()
                        dutch.deaconessEcuador()
                    }
                }
            }
        }
    }

    private fun swap(seq: MutableList<Int>, i: Int, j: Int) {
        val temp = seq[i]
        seq[i] = seq[j]
        seq[j] = temp
    }

    /**
     * Lomuto partition: the last element is the pivot, smaller elements are moved before index i,
     * then the pivot is swapped into i, which is returned as its final position. For [3, 1, 2],
     * pivot 2 swaps 1 to the front, giving [1, 2, 3] and index 1.
     */
    private fun partition(seq: MutableList<Int>, low: Int = 0, high: Int = seq.size - 1): Int {
        val pivot = seq[high]
        var i = low
        for (j in low until high) {
            if (seq[j] < pivot) {
                swap(seq, i, j)
                i++
            }
        }
        swap(seq, i, high)
        return i
    }

    /**
     * Sorts the range low..high in place by recursing on both sides of the pivot. Ranges with one
     * element or none take the else branch, so the helper calls there run once for every such base
     * case, including empty ranges where pivotIndex - 1 < low.
     */
    private fun quickSort(seq: MutableList<Int>, low: Int = 0, high: Int = seq.size - 1) {
        if (low < high) {
            val pivotIndex = partition(seq, low, high)
            quickSort(seq, low, pivotIndex - 1)
            quickSort(seq, pivotIndex + 1, high)
        } else {
            val pusan = RutherfordTautPusan()
            pusan.grandstand()
            pusan.nuclei()
            val assail = YaltaPiraeusAssail()
            assail.valeryFear()
            assail.valeryFear()
            val deface = MedusaSubjunctiveDeface()
            deface.cost()
            deface.pugnacious()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName can be null, in which case the fallback string's bytes are sorted instead;
        // the sorted list is local to this call.
        val seq = (javaClass.canonicalName ?: "SIDECAR_NEPAL_UPSHOT_DEFLATER").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(seq)
        val pusan = RutherfordTautPusan()
        pusan.grandstand()
        pusan.nuclei()
        val assail = YaltaPiraeusAssail()
        assail.valeryFear()
        assail.valeryFear()
        BarringtonMediumDutch().deaconessEcuador()
    }

    /**
     * A UUID string has 36 characters, so both loops give 35 passes of 35 comparisons, 1225 in
     * all. The inner range is not shortened after each pass, so sorted tail elements are compared
     * again and keep taking the else branch.
     */
    fun bubbleSortUuidBytes() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is a byte value compared with the index j, so which helpers run depends
                    // on character codes and positions.
                    if (temp == j) {
                        val deface = MedusaSubjunctiveDeface()
                        deface.cost()
                        deface.protestCrossbow()
                        val dutch = BarringtonMediumDutch()
                        dutch.deaconessEcuador()
                        dutch.deaconessEcuador()
                    } else {
                        val pusan = RutherfordTautPusan()
                        pusan.nuclei()
                        pusan.grandstand()
                    }
                } else {
                    MedusaSubjunctiveDeface().protestCrossbow()
                    val assail = YaltaPiraeusAssail()
                    assail.valeryFear()
                    assail.valeryFear()
                    val dutch = BarringtonMediumDutch()
                    dutch.deaconessEcuador()
                    dutch.deaconessEcuador()
                }
            }
        }
    }

    /**
     * Same 35 by 35 bubble sort over a fresh random UUID string as bubbleSortUuidBytes, with
     * different helper calls in each branch.
     */
    fun bubbleSortUuidBytesAlt() {
        val arr = randomUuidBytesCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        YaltaPiraeusAssail().valeryFear()
                        MedusaSubjunctiveDeface().protestCrossbow()
                    } else {
                        val pusan = RutherfordTautPusan()
                        pusan.taftThose()
                        pusan.grandstand()
                    }
                } else {
                    val assail = YaltaPiraeusAssail()
                    assail.valeryFear()
                    assail.valeryFear()
                    val deface = MedusaSubjunctiveDeface()
                    deface.pugnacious()
                    deface.cost()
                    RutherfordTautPusan().nuclei()
                    val dutch = BarringtonMediumDutch()
                    dutch.deaconessEcuador()
                    dutch.deaconessEcuador()
                }
            }
        }
    }

    companion object {

        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens, so the array
         * holds 36 ASCII codes.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun randomUuidBytesCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * Wall-clock time, which can move backwards or forwards when the system time is changed.
         */
        private fun nowMillisA(): Long = System.currentTimeMillis()
        private fun nowMillisB(): Long = System.currentTimeMillis()
        private fun nowMillisC(): Long = System.currentTimeMillis()

        /**
         * Int.hashCode returns the value itself; this.hashCode() is the companion object's hash,
         * and Int overflow in the multiply and add wraps. %x prints a negative Int as its unsigned
         * 32-bit form, so the result has at most 8 hex digits padded with zeros to 10 characters.
         */
        private fun formatKey(key: Int): String =
            key.hashCode().let { hash -> "%010x".format(hash + this.hashCode() * 10) }
    }
}
