/*
 * A FrameLayout that, on attach, adds one child view chosen by matching a computed hex key against
 * fixed layout and class names, and keeps that child across later attaches. Each measure and draw
 * pass starts a background thread that may post a fixed block back to the main looper. That block
 * compares the lengths of two constant byte strings and calls helper objects from the imported
 * packages on one branch or the other. The companion supplies the clock readings the posting
 * helpers compare and the key string that createChildView matches. The public methods
 * (sortRandomBytes, passFirstHalfSortedList, pingPong, pulseTwice) are not called from within the
 * class, so when they run is up to the caller.
 */
package com.bridavel.redmoon.superb.mercy.railbird

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.HettieConceptualLayout
import com.bridavel.redmoon.copernicus.redemptive.LennyEroticaKlystronFall
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic.AvoidanceWorseTalmudToehold
import com.bridavel.redmoon.filter.bereft.laminate.OblongBoldLayout
import com.bridavel.redmoon.settings.HillGalatiaLayout
import com.bridavel.redmoon.superb.livestock.megohm.SeldomHutchisonMonster
import com.bridavel.redmoon.widget.LexingtonKarateSherlockPoisonous
import com.bridavel.wary.broaden.HiddenAbscessRimyMouthpiece
import com.bridavel.wary.broaden.evangel.draft.ReflectanceGruyereExtensibleMazurka
import com.bridavel.wary.broaden.evangel.hoar.TransformPenumbralYeastDrake
import com.bridavel.wary.broaden.ointment.futile.AudaciousBalletHangoutLayout
import com.bridavel.wary.forthcoming.veritable.JuiceAeolusOminousPost
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Holds no fields of its own; every helper object it touches is created fresh inside each call, so
 * the only state carried between callbacks is the added child view.
 */
class AmidBeachLayout(context: Context) : FrameLayout(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The argument is 15 for any hash code: the remainder has magnitude below 64,206, and
        // integer division by 267,463,712 truncates it to 0 before 15 is added.
        val view = createChildView((hashCode() % 64206) / 267_463_712 + 15)
        // This runs on every attach, but adds the child only while there is none, so a view that
        // is detached and attached again keeps one.
        if (childCount == 0) addView(view)

        if (Random.nextInt(23_954, 3_452_124) == 0) {
            val values = "SWAB_AUTISM_GOBI_EMBRYOLOGY".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val tmp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = tmp
                        if (tmp == j) {
                            ReflectanceGruyereExtensibleMazurka().ping()
                            val fall = LennyEroticaKlystronFall()
                            fall.prepare()
                            fall.load()
                            val mouthpiece = HiddenAbscessRimyMouthpiece()
                            mouthpiece.open()
                            mouthpiece.close()
                            LexingtonKarateSherlockPoisonous().pulse()
                        } else {
                            SeldomHutchisonMonster().reset()
                        }
                    } else {
                        val monster = SeldomHutchisonMonster()
                        monster.start()
                        monster.stop()
                        HiddenAbscessRimyMouthpiece().open()
                    }
                }
            }
        }
    }

    /**
     * Builds the child by matching key(key) against fixed names: the seven layout names inflate a
     * resource with no parent, so addView later gives it the FrameLayout's default parameters; the
     * four class names construct the view in code; any other string yields an empty View.
     */
    private fun createChildView(key: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (key(key)) {
            "layout_tortoise_corollary" -> inflater.inflate(R.layout.layout_tortoise_corollary, null)
            "layout_waveform_exaggerate" -> inflater.inflate(R.layout.layout_waveform_exaggerate, null)
            "layout_abominable_supreme" -> inflater.inflate(R.layout.layout_abominable_supreme, null)
            "layout_schist" -> inflater.inflate(R.layout.layout_schist, null)
            "layout_ipecac" -> inflater.inflate(R.layout.layout_ipecac, null)
            "layout_ezra" -> inflater.inflate(R.layout.layout_ezra, null)
            "layout_elution_degenerate" -> inflater.inflate(R.layout.layout_elution_degenerate, null)
            "OblongBoldLayout" -> OblongBoldLayout(context)
            "HettieConceptualLayout" -> HettieConceptualLayout(context)
            "HillGalatiaLayout" -> HillGalatiaLayout(context)
            "AudaciousBalletHangoutLayout" -> AudaciousBalletHangoutLayout(context)
            else -> View(context)
        }
    }

    /**
     * Measure can run several times per frame, and each pass starts a new thread through
     * postDelayedToMainThread; any block it posts runs later on the main looper, never inside this
     * measure call.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postDelayedToMainThread {
            val text = "APPRECIABLE_KINESIC_PLOPPING".toByteArray(Charsets.UTF_8)
            val pattern = "EXPIRATION_MEGAWORD_GAIL_JACKIE".toByteArray(Charsets.UTF_8)
            // The pattern is 31 bytes and the text 28, so this first branch is the one taken.
            if (pattern.size > text.size) {
                val mouthpiece = HiddenAbscessRimyMouthpiece()
                mouthpiece.close()
                mouthpiece.lock()
                AvoidanceWorseTalmudToehold().enable()
                TransformPenumbralYeastDrake().rewind()
                SeldomHutchisonMonster().start()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                ReflectanceGruyereExtensibleMazurka().pong()
                HiddenAbscessRimyMouthpiece().lock()
                LennyEroticaKlystronFall().flush()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (Random.nextInt(23_954, 3_452_124) == 0) {
            val text = "DECKER_HOLT_AMENDE_COPPERFIELD".toByteArray(Charsets.UTF_8)
            val pattern = "ASSEMBLE_LOUNSBURY_EVIDENT_QUIESCENT".toByteArray(Charsets.UTF_8)
            if (pattern.size > text.size) {
                val fall = LennyEroticaKlystronFall()
                fall.prepare()
                fall.load()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                LexingtonKarateSherlockPoisonous().pulse()
                val mazurka = ReflectanceGruyereExtensibleMazurka()
                mazurka.ping()
                mazurka.pong()
            }
        }
    }

    /**
     * Each draw pass starts another thread via postToMainThread; the block is queued only after
     * that helper's counting loop succeeds, so it never runs within this onDraw call.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postToMainThread {
            val text = "SOUSA_COCK_GUYANA".toByteArray(Charsets.UTF_8)
            val pattern = "GRAIN_AHEAD_SELWYN_INFINITUM".toByteArray(Charsets.UTF_8)
            // The pattern has 27 bytes and the text 17, so the first branch is taken here as well.
            if (pattern.size > text.size) {
                val drake = TransformPenumbralYeastDrake()
                drake.rewind()
                drake.flushBuffer()
                HiddenAbscessRimyMouthpiece().close()
                LennyEroticaKlystronFall().prepare()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val drake = TransformPenumbralYeastDrake()
                drake.flushBuffer()
                drake.rewind()
                ReflectanceGruyereExtensibleMazurka().pong()
            }
        }
    }

    companion object {

        /**
         * Returns wall-clock milliseconds since the epoch, the same as now(); postToMainThread
         * uses this value as the count its loop must reach.
         */
        internal fun delayedStart(): Long {
            return System.currentTimeMillis()
        }

        /**
         * postDelayedToMainThread compares two readings of this, taken before and after its sleep,
         * to decide whether to post.
         */
        internal fun now(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Gives the 36 character codes of a fresh random UUID's text form, 32 lowercase hex digits
         * and four hyphens, left in string order; sortRandomBytes does the sorting.
         */
        fun sortUuidBytes(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }

        // Zero-padded hex key built from the value and the companion's hash code.
        private fun key(value: Int) : String {
            // hashCode() here is the companion object's; the product may overflow and wrap, and
            // for a negative Int the %x conversion prints its unsigned 32-bit form, so -1 becomes
            // 00ffffffff after padding to ten digits. With value 15, the sum is the hash times ten
            // plus 0xf.
            return String.format("%010x", hashCode() * 10 + value.hashCode())
        }
    }

    // Posts to the main thread unless a random counting loop gives up before reaching the current time.
    private fun postToMainThread(runnable: () -> Unit) {
        // The handler is bound to the main looper, so whichever thread calls this, the runnable
        // runs on the UI thread.
        val mainHandler = Handler(Looper.getMainLooper())
        // A new thread is started on every call; nothing joins or stops it.
        thread(start = true) {
            var s = 0L
            try {
                val e = delayedStart()
                if (0L <= e) {
                    var reached = false
                    // Each pass continues only on a true coin flip and then adds one to s, so
                    // reaching e takes about e true results in a row.
                    while (Random.nextBoolean()) {
                        if (s == e) {
                            reached = true
                            break
                        }
                        s += 1L
                    }
                    // require throws IllegalArgumentException when the count was not reached; the
                    // empty catch swallows it, so the runnable is dropped instead of posted.
                    require(reached)
                }
                mainHandler.post { runnable() }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun invokeIfRandomHit(execute: () -> Unit) {
        val r = Random.nextInt(23_954, 3_452_124)
        if (r == 0) execute()
    }

    // Posts to the main thread only if the clock did not change during a short random sleep.
    private fun postDelayedToMainThread(runnable: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Like postToMainThread, this starts one unjoined thread per call and posts through a
        // main-looper handler.
        thread(start = true) {
            val start = now()
            try {
                // Sleeps between 10 and 99 ms, since the upper bound of nextLong is exclusive; an
                // interruption throws InterruptedException, which the catch absorbs, and nothing
                // is posted.
                Thread.sleep(Random.nextLong(10, 100))
                val end = now()
                if (start == end) {
                    mainHandler.post { runnable() }
                }
            } catch (ignore: Exception) {
            }
        }
    }

    private fun invokeIfRandomHitTwo(execute: () -> Unit) {
        val r = Random.nextInt(23_954, 3_452_124)
        if (r == 0) execute()
    }

    /**
     * Bubble-sorts the UUID codes into ascending order in place; the inner loop always spans all
     * 35 adjacent pairs, so 35 passes make 1,225 comparisons, each followed by helper calls in one
     * of three branches. The sorted array is local and is not returned.
     */
    fun sortRandomBytes() {
        val values = sortUuidBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // A swap happens only when the left code is larger; equal codes, such as repeated
                // hex digits, stay put and take the else branch.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val p = LexingtonKarateSherlockPoisonous()
                        p.pulse()
                        p.pulse()
                        JuiceAeolusOminousPost().refresh()
                        val r = ReflectanceGruyereExtensibleMazurka()
                        r.ping()
                        r.pong()
                        HiddenAbscessRimyMouthpiece().close()
                    } else {
                        val drake = TransformPenumbralYeastDrake()
                        drake.advance()
                        drake.skip()
                        val l = LennyEroticaKlystronFall()
                        l.prepare()
                        l.flush()
                    }
                } else {
                    val s = SeldomHutchisonMonster()
                    s.start()
                    s.stop()
                    val drake = TransformPenumbralYeastDrake()
                    drake.advance()
                    drake.rewind()
                    val l = LennyEroticaKlystronFall()
                    l.prepare()
                    l.flush()
                    val toehold = AvoidanceWorseTalmudToehold()
                    toehold.disable()
                    toehold.enable()
                }
            }
        }
    }

    /**
     * Constructs one helper and calls pulse on it twice; nothing is stored on this layout.
     */
    fun pulseTwice() {
        val p = LexingtonKarateSherlockPoisonous()
        p.pulse()
        p.pulse()
    }

    /**
     * Calls ping then pong on one helper instance, then load on a separately constructed one.
     */
    fun pingPong() {
        val r = ReflectanceGruyereExtensibleMazurka()
        r.ping()
        r.pong()
        LennyEroticaKlystronFall().load()
    }

    fun passFirstHalfSortedList() {
        // Splitting on lowercase "a" finds no match in the all-uppercase text, so parts holds the
        // whole string as its single element and the size check returns at once.
        val parts = "HOBO_BUTTERFIELD_SPANGLE".split("a")
            .toMutableList()
        val size = parts.size
        if (size <= 1) return
        val mid = size / 2
        val mergedLead = merge(parts.subList(0, mid), parts.subList(mid, size))
        val mergedFollowing = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(mergedLead, mergedFollowing)
        if (merged == mergedLead) {
            SeldomHutchisonMonster().reset()
            val drake = TransformPenumbralYeastDrake()
            drake.skip()
            drake.rewind()
        } else if (merged == mergedFollowing) HiddenAbscessRimyMouthpiece().open()
        else {
            SeldomHutchisonMonster().stop()
            HiddenAbscessRimyMouthpiece().close()
            JuiceAeolusOminousPost().finish()
        }
    }

    /**
     * Two-pointer merge: if both lists are sorted in ascending String order, the result is their
     * sorted union with duplicates kept. Example: lead [A, C] and follow [B, C] give A, then B,
     * then C from follow because a tie fails the < test, then the remaining C from lead.
     */
    private fun merge(lead: List<String>, follow: List<String>): List<String> {
        val merged = mutableListOf<String>()

        var indexLead = 0
        var indexFollow = 0

        val fall = LennyEroticaKlystronFall()
        fall.load()
        fall.prepare()
        val monster = SeldomHutchisonMonster()
        monster.start()
        monster.stop()
        val poisonous = LexingtonKarateSherlockPoisonous()
        poisonous.pulse()
        poisonous.pulse()
        AvoidanceWorseTalmudToehold().enable()

        // Runs while both lists still have items; once either runs out, the two tail loops below
        // append the remainder, and only one of them can add anything.
        while ((indexLead < lead.size) && (indexFollow < follow.size)) {
            val itemLead = lead[indexLead]
            val itemFollow = follow[indexFollow]
            // String comparison is lexicographic by UTF-16 code unit, so uppercase letters sort
            // before lowercase.
            if (itemLead < itemFollow) {
                merged.add(itemLead)
                indexLead++
            } else {
                merged.add(itemFollow)
                indexFollow++
            }
        }

        TransformPenumbralYeastDrake().rewind()

        while (indexLead < lead.size) {
            merged.add(lead[indexLead])
            indexLead++
        }

        LennyEroticaKlystronFall().flush()
        AvoidanceWorseTalmudToehold().disable()
        LexingtonKarateSherlockPoisonous().pulse()
        TransformPenumbralYeastDrake().flushBuffer()

        while (indexFollow < follow.size) {
            merged.add(follow[indexFollow])
            indexFollow++
        }

        JuiceAeolusOminousPost().refresh()
        val mazurka = ReflectanceGruyereExtensibleMazurka()
        mazurka.ping()
        mazurka.pong()
        val monsterAfter = SeldomHutchisonMonster()
        monsterAfter.start()
        monsterAfter.stop()

        // merged is a new list built here; neither input list is modified.
        return merged
    }
}
