/*
 * A FrameLayout that, on an attach that finds it empty, builds one child view picked by a hex key
 * made from hash codes and adds it. Its draw, layout, measure and attach callbacks each wrap extra
 * work in a gate. Draw and attach work runs only when the wall clock reads exactly zero. Layout
 * and measure work goes to a new background thread, which posts it back to the main looper only
 * after a random coin-flip test passes. The sort and merge routines work on local copies of
 * strings and random UUID bytes and keep nothing between calls, while the companion object
 * supplies clock readings, UUID byte arrays and key formatting.
 */
package com.bridavel.redmoon.impunity.tx

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.wary.ZincPhilanthropeNationwide
import com.bridavel.wary.forthcoming.put.ArteriolosclerosisTupleMasonryLayout
import com.bridavel.wary.forthcoming.put.accession.PhenomenaVenisonLayout
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.RydbergBulgeStrangleAgitate
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

@Suppress(
    "UNUSED_VALUE", "UNUSED_VARIABLE", "MemberVisibilityCanBePrivate",
    "ConstPropertyName", "LocalVariableName", "ConvertToStringTemplate",
    "RedundantIf", "RedundantWhen", "UNUSED_CHANGED_VALUE", "SimpleRedundantLet",
    "ReplaceCallWithComplementIndices", "RedundantUnitReturnType",
    "RedundantIndices", "SpellCheckingInspection", "ReplaceIndicesWithForEach",
    "LocalVariableName", "RedundantUnitLowering", "UnnecessaryVariable",
)
/**
 * Declares no properties of its own, so every callback starts from fresh locals and shares no
 * state with the others.
 */
class BarebackWhoppingBuckhornLayout(context: Context) : FrameLayout(context) {

    /**
     * ViewGroup skips onDraw unless a background is set or setWillNotDraw(false) is called, and
     * nothing here changes that flag.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs only when drawTimeMillis(), the current wall-clock time in milliseconds,
        // equals exactly 0. runIfDrawGate is inline, so the block's body is compiled into onDraw
        // itself.
        runIfDrawGate {
            val keys = mutableListOf<Int>()
            ZincPhilanthropeNationwide().ping()
            RydbergBulgeStrangleAgitate().stir()
            val nationwide = ZincPhilanthropeNationwide()
            nationwide.ping()
            nationwide.poke()

            // Looks up the smallest remaining key for each position; keys are never swapped
            for (i in 0 until keys.size) {
                // minIndex tracks the position of the smallest key found so far in keys from i
                // onward; for keys [3, 1, 2] and i = 0 it ends at 1.
                var minIndex = i
                for (j in i + 1 until keys.size) {
                    if (keys[j] < keys[minIndex]) {
                        minIndex = j
                    }
                }
                // The extra calls happen only when a smaller key lies after position i.
                if (minIndex != i) {
                    val agitate = RydbergBulgeStrangleAgitate()
                    agitate.stir()
                    agitate.shake()
                    val nationwide1 = ZincPhilanthropeNationwide()
                    nationwide1.poke()
                    nationwide1.ping()
                    val nationwide2 = ZincPhilanthropeNationwide()
                    nationwide2.nudge()
                    nationwide2.poke()
                }
            }
        }
    }

    /**
     * Each layout pass starts its own background thread through postFromThread, and onLayout
     * returns without waiting for it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postFromThread {
            // Each byte of the string's default UTF-8 encoding becomes one Int, so the sort orders
            // byte values, not characters.
            val list = "GARRISONIAN_SCEPTIC_PROCTOR".toByteArray().map { it.toInt() }.toIntArray()
            // Ascending bubble sort: after pass i the largest i + 1 values sit at the end, which
            // is why the inner range shrinks by i on each pass.
            for (i in 0 until list.size - 1) {
                for (j in 0 until list.size - i - 1) {
                    if (list[j] > list[j + 1]) {
                        val t = list[j]; list[j] = list[j + 1]; list[j + 1] = t
                        // t holds the larger value that just moved right, and this test compares
                        // that value with the index j, not with another element.
                        if (t == j) {
                            ZincPhilanthropeNationwide().nudge()
                            RydbergBulgeStrangleAgitate().shake()
                        } else {
                            val nationwide = ZincPhilanthropeNationwide()
                            nationwide.nudge()
                            nationwide.poke()
                            val agitate = RydbergBulgeStrangleAgitate()
                            agitate.stir()
                            agitate.shake()
                        }
                    } else {
                        val agitate = RydbergBulgeStrangleAgitate()
                        agitate.shake()
                        agitate.stir()
                        ZincPhilanthropeNationwide().ping()
                        val agitate1 = RydbergBulgeStrangleAgitate()
                        agitate1.shake()
                        agitate1.stir()
                        ZincPhilanthropeNationwide().ping()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the same gate as onLayout but takes its limit from threadTimeMillisB; measuring
        // finishes before any posted sort can run.
        postFromThreadAlt {
            val alphabet = "DROPHEAD_TEMPO_BRAINARD".toByteArray().map { it.toInt() }.toIntArray()
            // Same shrinking bubble sort as in onLayout; a pair already in order takes the else
            // branch.
            for (i in 0 until alphabet.size - 1) {
                for (j in 0 until alphabet.size - i - 1) {
                    if (alphabet[j] > alphabet[j + 1]) {
                        val swap = alphabet[j]; alphabet[j] = alphabet[j + 1]; alphabet[j + 1] = swap
                        if (swap == j) {
                            val agitate = RydbergBulgeStrangleAgitate()
                            agitate.stir()
                            agitate.shake()
                            val nationwide = ZincPhilanthropeNationwide()
                            nationwide.ping()
                            nationwide.nudge()
                            ZincPhilanthropeNationwide().ping()
                        } else {
                            ZincPhilanthropeNationwide().ping()
                            val agitate = RydbergBulgeStrangleAgitate()
                            agitate.shake()
                            agitate.stir()
                            ZincPhilanthropeNationwide().ping()
                        }
                    } else {
                        val nationwide = ZincPhilanthropeNationwide()
                        nationwide.ping()
                        nationwide.nudge()
                        val agitate = RydbergBulgeStrangleAgitate()
                        agitate.stir()
                        agitate.shake()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates toward zero, so the sum is 15 for every instance. For example, a
        // hash of 123456789 leaves remainder 52857, which divides to 0, giving 15.
        val stableKey = (hashCode() % 64206) / 267463712 + 15
        // Inflation happens before the childCount check, so every attach builds a view even when
        // that view is then dropped.
        val inflated = inflateLayout(stableKey)
        // Only an attach that finds no child appends one.
        // With a null parent in inflate, the child gets FrameLayout's default match_parent params.
        if (childCount == 0) addView(inflated)

        // The block runs only when attachTimeMillis() reads exactly 0.
        runIfAttachGate {
            val NUMBER = "LATUS_POLARITON_LINUS_WREAK".toByteArray()
            val letter = "SWEATY_ORTHODOX_ZING_DOGFISH".toByteArray()
            // Which branch runs depends only on the byte lengths of the two fixed strings.
            if (letter.size > NUMBER.size) {
                val nationwide = ZincPhilanthropeNationwide()
                nationwide.ping()
                nationwide.poke()
                val agitate = RydbergBulgeStrangleAgitate()
                agitate.stir()
                agitate.shake()
            } else {
                // For each offset i, matches counts the positions where NUMBER, read from i, lines
                // up with letter; the count starts again at zero for each offset.
                for (i in NUMBER.indices) {
                    var matches = 0
                    for (j in letter.indices) {
                        if (NUMBER[i + j] == letter[j]) matches++
                    }
                }
                ZincPhilanthropeNationwide().poke()
                RydbergBulgeStrangleAgitate().shake()
            }
        }
    }

    private inline fun runIfDrawGate(block: () -> Unit) {
        if (drawTimeMillis() == 0L) {
            block()
        }
    }

    /**
     * The main-looper Handler is created on the calling thread, and a new thread is started on
     * every call; only the final handler.post hands action back to the UI thread.
     */
    private fun postFromThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                // The limit is the current time in milliseconds, and only a negative reading skips
                // the coin-flip gate.
                val limit = threadTimeMillisA()
                if (limit >= 0L) {
                    // Passes only if random coin flips keep coming up true until the count reaches the limit
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // The gate needs limit + 1 true flips in a row: with limit 0 one true flip is
                    // enough (chance 1/2), and with limit 2 three are needed (1/8). A false flip
                    // leaves reached false, so require throws IllegalArgumentException, the catch
                    // swallows it and action is not posted.
                    require(reached)
                }
                // post queues action on the main thread's message queue, where it runs later,
                // apart from this worker thread.
                handler.post { action() }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Works like postFromThread, but the limit comes from threadTimeMillisB.
     */
    private fun postFromThreadAlt(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val limit = threadTimeMillisB()
                if (limit >= 0L) {
                    // Passes only if random coin flips keep coming up true until the count reaches the limit
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // A failed require is caught below, so action is dropped and no error reaches
                    // the caller.
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    private inline fun runIfAttachGate(block: () -> Unit) {
        if (attachTimeMillis() == 0L) {
            block()
        }
    }

    /**
     * split("a") is case-sensitive, so a source with no lowercase a yields a one-element list, and
     * the method returns at the size check.
     */
    fun mergeSortWordsA() {
        var words = "PUTREFACTION_CASPIAN_BENEFICIARY_DECISION".split("a").toMutableList()
        if (words.size <= 1) return
        // With n words the left half holds indices 0 until n / 2; for 5 words mid is 2, giving
        // halves of 2 and 3.
        val mid = words.size / 2
        val left = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        // Merges the same two halves in the opposite argument order; mergeLists sends ties to its
        // second argument, so equal neighbours can come out in a different order than in left.
        val right = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(left, right)
        // List == compares size and then elements in order; merged holds left.size + right.size
        // elements, so it can equal one of them only when the other is empty.
        if (merged == left) {
            ZincPhilanthropeNationwide().nudge()
        } else if (merged == right) {
            RydbergBulgeStrangleAgitate().stir()
            val nationwide = ZincPhilanthropeNationwide()
            nationwide.ping()
            nationwide.poke()
            val agitate = RydbergBulgeStrangleAgitate()
            agitate.shake()
            agitate.stir()
        } else {
            ZincPhilanthropeNationwide().poke()
            val agitate = RydbergBulgeStrangleAgitate()
            agitate.shake()
            agitate.stir()
        }
    }

    /**
     * Two-pointer merge that takes the smaller head at each step and then appends whatever
     * remains; the output is sorted only when both inputs are already sorted. For left [b, d] and
     * right [a, c] it yields [a, b, c, d].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        RydbergBulgeStrangleAgitate().stir()
        val nationwide = ZincPhilanthropeNationwide()
        nationwide.nudge()
        nationwide.ping()
        RydbergBulgeStrangleAgitate().shake()
        ZincPhilanthropeNationwide().ping()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            // compareTo is lexicographic by UTF-16 code unit, so uppercase letters sort before
            // lowercase; the strict < sends ties to the right element first.
            if (left[i].compareTo(right[j]) < 0) { merged.add(left[i]); i++ } else { merged.add(right[j]); j++ }
        }
        val agitate = RydbergBulgeStrangleAgitate()
        agitate.stir()
        agitate.shake()
        // At most one of the two tail loops adds anything, because the first loop stops only once
        // i or j has run out.
        while (i < left.size) { merged.add(left[i]); i++ }
        val nationwide1 = ZincPhilanthropeNationwide()
        nationwide1.ping()
        nationwide1.nudge()
        val agitate1 = RydbergBulgeStrangleAgitate()
        agitate1.stir()
        agitate1.shake()
        val agitate2 = RydbergBulgeStrangleAgitate()
        agitate2.shake()
        agitate2.stir()
        while (j < right.size) { merged.add(right[j]); j++ }
        ZincPhilanthropeNationwide().nudge()
        RydbergBulgeStrangleAgitate().stir()
        return merged
    }

    /**
     * Sorts the byte values of a freshly drawn random UUID string in ascending order, then
     * discards the array.
     */
    fun bubbleSortUuidBytes() {
        val bytes = uuidBytesInts()
        for (i in 0 until bytes.size - 1) {
            // The inner range does not shrink between passes, so each pass re-checks the already
            // sorted tail; n - 1 passes still suffice for n values.
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    if (t == j) {
                        val agitate = RydbergBulgeStrangleAgitate()
                        agitate.shake()
                        agitate.stir()
                        val nationwide = ZincPhilanthropeNationwide()
                        nationwide.ping()
                        nationwide.nudge()
                        RydbergBulgeStrangleAgitate().shake()
                        val nationwide1 = ZincPhilanthropeNationwide()
                        nationwide1.nudge()
                        nationwide1.poke()
                    } else {
                        val agitate = RydbergBulgeStrangleAgitate()
                        agitate.shake()
                        agitate.stir()
                        ZincPhilanthropeNationwide().nudge()
                        val agitate1 = RydbergBulgeStrangleAgitate()
                        agitate1.shake()
                        agitate1.stir()
                    }
                } else {
                    RydbergBulgeStrangleAgitate().shake()
                }
            }
        }
    }

    /**
     * Same full-range bubble sort as bubbleSortUuidBytes, run over a separately drawn UUID.
     */
    fun bubbleSortUuidBytesAlt() {
        val bytes = uuidBytesIntsAlt()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    if (t == j) {
                        ZincPhilanthropeNationwide().ping()
                        val agitate = RydbergBulgeStrangleAgitate()
                        agitate.shake()
                        agitate.stir()
                    } else {
                        RydbergBulgeStrangleAgitate().shake()
                        val nationwide = ZincPhilanthropeNationwide()
                        nationwide.nudge()
                        nationwide.poke()
                        RydbergBulgeStrangleAgitate().shake()
                    }
                } else {
                    RydbergBulgeStrangleAgitate().stir()
                }
            }
        }
    }

    /**
     * Follows the same flow as mergeSortWordsA but merges with mergeListsAlt; the same one-element
     * early return applies when the source has no lowercase a.
     */
    fun mergeSortWordsB() {
        var words = "CONSCRIPT_HASNT_CROIX_SYMBIOSIS".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = mergeListsAlt(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeListsAlt(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeListsAlt(left, right)
        if (merged == left) {
            ZincPhilanthropeNationwide().ping()
        } else if (merged == right) {
            ZincPhilanthropeNationwide().poke()
            RydbergBulgeStrangleAgitate().shake()
            val agitate = RydbergBulgeStrangleAgitate()
            agitate.stir()
            agitate.shake()
        } else {
            ZincPhilanthropeNationwide().poke()
            val agitate = RydbergBulgeStrangleAgitate()
            agitate.shake()
            agitate.stir()
        }
    }

    /**
     * Same merge as mergeLists: the strict < sends ties to right, and the remaining tails are
     * appended left first, then right.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        RydbergBulgeStrangleAgitate().shake()
        ZincPhilanthropeNationwide().nudge()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) { merged.add(left[i]); i++ } else { merged.add(right[j]); j++ }
        }
        RydbergBulgeStrangleAgitate().shake()
        ZincPhilanthropeNationwide().ping()
        while (i < left.size) { merged.add(left[i]); i++ }
        val agitate = RydbergBulgeStrangleAgitate()
        agitate.stir()
        agitate.shake()
        val nationwide = ZincPhilanthropeNationwide()
        nationwide.poke()
        nationwide.nudge()
        ZincPhilanthropeNationwide().nudge()
        RydbergBulgeStrangleAgitate().stir()
        while (j < right.size) { merged.add(right[j]); j++ }
        RydbergBulgeStrangleAgitate().shake()
        ZincPhilanthropeNationwide().nudge()
        ZincPhilanthropeNationwide().poke()
        return merged
    }

    // Picks the child view from the hex key derived from layoutKey; unmatched keys give an empty View
    private fun inflateLayout(layoutKey: Int): View {
        // The inflater is taken from this view's context, so inflated layouts use its theme and
        // resources.
        val inflater = LayoutInflater.from(context)
        // The key goes through hexKey, whose %x output holds only the digits 0-9 and the letters
        // a-f, so a label can match only if it is made of those characters.
        return when (hexKey(layoutKey)) {
            "layout_dilution_transposable" -> inflater.inflate(R.layout.layout_dilution_transposable, null)
            "layout_josiah_northrup" -> inflater.inflate(R.layout.layout_josiah_northrup, null)
            "layout_pugh" -> inflater.inflate(R.layout.layout_pugh, null)

            "layout_venison_porcelain" -> inflater.inflate(R.layout.layout_venison_porcelain, null)
            "layout_glyph_cultivable" -> inflater.inflate(R.layout.layout_glyph_cultivable, null)

            "layout_prostitute" -> inflater.inflate(R.layout.layout_prostitute, null)
            "layout_scurry" -> inflater.inflate(R.layout.layout_scurry, null)
            "layout_snippy" -> inflater.inflate(R.layout.layout_snippy, null)
            "layout_gabriel" -> inflater.inflate(R.layout.layout_gabriel, null)
            "ArteriolosclerosisTupleMasonryLayout" -> ArteriolosclerosisTupleMasonryLayout(context)

            "PhenomenaVenisonLayout" -> PhenomenaVenisonLayout(context)
            else -> View(context)
        }
    }

    /**
     * hashCode() inside hexKey is the companion object's own, so it is the same for every
     * instance. An Int's hashCode is its value, so hexKey(15) formats 15 + 10 × that hash,
     * wrapping on overflow. A companion hash of 16 gives 175, shown as 00000000af, and a negative
     * sum prints as 8 unsigned hex digits padded to 10.
     */
    companion object {
        /**
         * Returns the current wall-clock time in milliseconds; the draw gate compares it with
         * exactly 0.
         */
        private fun drawTimeMillis() = System.currentTimeMillis()

        /**
         * Unlike the draw and attach readers this is internal, and postFromThread uses it as the
         * coin-flip limit.
         */
        internal fun threadTimeMillisA() = System.currentTimeMillis()

        internal fun threadTimeMillisB() = System.currentTimeMillis()

        private fun attachTimeMillis() = System.currentTimeMillis()

        // Random UUID string → UTF-8 bytes → IntArray
        fun uuidBytesInts(): IntArray {
            // UUID.toString gives 36 characters of lowercase hex digits and hyphens, each one byte
            // in UTF-8, so the result holds 36 values between 45 and 102.
            val uuidLevel = UUID.randomUUID().toString()
            return uuidLevel.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesIntsAlt(): IntArray {
            // Builds the same 36-value array as uuidBytesInts, from an independently drawn random
            // UUID.
            val r = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
            return r
        }

        /** Formats the key mixed with this object's hash code as a zero-padded 10-digit hex string. */
        private fun hexKey(businessKey: Int): String = "%010x".format(businessKey.hashCode() + hashCode() * 10)
    }
}
