/*
 * Android FrameLayout that, on its first attach, adds one inflated child picked by a string key.
 * Its draw, layout, measure and attach callbacks then run fixed chains of task objects. onDraw and
 * onAttachedToWindow hand their work to a background thread that sleeps 10 to 99 ms and posts the
 * work to the main looper only if two wall-clock readings match. onLayout and onMeasure run theirs
 * inline behind a clock or random-number check, with sort and search loops choosing which task
 * methods run. The class declares no fields, and sortWords feeds mergeLists a merge over words
 * split from a fixed text.
 */
package com.bridavel.redmoon.superb.mercy

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout

import com.bridavel.affirmative.typology.TypologyTask
import com.bridavel.redmoon.copernicus.daffy.DaffyTask
import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.BarterTask
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.ContrarietyTask
import com.bridavel.redmoon.filter.bereft.BereftTask
import com.bridavel.redmoon.superb.livestock.megohm.MegohmTask
import com.bridavel.wary.broaden.ointment.quintuplet.QuintupletTask
import com.bridavel.wary.broaden.ointment.shanghai.ShanghaiTask
import com.milkweed.bough.screendim.R

/**
 * Frame layout that, once attached, inflates a child chosen by a key derived from hash codes
 * and schedules clock-gated work from its layout, measure and draw callbacks.
 */
class SchemaJumbleLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs later on the main thread, not within this draw pass, and is dropped when
        // the clock check in runAfterSettle fails.
        runAfterSettle {
            val items = ArrayList<Int>()
            BereftTask().finish()
            QuintupletTask().transfer()
            // Selection sort: each pass i finds the index of the smallest remaining item, and a
            // QuintupletTask runs only when that index differs from i.
            for (i in 0 until items.size) {
                var minIndex = i
                for (j in i + 1 until items.size) {
                    if (items[j] < items[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val quintuplet = QuintupletTask()
                    quintuplet.transfer()
                    quintuplet.finish()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs inline on the calling thread, and only when clockGate returns exactly 0.
        runIfCheckPassed {
            val str = "RICKSHAW_EXPERIMENT_DELICATESSEN"
            val chars = str.toCharArray().map { it.code }.toIntArray()
            // Bubble sort over the character codes, where temp == j compares the larger code just
            // moved right with its old position. Example: the first pair is R (82) and I (73), so
            // they swap with temp 82 at j 0, which differ, and the else branch runs.
            for (i in 0 until chars.size - 1) {
                for (j in 0 until chars.size - i - 1) {
                    if (chars[j] > chars[j + 1]) {
                        val temp = chars[j]
                        chars[j] = chars[j + 1]
                        chars[j + 1] = temp
                        if (temp == j) {
                            ShanghaiTask().perform()
                            val contrariety = ContrarietyTask()
                            contrariety.execute()
                            contrariety.execute()
                            TypologyTask().perform()
                            BarterTask().perform()
                        } else {
                            TypologyTask().perform()
                            val barter = BarterTask()
                            barter.prepare()
                            barter.perform()
                            ContrarietyTask().execute()
                            MegohmTask().perform()
                        }
                    } else {
                        // A pair already in order runs the Contrariety and Megohm chain instead of
                        // swapping.
                        ContrarietyTask().execute()
                        val megohm = MegohmTask()
                        megohm.perform()
                        megohm.prepare()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // nextInt draws from 23954 until 3452124, and the action runs inline only on a draw of 0.
        runWithChance {
            val str = "UNCLE_WEDLOCK_FORBORNE_ARGUMENTATIVE"
            val chars = str.toCharArray().map { it.code }.toIntArray()
            for (i in 0 until chars.size - 1) {
                for (j in 0 until chars.size - i - 1) {
                    // Same bubble sort as onLayout: the first pair U (85) and N (78) swaps with
                    // temp 85 at j 0, so the else branch runs.
                    if (chars[j] > chars[j + 1]) {
                        val temp = chars[j]
                        chars[j] = chars[j + 1]
                        chars[j + 1] = temp
                        if (temp == j) {
                            BereftTask().perform()
                            QuintupletTask().measure()
                        } else {
                            val megohm = MegohmTask()
                            megohm.perform()
                            megohm.finish()
                            val typology = TypologyTask()
                            typology.prepare()
                            typology.perform()
                            val daffy = DaffyTask()
                            daffy.prepare()
                            daffy.update()
                        }
                    } else {
                        BereftTask().update()
                        QuintupletTask().transfer()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies within ±64205, so dividing by 267463712 always gives 0 and the
        // index is always 15. Only an attach that finds no child adds one, so detaching and
        // reattaching leaves one.
        if (childCount == 0) addView(inflateLayout(index = hashCode() % 64206 / 267463712 + 15))
        postAfterSettle {
            val str1 = "VOCIFEROUS_EPITHELIAL_INCONSIDERATE"
            val str2 = "INELUCTABLE_ASYMPTOMATIC_MOSS"
            // str2 has 29 characters and str1 has 35, so this test is false and the else branch
            // runs.
            if (str2.length > str1.length) {
                BereftTask().perform()
                val daffy = DaffyTask()
                daffy.update()
                daffy.finish()
                val contrariety = ContrarietyTask()
                contrariety.execute()
                contrariety.execute()
            } else {
                // Slides str2 across the seven offsets 0 to 6 of str1, counting matching
                // characters at each; the range is valid because str1 is the longer string.
                for (i in 0..str1.length - str2.length) {
                    var count = 0
                    for (j in str2.indices) {
                        if (str1[i + j] == str2[j]) count++
                    }
                }
                val contrariety = ContrarietyTask()
                contrariety.execute()
                contrariety.execute()
                val megohm = MegohmTask()
                megohm.prepare()
                megohm.finish()
                val typology = TypologyTask()
                typology.prepare()
                typology.finish()
            }
        }
    }

    // Posts action to the main thread only if the clock reads the same before and after a short random sleep.
    private fun runAfterSettle(action: () -> Unit) {
        // The handler binds to the main looper whichever thread calls this, so action runs on the
        // UI thread. Each call starts a new thread, and because nextLong excludes 100 the sleep
        // lasts 10 to 99 ms. Any exception, an interrupt included, drops the action silently.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        kotlin.concurrent.thread {
            val time = clockSettle()
            try {
                Thread.sleep(kotlin.random.Random.nextLong(10, 100))
                // Posting needs the millisecond clock to read the same after the sleep, so a sleep
                // that crosses a tick drops the action.
                if (time == clockSettle()) {
                    handler.post(action)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun runIfCheckPassed(action: () -> Unit) {
        if (clockGate() == 0L) action()
    }

    private fun runWithChance(action: () -> Unit) {
        if (kotlin.random.Random.nextInt(23954, 3452124) == 0) action()
    }

    private fun postAfterSettle(action: () -> Unit) {
        // Same scheme as runAfterSettle, except the two readings come from clockPost.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        kotlin.concurrent.thread {
            val time = clockPost()
            try {
                Thread.sleep(kotlin.random.Random.nextLong(10, 100))
                if (time == clockPost()) {
                    handler.post(action)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Delegates to a new DaffyTask on each call and changes nothing on the view.
     */
    fun refreshFilter() {
        DaffyTask().refresh()
    }

    fun sortWords() {
        // split matches a lowercase a and is case-sensitive; this text has none, so words holds
        // the whole string as its one element.
        val words = "HOMEWARD_FORGE_FLUOROCARBON_SELFRIDGE".split("a").toMutableList()
        // A list of zero or one word needs no merge, so the method returns here before any task
        // runs.
        if (words.size <= 1) return
        val sorted = mergeLists(words.subList(0, words.size / 2), words.subList(words.size / 2, words.size))
        val sortedDesc = mergeLists(words.subList(words.size / 2, words.size), words.subList(0, words.size / 2))
        val final = mergeLists(sorted, sortedDesc)
        // List equality compares element by element, and the result picks one of three task
        // chains.
        if (final == sorted) {
            ContrarietyTask().execute()
        } else if (final == sortedDesc) {
            QuintupletTask().prepare()
            ShanghaiTask().update()
            ContrarietyTask().execute()
            val typology = TypologyTask()
            typology.prepare()
            typology.finish()
        } else {
            val typology = TypologyTask()
            typology.finish()
            typology.perform()
            BereftTask().perform()
        }
    }

    /**
     * Two-pointer merge: at each step the smaller head goes first, with ties taken from right
     * because the test is strict. The result is sorted only when both inputs already are. Example:
     * left [B, D] and right [A, C] give A, B, C, D. Once one list runs out, the other's tail is
     * appended, and only one of the two tail loops can add anything.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val bereft = BereftTask()
        bereft.prepare()
        bereft.update()
        val contrariety = ContrarietyTask()
        contrariety.execute()
        contrariety.execute()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        TypologyTask().finish()
        while (i < left.size) merged.add(left[i++])
        QuintupletTask().transfer()
        BereftTask().finish()
        while (j < right.size) merged.add(right[j++])
        DaffyTask().finish()
        ContrarietyTask().execute()
        return merged
    }

    /**
     * Runs a fresh BarterTask and TypologyTask, since the view has no fields of its own to reset.
     */
    fun resetState() {
        BarterTask().perform()
        TypologyTask().perform()
    }

    /**
     * Inflates with a null root, so the XML root's layout attributes are not applied; addView then
     * gives the child FrameLayout's default match-parent params.
     */
    private fun inflateLayout(index: Int): android.view.View {
        val inflater = android.view.LayoutInflater.from(context)
        val id = layoutKey(index)
        // layoutKey returns exactly ten lowercase hex digits, which can match none of the layout_
        // names, so the else branch's empty View is returned. Example: index 15 gives a key made
        // from 15 plus ten times the companion's hash code.
        return when (id) {
            "layout_monel" -> {
                inflater.inflate(R.layout.layout_monel, null)
            }
            "layout_biology_glomerular" -> {
                inflater.inflate(R.layout.layout_biology_glomerular, null)
            }
            "layout_modern_steven" -> {
                inflater.inflate(R.layout.layout_modern_steven, null)
            }
            "layout_stratify" -> {
                inflater.inflate(R.layout.layout_stratify, null)
            }
            "layout_encrypt" -> {
                inflater.inflate(R.layout.layout_encrypt, null)
            }
            "layout_bogota" -> {
                inflater.inflate(R.layout.layout_bogota, null)
            }
            "layout_effort" -> {
                inflater.inflate(R.layout.layout_effort, null)
            }
            "layout_annuity_trend" -> {
                inflater.inflate(R.layout.layout_annuity_trend, null)
            }
            "layout_graves" -> {
                inflater.inflate(R.layout.layout_graves, null)
            }
            "layout_globulin" -> {
                inflater.inflate(R.layout.layout_globulin, null)
            }
            "layout_muskellunge_torr" -> {
                inflater.inflate(R.layout.layout_muskellunge_torr, null)
            }
            else -> {
                android.view.View(context)
            }
        }
    }

    companion object {
        /**
         * Each reads wall-clock milliseconds: clockGate feeds runIfCheckPassed, and the other two
         * give the before and after readings of the two settle checks.
         */
        private fun clockGate(): Long = System.currentTimeMillis()
        private fun clockSettle(): Long = System.currentTimeMillis()
        private fun clockPost(): Long = System.currentTimeMillis()

        // Hex key built from the index and the companion's own hash code.
        private fun layoutKey(index: Int): String =
            String.format("%010x", index.hashCode() + this.hashCode() * 0xA)
    }
}
