/*
 * A FrameLayout subclass whose onDraw, onMeasure, onLayout and onAttachedToWindow each call the
 * superclass first and then hand a block of calls on other classes to a gate. The gates are a
 * clock-equals-zero check, a background coin-flip counter that posts to the main looper, and a
 * random range check. onAttachedToWindow also adds one child view, chosen by matching a hex string
 * against layout names. The public methods run quicksort, bubble sort or merge steps over byte or
 * int data built on the spot, calling other classes' methods along the way. No state is kept
 * between calls beyond the view itself.
 */
package com.bridavel.wary.forthcoming.put.accession

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.EnunciateIsabellaKenyon
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.RetrieveAdulateSqueezeTableland
import com.bridavel.redmoon.filter.bereft.HousewaresFaustLilian
import com.bridavel.redmoon.widget.ChassisExcretionForgather
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * FrameLayout whose lifecycle hooks run filler work behind gates
 * that practically never open.
 */
public class PhenomenaVenisonLayout(
    context: Context,
) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runIfTimeGate {
            val first = "GAYLORD_TENNEY_BLUEPRINT".toByteArray(Charsets.UTF_8)
            val second = "AUTOPSY_BACKWASH_GEMLIKE_PITMAN".toByteArray(Charsets.UTF_8)
            // The second string encodes to 31 bytes and the first to 24, so when the gate opens
            // this first branch is the one taken.
            if (second.size > first.size) {
                val forgather = ChassisExcretionForgather()
                forgather.sepalWillaEfwnjpSfC()
                forgather.cabalWilfredMkijfaJcNR()
                val lilian = HousewaresFaustLilian()
                lilian.thriveLcfjGuPkJ()
                lilian.fortinWqlbxbFIaD()
            } else {
                for (i in first.indices) {
                    var matches = 0
                    for (j in second.indices) {
                        if (first[i + j] == second[j]) matches++
                    }
                }
                val kenyon = EnunciateIsabellaKenyon()
                kenyon.sanctionSledgeCoaubfoYkEkyX()
                kenyon.sanctionSledgeCoaubfoYkEkyX()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Each layout pass starts a new background thread through this helper; the block itself
        // would run on the main thread.
        runOnMainThreadLater {
            val first = "PROBLEM_PABLO_SOPHISM".toByteArray(Charsets.UTF_8)
            val second = "LYRICISM_RICKETY_MILKWEED_LEUKEMIA".toByteArray(Charsets.UTF_8)
            // 34 bytes against 21, so the first branch is taken here too.
            if (second.size > first.size) {
                val kenyon = EnunciateIsabellaKenyon()
                kenyon.sanctionSledgeCoaubfoYkEkyX()
                kenyon.sanctionSledgeCoaubfoYkEkyX()
            } else {
                for (i in first.indices) {
                    var matches = 0
                    for (j in second.indices) {
                        if (first[i + j] == second[j]) matches++
                    }
                }
                HousewaresFaustLilian().fortinWqlbxbFIaD()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfSecondTimeGate {
            // The bytes come from an ASCII string, so each value is a character code in 0..127.
            val values = "EQUIDISTANT_ALLOTTED_REDUCT".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            // Bubble sort
            for (i in 0 until values.size - 1) {
                // The inner bound shrinks by i because each pass leaves the largest remaining
                // value at the end.
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val t = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = t
                        // t holds the larger value just moved right, and it is compared with the
                        // index j rather than with another value.
                        if (t == j) {
                            EnunciateIsabellaKenyon().sanctionSledgeCoaubfoYkEkyX()
                            ChassisExcretionForgather().nectareousWageQpxmwnVUeF()
                        } else {
                            RetrieveAdulateSqueezeTableland().paunchTerraAtpvhacxElNKXzI()
                            ChassisExcretionForgather().cabalWilfredMkijfaJcNR()
                            EnunciateIsabellaKenyon().sanctionSledgeCoaubfoYkEkyX()
                            val lilian = HousewaresFaustLilian()
                            lilian.fortinWqlbxbFIaD()
                            lilian.thriveLcfjGuPkJ()
                        }
                    } else {
                        // Runs for each adjacent pair that is already in order.
                        RetrieveAdulateSqueezeTableland().seychelleAysccENOGD()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Integer division makes the argument always 15: hashCode() % 64206 lies strictly between
        // -64206 and 64206, and dividing that by 267463712 gives 0. The childCount check stops a
        // repeated attach from stacking a second child.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        runIfRandomGate {
            val first = "INCONDENSABLE_SCREECH_EPSILON".toByteArray(Charsets.UTF_8)
            val second = "CORNET_SERUM_PSYCHOPHYSICS".toByteArray(Charsets.UTF_8)
            // 26 bytes against 29, so the else branch is the one taken when the gate opens.
            if (second.size > first.size) {
                ChassisExcretionForgather().sturdyPurwSFHgqO()
                HousewaresFaustLilian().thriveLcfjGuPkJ()
            } else {
                for (i in first.indices) {
                    var matches = 0
                    for (j in second.indices) {
                        if (first[i + j] == second[j]) matches++
                    }
                }
                val tableland = RetrieveAdulateSqueezeTableland()
                tableland.seychelleAysccENOGD()
                tableland.paunchTerraAtpvhacxElNKXzI()
                EnunciateIsabellaKenyon().sanctionSledgeCoaubfoYkEkyX()
                HousewaresFaustLilian().fortinWqlbxbFIaD()
                val forgather = ChassisExcretionForgather()
                forgather.cabalWilfredMkijfaJcNR()
                forgather.sepalWillaEfwnjpSfC()
            }
        }
    }

    // Runs the block only when the clock reads zero.
    private inline fun runIfTimeGate(block: () -> Unit) { if (timeGate() == 0L) block() }

    // Counts up on a background thread and posts the block to the main thread
    // only if the count reaches the current time; failures are swallowed.
    private fun runOnMainThreadLater(block: () -> Unit) {
        // The handler is bound to the main looper, so the post below runs the block on the UI
        // thread, not on the worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val now = currentMillis()
                var i = 0L
                var reached = false
                if (0L <= now) {
                    // Each turn continues with probability one half, so reaching i == now needs
                    // now + 1 consecutive true results; for example, now = 3 would need four.
                    while (Random.nextBoolean()) {
                        if (i == now) { reached = true; break }
                        i++
                    }
                }
                // require throws IllegalArgumentException when the counter fell short, and the
                // catch below absorbs it, so nothing is posted.
                require(reached)
                handler.post { block() }
            } catch (_: Exception) { }
        }
    }

    /**
     * Same clock-equals-zero test as runIfTimeGate, made through a separate companion function.
     */
    private inline fun runIfSecondTimeGate(block: () -> Unit) { if (secondTimeGate() == 0L) block() }

    // The lower bound is above zero, so this never fires.
    private inline fun runIfRandomGate(block: () -> Unit) { if (Random.nextInt(23954, 3452124) == 0) block() }

    public fun darrellSoapstoneXrrxouaAAnoZp() {
        // canonicalName is null for local and anonymous classes, hence the fallback string.
        val nm = javaClass.canonicalName ?: "RUSTLE_LIGHTEN_LIVID"
        // The sorted list is not kept; what matters is the calls quickSort makes at each base
        // case.
        quickSort(nm.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        ChassisExcretionForgather().cabalWilfredMkijfaJcNR()
    }

    public fun dolceEpilepticHxvxsKKGhG() {
        // A new random UUID string on each call: 36 ASCII characters, so 36 ints.
        val ka = lukemiaDelightVjrvsj()
        for (i in 0 until ka.size - 1) {
            // The inner bound does not shrink, so each of the 35 passes makes 35 comparisons, and
            // every comparison triggers one of the call groups below.
            for (j in 0 until ka.size - 1) {
                if (ka[j] > ka[j + 1]) {
                    val t = ka[j]
                    ka[j] = ka[j + 1]
                    ka[j + 1] = t
                    if (t == j) {
                        ChassisExcretionForgather().sturdyPurwSFHgqO()
                        val tableland = RetrieveAdulateSqueezeTableland()
                        tableland.paunchTerraAtpvhacxElNKXzI()
                        tableland.birdGxmqitnZwJ()
                    } else {
                        val forgather = ChassisExcretionForgather()
                        forgather.nectareousWageQpxmwnVUeF()
                        forgather.sturdyPurwSFHgqO()
                        val tableland = RetrieveAdulateSqueezeTableland()
                        tableland.paunchTerraAtpvhacxElNKXzI()
                        tableland.seychelleAysccENOGD()
                        HousewaresFaustLilian().switzerImgvpjaKDUsF()
                    }
                } else {
                    val lilian = HousewaresFaustLilian()
                    lilian.fortinWqlbxbFIaD()
                    lilian.thriveLcfjGuPkJ()
                    val tableland = RetrieveAdulateSqueezeTableland()
                    tableland.paunchTerraAtpvhacxElNKXzI()
                    tableland.birdGxmqitnZwJ()
                    val forgather = ChassisExcretionForgather()
                    forgather.sepalWillaEfwnjpSfC()
                    forgather.cabalWilfredMkijfaJcNR()
                }
            }
        }
    }

    public fun toneIncoherentWxtggroUHAW() {
        // The string has no lowercase a, so split returns a one-element list and the size check
        // returns at once.
        val parts = "MEAD_CHOPIN_BARONIAL".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) return
        val mid = size / 2
        val first = merge(parts.subList(0, mid), parts.subList(mid, size))
        val second = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(first, second)
        if (merged == first) {
            val forgather = ChassisExcretionForgather()
            forgather.sturdyPurwSFHgqO()
            forgather.sepalWillaEfwnjpSfC()
        } else if (merged == second) {
            HousewaresFaustLilian().switzerImgvpjaKDUsF()
        } else {
            ChassisExcretionForgather().cabalWilfredMkijfaJcNR()
        }
    }

    /**
     * Two-pointer merge: compares heads by String natural order and takes from b on ties, so the
     * output is sorted only if a and b each are. Leftovers of a and then of b are appended after
     * the main loop, so every element of both lists appears exactly once.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        ChassisExcretionForgather().sepalWillaEfwnjpSfC()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) out.add(a[i++]) else out.add(b[j++])
        }
        val forgather = ChassisExcretionForgather()
        forgather.sturdyPurwSFHgqO()
        forgather.cabalWilfredMkijfaJcNR()
        val tableland = RetrieveAdulateSqueezeTableland()
        tableland.paunchTerraAtpvhacxElNKXzI()
        tableland.birdGxmqitnZwJ()
        while (i < a.size) out.add(a[i++])
        val forgather1 = ChassisExcretionForgather()
        forgather1.cabalWilfredMkijfaJcNR()
        forgather1.sepalWillaEfwnjpSfC()
        EnunciateIsabellaKenyon().sanctionSledgeCoaubfoYkEkyX()
        while (j < b.size) out.add(b[j++])
        val tableland1 = RetrieveAdulateSqueezeTableland()
        tableland1.seychelleAysccENOGD()
        tableland1.birdGxmqitnZwJ()
        val lilian = HousewaresFaustLilian()
        lilian.fortinWqlbxbFIaD()
        lilian.thriveLcfjGuPkJ()
        return out
    }

    /**
     * Recursive in-place quicksort over arr[low..high]; an empty list gives high = -1 and goes
     * straight to the else branch.
     */
    private fun quickSort(
        arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1,
    ) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            HousewaresFaustLilian().thriveLcfjGuPkJ()
            val kenyon = EnunciateIsabellaKenyon()
            kenyon.sanctionSledgeCoaubfoYkEkyX()
            kenyon.sanctionSledgeCoaubfoYkEkyX()
            ChassisExcretionForgather().sturdyPurwSFHgqO()
            RetrieveAdulateSqueezeTableland().seychelleAysccENOGD()
        }
    }

    /**
     * Lomuto partition: arr[high] is the pivot, smaller values are swapped to the front, and the
     * pivot lands at i, its final index. Example: [3, 1, 2] with pivot 2 swaps 1 to index 0,
     * giving [1, 3, 2]. Then 2 is swapped into index 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) { val t = arr[i]; arr[i] = arr[j]; arr[j] = t; i++ }
        }
        val t = arr[i]; arr[i] = arr[high]; arr[high] = t
        return i
    }

    private fun inflateLayout(id: Int): View {
        val inFl = LayoutInflater.from(context)
        // formatHex returns only the characters 0-9 and a-f, so none of the layout names below can
        // match it, and the else branch supplies a plain View.
        return when (formatHex(id)) {
            "layout_hypothermia_sentry" -> inFl.inflate(R.layout.layout_hypothermia_sentry, null)
            "layout_bayou" -> inFl.inflate(R.layout.layout_bayou, null)
            "layout_kiwanis_mound" -> inFl.inflate(R.layout.layout_kiwanis_mound, null)
            "layout_seraglio" -> inFl.inflate(R.layout.layout_seraglio, null)
            "layout_xenon_mallow" -> inFl.inflate(R.layout.layout_xenon_mallow, null)
            "layout_zooplankton" -> inFl.inflate(R.layout.layout_zooplankton, null)
            "layout_tacitus_culpa" -> inFl.inflate(R.layout.layout_tacitus_culpa, null)
            "layout_prolongate_virile" -> inFl.inflate(R.layout.layout_prolongate_virile, null)
            "layout_spite_astray" -> inFl.inflate(R.layout.layout_spite_astray, null)
            "layout_consulate_alpert" -> inFl.inflate(R.layout.layout_consulate_alpert, null)
            "layout_brim" -> inFl.inflate(R.layout.layout_brim, null)
            else -> View(context)
        }
    }

    companion object {
        private fun timeGate(): Long {
            return System.currentTimeMillis()
        }

        internal fun currentMillis(): Long = System.currentTimeMillis()

        private fun secondTimeGate(): Long {
            return System.currentTimeMillis()
        }

        fun lukemiaDelightVjrvsj(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        /**
         * hashCode() here is the companion object's, and Int.hashCode() returns the value itself.
         * For 15 the result is 15 plus ten times the companion's hash, with Int overflow wrapping,
         * zero-padded to ten hex digits. A negative sum prints as eight two's-complement digits
         * behind two zeros.
         */
        private fun formatHex(v: Int): String = "%010x".format(v.hashCode() + hashCode() * 10)
    }
}
