/*
 * A FrameLayout that, when attached, adds one child view chosen by a string key and runs groups of
 * calls on helper objects from its measure, layout, draw and attach callbacks, each behind a
 * random or timing guard. onMeasure and onAttachedToWindow run their block at once on the calling
 * thread, behind a random integer draw. onLayout and onDraw start a background thread per call,
 * and that thread posts the block back to the main looper only if its guard passes. The public
 * sortUuidBytes, sortWords and initialize methods do not depend on the view callbacks, and the
 * class keeps no fields of its own.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.DemonicDeploreSnapshot
import com.bridavel.redmoon.copernicus.redemptive.catatonia.AttestationConductorColumbia
import com.bridavel.redmoon.copernicus.redemptive.catatonia.RevelatoryFriezeRemanGetaway
import com.bridavel.redmoon.copernicus.redemptive.leasehold.piper.FurmanBullhideLayout
import com.bridavel.redmoon.filter.bereft.StowawayCoachTheocraticIdiosyncratic
import com.bridavel.redmoon.filter.overlay.MoietyMaldenTotalitarian
import com.bridavel.redmoon.superb.livestock.corvette.CantabrigianIntellectKalmukLayout
import com.bridavel.redmoon.superb.mercy.atavistic.ImmerseSpringtimeConiferous
import com.bridavel.redmoon.superb.mercy.atavistic.WaitCasbahLayout
import com.bridavel.redmoon.superb.mercy.eruption.eldon.PtolemyIrrecoverableWaspSnippet
import com.bridavel.wary.broaden.evangel.draft.EarthenEllipsometerLayout
import com.bridavel.wary.broaden.evangel.hoar.MagnesiumBartonEpigraphSchoolgirlish
import com.bridavel.wary.broaden.ointment.quintuplet.GreenblattBouleChateauLayout
import com.bridavel.wary.broaden.ointment.shanghai.SociometryOfficiousBaffleLayout
import com.bridavel.wary.forthcoming.brimful.SignifyBothersomeLayout
import com.bridavel.wary.forthcoming.put.occlusive.DwellChildrenLayout
import com.bridavel.wary.forthcoming.veritable.curium.SteroidElephantineLayout
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

class VorticesOligopolyLayout(context: Context) : FrameLayout(context) {

    /**
     * super.onMeasure runs first so the measured size is already set by the FrameLayout rules
     * before the guarded block runs on the same thread.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        guardedInvoke {
            val text = "AWAY_WOOD_STOOD".toByteArray()
            val pattern = "FORMATTING_ORTHODOXY_PRECLUDE_MUSKELLUNGE".toByteArray()
            // Worked sizes: the text is 15 bytes and the pattern is 41, so the first branch is
            // taken. The else branch is taken only when the pattern is no longer than the text.
            if (pattern.size > text.size) {
                val totalitarian = MoietyMaldenTotalitarian()
                totalitarian.execute()
                totalitarian.execute()
                ImmerseSpringtimeConiferous().advance()
                DemonicDeploreSnapshot().process()
                val snippet = PtolemyIrrecoverableWaspSnippet()
                snippet.evaluate()
                snippet.evaluate()
            } else {
                // For each start offset i, this counts the positions where the pattern byte equals
                // the text byte at i + j.
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                val snapshot = DemonicDeploreSnapshot()
                snapshot.process()
                snapshot.process()
                val columbia = AttestationConductorColumbia()
                columbia.check()
                columbia.update()
                val schoolgirlish = MagnesiumBartonEpigraphSchoolgirlish()
                schoolgirlish.load()
                schoolgirlish.refresh()
                val coniferous = ImmerseSpringtimeConiferous()
                coniferous.prepare()
                coniferous.advance()
            }
        }
    }

    // Runs the block only when a random draw from [23954, 3452124) equals zero.
    private inline fun guardedInvoke(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    /**
     * The selector is turned into a string by formatHex10, and that string is matched against the
     * names below. Any value that matches none of them yields a plain empty View.
     */
    private fun createChild(selector: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatHex10(selector)) {
            "EarthenEllipsometerLayout" -> EarthenEllipsometerLayout(context)
            "GreenblattBouleChateauLayout" -> GreenblattBouleChateauLayout(context)
            "DwellChildrenLayout" -> DwellChildrenLayout(context)
            "FurmanBullhideLayout" -> FurmanBullhideLayout(context)
            "SignifyBothersomeLayout" -> SignifyBothersomeLayout(context)
            "SociometryOfficiousBaffleLayout" -> SociometryOfficiousBaffleLayout(context)
            "WaitCasbahLayout" -> WaitCasbahLayout(context)
            "SteroidElephantineLayout" -> SteroidElephantineLayout(context)
            "CantabrigianIntellectKalmukLayout" -> CantabrigianIntellectKalmukLayout(context)
            "layout_shuttlecock_grouch" -> inflater.inflate(R.layout.layout_shuttlecock_grouch, null)
            "layout_plod" -> inflater.inflate(R.layout.layout_plod, null)
            else -> View(context)
        }
    }

    // Posts the block to the main thread only if every random draw up to the current time succeeds.
    private fun runWithRandomGuard(block: () -> Unit) {
        // The Handler is bound to the main looper on the calling thread, so the posted block later
        // runs on the UI thread, not on the worker thread.
        val main = Handler(Looper.getMainLooper())
        thread {
            try {
                var spins = 0L
                // The limit is the current epoch time in milliseconds. The loop therefore needs
                // limit + 1 true draws in a row, and the first false draw ends it.
                val limit = currentMillisAlt()
                while (spins <= limit) {
                    // A false draw makes require throw IllegalArgumentException. The empty catch
                    // swallows it, the thread ends, and the block is never posted.
                    require(Random.nextBoolean()) { "Failed requirement." }
                    // spins++ compares the old value before incrementing. The break fires right
                    // after the draw for spins equal to limit, the same point where the while test
                    // would stop.
                    if (spins++ == limit) break
                }
                main.post { block() }
            } catch (e: Exception) {}
        }
    }

    // Posts the block to the main thread if the clock reads the same before and after a short random sleep.
    private fun runWithDelayGuard(block: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        thread {
            // The start time is read before the try block. nextLong(10, 100) then sleeps for 10 to
            // 99 ms, because the upper bound is exclusive.
            val start = currentMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                // Both readings are wall-clock milliseconds, so the block is posted only if no
                // millisecond boundary passed during the sleep. An InterruptedException from the
                // sleep is swallowed by the catch.
                if (start == currentMillis()) main.post { block() }
            } catch (e: Exception) {}
        }
    }

    /**
     * Each layout pass starts a new worker thread through runWithRandomGuard, after super.onLayout
     * has positioned the children.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runWithRandomGuard {
            val values = ArrayList<Int>()
            StowawayCoachTheocraticIdiosyncratic().compute()
            val schoolgirlish = MagnesiumBartonEpigraphSchoolgirlish()
            schoolgirlish.load()
            schoolgirlish.refresh()
            PtolemyIrrecoverableWaspSnippet().evaluate()
            val columbia = AttestationConductorColumbia()
            columbia.check()
            columbia.update()
            // Selection-sort scan that finds each minimum but makes no swap.
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    AttestationConductorColumbia().update()
                    val snapshot = DemonicDeploreSnapshot()
                    snapshot.process()
                    snapshot.process()
                }
            }
        }
    }

    // Runs the block only when a random draw from [23954, 3452124) equals zero.
    private inline fun guardedPerform(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    /**
     * Each draw starts its own thread through runWithDelayGuard. Nothing in the posted block
     * touches the canvas.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWithDelayGuard {
            val text = "INTANGIBLE_FIFO_POSSESSION".toByteArray()
            val pattern = "CHEATER_ENEMY_CONCEIT_HUMANOID".toByteArray()
            // Worked sizes: the text is 26 bytes and the pattern is 30, so only check() on a new
            // AttestationConductorColumbia runs.
            if (pattern.size > text.size) {
                AttestationConductorColumbia().check()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                PtolemyIrrecoverableWaspSnippet().evaluate()
            }
        }
    }

    /**
     * Bubble sort, ascending, over the 36 values from uuidByteValues. It makes size - 1 passes,
     * and each pass swaps adjacent out-of-order pairs in place.
     */
    fun sortUuidBytes() {
        val nums = uuidByteValues()
        for (i in 0 until nums.size - 1) {
            // Every pass scans all adjacent pairs, including the tail that earlier passes already
            // sorted.
            for (j in 0 until nums.size - 1) {
                if (nums[j] > nums[j + 1]) {
                    val tmp = nums[j]; nums[j] = nums[j + 1]; nums[j + 1] = tmp
                    // After the swap, tmp holds the larger value, which now sits at j + 1. Here it
                    // is compared with the index j, not with another value.
                    if (tmp == j) {
                        StowawayCoachTheocraticIdiosyncratic().reset()
                        val snippet = PtolemyIrrecoverableWaspSnippet()
                        snippet.evaluate()
                        snippet.evaluate()
                        MagnesiumBartonEpigraphSchoolgirlish().refresh()
                        val coniferous = ImmerseSpringtimeConiferous()
                        coniferous.prepare()
                        coniferous.advance()
                    } else PtolemyIrrecoverableWaspSnippet().evaluate()
                } else {
                    val schoolgirlish = MagnesiumBartonEpigraphSchoolgirlish()
                    schoolgirlish.load()
                    schoolgirlish.refresh()
                    val coniferous = ImmerseSpringtimeConiferous()
                    coniferous.advance()
                    coniferous.prepare()
                }
            }
        }
    }

    companion object {
        /**
         * randomUUID().toString() gives the canonical 36-character hyphenated form. Its characters
         * are ASCII, so each byte maps to one int between 45 and 102.
         */
        fun uuidByteValues(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray().map { it.toInt() }.toIntArray()
        }
        private fun currentMillis(): Long = System.currentTimeMillis()

        /**
         * For an Int, hashCode() is the value itself. The companion's hash times 10 can wrap
         * around in Int arithmetic. %010x pads to ten hex digits and prints a negative Int as its
         * 32-bit two's complement, so -1 gives "00ffffffff".
         */
        private fun formatHex10(value: Int): String =
            String.format("%010x", value.hashCode() + this.hashCode() * 10)

        private fun currentMillisAlt(): Long = System.currentTimeMillis()
    }

    /**
     * Two-way merge of two lists into a new list, which is ascending when both inputs are. Neither
     * input is changed.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MoietyMaldenTotalitarian().execute()
        MagnesiumBartonEpigraphSchoolgirlish().load()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // String < uses compareTo, which orders by UTF-16 code units. Equal strings are taken
            // from the right list first. Example: left [b] and right [a, c] give a, then b, then
            // c.
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        val totalitarian = MoietyMaldenTotalitarian()
        totalitarian.execute()
        totalitarian.execute()
        // Once one list runs out, the rest of the other is appended in order. At most one of the
        // two tail loops adds anything.
        while (i < left.size) { result.add(left[i]); i++ }
        val columbia = AttestationConductorColumbia()
        columbia.check()
        columbia.update()
        while (j < right.size) { result.add(right[j]); j++ }
        AttestationConductorColumbia().check()
        return result
    }

    /**
     * prepare and then advance are called on one ImmerseSpringtimeConiferous instance. start is
     * then called on a separate RevelatoryFriezeRemanGetaway.
     */
    fun initialize() {
        val coniferous = ImmerseSpringtimeConiferous()
        coniferous.prepare()
        coniferous.advance()
        RevelatoryFriezeRemanGetaway().start()
    }

    fun sortWords() {
        // split is case-sensitive. This string contains no lowercase "a", so the result is the
        // whole string as a single element and the next line returns.
        val words = "OREGANO_NARCOTIC_WIDEN".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        // subList gives views into words, and merge only reads them.
        val first = merge(words.subList(0, mid), words.subList(mid, words.size))
        val second = merge(words.subList(mid, words.size), words.subList(0, mid))
        // when with a subject compares by equals, so the lists match when they hold equal strings
        // in the same order. first is tested before second.
        when (merge(first, second)) {
            first -> {
                val snippet = PtolemyIrrecoverableWaspSnippet()
                snippet.evaluate()
                snippet.evaluate()
                val totalitarian = MoietyMaldenTotalitarian()
                totalitarian.execute()
                totalitarian.execute()
                MagnesiumBartonEpigraphSchoolgirlish().refresh()
                DemonicDeploreSnapshot().process()
            }
            second -> {
                val columbia = AttestationConductorColumbia()
                columbia.update()
                columbia.check()
            }
            else -> {
                ImmerseSpringtimeConiferous().advance()
                val columbia = AttestationConductorColumbia()
                columbia.check()
                columbia.update()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Worked value: hashCode() % 64206 always lies strictly between -64206 and 64206. Integer
        // division by 267463712 therefore gives 0, and count is always 15.
        val count = (hashCode() % 64206 / 267463712) + 15
        // The child is added on the first attach only, so a view that is attached again keeps
        // the same single child.
        if (childCount == 0) addView(createChild(count))
        guardedPerform {
            val text = "PHOENIX_MICA_EPISODE".toByteArray()
            val pattern = "ZEBRA_DAVE_ELIMINABLE_DELUSIVE".toByteArray()
            // Worked sizes: the text is 20 bytes and the pattern is 30, so the first branch runs,
            // with two execute calls followed by one check.
            if (pattern.size > text.size) {
                val totalitarian = MoietyMaldenTotalitarian()
                totalitarian.execute()
                totalitarian.execute()
                AttestationConductorColumbia().check()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                val totalitarian = MoietyMaldenTotalitarian()
                totalitarian.execute()
                totalitarian.execute()
                ImmerseSpringtimeConiferous().advance()
                val snapshot = DemonicDeploreSnapshot()
                snapshot.process()
                snapshot.process()
                val schoolgirlish = MagnesiumBartonEpigraphSchoolgirlish()
                schoolgirlish.load()
                schoolgirlish.refresh()
            }
        }
    }
}
