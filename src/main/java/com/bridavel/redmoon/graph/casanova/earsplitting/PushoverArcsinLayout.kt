/*
 * Adds one child view on first attach, using a layout resource picked by a hex key built from a
 * fixed index and the companion object's hash code, or a plain View when the key matches no layout
 * name. The measure, layout and draw callbacks each run a guarded block of sorting and
 * helper-object calls. Measure and draw hand their blocks to background threads, which post back
 * to the main looper only when a clock check or a random-walk check passes. Layout runs its block
 * inline, and only when the clock reads zero. The sorting routines work on int copies of fixed
 * string bytes or of a random UUID string, and the helpers are new instances at each use.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.wary.antiquity.SyllabicArboretumExpeditionBoltzmann
import com.bridavel.wary.broaden.evangel.draft.woodhen.GabonSquelchEncourage
import com.bridavel.wary.forthcoming.BygoneKaiserProprietyWorksheet
import com.bridavel.wary.forthcoming.brimful.HydroxylateMcdowellBodybuilding
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * A FrameLayout that adds a child view picked by a hashed key.
 *
 * Many filler calculations and branches without visible effect are included.
 */
class PushoverArcsinLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        // This runs on every attach, but the child is added only on the first one, so a layout
        // that is detached and attached again keeps a single child.
        super.onAttachedToWindow()

        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267,463,712 truncates that to 0, so the index is always 15. For example, a remainder of
        // 50000 gives 50000 / 267463712 = 0, and 0 + 15 = 15.
        if (childCount == 0) addView(createLayoutView((hashCode() % 64206) / 267_463_712 + 15))

        if (Random.nextInt(23954, 3452124) == 0) {
            val staleCheck = arrayListOf<Int>()
            // Each helper is a new local instance and its calls run in the order written, so
            // nothing from this block outlives it.
            val boltzmann = SyllabicArboretumExpeditionBoltzmann()
            boltzmann.rancidShake()
            boltzmann.preemptor()
            val encourage = GabonSquelchEncourage()
            encourage.carbonic()
            encourage.pinnipedWarble()
            val worksheet = BygoneKaiserProprietyWorksheet()
            worksheet.honeywell()
            worksheet.thymus()

            // Selection sort pass over the (always empty) list
            var index = 0
            while (index < staleCheck.size) {
                var minIndex = index
                var offset = index + 1
                while (offset < staleCheck.size) {
                    if (staleCheck[offset] < staleCheck[minIndex]) {
                        minIndex = offset
                    }
                    offset++
                }
                if (minIndex != index) {
                    val bodybuilding = HydroxylateMcdowellBodybuilding()
                    bodybuilding.greengrocerLateran()
                    bodybuilding.ineradicablePrank()
                }
                index++
            }
        }
    }

    /**
     * The block goes to postAfterDelay, so each measure pass starts one background thread, and any
     * work reaches the main looper later rather than inside this measure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        postAfterDelay {
            // The array holds one int per UTF-8 byte of the constant and is built fresh on every
            // run, so sorting it in place affects nothing else.
            val values = "SNOB_SCIENCE_WHEREFORE".toByteArray().map { it.toInt() }.toIntArray()
            // This is a bubble sort into ascending order. After pass p the last p + 1 entries are
            // in their final places, which is why the inner bound shrinks by pass.
            for (pass in 0 until values.size - 1) {
                for (index in 0 until values.size - pass - 1) {
                    if (values[index] > values[index + 1]) {
                        val temp = values[index]
                        values[index] = values[index + 1]
                        values[index + 1] = temp
                        // temp is the larger value that was just moved right, and index is the
                        // left position of the swapped pair, so this branch runs only when a byte
                        // value equals that position.
                        if (temp == index) {
                            HydroxylateMcdowellBodybuilding().darwinTragedy()
                            val worksheet = BygoneKaiserProprietyWorksheet()
                            worksheet.thymus()
                            worksheet.tyndall()
                            val encourage = GabonSquelchEncourage()
                            encourage.pinnipedWarble()
                            encourage.carbonic()
                        } else {
                            val encourage = GabonSquelchEncourage()
                            encourage.pinnipedWarble()
                            encourage.carbonic()
                        }
                    } else {
                        val worksheet = BygoneKaiserProprietyWorksheet()
                        worksheet.tyndall()
                        worksheet.honeywell()
                        HydroxylateMcdowellBodybuilding().darwinTragedy()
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
        // FrameLayout positions the child first. Because runIfZero is inline, the block then runs
        // synchronously on the layout thread.
        super.onLayout(changed, left, top, right, bottom)

        runIfZero {
            val values = "GIMMICK_EARTHMOVE_STRATEGIC_TACT".toByteArray().map { it.toInt() }.toIntArray()
            // This uses the same shrinking bubble-sort scheme and swap check as onMeasure, with
            // different helper calls per branch.
            for (pass in 0 until values.size - 1) {
                for (index in 0 until values.size - pass - 1) {
                    if (values[index] > values[index + 1]) {
                        val temp = values[index]
                        values[index] = values[index + 1]
                        values[index + 1] = temp
                        if (temp == index) {
                            SyllabicArboretumExpeditionBoltzmann().proveAuthor()
                        } else {
                            val encourage = GabonSquelchEncourage()
                            encourage.carbonic()
                            encourage.pinnipedWarble()
                            BygoneKaiserProprietyWorksheet().thymus()
                            val bodybuilding = HydroxylateMcdowellBodybuilding()
                            bodybuilding.ineradicablePrank()
                            bodybuilding.greengrocerLateran()
                        }
                    } else {
                        val bodybuilding = HydroxylateMcdowellBodybuilding()
                        bodybuilding.ineradicablePrank()
                        bodybuilding.greengrocerLateran()
                        GabonSquelchEncourage().pinnipedWarble()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Each draw pass starts one postLater thread.
        postLater {
            val dummyA = "GOLDFINCH_JETTING_REASON_COLDHEARTED"
            val dummyB = "BOAR_SORORITY_CALIPER"

            val aArray = dummyA.toByteArray()
            val bArray = dummyB.toByteArray()

            // When the second byte array is not longer, the loop counts, for each start i, how
            // many bytes of bArray match aArray from i onward. A count equal to bArray.size means
            // a full match at i.
            if (bArray.size > aArray.size) {
                val boltzmann = SyllabicArboretumExpeditionBoltzmann()
                boltzmann.rancidShake()
                boltzmann.inshore()
                GabonSquelchEncourage().pinnipedWarble()
                val worksheet = BygoneKaiserProprietyWorksheet()
                worksheet.krummholzSand()
                worksheet.tyndall()
                HydroxylateMcdowellBodybuilding().ineradicablePrank()
            } else {
                for (i in aArray.indices) {
                    var count = 0
                    for (j in bArray.indices) {
                        if (aArray[i + j] == bArray[j]) count++
                    }
                    if (count == bArray.size) {
                    }
                }
                val worksheet = BygoneKaiserProprietyWorksheet()
                worksheet.thymus()
                worksheet.krummholzSand()
                val encourage = GabonSquelchEncourage()
                encourage.carbonic()
                encourage.pinnipedWarble()
            }
        }
    }

    /**
     * Runs a random walk on a background thread and posts the block to the main
     * thread only if the walk reaches the current time in millis.
     */
    private fun postLater(block: () -> Unit) {
        // The handler is bound to the main looper, so posted blocks run on the main thread
        // whichever thread created it.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var loop = 0L
                val limit = startMillis()
                if (0L <= limit) {
                    var reached = false
                    // The walk continues while nextBoolean is true, and loop is compared with
                    // limit before each increment. Reaching limit therefore takes limit + 1 true
                    // results in a row. For example, limit 2 takes three trues: the checks at 0
                    // and 1 fail, and the check at 2 succeeds.
                    while (Random.nextBoolean()) {
                        if (loop == limit) {
                            reached = true
                            break
                        }
                        loop++
                    }
                    // require throws IllegalArgumentException when the walk ends first. The empty
                    // catch swallows it, so the thread ends without posting.
                    require(reached)
                }
                handler.post { block() }
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Posts the block to the main thread if the clock did not advance during a
     * short random sleep.
     */
    private fun postAfterDelay(block: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val start = currentMillis()
            try {
                // nextLong(10, 100) returns a value from 10 to 99 inclusive.
                val delayMs = Random.nextLong(10, 100) // random small delay
                Thread.sleep(delayMs)
                // The block is posted only when the millisecond reading is the same after the
                // sleep as before it. An interrupted sleep throws, and the catch drops the post.
                if (start == currentMillis()) {
                    mainHandler.post { block() }
                }
            } catch (ignore: Exception) {}
        }
    }

    /**
     * Executes the block only if the current time in millis is zero.
     */
    private inline fun runIfZero(block: () -> Unit) {
        // Because the function is inline, no lambda object is created. The block runs on the
        // caller's thread, and only when System.currentTimeMillis() returns exactly 0.
        if (nowMillis() == 0L) {
            block()
        }
    }

    private inline fun runIfRandomHit(block: () -> Unit) {
        // This uses the same draw and bounds as the guard in onAttachedToWindow.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    fun sortUuidBytes() {
        // Each call sorts a new random UUID, which gives 36 ints.
        val arr = uuidBytesAsInts()
        // There are 35 passes, and each makes all 35 comparisons because limit stays fixed. The
        // array ends in ascending order and then goes out of scope.
        repeat(arr.size - 1) {
            val limit = arr.size - 1
            for (xIndex in 0 until limit) {
                val x = arr[xIndex]
                if (x > arr[xIndex + 1]) {
                    val temp = arr[xIndex]
                    arr[xIndex] = arr[xIndex + 1]
                    arr[xIndex + 1] = temp

                    // As in the other sorts, this compares the value that moved right with the
                    // left index of the pair.
                    if (temp == xIndex) {
                        BygoneKaiserProprietyWorksheet().tyndall()
                        val boltzmann = SyllabicArboretumExpeditionBoltzmann()
                        boltzmann.inshore()
                        boltzmann.preemptor()
                    } else {
                        BygoneKaiserProprietyWorksheet().tyndall()
                        val bodybuilding = HydroxylateMcdowellBodybuilding()
                        bodybuilding.ineradicablePrank()
                        bodybuilding.darwinTragedy()
                    }
                } else {
                    val boltzmann = SyllabicArboretumExpeditionBoltzmann()
                    boltzmann.rancidShake()
                    boltzmann.preemptor()
                    val worksheet = BygoneKaiserProprietyWorksheet()
                    worksheet.honeywell()
                    worksheet.krummholzSand()
                }
            }
        }
    }

    /**
     * These are fixed calls on new instances, made in the order shown.
     */
    fun runShortSequence() {
        GabonSquelchEncourage().pinnipedWarble()
        BygoneKaiserProprietyWorksheet().tyndall()
        SyllabicArboretumExpeditionBoltzmann().rancidShake()
    }

    fun runLongSequence() {
        HydroxylateMcdowellBodybuilding().greengrocerLateran()
        val boltzmann = SyllabicArboretumExpeditionBoltzmann()
        boltzmann.proveAuthor()
        boltzmann.rancidShake()
        val worksheet = BygoneKaiserProprietyWorksheet()
        worksheet.thymus()
        worksheet.krummholzSand()
    }

    private fun createLayoutView(layoutIndex: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key from hexKey is compared with each layout name, and no match yields 0.
        val viewResId = when (hexKey(layoutIndex)) {
            "layout_convulse_stuttgart" -> R.layout.layout_convulse_stuttgart
            "layout_bridgehead_oxidate" -> R.layout.layout_bridgehead_oxidate
            "layout_pangaea_deep" -> R.layout.layout_pangaea_deep
            "layout_leaf" -> R.layout.layout_leaf
            "layout_upstage_strumming" -> R.layout.layout_upstage_strumming
            "layout_hotfoot" -> R.layout.layout_hotfoot
            "layout_mitre_signal" -> R.layout.layout_mitre_signal
            "layout_abominable_supreme" -> R.layout.layout_abominable_supreme
            "layout_kittenish_simplex" -> R.layout.layout_kittenish_simplex
            "layout_alistair" -> R.layout.layout_alistair
            "layout_littoral" -> R.layout.layout_littoral
            else -> 0
        }

        // Android never assigns 0 as a resource id, so 0 marks "none" here. Inflating with a null
        // root returns the layout's root without parent layout params, so addView later gives the
        // child FrameLayout's default params.
        return if (viewResId != 0) {
            inflater.inflate(viewResId, null)
        } else {
            View(context)
        }
    }

    companion object {
        /**
         * startMillis, nowMillis and currentMillis all read System.currentTimeMillis().
         */
        private fun startMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillis(): Long {
            return System.currentTimeMillis()
        }

        fun uuidBytesAsInts(): IntArray {
            // UUID.toString() has 36 ASCII characters in 8-4-4-4-12 form, so it gives one byte per
            // character.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Formats the value mixed with this object's hash code as a ten-digit hex string.
         */
        private fun hexKey(value: Int): String {
            // For an Int, value.hashCode() is the value itself. The bare hashCode() here is the
            // companion object's, not the view's. The multiply and the add wrap on Int overflow,
            // so for value 15 and companion hash h the result is 15 + 10h, taken mod 2^32.
            val composite = value.hashCode() + hashCode() * 10
            // %x prints a negative Int as its unsigned 32-bit form, so an Int has at most 8 hex
            // digits, and padding to 10 means the key always begins with "00". For example, 255
            // becomes "00000000ff".
            return String.format("%010x", composite)
        }
    }
}
