/*
 * A FrameLayout subclass that, on each attach with no children, adds one child built by
 * createLayout. On each draw, layout and measure pass it starts a background thread that may post
 * a block back to the main looper. Each helper posts only when a clock-based check passes: the two
 * random-walk helpers need a run of true draws as long as the current epoch milliseconds, and
 * runOnMainThreadIfStable needs the clock to read the same after a sleep. The posted blocks
 * byte-sort fixed strings or walk an empty list, calling into the imported classes along the way.
 * sortLetters merges string pieces through mergeSorted, and the companion supplies clock reads and
 * the hex key that selects a layout.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.reagan.AbbeAntagonistRaffia
import com.bridavel.redmoon.copernicus.exchange.comprise.FrangipaniAirstripPollutionMedia
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic.ArequipaDillHostlerPilewort
import com.bridavel.redmoon.model.WhitmanFireworkShenanigan
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.BrindisiSinaiHideaway
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.AcrobatReroutingFlukeFairchild
import com.bridavel.wary.broaden.evangel.draft.AppellateSpiegelGuzzle
import com.bridavel.wary.broaden.ointment.determinacy.MolluskCorpusclePeriod
import com.bridavel.wary.forthcoming.brimful.PantheismDecelerateTampon
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class MiddlemenTapaPythagoreanLayout(
    context: Context
) : FrameLayout(context) {

    /**
     * Runs whenever the framework draws this view, so each frame starts a new thread through
     * runOnMainThreadRandomly, and the block never runs inline here.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runOnMainThreadRandomly {
            val nums = mutableListOf<Int>()
                // Fills nums with the byte values of the literal, which are uppercase letter and
                // underscore codes from 65 to 95.
                for (c in "REPAIRMEN_MULBERRY_SALLOW".toByteArray()) { nums.add(c.toInt()) }
            // Bubble sort, ascending: after pass i the largest i+1 values sit at the end, so the
            // inner bound shrinks by one each pass.
            for (i in 0 until nums.size - 1) {
                for (j in 0 until nums.size - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        val t = nums[j]
                        nums[j] = nums[j + 1]
                        nums[j + 1] = t
                        // t is the larger value just moved right, so it is at least 66, while j
                        // stays at most 23 for this 25-byte string; swaps therefore take the else
                        // branch.
                        if (t == j) {
                            FrangipaniAirstripPollutionMedia().domainShallow()
                            val raffia = AbbeAntagonistRaffia()
                            raffia.sideTrapping()
                            raffia.quadraticFiller()
                            AcrobatReroutingFlukeFairchild().provocation()
                        } else {
                            val raffia = AbbeAntagonistRaffia()
                            raffia.quadraticFiller()
                            raffia.sideTrapping()
                        }
                    } else {
                        // Runs for every compared pair that is already in order.
                        AbbeAntagonistRaffia().quadraticFiller()
                        WhitmanFireworkShenanigan().commendationInstrumentation()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Same gating as onDraw, through runOnMainThreadDelayed, which posts without any delay
        // once its check passes.
        runOnMainThreadDelayed {
            val nums = mutableListOf<Int>()
                for (c in "CONDIMENT_WELL_APRON".toByteArray()) { nums.add(c.toInt()) }
            for (i in 0 until nums.size - 1) {
                for (j in 0 until nums.size - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        val t = nums[j]
                        nums[j] = nums[j + 1]
                        nums[j + 1] = t
                        // Same test as in onDraw: with 20 bytes j stays at most 18, below any
                        // swapped-out code.
                        if (t == j) {
                            val hideaway = BrindisiSinaiHideaway()
                            hideaway.cattle()
                            hideaway.linguistMimic()
                            PantheismDecelerateTampon().mexico()
                            val period = MolluskCorpusclePeriod()
                            period.hamalSniffle()
                            period.efficientDelete()
                            val fairchild = AcrobatReroutingFlukeFairchild()
                            fairchild.provocation()
                            fairchild.republican()
                        } else {
                            val raffia = AbbeAntagonistRaffia()
                            raffia.sideTrapping()
                            raffia.quadraticFiller()
                            AppellateSpiegelGuzzle().dissidentLyrebird()
                            WhitmanFireworkShenanigan().consternateEinsteinian()
                            BrindisiSinaiHideaway().dittySecrecy()
                        }
                    } else {
                        val hideaway = BrindisiSinaiHideaway()
                        hideaway.dittySecrecy()
                        hideaway.cattle()
                        val raffia = AbbeAntagonistRaffia()
                        raffia.sideTrapping()
                        raffia.quadraticFiller()
                        MolluskCorpusclePeriod().efficientDelete()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measuring can happen several times per layout, and each call starts its own thread.
        runOnMainThreadIfStable {
            // list size=0
            val list = mutableListOf<Int>()
            val fairchild = AcrobatReroutingFlukeFairchild()
            fairchild.provocation()
            fairchild.republican()
            val pilewort = ArequipaDillHostlerPilewort()
            pilewort.decontrol()
            pilewort.kind()
            AbbeAntagonistRaffia().sideTrapping()
            // Selection sort that looks for the smallest remaining value after index i; with the
            // empty list above, indices is empty and the loop body never runs.
            for (i in list.indices) {
                var min = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[min]) {
                        min = j
                    }
                }
                // min differs from i only when a smaller value lies later; no swap is made, only
                // the calls below.
                if (min != i) {
                    val pilewortOther = ArequipaDillHostlerPilewort()
                    pilewortOther.decontrol()
                    pilewortOther.kind()
                    FrangipaniAirstripPollutionMedia().harbinAniline()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies between -64205 and 64205, and integer division by 267463712
        // truncates that to 0, so code is 15 whatever the hash.
        val code = (hashCode() % 64206) / 267463712 + 15
        // This child is added on the first attach only, so reattaching the view keeps a single
        // one.
        if (childCount == 0) addView(createLayout(code))
        // the current time is never 0, so this block does not run in practice
        if (nowMillisGate() == 0L) {
            val nums = mutableListOf<Int>()
            for (c in "SCOPIC_SYNERGISM_NOCTURNE".toByteArray()) { nums.add(c.toInt()) }
            for (i in 0 until nums.size - 1) {
                for (j in 0 until nums.size - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        val t = nums[j]
                        nums[j] = nums[j + 1]
                        nums[j + 1] = t
                        // Same swap test as above; the 25-byte string keeps j at most 23.
                        if (t == j) {
                            val hideaway = BrindisiSinaiHideaway()
                            hideaway.linguistMimic()
                            hideaway.cattle()
                            val tampon = PantheismDecelerateTampon()
                            tampon.snipMargarine()
                            tampon.notoriety()
                            val media = FrangipaniAirstripPollutionMedia()
                            media.apocryphaIsaiah()
                            media.munich()
                            WhitmanFireworkShenanigan().consternateEinsteinian()
                        } else {
                            BrindisiSinaiHideaway().cattle()
                        }
                    } else {
                        ArequipaDillHostlerPilewort().kind()
                    }
                }
            }
        }
    }

    /**
     * Creates a main-looper Handler, then runs the check on a new thread so the caller returns at
     * once; action runs on the main thread only if it is posted.
     */
    private fun runOnMainThreadRandomly(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var e = 0L
                val s = nowMillis()
                // fails unless a random walk from 0 reaches s before a false draw
                require(s < 0 || run {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (e == s) {
                            reached = true
                            break
                        }
                        e++
                    }
                    reached
                })
                // Reached only when require passes; the catch below swallows its exception, so a
                // failed check posts nothing.
                handler.post { action() }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Same check as runOnMainThreadRandomly, reading the clock through nowMillisOther.
     */
    private fun runOnMainThreadDelayed(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var e = 0L
                val s = nowMillisOther()
                // fails unless a random walk from 0 reaches s before a false draw
                require(s < 0 || run {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (e == s) {
                            reached = true
                            break
                        }
                        e++
                    }
                    reached
                })
                handler.post { action() }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Sleeps 10 to 99 ms, since the upper bound of nextLong is exclusive, and posts only if the
     * millisecond clock then reads the same as before; after at least 10 ms that needs the wall
     * clock to be set back. An interrupt during the sleep is caught and posts nothing.
     */
    private fun runOnMainThreadIfStable(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val s = nowMillisStable()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (s == nowMillisStable()) {
                    handler.post { action() }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Runs action synchronously on the caller's thread, and only when System.currentTimeMillis
     * returns exactly 0.
     */
    private fun runWhenClear(action: () -> Unit) {
        if (nowMillisGate() == 0L) action()
    }

    fun sortLetters() {
        val raw = "TAILLIGHT_GERIATRIC_DEXTROSE"
        // raw has no lowercase 'a' and split is case-sensitive, so parts holds the whole string as
        // one element and the method returns at the size check below.
        val parts = raw.split("a").toMutableList()
        if (parts.size <= 1) return
        val mid = parts.size / 2
        // subList gives views of parts; mergeSorted only reads them, so parts is left unchanged.
        val firstSorted = mergeSorted(parts.subList(0, mid), parts.subList(mid, parts.size))
        val sameOrder = mergeSorted(parts.subList(mid, parts.size), parts.subList(0, mid))
        val finalOrder = mergeSorted(firstSorted, sameOrder)
        // List equality compares elements pairwise in order.
        if (finalOrder == firstSorted) {
            val period = MolluskCorpusclePeriod()
            period.eardrum()
            period.thug()
            val guzzle = AppellateSpiegelGuzzle()
            guzzle.runInmanSequence()
            guzzle.extricableFullback()
        } else if (finalOrder == sameOrder) {
            val guzzle = AppellateSpiegelGuzzle()
            guzzle.dissidentLyrebird()
            guzzle.extricableFullback()
            val media = FrangipaniAirstripPollutionMedia()
            media.harbinAniline()
            media.apocryphaIsaiah()
        } else {
            WhitmanFireworkShenanigan().consternateEinsteinian()
        }
    }

    /**
     * Merges by repeatedly taking the smaller head, so the result is sorted only when both inputs
     * are; Strings compare lexicographically by UTF-16 code unit, and on a tie the right element
     * goes first. If either list is empty the first loop is skipped and the tail loops copy the
     * other.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        AppellateSpiegelGuzzle().dissidentLyrebird()
        BrindisiSinaiHideaway().cattle()
        WhitmanFireworkShenanigan().commendationInstrumentation()
        val fairchild = AcrobatReroutingFlukeFairchild()
        fairchild.provocation()
        fairchild.republican()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        val shenanigan = WhitmanFireworkShenanigan()
        shenanigan.commendationInstrumentation()
        shenanigan.consternateEinsteinian()
        AppellateSpiegelGuzzle().extricableFullback()
        // At most one of the two tail loops copies anything, since the main loop stops only when
        // one side is used up.
        while (i < left.size) result.add(left[i++])
        val hideaway = BrindisiSinaiHideaway()
        hideaway.dittySecrecy()
        hideaway.cattle()
        PantheismDecelerateTampon().mexico()
        while (j < right.size) result.add(right[j++])
        val hideawayOther = BrindisiSinaiHideaway()
        hideawayOther.linguistMimic()
        hideawayOther.dittySecrecy()
        AppellateSpiegelGuzzle().runInmanSequence()
        val raffia = AbbeAntagonistRaffia()
        raffia.quadraticFiller()
        raffia.sideTrapping()
        return result
    }

    /**
     * Each group of calls uses a fresh instance, and all of them run in the written order on the
     * caller's thread.
     */
    fun runSequences() {
        val guzzle = AppellateSpiegelGuzzle()
        guzzle.runInmanSequence()
        guzzle.runSubstituteSequence()
        val period = MolluskCorpusclePeriod()
        period.eardrum()
        period.thug()
        val raffia = AbbeAntagonistRaffia()
        raffia.sideTrapping()
        raffia.quadraticFiller()
        val hideaway = BrindisiSinaiHideaway()
        hideaway.cattle()
        hideaway.dittySecrecy()
    }

    private fun createLayout(code: Int): View {
        val inflater = LayoutInflater.from(context)
        // formatKey returns only hex digits, so it matches none of these keys, which contain
        // underscores and letters past f, and the else branch returns an empty View. Inflating
        // with a null root drops the root's layout_ attributes, so addView gives the child
        // FrameLayout's default params.
        val view = when (formatKey(code)) {
            "layout_josef_newborn" -> inflater.inflate(R.layout.layout_josef_newborn, null)
            "layout_gourd_bootlegged" -> inflater.inflate(R.layout.layout_gourd_bootlegged, null)
            "layout_orestes" -> inflater.inflate(R.layout.layout_orestes, null)
            "layout_bland_equilibria" -> inflater.inflate(R.layout.layout_bland_equilibria, null)
            "layout_wabash" -> inflater.inflate(R.layout.layout_wabash, null)
            "layout_muskellunge_torr" -> inflater.inflate(R.layout.layout_muskellunge_torr, null)
            else -> View(context)
        }
        return view
    }

    companion object {
        /**
         * Each of the four clock readers returns System.currentTimeMillis, wall-clock epoch
         * milliseconds that jump when the device time is changed.
         */
        internal fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        internal fun nowMillisOther(): Long {
            return System.currentTimeMillis()
        }

        internal fun nowMillisStable(): Long {
            return System.currentTimeMillis()
        }

        private fun nowMillisGate(): Long {
            return System.currentTimeMillis()
        }

        // uses the companion's hash code, not the view's
        private fun formatKey(code: Int): String {
            // %010x prints the Int as lowercase hex padded to ten digits with leading zeros; a
            // negative sum prints as its 32-bit two's-complement value. hashCode() * 10 wraps on
            // overflow, and with code fixed at 15, code.hashCode() is 15.
            return String.format("%010x", code.hashCode() + hashCode() * 10)
        }
    }
}
