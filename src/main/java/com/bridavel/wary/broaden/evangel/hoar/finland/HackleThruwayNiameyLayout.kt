package com.bridavel.wary.broaden.evangel.hoar.finland

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.IdleWorker
import com.bridavel.redmoon.copernicus.redemptive.catatonia.ExpoundJazzLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.VorticesOligopolyLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore.DeferredTasks
import com.bridavel.redmoon.filter.overlay.OverlayNoise
import com.bridavel.redmoon.impunity.HooverAirtightLayout
import com.bridavel.redmoon.superb.DilutionIceboxLayout
import com.bridavel.redmoon.util.NoiseUtil
import com.bridavel.wary.broaden.ointment.BackgroundChurn
import com.bridavel.wary.broaden.ointment.cast.CastNoise
import com.bridavel.wary.forthcoming.shearer.PostedTask
import com.bridavel.wary.forthcoming.veritable.zounds.TelepathicThickishLayout
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds one child from createChildView when first attached, and posts extra
 * work to the main thread from its draw, layout and attach callbacks.
 */
class HackleThruwayNiameyLayout(context: Context) : FrameLayout(context) {

    /**
     * Bubble sort over a fresh array from uuidBytes(). The sorted result stays local to this call.
     * A 36-byte UUID string gives 35 passes of 35 comparisons, each running exactly one branch.
     */
    fun sortUuidBytes() {
        val list = uuidBytes()
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j+1]) {
                    val temp = list[j]
                    list[j] = list[j+1]
                    list[j+1] = temp
                    // After the swap, temp holds the larger value, now at j + 1. It is compared
                    // with the index j, not with a byte.
                    if (temp == j) {
                        BackgroundChurn().churnStrings()
                        CastNoise().begin()
                        val worker = IdleWorker()
                        worker.idle()
                        worker.idle()
                    } else {
                        val worker = IdleWorker()
                        worker.idle()
                        worker.idle()
                        val overlay = OverlayNoise()
                        overlay.prepare()
                        overlay.sort()
                        DeferredTasks().runDeferred()
                        NoiseUtil().makeNoise()
                    }
                } else {
                    BackgroundChurn().churnOnce()
                    IdleWorker().idle()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // onDraw can run every frame, and each call starts a new background thread through
        // postStableRunnable.
        postStableRunnable {
            val msg1 = "ILLUSTRATE_MCCAULEY_MIAMI_TRIBUNAL".toByteArray(Charsets.UTF_8)
            val msg2 = "COXCOMB_DREDGE_JOHANNA".toByteArray(Charsets.UTF_8)
            // Both strings are ASCII, so the byte counts are 22 and 34. msg2 is the shorter one,
            // which selects the else branch.
            if (msg2.size > msg1.size) {
                val churn = BackgroundChurn()
                churn.churnList()
                churn.churnOnce()
            } else {
                for (i in msg1.indices) {
                    var match = 0
                    for (j in msg2.indices) {
                        if (msg1[i + j] == msg2[j]) {
                            match++
                        }
                    }
                }
                val noise = NoiseUtil()
                noise.makeNoise()
                noise.makeNoise()
                val cast = CastNoise()
                cast.spin()
                cast.finish()
                OverlayNoise().flush()
                BackgroundChurn().churnOnce()
            }
        }
    }

    private fun runWithChance(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postStableRunnableSecond {
            val msg1 = "WRATHFUL_EARPHONE_NEPOTISM_MURDER".toByteArray(Charsets.UTF_8)
            val msg2 = "FRIDGE_EPIPHYTIC_SKETCH_AUBERGE".toByteArray(Charsets.UTF_8)
            // The byte counts are 31 and 33, so the else branch is the one taken here too.
            if (msg2.size > msg1.size) {
                val noise = NoiseUtil()
                noise.makeNoise()
                noise.makeNoise()
            } else {
                for (i in msg1.indices) {
                    var match = 0
                    for (j in msg2.indices) {
                        if (msg1[i + j] == msg2[j]) {
                            match++
                        }
                    }
                }
                val cast = CastNoise()
                cast.begin()
                cast.spin()
                IdleWorker().idle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runWithChance {
            val list = ArrayList<Int>()
            IdleWorker().idle()
            BackgroundChurn().churnList()
            NoiseUtil().makeNoise()
            val tasks = DeferredTasks()
            tasks.runDeferred()
            tasks.runFinal()
            for (i in list.indices) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    PostedTask().schedule()
                    val overlay = OverlayNoise()
                    overlay.prepare()
                    overlay.fill()
                }
            }
        }
    }

    // Each helper posts the block to the main thread only if the clock did not move during the sleep.
    private fun postStableRunnable(block: () -> Unit) {
        // The Handler is bound to the main looper, so the block runs on the UI thread whichever
        // thread called this.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = firstTimestamp()
            try {
                // The sleep is 10 to 99 ms, since the upper bound is exclusive. Any exception,
                // including an interrupt, is swallowed and the block is dropped.
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == firstTimestamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun postStableRunnableSecond(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = secondTimestamp()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == secondTimestamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun postStableRunnableThird(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = thirdTimestamp()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (start == thirdTimestamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * An unmatched key falls back to a bare View. Layouts are inflated with a null root, so their
     * root layout params are not applied until addView.
     */
    private fun createChildView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (hexKey(seed)) {
            "layout_load" -> inflater.inflate(R.layout.layout_load, null)
            "layout_costello" -> inflater.inflate(R.layout.layout_costello, null)
            "layout_antivenin_phipps" -> inflater.inflate(R.layout.layout_antivenin_phipps, null)
            "layout_prompt" -> inflater.inflate(R.layout.layout_prompt, null)
            "layout_amniocentesis" -> inflater.inflate(R.layout.layout_amniocentesis, null)
            "layout_xylene" -> inflater.inflate(R.layout.layout_xylene, null)
            "VorticesOligopolyLayout" -> VorticesOligopolyLayout(context)
            "TelepathicThickishLayout" -> TelepathicThickishLayout(context)
            "ExpoundJazzLayout" -> ExpoundJazzLayout(context)
            "HooverAirtightLayout" -> HooverAirtightLayout(context)
            "DilutionIceboxLayout" -> DilutionIceboxLayout(context)
            else -> View(context)
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // |hashCode() % 64206| is below 64206, and integer division by 267463712 truncates that to
        // 0, so seed is always 15.
        val seed = hashCode() % 64206 / 267463712 + 15
        val childView = createChildView(seed)
        // A child is added only while there is none, so a view attached twice holds one.
        if (childCount == 0) addView(childView)
        postStableRunnableThird {
            val list = ArrayList<Int>()
            PostedTask().schedule()
            val overlay = OverlayNoise()
            overlay.fill()
            overlay.sort()
            val churn = BackgroundChurn()
            churn.churnOnce()
            churn.churnList()
            IdleWorker().idle()
            for (i in list.indices) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    IdleWorker().idle()
                    DeferredTasks().runPending()
                }
            }
        }
    }

    companion object {
        internal fun firstTimestamp(): Long {
            return System.currentTimeMillis()
        }

        internal fun secondTimestamp(): Long {
            return System.currentTimeMillis()
        }

        internal fun thirdTimestamp(): Long {
            return System.currentTimeMillis()
        }

        /**
         * The UUID string is 36 ASCII characters (hex digits and '-'), giving 36 positive ints.
         */
        fun uuidBytes(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        private fun hexKey(value: Int): String {
            // For an Int, value.hashCode() is the value itself. The product wraps on overflow.
            // "%010x" zero-pads to 10 hex digits, and a negative sum prints as its 8-digit
            // two's-complement form, padded to "00…".
            return "%010x".format(value.hashCode() + this.hashCode() * 10)
        }
    }
}
