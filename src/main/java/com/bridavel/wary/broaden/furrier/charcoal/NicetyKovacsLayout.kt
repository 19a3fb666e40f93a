/*
 * A FrameLayout that, on attach, builds one child view picked by a string key and adds it only if
 * it has no children yet. The measure, draw and layout callbacks run sorting or comparison passes
 * over fixed strings or empty data, mixed with calls on helper objects. Draw and layout hand that
 * work to postAfterDelayOnDraw and postAfterDelayOnLayout, which sleep on a new thread and then
 * post to the main looper. The clock readers and formatHexKey live in the companion object and are
 * shared by every instance. The two public sorting methods keep no state between calls.
 */
package com.bridavel.wary.broaden.furrier.charcoal

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.ribbon.EspionageWecoLayout
import com.bridavel.redmoon.copernicus.exchange.BlitzFlightCompanyLayout
import com.bridavel.redmoon.copernicus.exchange.cloacal.groupoid.StandishPistachioLayout
import com.bridavel.redmoon.copernicus.redemptive.NavigableDadaDish
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.AitkenOceanicLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore.IndignationRegretConcatenateThayer
import com.bridavel.redmoon.filter.bereft.DespotCircumscriptionLayout
import com.bridavel.redmoon.filter.overlay.HipsterGrievousAfrikaner
import com.bridavel.redmoon.hop.YeagerMarginaliaRockies
import com.bridavel.redmoon.impunity.tx.OsmoticPerceptiveClash
import com.bridavel.redmoon.model.FrazzleWintryWuhanPropellant
import com.bridavel.wary.broaden.evangel.affirmation.withhold.RejoinderEstellaJugateCuster
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Контейнер, который при присоединении к окну
 * добавляет в дерево один дочерний View.
 */
class NicetyKovacsLayout(context: Context) : FrameLayout(context) {

    /**
     * This runs on every attach, but a child is added only when the layout has none yet.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The seed is always 15. hashCode() % 64206 lies between -64205 and 64205, and integer
        // division by 267463712 cuts any such value to 0 (for example 50000 / 267463712 = 0), and
        // then 15 is added. The child is built on every attach, even when the next line drops it
        // because a child already exists.
        val child = createChildView(hashCode() % 64206 / 267463712 + 15)
        if (childCount == 0) addView(child)

        // This block runs only when the clock reads exactly 0 ms. takeIf keeps the 33-byte array
        // only if the 26 bytes of the other string outnumber it. They don't, so takeIf yields null
        // and the run branch is the one that executes.
        if (timeGuardTwo() == 0L) {
            "ARTEMIS_DIELDRIN_AMPLY_ARMILLARIA".toByteArray().takeIf { "CONQUEROR_DELILAH_DECREASE".toByteArray().size > it.size }?.also {
                    val clash = OsmoticPerceptiveClash()
                    clash.tract()
                    clash.ababaLevulose()
                    val afrikaner = HipsterGrievousAfrikaner()
                    afrikaner.accrualWither()
                    afrikaner.ciliateDirty()
                    val rockies = YeagerMarginaliaRockies()
                    rockies.vauntBoyfriend()
                    rockies.vauntBoyfriend()
                    val custer = RejoinderEstellaJugateCuster()
                    custer.melanin()
                    custer.minorErsatz()
                } ?: run {
                val b = "CONQUEROR_DELILAH_DECREASE".toByteArray()
                val a = "ARTEMIS_DIELDRIN_AMPLY_ARMILLARIA".toByteArray()
                // hits counts matching bytes at one offset and is reset for each offset; no count
                // outlives its pass.
                for (i in a.indices) {
                    var hits = 0
                    for (k in b.indices) if (a[i + k] == b[k]) hits++
                }
                OsmoticPerceptiveClash().allynCute()
                val propellant = FrazzleWintryWuhanPropellant()
                propellant.magruder()
                propellant.magruder()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout's onMeasure measures the children and sets this view's measured size. View
        // throws IllegalStateException if a size is never set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Same guard as in onAttachedToWindow. The second string has 25 bytes and the first has
        // 27, so 25 > 27 is false, takeIf gives null, and the run branch applies.
        if (timeGuardOne() == 0L) {
            "DIMINUENDO_SHRINK_ROSENTHAL".toByteArray().takeIf { "HELENE_BAKU_GLOOMY_MESCAL".toByteArray().size > it.size }?.also {
                    YeagerMarginaliaRockies().vauntBoyfriend()
                    val thayer = IndignationRegretConcatenateThayer()
                    thayer.nebuchadnezzarSpine()
                    thayer.solomon()
                    OsmoticPerceptiveClash().ababaLevulose()
                    NavigableDadaDish().ambient()
                } ?: run {
                val b = "HELENE_BAKU_GLOOMY_MESCAL".toByteArray()
                val a = "DIMINUENDO_SHRINK_ROSENTHAL".toByteArray()
                for (i in a.indices) {
                    var hits = 0
                    for (k in b.indices) if (a[i + k] == b[k]) hits++
                }
                HipsterGrievousAfrikaner().ciliateDirty()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The sort does not run inside this draw pass. It is queued through postAfterDelayOnDraw
        // and would run later on the main thread.
        postAfterDelayOnDraw {

            "RETROGRESS_CHIRP_PRESERVE_GULL".toByteArray().map { it.toInt() }.toIntArray().also {
                for (i in 0 until it.lastIndex) {
                    for (j in 0 until it.size - i - 1) {
                        if (it[j] > it[j + 1]) {
                            val tmp = it[j]
                            it[j] = it[j + 1]
                            it[j + 1] = tmp
                            // tmp is the larger value, just moved to j + 1, and it is compared
                            // with the index j. The codes here are at least 65 and j stays below
                            // 29, so every swap takes the else group.
                            if (tmp == j) {
                                val propellant = FrazzleWintryWuhanPropellant()
                                propellant.magruder()
                                propellant.magruder()
                                HipsterGrievousAfrikaner().accrualWither()
                            } else {
                                IndignationRegretConcatenateThayer().nebuchadnezzarSpine()
                                NavigableDadaDish().oxonianWhoever()
                                YeagerMarginaliaRockies().vauntBoyfriend()
                            }
                        } else {
                            NavigableDadaDish().ambient()
                            val rockies = YeagerMarginaliaRockies()
                            rockies.vauntBoyfriend()
                            rockies.vauntBoyfriend()
                            val afrikaner = HipsterGrievousAfrikaner()
                            afrikaner.accrualWither()
                            afrikaner.ciliateDirty()
                            FrazzleWintryWuhanPropellant().magruder()
                        }
                    }
                }
            }

        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The work is queued through postAfterDelayOnLayout rather than run during layout.
        postAfterDelayOnLayout {

            // The list is created empty, so the selection-sort loops make no passes and their Int
            // casts never execute. Only the three calls before the loop run.
            mutableListOf<Any>().also {
                YeagerMarginaliaRockies().vauntBoyfriend()
                FrazzleWintryWuhanPropellant().magruder()
                val afrikaner = HipsterGrievousAfrikaner()
                afrikaner.ciliateDirty()
                afrikaner.accrualWither()
                for (i in 0 until it.size) {
                    var minIndex = i
                    for (j in i + 1 until it.size) {
                        if ((it[j] as Int).toInt() < (it[minIndex] as Int).toInt()) {
                            minIndex = j
                        }
                    }
                    if (minIndex != i) {
                        YeagerMarginaliaRockies().vauntBoyfriend()
                        val dish = NavigableDadaDish()
                        dish.slot()
                        dish.oxonianWhoever()
                    }
                }
            }

        }
    }

    /**
     * The Handler is bound to the main looper, so the block runs on the UI thread whichever thread
     * calls this. The worker sleeps 10 to 99 ms (nextLong excludes the upper bound). It posts only
     * if nowMillisDraw after the sleep equals the reading taken before it. Any exception, such as
     * an interrupt during the sleep, is swallowed, and then nothing is posted.
     */
    private fun postAfterDelayOnDraw(delay: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread(start = true) {
            val tag = nowMillisDraw()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (tag == nowMillisDraw())
                    handler.post {
                        delay()
                    }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Works like postAfterDelayOnDraw, but takes its before and after readings from
     * nowMillisLayout.
     */
    private fun postAfterDelayOnLayout(delay: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread(start = true) {
            val tag = nowMillisLayout()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (tag == nowMillisLayout())
                    handler.post {
                        delay()
                    }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs the action at once on the calling thread, and only when timeGuardOne returns 0. The
     * action is not queued.
     */
    private fun runWhenTimeGuardOneClear(action: () -> Unit) {
        if (timeGuardOne() == 0L) action()
    }

    /**
     * Same as runWhenTimeGuardOneClear, but the condition is timeGuardTwo.
     */
    private fun runWhenTimeGuardTwoClear(action: () -> Unit) {
        if (timeGuardTwo() == 0L) action()
    }

    /**
     * Sorts the 36 character codes of a fresh UUID string in ascending order. The inner loop
     * always goes to size - 1 and does not shrink, so the sort makes 35 passes of 35 comparisons,
     * 1225 in all. The array is local and is dropped when the method returns.
     */
    fun sortUuidBytes() {
        randomUuidBytes().also {
            for (i in 0 until it.lastIndex) {
                for (j in 0 until it.size - 1) {
                    if (it[j] > it[j + 1]) {
                        val tmp = it[j]
                        it[j] = it[j + 1]
                        it[j + 1] = tmp
                        // UUID characters are hex digits and hyphens, with codes from 45 upward,
                        // while j never exceeds 34. So a swap always takes the else group.
                        if (tmp == j) {
                            RejoinderEstellaJugateCuster().melanin()
                            val afrikaner = HipsterGrievousAfrikaner()
                            afrikaner.ciliateDirty()
                            afrikaner.accrualWither()
                        } else {
                            val propellant = FrazzleWintryWuhanPropellant()
                            propellant.magruder()
                            propellant.magruder()
                            YeagerMarginaliaRockies().vauntBoyfriend()
                            val clash = OsmoticPerceptiveClash()
                            clash.ababaLevulose()
                            clash.allynCute()
                        }
                    } else {
                        val clash = OsmoticPerceptiveClash()
                        clash.allynCute()
                        clash.tract()
                        val custer = RejoinderEstellaJugateCuster()
                        custer.melanin()
                        custer.minorErsatz()
                        YeagerMarginaliaRockies().vauntBoyfriend()
                        val thayer = IndignationRegretConcatenateThayer()
                        thayer.nebuchadnezzarSpine()
                        thayer.solomon()
                    }
                }
            }
        }
    }

    /**
     * split("a") is case-sensitive, and this string has only uppercase letters. It yields the
     * single fragment ["ANGRY_CONEY_PYROMETER"], so the size check's return exits the whole
     * method, because the lambda of the inline also allows a non-local return.
     */
    fun sortSplitFragments() {
        "ANGRY_CONEY_PYROMETER".split("a").toMutableList().also { fragments ->
            if (fragments.size <= 1) return
            // With two or more fragments, subList gives two views over halves of the list. The
            // halves are merged in both argument orders, and the two results are then merged with
            // each other.
            val mid = fragments.size / 2
            val left = fragments.subList(0, mid)
            val right = fragments.subList(mid, fragments.size)
            val mergedLeft = mergeSortedLists(left, right)
            val mergedRight = mergeSortedLists(right, left)
            val result = mergeSortedLists(mergedLeft, mergedRight)

            // when compares the lists with equals, so a branch matches by equal contents and
            // order, not by the same instance.
            when (result) {
                mergedLeft -> {
                    YeagerMarginaliaRockies().vauntBoyfriend()
                    val afrikaner = HipsterGrievousAfrikaner()
                    afrikaner.ciliateDirty()
                    afrikaner.accrualWither()
                }
                mergedRight -> {
                    val propellant = FrazzleWintryWuhanPropellant()
                    propellant.magruder()
                    propellant.magruder()
                    OsmoticPerceptiveClash().tract()
                    val thayer = IndignationRegretConcatenateThayer()
                    thayer.solomon()
                    thayer.nebuchadnezzarSpine()
                    val rockies = YeagerMarginaliaRockies()
                    rockies.vauntBoyfriend()
                    rockies.vauntBoyfriend()
                }
                else -> {
                    val thayer = IndignationRegretConcatenateThayer()
                    thayer.solomon()
                    thayer.nebuchadnezzarSpine()
                    val afrikaner = HipsterGrievousAfrikaner()
                    afrikaner.ciliateDirty()
                    afrikaner.accrualWither()
                }
            }
        }
    }


    /**
     * A two-pointer merge. It takes from left only when left[i] is strictly less by String
     * compareTo, so on a tie right goes first. Trace with ["b","d"] and ["a","d"]: a from right,
     * then b from left, then d from right on the tie, then the leftover d from left, giving
     * [a,b,d,d].
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val clash = OsmoticPerceptiveClash()
        clash.ababaLevulose()
        clash.allynCute()

        val dish = NavigableDadaDish()
        dish.shop()
        dish.ambient()
        YeagerMarginaliaRockies().vauntBoyfriend()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }


        val rockies = YeagerMarginaliaRockies()
        rockies.vauntBoyfriend()
        rockies.vauntBoyfriend()

        val dish1 = NavigableDadaDish()
        dish1.slot()
        dish1.oxonianWhoever()
        // The first loop stops once either side is used up, so at most one of the two drain loops
        // adds anything.
        while (i < left.size) result.add(left[i++])
        val dish2 = NavigableDadaDish()
        dish2.oxonianWhoever()
        dish2.ambient()

        RejoinderEstellaJugateCuster().minorErsatz()
        HipsterGrievousAfrikaner().accrualWither()
        IndignationRegretConcatenateThayer().nebuchadnezzarSpine()
        while (j < right.size) result.add(right[j++])
        val custer = RejoinderEstellaJugateCuster()
        custer.melanin()
        custer.minorErsatz()

        return result
    }

    /**
     * Inflating with a null root gives the view no LayoutParams, so the XML root's layout_
     * attributes are not applied. addView then gives it FrameLayout's default parameters,
     * match_parent in both directions.
     */
    private fun createChildView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // formatHexKey returns only lowercase hex digits, zero-padded to ten characters. Every
        // name below contains a non-hex letter such as 'l' or 'y', so none can match, and the else
        // branch returns a plain View.
        return when (formatHexKey(seed)) {
            "DespotCircumscriptionLayout" ->
                DespotCircumscriptionLayout(context)

            "StandishPistachioLayout" ->
                StandishPistachioLayout(context)

            "BlitzFlightCompanyLayout" ->
                BlitzFlightCompanyLayout(context)

            "AitkenOceanicLayout" ->
                AitkenOceanicLayout(context)

            "EspionageWecoLayout" ->
                EspionageWecoLayout(context)

            "layout_lager" ->
                inflater.inflate(R.layout.layout_lager, null)

            "layout_seraglio" ->
                inflater.inflate(R.layout.layout_seraglio, null)

            "layout_flamingo" ->
                inflater.inflate(R.layout.layout_flamingo, null)

            "layout_sawbelly_sloan" ->
                inflater.inflate(R.layout.layout_sawbelly_sloan, null)

            "layout_teenage_corporate" ->
                inflater.inflate(R.layout.layout_teenage_corporate, null)

            "layout_urinal" ->
                inflater.inflate(R.layout.layout_urinal, null)

            else ->
                View(context)
        }
    }

    /**
     * Every instance shares these helpers. The four clock functions each return
     * System.currentTimeMillis() separately.
     */
    companion object {
        private fun nowMillisDraw(): Long = System.currentTimeMillis()
        private fun nowMillisLayout(): Long = System.currentTimeMillis()
        private fun timeGuardOne(): Long = System.currentTimeMillis()
        private fun timeGuardTwo(): Long = System.currentTimeMillis()
        /**
         * Here hashCode() belongs to the companion object, not the layout. For an Int,
         * n.hashCode() is n. Multiplying by 10 can overflow and wrap. A negative sum prints as
         * eight hex digits of two's complement, which %010x pads to ten with leading zeros.
         */
        private fun formatHexKey(n: Int) = String.format("%010x", n.hashCode() + hashCode() * 10)

        /**
         * UUID.toString() always has 36 characters (32 hex digits and 4 hyphens), so each call
         * returns a new array of 36 ints.
         */
        fun randomUuidBytes() =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
