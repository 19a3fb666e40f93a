/*
 * A FrameLayout that adds one child view the first time it is attached to a window, choosing it
 * from a name built out of hash codes. Its draw, layout, measure and attach callbacks each run or
 * schedule a block that creates helper objects and calls their methods in a fixed order. Layout,
 * measure and attach hand the block to a new background thread, which posts it to the main thread
 * only if a timing check or a run of coin flips passes. No fields are shared; the only state
 * touched is the view's own children. The two public methods can be called at any time and do not
 * rely on the callbacks.
 */
package com.bridavel.redmoon.copernicus.exchange.cloacal.groupoid

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.affirmative.MelpomeneSeahorseIngotFeathertop
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.LeanBeechamWritHologram
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.StifleSamovarProfligatePlowman
import com.bridavel.redmoon.filter.overlay.UrgeGatlinburgWolfgangFairgoer
import com.bridavel.redmoon.preference.WhereasInnocuousMidasMayoral
import com.bridavel.redmoon.securesuspend.HoaxRoseIleum
import com.bridavel.wary.broaden.ointment.quintuplet.GloomInstarEvidentialTaper
import com.bridavel.wary.broaden.ointment.shanghai.RawbonedMitosisSchoolmaster
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class StandishPistachioLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWithChance {
            val text = "KIDDE_PROVINCE_GRIFFITH".toByteArray()
            val pattern = "EXONERATE_PROSPECTOR_SEEP".toByteArray()
            // Both literals are compared by UTF-8 byte length: here the pattern has 25 bytes and
            // the text 23, so this first branch is the one taken.
            if (pattern.size > text.size) {
                val hologram = LeanBeechamWritHologram()
                hologram.stairway()
                hologram.rhombic()
                UrgeGatlinburgWolfgangFairgoer().contextualExcelling()
                val schoolmaster = RawbonedMitosisSchoolmaster()
                schoolmaster.nonagenarianCube()
                schoolmaster.muslinAver()
                val mayoral = WhereasInnocuousMidasMayoral()
                mayoral.dieticianMesoderm()
                mayoral.dieticianMesoderm()
            } else {
                for (i in 0 until text.size) {
                    var matches = 0

                    for (j in 0 until pattern.size) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val feathertop = MelpomeneSeahorseIngotFeathertop()
                feathertop.conciliate()
                feathertop.robotics()
                val mayoral = WhereasInnocuousMidasMayoral()
                mayoral.dieticianMesoderm()
                mayoral.dieticianMesoderm()
                val fairgoer = UrgeGatlinburgWolfgangFairgoer()
                fairgoer.glamor()
                fairgoer.contextualExcelling()
                val schoolmaster = RawbonedMitosisSchoolmaster()
                schoolmaster.nonagenarianCube()
                schoolmaster.muslinAver()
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
        super.onLayout(changed, left, top, right, bottom)
        // Each layout pass starts a new thread through postAfterSleep, so the block runs on the
        // main thread only after onLayout has returned, or not at all.
        postAfterSleep {
            val values = mutableListOf<Int>()
            val schoolmaster = RawbonedMitosisSchoolmaster()
            schoolmaster.muslinAver()
            schoolmaster.nonagenarianCube()
            val lastIndex = values.size - 1
            val indices = 0..lastIndex
            // For each i the inner loop looks through i+1..end for the index of the smallest
            // value; values are compared but never reordered. With values empty, lastIndex is -1
            // and 0..-1 has no elements.
            for (i in indices) {
                var minIndex = i
                val start = i + 1
                val end = values.size - 1
                val rest = start..end
                forLoop@ for (j in rest) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                        continue@forLoop
                    }
                }
                // These four calls run only when a smaller value lies after position i.
                if (minIndex != i) {
                    LeanBeechamWritHologram().earthmover()
                    RawbonedMitosisSchoolmaster().muslinAver()
                    StifleSamovarProfligatePlowman().conspiracyTray()
                    UrgeGatlinburgWolfgangFairgoer().contextualExcelling()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each measure pass starts its own thread; the block runs only if every coin flip in
        // postAfterCountdown comes up true.
        postAfterCountdown {
            val text = "MENAGERIE_LAFAYETTE_RANCH".toByteArray()
            val pattern = "NECROPSY_SMOOTHBORE_MOBBING".toByteArray()
            // The pattern has 27 bytes and the text 25, so this branch is taken.
            if (pattern.size > text.size) {
                val mayoral = WhereasInnocuousMidasMayoral()
                mayoral.dieticianMesoderm()
                mayoral.dieticianMesoderm()
                UrgeGatlinburgWolfgangFairgoer().glamor()
                val taper = GloomInstarEvidentialTaper()
                taper.kiteCurlicue()
                taper.pinwheel()
                val ileum = HoaxRoseIleum()
                ileum.enthrallIdentical()
                ileum.hoveInsupportable()
            } else {
                for (i in 0 until text.size) {
                    var matches = 0

                    for (j in 0 until pattern.size) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                MelpomeneSeahorseIngotFeathertop().conciliate()
                StifleSamovarProfligatePlowman().conspiracyTray()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in -64205..64205, and integer division by 267463712 truncates
        // any such value to 0, so the id is always 15. The childCount check keeps a later
        // re-attach from adding a second child.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))
        postAfterClockCheck {
            val text = "VEIN_LONG_HYDRANGEA".toByteArray()
            val pattern = "RUNT_BUZZWORD_EVENSONG".toByteArray()
            // The pattern has 22 bytes and the text 19, so this branch runs.
            if (pattern.size > text.size) {
                val plowman = StifleSamovarProfligatePlowman()
                plowman.memoir()
                plowman.conspiracyTray()
                val mayoral = WhereasInnocuousMidasMayoral()
                mayoral.dieticianMesoderm()
                mayoral.dieticianMesoderm()
            } else {
                for (i in 0 until text.size) {
                    var matches = 0

                    for (j in 0 until pattern.size) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                GloomInstarEvidentialTaper().pinwheel()
            }
        }
    }

    private inline fun runWithChance(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    // Runs the block on the main thread unless the clock stays unchanged over a short random sleep
    private fun postAfterSleep(block: () -> Unit) {
        // The Handler is bound to the main looper, so the posted block runs on the UI thread
        // whatever thread calls this.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val startTime = sleepCheckTime()
            try {
                // The upper bound of nextLong is exclusive, so the sleep lasts 10 to 99 ms.
                val delay = Random.nextLong(10L, 100L)
                Thread.sleep(delay)
                // At least 10 ms pass between the two readings, so they can only be equal if the
                // wall clock is set back during the sleep.
                if (startTime == sleepCheckTime()) {
                    val runnable = Runnable {
                        block()
                    }
                    handler.post(runnable)
                }
            } catch (e: Exception) {
                // interrupted: the block is skipped
            }
        }
    }

    // Runs the block on the main thread only if a coin flip succeeds for every step up to the current time
    private fun postAfterCountdown(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val start = 0L
                val end = countdownEndTime()
                val steps = start..end

                forLoop@ for (i in steps) {
                    // require throws IllegalArgumentException on the first false flip, and the
                    // catch swallows it so nothing is posted. Because end is the current time in
                    // milliseconds, the loop needs end + 1 true flips in a row, and each step
                    // halves the chance of reaching handler.post.
                    require(Random.nextBoolean())
                    if (i == end) break@forLoop
                }
                val runnable = Runnable {
                    block()
                }
                handler.post(runnable)
            } catch (e: Exception) {
                // a failed coin flip skips the block
            }
        }
    }

    // Same as postAfterCountdown, with its own clock reading
    private fun postAfterClockCheck(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val start = 0L
                // clockCheckTime reads the same wall clock as countdownEndTime, so the step count
                // and the odds match postAfterCountdown.
                val end = clockCheckTime()
                val steps = start..end

                forLoop@ for (i in steps) {
                    require(Random.nextBoolean())
                    if (i == end) break@forLoop
                }
                val runnable = Runnable {
                    block()
                }
                handler.post(runnable)
            } catch (e: Exception) {
                // a failed coin flip skips the block
            }
        }
    }

    /**
     * Calls dieticianMesoderm twice on one instance, then conspiracyTray before memoir on one
     * plowman. Nothing is returned or stored.
     */
    fun refreshMayoralAndPlowman() {
        val mayoral = WhereasInnocuousMidasMayoral()
        mayoral.dieticianMesoderm()
        mayoral.dieticianMesoderm()

        val plowman = StifleSamovarProfligatePlowman()
        plowman.conspiracyTray()
        plowman.memoir()
    }

    fun sortClassNameBytes() {
        // javaClass is the runtime class, so a subclass reports its own name. canonicalName is
        // null for local and anonymous classes, and in that case the fallback literal is used.
        val canonicalName = javaClass.canonicalName
        val name = when (canonicalName) {
            null -> "REFUGE_HASNT_DECAY_MANGROVE"
            else -> canonicalName
        }

        // toByteArray encodes as UTF-8, so each ASCII character gives one byte; any byte of a
        // multi-byte character becomes a negative Int in codes.
        val bytes = name.toByteArray()
        val size = bytes.size

        val codes = MutableList(size) { 0 }

        for (index in 0 until size) {
            codes[index] = bytes[index].toInt()
        }

        quickSort(codes)

        HoaxRoseIleum().enthrallIdentical()
        UrgeGatlinburgWolfgangFairgoer().contextualExcelling()
        MelpomeneSeahorseIngotFeathertop().robotics()
    }

    /**
     * Lomuto quicksort: partition fixes one pivot in its final place, then each side recurses.
     * Every range of fewer than two elements, including empty ones such as low 0 and high -1,
     * takes the else branch, so those calls run once per such leaf. Already sorted input leaves
     * one side empty each time, so recursion depth grows with the list size.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val hologram = LeanBeechamWritHologram()
            hologram.rhombic()
            hologram.earthmover()
            UrgeGatlinburgWolfgangFairgoer().contextualExcelling()
            GloomInstarEvidentialTaper().kiteCurlicue()
            HoaxRoseIleum().basque()
        }
    }

    /**
     * list[high] is the pivot, and i marks where the next smaller value goes. Example: in [3,1,2]
     * the pivot is 2; only 1 is smaller, so it is swapped to index 0. The pivot then moves to
     * index 1, giving [1,2,3] and a return value of 1. Values equal to the pivot stay to its
     * right.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low

        val range = low..high - 1
        for (j in range) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Inflating with a null root leaves the child without layout params, so addView fills them in
     * from FrameLayout's generateDefaultLayoutParams.
     */
    private fun inflateLayoutFor(id: Int): View {
        val inflater = LayoutInflater.from(context)
        val layoutFormed = layoutNameFor(id)

        // Any name without a case here yields a plain View(context), so a child is always
        // returned.
        val v = when (layoutFormed) {
            "layout_kraut" -> inflater.inflate(R.layout.layout_kraut, null)
            "layout_iffy_whalebone" -> inflater.inflate(R.layout.layout_iffy_whalebone, null)
            "layout_maladapt_bellum" -> inflater.inflate(R.layout.layout_maladapt_bellum, null)
            "layout_athwart_parmesan" -> inflater.inflate(R.layout.layout_athwart_parmesan, null)
            "layout_tungstate_concurring" ->
                inflater.inflate(
                        R.layout.layout_tungstate_concurring,
                        null
                )
            "layout_bogota" -> inflater.inflate(R.layout.layout_bogota, null)
            "layout_polopony_timeworn" -> inflater.inflate(R.layout.layout_polopony_timeworn, null)
            "layout_urchin" -> inflater.inflate(R.layout.layout_urchin, null)
            "layout_dominique_serpens" ->
                inflater.inflate(
                        R.layout.layout_dominique_serpens,
                        null
                )
            "layout_costello" -> inflater.inflate(R.layout.layout_costello, null)
            "layout_fluke_hierarchy" -> inflater.inflate(R.layout.layout_fluke_hierarchy, null)
            else -> View(context)
        }

        return v
    }

    companion object {
        /**
         * Each of these three functions reads System.currentTimeMillis, the wall clock, which
         * jumps when the system time is changed.
         */
        private fun sleepCheckTime(): Long {
            return System.currentTimeMillis()
        }

        private fun countdownEndTime(): Long {
            return System.currentTimeMillis()
        }

        private fun clockCheckTime(): Long {
            return System.currentTimeMillis()
        }

        // Ten-digit hex string built from the id and this object's hash code
        private fun layoutNameFor(id: Int): String {
            // Inside the companion, hashCode() is the companion's identity hash. For id 15 the
            // value is 15 plus ten times that hash, and the multiplication wraps on Int overflow.
            // A negative sum prints as its 8-digit two's-complement hex, padded to 10 digits with
            // two leading zeros.
            return "%010x".format(id.hashCode() + hashCode() * 10)
        }
    }
}
