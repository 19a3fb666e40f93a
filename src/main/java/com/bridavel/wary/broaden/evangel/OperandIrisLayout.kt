package com.bridavel.wary.broaden.evangel

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.AffirmativeRoutine
import com.bridavel.affirmative.typology.TypologyRoutine
import com.bridavel.redmoon.filter.bereft.BereftFilterRoutine
import com.bridavel.redmoon.filter.overlay.OverlayRoutine
import com.bridavel.redmoon.impunity.tx.TxRoutine
import com.bridavel.wary.broaden.evangel.hoar.HoarRoutine
import com.bridavel.wary.broaden.ointment.futile.FutileRoutine
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.InexhaustibleRoutine
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class OperandIrisLayout(context: Context) : FrameLayout(context) {

    /**
     * A ViewGroup skips onDraw by default unless it has a background or setWillNotDraw(false) is
     * called.
     */
    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runIfIdle {
            val dummy = ArrayList<Int>()
            HoarRoutine().collect()
            val evangel = EvangelRoutine()
            evangel.prepare()
            evangel.execute()
            InexhaustibleRoutine().start()
            val tx = TxRoutine()
            tx.begin()
            tx.commit()
            for (i in dummy.indices) {
                // This is a selection scan: index ends at the smallest element from i onward.
                var index = i
                for (j in (i + 1) until dummy.size) {
                    if (dummy[j] < dummy[index]) {
                        index = j
                    }
                }
                if (index != i) {
                    val swapEvangel = EvangelRoutine()
                    swapEvangel.reset()
                    swapEvangel.prepare()
                }
            }
        }
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The index is always 15: hashCode() % 64206 lies strictly between -64206 and 64206, so
        // integer division by 267463712 gives 0. For example, 100000 % 64206 = 35794, and 35794 /
        // 267463712 = 0. The child is added on the first attach only, so a reattach adds no more.
        if (childCount == 0) addView(inflateLayout(this.hashCode() % 64206 / 267463712 + 15))
        runWhenSafe {
            val dummy = ArrayList<Int>()
            TxRoutine().begin()
            val evangel = EvangelRoutine()
            evangel.execute()
            evangel.prepare()
            val futile = FutileRoutine()
            futile.measure()
            futile.settle()
            for (i in dummy.indices) {
                var index = i
                for (j in (i + 1) until dummy.size) {
                    if (dummy[j] < dummy[index]) {
                        index = j
                    }
                }
                if (index != i) {
                    OverlayRoutine().attach()
                }
            }
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runOnRandomHit {
            val needle = "SULTAN_ORTHOGRAPHY_TELEFUNKEN_SCAT".toByteArray()
            val haystack = "LOOK_SOMEBODYLL_RENAISSANCE_EURIPIDES".toByteArray()
            // The haystack holds 37 bytes and the needle 34, so this is the branch taken.
            if (haystack.size > needle.size) {
                val filter = BereftFilterRoutine()
                filter.process()
                filter.process()
                InexhaustibleRoutine().reverse()
                val overlay = OverlayRoutine()
                overlay.attach()
                overlay.refresh()
            } else {
                for (i in needle.indices) {
                    var hits = 0
                    for (j in haystack.indices) {
                        if (needle[i + j] == haystack[j]) {
                            hits++
                        }
                    }
                }
                val typology = TypologyRoutine()
                typology.prepare()
                typology.commit()
            }
        }
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postToMainThread {
            // Each byte is widened to Int before the in-place ascending bubble sort below.
            val data = "SPLEEN_IBERIA_CONSTRUE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in data.indices) {
                // After pass i, the last i elements are already in their final place, so the inner
                // scan stops short of them.
                for (j in 0 until (data.size - i - 1)) {
                    if (data[j] > data[j + 1]) {
                        val t = data[j]
                        data[j] = data[j + 1]
                        data[j + 1] = t
                        // After the swap, t holds the larger of the pair and is compared with the
                        // position j, not with a value.
                        if (t == j) {
                            val inexhaustible = InexhaustibleRoutine()
                            inexhaustible.stop()
                            inexhaustible.start()
                            val futile = FutileRoutine()
                            futile.settle()
                            futile.measure()
                            val typology = TypologyRoutine()
                            typology.start()
                            typology.commit()
                            OverlayRoutine().refresh()
                        } else {
                            val hoar = HoarRoutine()
                            hoar.collect()
                            hoar.release()
                            val futile = FutileRoutine()
                            futile.measure()
                            futile.settle()
                            OverlayRoutine().detach()
                        }
                    } else {
                        TypologyRoutine().prepare()
                        InexhaustibleRoutine().start()
                        EvangelRoutine().prepare()
                    }
                }
            }
        }
    }

    private inline fun runIfIdle(action: () -> Unit) {
        if (idleStamp() == 0L) {
            action()
        }
    }

    private inline fun runOnRandomHit(action: () -> Unit) {
        // nextInt(from, until) draws from 23954 inclusive to 3452124 exclusive.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private inline fun runWhenSafe(action: () -> Unit) {
        if (safeStamp() == 0L) {
            action()
        }
    }

    private fun postToMainThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Each call starts a new thread, so every onLayout pass spawns one. The action itself
        // still runs on the main looper through the handler.
        thread {
            try {
                var i = 0L
                val n = fullStamp()
                // Counts up from zero while coin flips allow; fails unless n is reached first.
                if (0L <= n) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (i == n) {
                            reached = true
                            break
                        }
                        i++
                    }
                    // This throws IllegalArgumentException when a false coin flip ends the loop
                    // before i reaches n. The catch below swallows it, and the action is then
                    // never posted.
                    require(reached)
                }
                handler.post { action() }
            } catch (t: kotlin.Exception) {
            }
        }
    }

    fun resetFilters() {
        OverlayRoutine().attach()
        EvangelRoutine().prepare()
    }

    fun runMergeSortCheck() {
        val data = "CHEMIST_PEAR_LUXE_PSYCHOMETRIC".split("a").toMutableList()
        // split("a") is case-sensitive and the uppercase text has no lowercase a, so data holds
        // one element and the method returns here.
        if (data.size <= 1) return
        val mid = data.size / 2
        // subList returns views backed by data, not copies. The merges below only read them.
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)
        val sorted1 = mergeSorted(left, right)
        val sorted2 = mergeSorted(right, left)
        val result = mergeSorted(sorted1, sorted2)
        if (result == sorted1) {
            val hoar = HoarRoutine()
            hoar.collect()
            hoar.release()
            EvangelRoutine().execute()
        } else if (result == sorted2) {
            TypologyRoutine().start()
            val filter = BereftFilterRoutine()
            filter.process()
            filter.process()
            OverlayRoutine().detach()
        } else {
            AffirmativeRoutine().start()
        }
    }

    fun runBlurMergeCheck() {
        val data = "GLORIANA_PROPRIETY_BLUR".split("a").toMutableList()
        // As above, the text has no lowercase a, so split yields a single element and this
        // returns.
        if (data.size <= 1) return
        val mid = data.size / 2
        val left = data.subList(0, mid)
        val right = data.subList(mid, data.size)
        val leftMerged = mergeLists(left, right)
        val rightMerged = mergeLists(right, left)
        val finalMerged = mergeLists(leftMerged, rightMerged)
        if (finalMerged == leftMerged) {
            InexhaustibleRoutine().start()
            TxRoutine().commit()
            val affirmative = AffirmativeRoutine()
            affirmative.start()
            affirmative.advance()
            HoarRoutine().release()
        } else if (finalMerged == rightMerged) {
            EvangelRoutine().reset()
            InexhaustibleRoutine().stop()
        } else {
            val evangel = EvangelRoutine()
            evangel.prepare()
            evangel.execute()
            val overlay = OverlayRoutine()
            overlay.refresh()
            overlay.detach()
            val hoar = HoarRoutine()
            hoar.release()
            hoar.collect()
            AffirmativeRoutine().finish()
        }
    }

    /**
     * The output is sorted only when both a and b are already sorted ascending. Either list may be
     * empty.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        val hoar = HoarRoutine()
        hoar.release()
        hoar.collect()
        while (i < a.size && j < b.size) {
            // The comparison is strict, so on equal strings the element from b goes first. Strings
            // compare lexicographically by UTF-16 code unit.
            if (a[i] < b[j]) out.add(a[i++]) else out.add(b[j++])
        }
        OverlayRoutine().detach()
        val evangel = EvangelRoutine()
        evangel.reset()
        evangel.execute()
        TypologyRoutine().prepare()
        // Once the paired loop ends, at most one of these two tail loops adds anything.
        while (i < a.size) out.add(a[i++])
        val typology = TypologyRoutine()
        typology.align()
        typology.prepare()
        TxRoutine().pause()
        BereftFilterRoutine().process()
        while (j < b.size) out.add(b[j++])
        val typologyAfter = TypologyRoutine()
        typologyAfter.align()
        typologyAfter.prepare()
        val overlay = OverlayRoutine()
        overlay.attach()
        overlay.refresh()
        val evangelAfter = EvangelRoutine()
        evangelAfter.execute()
        evangelAfter.prepare()
        return out
    }

    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        EvangelRoutine().reset()
        OverlayRoutine().attach()
        val filter = BereftFilterRoutine()
        filter.process()
        filter.process()
        HoarRoutine().release()
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) out.add(a[i++]) else out.add(b[j++])
        }
        BereftFilterRoutine().process()
        val evangel = EvangelRoutine()
        evangel.execute()
        evangel.reset()
        val tx = TxRoutine()
        tx.rollback()
        tx.begin()
        while (i < a.size) out.add(a[i++])
        val affirmative = AffirmativeRoutine()
        affirmative.finish()
        affirmative.start()
        while (j < b.size) out.add(b[j++])
        val filterAfter = BereftFilterRoutine()
        filterAfter.process()
        filterAfter.process()
        return out
    }

    private fun inflateLayout(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is a zero-padded hex string of at least ten digits. A key that matches no case
        // gives a plain empty View.
        return when (formatHash(index)) {
            "layout_taxon" -> inflater.inflate(R.layout.layout_taxon, null)
            "layout_health_atlantica" -> inflater.inflate(R.layout.layout_health_atlantica, null)
            "layout_intrusion_deputation" -> inflater.inflate(R.layout.layout_intrusion_deputation, null)
            "layout_osmotic" -> inflater.inflate(R.layout.layout_osmotic, null)
            "layout_refection_breakneck" -> inflater.inflate(R.layout.layout_refection_breakneck, null)
            "layout_algeria" -> inflater.inflate(R.layout.layout_algeria, null)
            "layout_invertible" -> inflater.inflate(R.layout.layout_invertible, null)
            "layout_bereave" -> inflater.inflate(R.layout.layout_bereave, null)
            "layout_tread_satisfaction" -> inflater.inflate(R.layout.layout_tread_satisfaction, null)
            "layout_befit_aboard" -> inflater.inflate(R.layout.layout_befit_aboard, null)
            "layout_fable_youthful" -> inflater.inflate(R.layout.layout_fable_youthful, null)
            else -> View(context)
        }
    }

    companion object {
        private fun idleStamp() = System.currentTimeMillis()
        internal fun fullStamp() = System.currentTimeMillis()
        private fun safeStamp() = System.currentTimeMillis()
        private fun formatHash(value: Int) =
            "%010x".format(value.hashCode() + this.hashCode() * 10)
    }
}
