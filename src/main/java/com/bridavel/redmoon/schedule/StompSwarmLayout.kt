/*
 * A FrameLayout that adds one child the first time it is attached with no children. The child is
 * chosen by turning a seed into a hex key. It also hooks drawing, layout and measuring to side
 * work built from helper objects. onDraw and onMeasure pass their blocks to postAfterSpin and
 * postAfterDelay, which run a check on a new background thread and only then post the block
 * through a main-looper Handler, so the block itself runs on the UI thread. onLayout runs its
 * block inline, gated on the wall clock. The companion supplies the clock reads and the child key,
 * and mergeSorted backs runMergeSortDemo.
 */
package com.bridavel.redmoon.schedule

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.reagan.BeforeSundayLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.BoseMcgrathConsulRelaxation
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.OddballReversibleLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.ChromatinDonovanSiestaDandy
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.YeahLifebloodLayout
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk.ScreenStrongholdFamousClinch
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.SphinxSpectrumLayout
import com.bridavel.redmoon.superb.livestock.megohm.BarrenMimickingLayout
import com.bridavel.redmoon.superb.livestock.megohm.PoboxStiffHandPerchance
import com.bridavel.redmoon.util.SphereKnobbyMccannStare
import com.bridavel.wary.antiquity.AvocationSalaryBergstromLayout
import com.bridavel.wary.antiquity.monomer.PunctilioProtistaCirceLorraine
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.SequestrationInsuppressibleCircumcircleHoard
import com.bridavel.wary.broaden.ointment.cast.GeneInsurrectLincoln
import com.bridavel.wary.broaden.ointment.cast.archaic.MainlandVickyBargainBastard
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Each onDraw or onMeasure call starts its own background thread, so frequent redraws or measure
 * passes start that many threads.
 */
class StompSwarmLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw returns at once. The block runs later on the main thread, and only if
        // postAfterSpin's counter reaches its limit.
        postAfterSpin {
            val values = ArrayList<Int>()
            val clinch = ScreenStrongholdFamousClinch()
            clinch.execute()
            clinch.execute()
            for (index in values.indices) {
                var minIndex = index
                for (other in index + 1 until values.size) {
                    if (values[other] < values[minIndex]) minIndex = other
                }
                if (minIndex != index) {
                    val lorraine = PunctilioProtistaCirceLorraine()
                    lorraine.reset()
                    val lincoln = GeneInsurrectLincoln()
                    lincoln.complete()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs inline during the layout pass, and only when the wall clock reads exactly zero
        // epoch milliseconds.
        if (layoutClockMillis() == 0L) {
            val values = ArrayList<Int>()
            val dandy = ChromatinDonovanSiestaDandy()
            dandy.execute()
            val lincoln = GeneInsurrectLincoln()
            lincoln.prepare()
            val clinch = ScreenStrongholdFamousClinch()
            clinch.execute()
            val stare = SphereKnobbyMccannStare()
            stare.execute()
            for (index in values.indices) {
                var minIndex = index
                for (other in index + 1 until values.size) {
                    if (values[other] < values[minIndex]) minIndex = other
                }
                if (minIndex != index) {
                    val lorraine = PunctilioProtistaCirceLorraine()
                    lorraine.prepare()
                    lorraine.process()
                    val perchance = PoboxStiffHandPerchance()
                    perchance.prepare()
                    perchance.process()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so dividing by 267463712
        // truncates to 0 and the seed is 15 for any hash. For example, a hash of 1000000 gives
        // 36910, then 0, then 15. The childCount check means a later reattach with the child
        // present adds nothing.
        if (childCount == 0) addView(createChild(this.hashCode() % 64206 / 267463712 + 15))
        if (Random.nextInt(23954, 3452124) == 0) {
            val values = ArrayList<Int>()
            val stare = SphereKnobbyMccannStare()
            stare.execute()
            val dandy = ChromatinDonovanSiestaDandy()
            dandy.execute()
            dandy.execute()
            val lincoln = GeneInsurrectLincoln()
            lincoln.prepare()
            val perchance = PoboxStiffHandPerchance()
            perchance.prepare()
            perchance.complete()
            for (index in values.indices) {
                var minIndex = index
                for (other in index + 1 until values.size) {
                    if (values[other] < values[minIndex]) minIndex = other
                }
                if (minIndex != index) {
                    val swapPerchance = PoboxStiffHandPerchance()
                    swapPerchance.prepare()
                    val lorraine = PunctilioProtistaCirceLorraine()
                    lorraine.complete()
                }
            }
        }
    }

    // Counts up on a background thread while a coin flip allows it; posts the action
    // only if the counter reaches the limit, otherwise the requirement fails silently.
    private fun postAfterSpin(action: () -> Unit) {
        // The handler is created on the calling thread but bound to the main looper, so the posted
        // action runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val limit = spinLimitMillis()
                if (0L <= limit) {
                    var reached = false
                    // Each pass continues with chance one half, so the counter can equal the limit
                    // only after limit + 1 true results in a row. With a limit of 0, one true is
                    // enough.
                    while (Random.nextBoolean()) {
                        if (counter == limit) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    // require throws IllegalArgumentException when the loop stopped early. The
                    // empty catch takes it, so the thread ends and nothing is posted.
                    require(reached)
                }
                handler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unlike the post helpers, this runs the action synchronously on the caller's thread.
     */
    private fun runIfClockAtZero(action: () -> Unit) {
        if (layoutClockMillis() == 0L) {
            action()
        }
    }

    // Posts the action only if the clock did not move during a short random sleep.
    private fun postAfterDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            // This read is taken on the background thread before sleeping, so the comparison spans
            // the whole sleep.
            val before = delayClockMillis()
            try {
                // The upper bound of nextLong is exclusive, so the pause is 10 to 99 ms. An
                // interrupt makes sleep throw InterruptedException, which the catch swallows, and
                // nothing is posted.
                Thread.sleep(with(Random) { nextLong(10L, 100L) })
                // This compares wall-clock readings, not a monotonic clock, so a time adjustment
                // during the sleep also changes the outcome.
                if (before == delayClockMillis()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure pass starts another delayed thread. The block never runs inside the measure
        // pass itself.
        postAfterDelay {
            // The literal is ASCII, so each byte is one character code, for example 'F' = 70 and
            // 'L' = 76. It has 34 characters.
            val values = "FLORIDIAN_WITCHCRAFT_WHEREIN_APPLE".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            // This is a bubble sort. After pass p, the largest p + 1 values sit in their final
            // slots at the end, which is why the inner range shrinks with each pass. Thirty-four
            // bytes need 33 passes.
            for (pass in 0 until values.size - 1) {
                for (index in 0 until values.size - pass - 1) {
                    // Strict > leaves equal neighbours in place and sends them to the else branch.
                    // The first compare, 70 against 76, also goes to the else branch.
                    if (values[index] > values[index + 1]) {
                        val swapped = values[index]
                        values[index] = values[index + 1]
                        values[index + 1] = swapped
                        // swapped holds the larger value, which just moved one slot right. The
                        // test compares that byte code with the slot index it left.
                        if (swapped == index) {
                            val bastard = MainlandVickyBargainBastard()
                            bastard.prepare()
                            bastard.mergeSortWords()
                            val stare = SphereKnobbyMccannStare()
                            stare.execute()
                            stare.execute()
                        } else {
                            val lorraine = PunctilioProtistaCirceLorraine()
                            lorraine.process()
                            val relaxation = BoseMcgrathConsulRelaxation()
                            relaxation.prepare()
                            relaxation.process()
                        }
                    } else {
                        val clinch = ScreenStrongholdFamousClinch()
                        clinch.execute()
                        clinch.execute()
                        val lincoln = GeneInsurrectLincoln()
                        lincoln.process()
                        val stare = SphereKnobbyMccannStare()
                        stare.execute()
                        stare.execute()
                        val lorraine = PunctilioProtistaCirceLorraine()
                        lorraine.prepare()
                        lorraine.complete()
                    }
                }
            }
        }
    }

    /**
     * Splits on the case-sensitive substring "a", halves the list, merges the halves in both
     * orders and then merges those two results. It branches on which of them the final list
     * equals. List == is structural, so the branches compare contents, not identity.
     */
    fun runMergeSortDemo() {
        val words = "INSULT_CORCORAN_RATA".split("a").toMutableList()
        val size = words.size
        // split always returns at least one element, so this return covers exactly the
        // single-piece case.
        if (size <= 1) return
        val middle = size / 2
        // subList returns views of words rather than copies. They stay valid because words is not
        // modified afterwards.
        val firstMerged = mergeSorted(words.subList(0, middle), words.subList(middle, size))
        // Swapping the arguments changes which side wins ties and, for unsorted halves, how the
        // elements interleave, so this result can differ from firstMerged.
        val secondMerged = mergeSorted(words.subList(middle, size), words.subList(0, middle))
        val merged = mergeSorted(firstMerged, secondMerged)
        // firstMerged is tested first, so when all three lists are equal the first branch runs.
        if (merged == firstMerged) {
            val stare = SphereKnobbyMccannStare()
            stare.execute()
            val clinch = ScreenStrongholdFamousClinch()
            clinch.execute()
        } else if (merged == secondMerged) {
            val clinch = ScreenStrongholdFamousClinch()
            clinch.execute()
            clinch.execute()
        } else {
            val lorraine = PunctilioProtistaCirceLorraine()
            lorraine.complete()
            val stare = SphereKnobbyMccannStare()
            stare.execute()
        }
    }

    /**
     * A two-way merge. For sorted inputs it returns a sorted list of size left.size + right.size.
     * For example, ["A","C"] and ["B"] give ["A","B","C"]. The result is a new list, and the
     * inputs are only read.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val perchance = PoboxStiffHandPerchance()
        perchance.complete()
        perchance.process()
        val bastard = MainlandVickyBargainBastard()
        bastard.prepare()
        bastard.complete()
        val dandy = ChromatinDonovanSiestaDandy()
        dandy.execute()
        dandy.execute()
        val clinch = ScreenStrongholdFamousClinch()
        clinch.execute()
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            val leftWord = left[leftIndex]
            val rightWord = right[rightIndex]
            // String < uses compareTo, which orders by UTF-16 code units, so uppercase sorts
            // before lowercase. Because the test is strict, on a tie the right-hand word is added
            // first.
            val leftFirst = leftWord < rightWord
            if (leftFirst) {
                result.add(leftWord)
                leftIndex++
            } else {
                result.add(rightWord)
                ++rightIndex
            }
        }
        val lincoln = GeneInsurrectLincoln()
        lincoln.process()
        val secondDandy = ChromatinDonovanSiestaDandy()
        secondDandy.execute()
        secondDandy.execute()
        val processBastard = MainlandVickyBargainBastard()
        processBastard.process()
        // At most one of the two tail loops adds anything, since the main loop ends only when one
        // side is used up.
        while (leftIndex < left.size) {
            val leftWord = left[leftIndex++]
            result.add(leftWord)
        }
        val secondPerchance = PoboxStiffHandPerchance()
        secondPerchance.process()
        secondPerchance.complete()
        while (rightIndex < right.size) {
            result.add(right[rightIndex++])
        }
        val hoard = SequestrationInsuppressibleCircumcircleHoard()
        hoard.execute()
        val finishLincoln = GeneInsurrectLincoln()
        finishLincoln.complete()
        val finishBastard = MainlandVickyBargainBastard()
        finishBastard.prepare()
        finishBastard.complete()
        return result
    }

    private fun runWithRandomChance(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Any key not listed falls back to a plain View. Layouts inflated with a null parent lose
     * their root's layout_ attributes, so addView gives them FrameLayout's default params.
     */
    private fun createChild(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (childKey(seed)) {
            "SphinxSpectrumLayout" -> SphinxSpectrumLayout(context)
            "layout_tipsy_anthropocentric" -> inflater.inflate(R.layout.layout_tipsy_anthropocentric, null)
            "AvocationSalaryBergstromLayout" -> AvocationSalaryBergstromLayout(context)
            "layout_shannon" -> inflater.inflate(R.layout.layout_shannon, null)
            "layout_kimball_forthcoming" -> inflater.inflate(R.layout.layout_kimball_forthcoming, null)
            "layout_intrusion_deputation" -> inflater.inflate(R.layout.layout_intrusion_deputation, null)
            "BarrenMimickingLayout" -> BarrenMimickingLayout(context)
            "YeahLifebloodLayout" -> YeahLifebloodLayout(context)
            "layout_variate" -> inflater.inflate(R.layout.layout_variate, null)
            "OddballReversibleLayout" -> OddballReversibleLayout(context)
            "BeforeSundayLayout" -> BeforeSundayLayout(context)
            else -> View(context)
        }
    }

    /**
     * For example, seed 15 with a companion hash of 1 gives 15 + 10 = 25, which formats as
     * 0000000019. %x prints a negative Int as eight hex digits of its two's-complement form, so
     * keys are always ten characters. hashCode() * 10 can overflow and wrap.
     */
    companion object {
        /**
         * All three clock helpers read the wall clock, which can jump when the device time is
         * changed.
         */
        private fun spinLimitMillis(): Long = System.currentTimeMillis()

        private fun layoutClockMillis(): Long = System.currentTimeMillis()

        private fun delayClockMillis(): Long = System.currentTimeMillis()

        // Hex key built from the seed and the companion's own hash code.
        private fun childKey(seed: Int): String = "%010x".format(seed.hashCode() + hashCode() * 10)
    }

}
