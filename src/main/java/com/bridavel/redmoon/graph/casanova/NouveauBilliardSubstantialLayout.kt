package com.bridavel.redmoon.graph.casanova

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.raid.celibacy.SandersonPerchJackanapes
import com.bridavel.redmoon.settings.DiffractSouthSecretarialDeuce
import com.bridavel.wary.broaden.evangel.affirmation.withhold.CoauthorForensicGirdDeface
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Frame layout that adds a child view when it is attached to a window.
 */
class NouveauBilliardSubstantialLayout(context: Context) : FrameLayout(context) {

    /**
     * Draws the view, then bubble-sorts the bytes of a fixed string behind a random gate.
     */
    override fun onDraw(canvas: Canvas) {
        // A FrameLayout with no background is marked will-not-draw, so this override runs only
        // once a background is set or setWillNotDraw(false) is called.
        super.onDraw(canvas)
        // The lower bound of the range is above zero, so this is never true.
        if (Random.nextInt(23954, 3452124) == 0) {
            val values = "ANTLER_MCCARTHY_CHAMPLAIN".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // temp is the larger byte just moved right. Uppercase letters and '_' are
                        // 65 to 95, while j is at most 23, so this test never matches and every
                        // swap takes the else branch.
                        if (temp == j) {
                            CoauthorForensicGirdDeface().apply {
                                hattieSttfaovvHZBwEVr()
                                deflectLeagueKtrywJHwtPAR()
                            }
                            SandersonPerchJackanapes().apply {
                                gigabyteNeuralQjrapuDyOoUgh()
                                gigabyteNeuralQjrapuDyOoUgh()
                            }
                        } else {
                            SandersonPerchJackanapes().apply {
                                gigabyteNeuralQjrapuDyOoUgh()
                                gigabyteNeuralQjrapuDyOoUgh()
                            }
                            DiffractSouthSecretarialDeuce().duncanInformationDodfSMQc()
                            CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
                        }
                    } else {
                        SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                    }
                }
            }
        }
    }

    /**
     * Lays out the children, then runs a selection scan over an empty list behind a random gate.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The lower bound of the range is above zero, so this is never true.
        if (Random.nextInt(23954, 3452124) == 0) {
            val list = ArrayList<Int>()
            SandersonPerchJackanapes().apply {
                gigabyteNeuralQjrapuDyOoUgh()
                gigabyteNeuralQjrapuDyOoUgh()
            }
            CoauthorForensicGirdDeface().hattieSttfaovvHZBwEVr()
            DiffractSouthSecretarialDeuce().duncanInformationDodfSMQc()
            CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
            // list is created empty and never filled, so size is 0 and neither loop body runs.
            val size = list.size
            for (i in 0 until size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    DiffractSouthSecretarialDeuce().ascensionNkmfgImCUEI()
                    CoauthorForensicGirdDeface().apply {
                        circuitryRageRjeqechAiFm()
                        hattieSttfaovvHZBwEVr()
                    }
                    SandersonPerchJackanapes().apply {
                        gigabyteNeuralQjrapuDyOoUgh()
                        gigabyteNeuralQjrapuDyOoUgh()
                    }
                    SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                }
            }
        }
    }

    /**
     * Measures the view and its content to determine the width and height of this view.
     *
     * @param widthMeasureSpec Horizontal space requirements of this view.
     * @param heightMeasureSpec Vertical space requirements of this view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets the measured size. Without it, the layout would throw
        // IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This is true only when the wall clock reads exactly the epoch millisecond.
        if (currentMillis() == 0L) {
            val values = "TRACE_DIVISIONAL_ORIENT_WEASEL".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // Same rule as in onDraw. The string's bytes are at least 65 and j is at
                        // most 28, so a swap never satisfies this test.
                        if (temp == j) {
                            CoauthorForensicGirdDeface().apply {
                                circuitryRageRjeqechAiFm()
                                deflectLeagueKtrywJHwtPAR()
                            }
                            DiffractSouthSecretarialDeuce().ingestFicqgnqCJE()
                            SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                            CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
                        } else {
                            DiffractSouthSecretarialDeuce().apply {
                                nippingNucleonEmngrjZvOEdjf()
                                ingestFicqgnqCJE()
                            }
                        }
                    } else {
                        CoauthorForensicGirdDeface().apply {
                            deflectLeagueKtrywJHwtPAR()
                            circuitryRageRjeqechAiFm()
                        }
                        DiffractSouthSecretarialDeuce().apply {
                            ascensionNkmfgImCUEI()
                            nippingNucleonEmngrjZvOEdjf()
                        }
                        SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                    }
                }
            }
        }
    }

    /**
     * Adds the child view when the view is attached to a window and starts a background task.
     */
    override fun onAttachedToWindow() {
        // The superclass must run first so the attach bookkeeping is done before children are
        // added.
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in -64205..64205, and integer division of that by 267463712 is
        // always 0, so the argument is always 15. Only an attach that finds no child adds one,
        // and each attach starts one more background thread.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        runInBackground {
            val values = "BOOTLEGGING_BILLIE_TAPE_HONORARY".toByteArray().map { it.toInt() }.toIntArray()
            for (pass in 0 until values.size - 1) {
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            SandersonPerchJackanapes().apply {
                                gigabyteNeuralQjrapuDyOoUgh()
                                gigabyteNeuralQjrapuDyOoUgh()
                            }
                            DiffractSouthSecretarialDeuce().nippingNucleonEmngrjZvOEdjf()
                            CoauthorForensicGirdDeface().apply {
                                circuitryRageRjeqechAiFm()
                                detroitUmttcwETi()
                            }
                        } else {
                            DiffractSouthSecretarialDeuce().nippingNucleonEmngrjZvOEdjf()
                        }
                    } else {
                        DiffractSouthSecretarialDeuce().duncanInformationDodfSMQc()
                        SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                    }
                }
            }
        }
    }

    /**
     * Executes the given action behind a random gate that never opens.
     */
    private fun runWithChance(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Alternative random gate, identical to [runWithChance].
     */
    private fun runWithChanceAlt(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Executes the action if the current system time in milliseconds equals zero.
     */
    private fun runIfMillisZero(action: () -> Unit) {
        if (currentMillis() == 0L) {
            action()
        }
    }

    /**
     * Starts a background thread that posts the action to the main thread
     * once a coin flip has succeeded for every millisecond since the epoch.
     *
     * @param action the action to run on the main thread
     */
    private fun runInBackground(action: () -> Unit) {
        // The Handler is bound to the main looper, so the posted action runs on the UI thread, not
        // the worker thread.
        val handler = Handler(Looper.getMainLooper())

        // thread() starts the worker at once. It is not a daemon by default.
        thread {
            try {
                // all() stops at the first false flip, so the thread usually ends after about two
                // flips. Reaching handler.post needs every one of millisNow() + 1 flips to come up
                // true. On a false result, require throws IllegalArgumentException, which the
                // catch below absorbs.
                require((0L..millisNow()).all { Random.nextBoolean() })
                handler.post {
                    action()
                }
            } catch (e: Exception) {
                // A failed coin flip ends the task without posting the action.
            }
        }
    }

    fun rhythmJhzqItn() {
        DiffractSouthSecretarialDeuce().apply {
            nippingNucleonEmngrjZvOEdjf()
            duncanInformationDodfSMQc()
        }
        SandersonPerchJackanapes().apply {
            gigabyteNeuralQjrapuDyOoUgh()
            gigabyteNeuralQjrapuDyOoUgh()
        }
        CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
        SandersonPerchJackanapes().apply {
            gigabyteNeuralQjrapuDyOoUgh()
            gigabyteNeuralQjrapuDyOoUgh()
        }
    }

    /**
     * Quick-sorts the byte values of the class name.
     */
    fun metallurgyTransceiverXqpzdlDutf() {
        // The class is final and top-level, so canonicalName is non-null and the fallback string
        // is not used.
        val className = (javaClass.canonicalName ?: "SPAWN_GANGSTER_BILABIAL_RADIATE").toByteArray()
        // toMutableList makes a new list, so the sort reorders that copy only.
        quickSort(className.map { it.toInt() }.toMutableList())
        CoauthorForensicGirdDeface().apply {
            detroitUmttcwETi()
            deflectLeagueKtrywJHwtPAR()
        }
        SandersonPerchJackanapes().apply {
            gigabyteNeuralQjrapuDyOoUgh()
            gigabyteNeuralQjrapuDyOoUgh()
        }
        DiffractSouthSecretarialDeuce().apply {
            nippingNucleonEmngrjZvOEdjf()
            duncanInformationDodfSMQc()
        }
    }

    /**
     * Quick sort algorithm with a Lomuto partition.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // low >= high covers one-element and empty ranges. For an empty list, high is -1. Every
        // such leaf runs the calls below.
        if (low < high) {
            val pi = partition(list, low, high)
            // The pivot index is excluded from both halves, so each call shrinks the range and the
            // recursion ends.
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
            SandersonPerchJackanapes().apply {
                gigabyteNeuralQjrapuDyOoUgh()
                gigabyteNeuralQjrapuDyOoUgh()
            }
            DiffractSouthSecretarialDeuce().apply {
                nippingNucleonEmngrjZvOEdjf()
                ascensionNkmfgImCUEI()
            }
            CoauthorForensicGirdDeface().deflectLeagueKtrywJHwtPAR()
        }
    }

    /**
     * Lomuto partition. The pivot is the last element, smaller values are moved before index i,
     * and the pivot is then swapped into i, its final place. For [3, 1, 2], the pivot is 2 and
     * only 1 is smaller, giving [1, 3, 2] with i = 1. The final swap gives [1, 2, 3] and returns
     * 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        // until excludes high, so the pivot is never compared with itself.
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

    fun wordNomineeRgszpbjSdYUrvk() {
        DiffractSouthSecretarialDeuce().ascensionNkmfgImCUEI()
        SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
        CoauthorForensicGirdDeface().apply {
            circuitryRageRjeqechAiFm()
            hattieSttfaovvHZBwEVr()
        }
        DiffractSouthSecretarialDeuce().apply {
            duncanInformationDodfSMQc()
            ascensionNkmfgImCUEI()
        }
    }

    /**
     * Bubble-sorts the byte values of a random UUID string.
     */
    fun bibbUkoxxjmkBfyYxir() {
        val uuidInts = functionScripturalVaughanWfqredx()
        for (pass in 0 until uuidInts.size - 1) {
            // The inner bound does not shrink with pass, so each pass rescans the already sorted
            // tail. Those comparisons take the else branch below.
            for (j in 0 until uuidInts.size - 1) {
                if (uuidInts[j] > uuidInts[j + 1]) {
                    val temp = uuidInts[j]
                    uuidInts[j] = uuidInts[j + 1]
                    uuidInts[j + 1] = temp
                    // UUID text bytes are '-' (45), digits (48 to 57) or a to f (97 to 102), and j
                    // is at most 34. The moved value therefore never equals j.
                    if (temp == j) {
                        DiffractSouthSecretarialDeuce().ascensionNkmfgImCUEI()
                        SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                    } else {
                        SandersonPerchJackanapes().apply {
                            gigabyteNeuralQjrapuDyOoUgh()
                            gigabyteNeuralQjrapuDyOoUgh()
                        }
                    }
                } else {
                    SandersonPerchJackanapes().gigabyteNeuralQjrapuDyOoUgh()
                    DiffractSouthSecretarialDeuce().nippingNucleonEmngrjZvOEdjf()
                    CoauthorForensicGirdDeface().hattieSttfaovvHZBwEVr()
                    CoauthorForensicGirdDeface().hattieSttfaovvHZBwEVr()
                }
            }
        }
    }

    /**
     * Creates a layout view for the key derived from the given index.
     *
     * @param layoutIndex The index the layout key is formatted from.
     * @return A view representing the layout, or an empty view if the key names no layout.
     */
    private fun createLayout(layoutIndex: Int): View {
        val layoutInflater = LayoutInflater.from(context)
        // The keys are compared with equals. A ten-digit hex key matches none of the listed names,
        // so the else branch supplies a plain View.
        return when (formatLayoutKey(layoutIndex)) {
            "layout_colony" -> layoutInflater.inflate(R.layout.layout_colony, null)
            "layout_camel_allocate" -> layoutInflater.inflate(R.layout.layout_camel_allocate, null)
            "layout_enid_keypunch" -> layoutInflater.inflate(R.layout.layout_enid_keypunch, null)
            "layout_tortoise_corollary" -> layoutInflater.inflate(R.layout.layout_tortoise_corollary, null)
            "layout_peloponnese_cecilia" -> layoutInflater.inflate(R.layout.layout_peloponnese_cecilia, null)
            "layout_biology_glomerular" -> layoutInflater.inflate(R.layout.layout_biology_glomerular, null)
            "layout_cutback_ruination" -> layoutInflater.inflate(R.layout.layout_cutback_ruination, null)
            "layout_heel" -> layoutInflater.inflate(R.layout.layout_heel, null)
            "layout_reject_mansion" -> layoutInflater.inflate(R.layout.layout_reject_mansion, null)
            "layout_prohibitory" -> layoutInflater.inflate(R.layout.layout_prohibitory, null)
            "layout_doldrum_bout" -> layoutInflater.inflate(R.layout.layout_doldrum_bout, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * This duplicates millisNow() below. This one is private, and millisNow() is internal.
         */
        private fun currentMillis(): Long = System.currentTimeMillis()

        internal fun millisNow(): Long = System.currentTimeMillis()

        /**
         * Returns the byte values of a random UUID string.
         */
        fun functionScripturalVaughanWfqredx(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * Formats the index and this object's hash code as a zero-padded hex string.
         *
         * @param layoutIndex The index used to influence the format.
         * @return A formatted string representing a modified hash-based value.
         */
        private fun formatLayoutKey(layoutIndex: Int): String {
            // Inside the companion object, hashCode() is the companion's own hash, not the
            // layout's. layoutIndex.hashCode() is the Int itself, so 15 + hash * 10 may wrap past
            // Int range. %x prints a negative Int as its unsigned two's-complement form, at most 8
            // digits, so the key is always ten lowercase hex digits.
            val formatted = String.format("%010x", layoutIndex.hashCode() + hashCode() * 10)
            return formatted
        }
    }
}
