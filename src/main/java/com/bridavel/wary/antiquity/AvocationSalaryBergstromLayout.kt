/*
 * Hosts one child view, chosen when the layout is attached, and hangs extra work off the attach,
 * measure, layout and draw callbacks. Each callback first runs the framework's own implementation,
 * then hands a block to a gate helper. The gate is either a clock check, a random draw, or a
 * background sleep that posts the block back to the main thread. The blocks sort byte arrays built
 * from fixed strings or a random UUID, and call methods on other classes inside the sort branches.
 * The companion supplies the clock reads, the child-selection key and the UUID bytes, and no state
 * is kept between callbacks.
 */
package com.bridavel.wary.antiquity

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.typology.TungstateInhibitorJasonIrreparable
import com.bridavel.danube.SatanicClintonSnowstormBear
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.GenderSakeWinceLimpkin
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.WaxenIntemperateGerhard
import com.bridavel.redmoon.copernicus.redemptive.leasehold.SuperblyIssuanceToeflLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.AlmightyTranscendLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.SixfoldLibraPathologyContradistinction
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.TruismCopterLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.SuperannuateMailConvict
import com.bridavel.redmoon.filter.bereft.oriental.HydrostaticDiscomfitLayout
import com.bridavel.redmoon.filter.inexplainable.CelerityScoopLayout
import com.bridavel.redmoon.graph.PatagoniaPackScalar
import com.bridavel.redmoon.graph.casanova.tudor.OgressAltermanLayout
import com.bridavel.redmoon.impunity.tx.BarebackWhoppingBuckhornLayout
import com.bridavel.redmoon.superb.livestock.megohm.prerogative.WiseChainMidtermLayout
import com.bridavel.wary.broaden.evangel.affirmation.sockeye.ConcomitantFlingLayout
import com.bridavel.wary.broaden.evangel.torn.SootheCherubimGraveyardCrucible
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * Takes only a Context, so every instance is built in code with no attributes.
 */
class AvocationSalaryBergstromLayout @JvmOverloads constructor(

    context: Context

) : FrameLayout(context) {

    override fun onAttachedToWindow() {

        // The framework's attach handling finishes before any child is added.
        super.onAttachedToWindow()

        // The childCount check keeps a repeated attach from adding a second child. hashCode() %
        // 64206 lies strictly between -64206 and 64206, so integer division by 267463712 gives 0
        // and the salt is always 15.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))

        // The block runs synchronously only when System.currentTimeMillis() returns exactly 0.
        runIfZeroTime {

            val first = "CHEAT_SUGGESTIVE_SECURE_VOSS".toByteArray(Charsets.UTF_8)

            val second = "FERROUS_TACHISTOSCOPE_DREG_FOOLISH".toByteArray(Charsets.UTF_8)

            // first is 28 bytes and second is 34, so this comparison is true and the
            // PatagoniaPackScalar branch is the one taken.
            if (second.size > first.size) {

                val scalar = PatagoniaPackScalar()

                scalar.sortClassNameBytes()

                scalar.sortClassNameBytesAlt()

                val convict = SuperannuateMailConvict()

                convict.resetState()

                convict.updateState()

                SootheCherubimGraveyardCrucible().computeResult()

            } else {

                for (i in 0 until first.size) {

                    var matches = 0

                    for (j in 0 until second.size) {

                        if (first[i + j] == second[j]) {

                            matches++

                        }

                    }

                }

                SuperannuateMailConvict().refreshState()

                SootheCherubimGraveyardCrucible().computeResult()

                TungstateInhibitorJasonIrreparable().mergeEntries()

            }

        }



    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The measured size is set before the gated block runs, so nothing in the block affects
        // measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // runSometimesToo draws from 23954 up to 3452124, so its zero test decides whether this
        // block runs, and with that range it does not.
        runSometimesToo {

            val values = "LOGARITHMIC_CHOW_ORGANOMETALLIC_JAMMING".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

            // This is a bubble sort of the string's byte values. After pass i, the largest i+1
            // values sit at the end, so the inner bound shrinks by one each pass.
            for (i in 0 until values.size - 1) {

                for (j in 0 until values.size - i - 1) {

                    if (values[j] > values[j + 1]) {

                        val tmp = values[j]

                        values[j] = values[j + 1]

                        values[j + 1] = tmp

                        // tmp is the value just moved to j+1, and it is compared with the index j
                        // rather than with another value. This choice picks which calls follow
                        // each swap.
                        if (tmp == j) {

                            val crucible = SootheCherubimGraveyardCrucible()

                            crucible.computeResult()

                            crucible.computeResult()

                        } else {

                            GenderSakeWinceLimpkin().storeResult()

                        }

                    } else {

                        // This runs for every adjacent pair that is already in order, so it can
                        // run many times in a single pass.
                        TungstateInhibitorJasonIrreparable().clearEntries()

                    }

                }

            }

        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        super.onLayout(changed, left, top, right, bottom)

        // This uses the same draw range as runSometimesToo, so the same outcome applies.
        runSometimes {

            val values = "CATLIKE_FETID_HUSBANDRY_SPUME".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

            for (i in 0 until values.size - 1) {

                for (j in 0 until values.size - i - 1) {

                    if (values[j] > values[j + 1]) {

                        val tmp = values[j]

                        values[j] = values[j + 1]

                        values[j + 1] = tmp

                        // This is the same value-against-index test as in onMeasure, choosing
                        // between the two call groups after each swap.
                        if (tmp == j) {

                            val convict = SuperannuateMailConvict()

                            convict.refreshState()

                            convict.updateState()

                            PatagoniaPackScalar().sortClassNameBytes()

                            val gerhard = WaxenIntemperateGerhard()

                            gerhard.prepareValues()

                            gerhard.processValues()

                        } else {

                            val irreparable = TungstateInhibitorJasonIrreparable()

                            irreparable.expandEntries()

                            irreparable.checkEntries()

                            val bear = SatanicClintonSnowstormBear()

                            bear.validate()

                            bear.validate()

                        }

                    } else {

                        val irreparable = TungstateInhibitorJasonIrreparable()

                        irreparable.mergeEntries()

                        irreparable.clearEntries()

                        GenderSakeWinceLimpkin().postUpdate()

                    }

                }

            }

        }

    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        // The block reaches the main thread only after postAfterDelay's sleep, so it runs after
        // this draw has returned, outside onDraw.
        postAfterDelay {

            val numbers = ArrayList<Int>()

            GenderSakeWinceLimpkin().postUpdate()

            val convict = SuperannuateMailConvict()

            convict.updateState()

            convict.refreshState()

            // numbers is never filled, so size is 0 and the selection sort below does not iterate.
            val size = numbers.size

            for (i in 0 until size) {

                var minIndex = i

                for (j in i + 1 until numbers.size) {

                    if (numbers[j] < numbers[minIndex]) {

                        minIndex = j

                    }

                }

                if (minIndex != i) {

                    val limpkin = GenderSakeWinceLimpkin()

                    limpkin.storeResult()

                    limpkin.postUpdate()

                    val irreparable = TungstateInhibitorJasonIrreparable()

                    irreparable.expandEntries()

                    irreparable.checkEntries()

                }

            }

        }

    }

    private fun runSometimes(block: () -> Unit) {

        // nextInt(from, until) returns a value in [23954, 3452124), a range that excludes 0.
        if (Random.Default.nextInt(23954, 3452124) == 0) {

            block()

        }

    }

    private fun runSometimesToo(block: () -> Unit) {

        if (Random.Default.nextInt(23954, 3452124) == 0) {

            block()

        }

    }

    private fun runIfZeroTime(block: () -> Unit) {

        // The current time in milliseconds is compared with 0, and on a match the block runs on
        // the caller's thread.
        if (nowMillis() == 0L) {

            block()

        }

    }

    // Runs block on the main thread only if the clock did not move during a short random sleep.
    private fun postAfterDelay(block: () -> Unit) {

        // The Handler is bound to the main looper, so a post made from the worker thread below
        // lands on the UI thread.
        val handler = Handler(Looper.getMainLooper())

        thread {

            // start and end come from the same millisecond clock. A sleep of 10 to 99 ms normally
            // advances it, so the equality holds only if the clock did not move.
            val start = currentTime()

            try {

                // Thread.sleep can throw InterruptedException. The catch below drops it, and then
                // block is not posted.
                Thread.sleep(Random.Default.nextLong(10, 100))

                val end = currentTime()

                if (start == end) {

                    handler.post {

                        block()

                    }

                }

            } catch (_: Exception) {

                // ignore

            }

        }

    }

    /**
     * This method is public. It sorts the 36 character codes of a fresh UUID string in place, then
     * lets the array go.
     */
    fun sortUuidBytes() {

        val bytes = uuidBytes()

        val n = bytes.size - 1

        for (i in 0 until n) {

            // Unlike the other sorts, this inner loop always spans the whole array, so each of the
            // 35 passes compares all 35 adjacent pairs.
            for (j in 0 until (bytes.size - 1)) {

                if (bytes[j] > bytes[j + 1]) {

                val tmp = bytes[j]

                bytes[j] = bytes[j + 1]

                bytes[j + 1] = tmp

                // UUID.toString yields lowercase hex digits and hyphens, whose codes are 45 and
                // above, while j stays below 35. So the else branch is the one taken after every
                // swap.
                if (tmp == j) {

                    val contradistinction = SixfoldLibraPathologyContradistinction()

                    contradistinction.applyChange()

                    contradistinction.compactData()

                } else {

                    val convict = SuperannuateMailConvict()

                    convict.updateState()

                    convict.resetState()

                    val scalar = PatagoniaPackScalar()

                    scalar.sortClassNameBytesAlt()

                    scalar.sortClassNameBytes()

                    GenderSakeWinceLimpkin().postUpdate()

                }

                } else {

                    GenderSakeWinceLimpkin().storeResult()

                }

            }

        }

    }

    /**
     * The child is picked from a string key. The listed branches map class names and two layout
     * resources, and any other key gets a plain View.
     */
    private fun createChildView(salt: Int): View {

        val inflater = LayoutInflater.from(context)

        // formatHexKey yields only hex digits, at least ten of them. Every listed key contains
        // other letters or underscores, so none can match and the else branch supplies
        // View(context).
        return when (formatHexKey(salt)) {

            "CelerityScoopLayout" -> CelerityScoopLayout(context)

            "BarebackWhoppingBuckhornLayout" -> BarebackWhoppingBuckhornLayout(context)

            "OgressAltermanLayout" -> OgressAltermanLayout(context)

            "HydrostaticDiscomfitLayout" -> HydrostaticDiscomfitLayout(context)

            "TruismCopterLayout" -> TruismCopterLayout(context)

            "layout_initial_formula" -> inflater.inflate(R.layout.layout_initial_formula, null)

            "ConcomitantFlingLayout" -> ConcomitantFlingLayout(context)

            "AlmightyTranscendLayout" -> AlmightyTranscendLayout(context)

            "SuperblyIssuanceToeflLayout" -> SuperblyIssuanceToeflLayout(context)

            "WiseChainMidtermLayout" -> WiseChainMidtermLayout(context)

            "layout_nowhere_schism" -> inflater.inflate(R.layout.layout_nowhere_schism, null)

            else -> View(context)

        }

    }

    companion object {

        /**
         * nowMillis and currentTime both read the same wall clock, System.currentTimeMillis().
         */
        private fun nowMillis() = System.currentTimeMillis()

        private fun currentTime() = System.currentTimeMillis()

        private fun formatHexKey(value: Int): String {

            // Inside the companion, this is the companion object, so its identity hash is
            // multiplied by 10 and added to value, with Int overflow wrapping. For salt 15, the
            // result is 15 plus that product.
            val combined = value.hashCode() + this.hashCode() * 10

            // %010x prints the Int as lowercase hex, zero-padded to ten digits. A negative value
            // prints its eight-digit two's-complement form, so ffffffff becomes 00ffffffff.
            return "%010x".format(combined)

        }

        fun uuidBytes(): IntArray {

            // The canonical UUID string has 36 ASCII characters, so there is one byte per
            // character.
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)

            // The bytes are widened to Int so that the sort compares and swaps them as Ints.
            return bytes.map { it.toInt() }.toIntArray()

        }

    }

}
