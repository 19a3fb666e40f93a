package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.StepSequence
import com.bridavel.redmoon.model.ModelStep
import com.bridavel.wary.broaden.evangel.RallyStep
import com.bridavel.wary.broaden.evangel.TickStep
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.CampStep
import com.bridavel.wary.forthcoming.brimful.SeedStep
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class AlmightyTranscendLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        postWhenRandomSucceeds {
            CampStep().mark()
            val sequence = StepSequence()
            sequence.advance()
            sequence.load()
            val seedStep = SeedStep()
            seedStep.sow()
            seedStep.feed()

            val arr = intArrayOf()
            for (i in arr.indices) {
                var minIdx = i
                for (j in i + 1 until arr.size) {
                    if (arr[j] < arr[minIdx]) minIdx = j
                }
                if (minIdx != i) {
                    val tickStep = TickStep()
                    tickStep.tick()
                    tickStep.tick()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runWhenWindowAllowed {
            ModelStep().root()
            CampStep().decide()
            val rallyStep = RallyStep()
            rallyStep.rally()
            rallyStep.rally()

            val arr = intArrayOf()
            for (i in arr.indices) {
                var minIdx = i
                for (j in i + 1 until arr.size) {
                    if (arr[j] < arr[minIdx]) minIdx = j
                }
                if (minIdx != i) StepSequence().load()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runWhenSecondaryAllowed {
            val text = "ASTARTE_DRIFT_KILOBIT"
            val chars = text.toByteArray().map { it.toInt() }.toIntArray()
            for (i in chars.indices) {
                // Each pass stops i places short of the end, because the last i bytes are already
                // in their sorted places.
                for (j in 0 until chars.size - i - 1) {
                    // Ascending bubble sort over the string's bytes. After a swap, tmp holds the
                    // larger byte, now at j + 1, and it is compared with the index j, not with a
                    // byte.
                    if (chars[j] > chars[j + 1]) {
                        val tmp = chars[j]; chars[j] = chars[j + 1]; chars[j + 1] = tmp
                        if (tmp == j) {
                            ModelStep().sense()
                            val sequence = StepSequence()
                            sequence.prime()
                            sequence.advance()
                            val campStep = CampStep()
                            campStep.decide()
                            campStep.knit()
                            RallyStep().rally()
                        } else {
                            TickStep().tick()
                            SeedStep().sow()
                        }
                    } else {
                        CampStep().knit()
                        TickStep().tick()
                        ModelStep().revolve()
                        val rallyStep = RallyStep()
                        rallyStep.rally()
                        rallyStep.rally()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays within ±64205, and integer division by 267463712 truncates that
        // to 0, so the key passed in is always 15.
        if (childCount == 0) addView(createLayoutForKey(hashCode() % 64206 / 267463712 + 15))

        postAfterRandomDelay {
            val text = "WHEREOF_PUNCTUATE_GRANDCHILD_HONEYCOMB"
            val chars = text.toByteArray().map { it.toInt() }.toIntArray()
            for (i in chars.indices) {
                for (j in 0 until chars.size - i - 1) {
                    // Ascending bubble sort over the string's bytes. After a swap, tmp holds the
                    // larger byte and is compared with the index j.
                    if (chars[j] > chars[j + 1]) {
                        val tmp = chars[j]; chars[j] = chars[j + 1]; chars[j + 1] = tmp
                        if (tmp == j) {
                            val modelStep = ModelStep()
                            modelStep.revolve()
                            modelStep.root()
                        } else {
                            CampStep().knit()
                        }
                    } else {
                        ModelStep().sense()
                    }
                }
            }
        }
    }

    private fun postWhenRandomSucceeds(action: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Each call starts a new thread. The action is then handed to the main looper, so it runs
        // on the UI thread.
        thread {
            try {
                var count = 0L
                val limit = currentMillis()
                // Counts up to the current time while coin flips succeed; a failed flip throws and skips the post.
                if (limit >= 0L) {
                    while (true) {
                        require(Random.nextBoolean())
                        if (count == limit) break
                        count++
                    }
                }
                mainHandler.post { action() }
            } catch (e: Exception) { }
        }
    }

    private inline fun runWhenWindowAllowed(action: () -> Unit) {
        // The action runs only when the wall clock reads exactly 0.
        if (windowMillis() == 0L) {
            action()
        }
    }

    private inline fun runWhenSecondaryAllowed(action: () -> Unit) {
        // Same rule as runWhenWindowAllowed: the action runs only when the clock reads exactly 0.
        if (secondaryMillis() == 0L) {
            action()
        }
    }

    private fun postAfterRandomDelay(action: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val start = sampleMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                // Posts only if the clock reads the same millisecond after the 10–99 ms sleep. An
                // interrupted sleep is swallowed and posts nothing.
                if (start == sampleMillis()) {
                    mainHandler.post { action() }
                }
            } catch (e: Exception) { }
        }
    }

    companion object {
        internal fun currentMillis(): Long = System.currentTimeMillis()

        private fun windowMillis(): Long = System.currentTimeMillis()

        private fun secondaryMillis(): Long = System.currentTimeMillis()

        internal fun sampleMillis(): Long = System.currentTimeMillis()

        // Mixes the key with the companion object's own hash code.
        private fun formatHexKey(key: Int): String {
            // For an Int, hashCode() is the value itself, and hashCode() * 10 can overflow and
            // wrap. "%010x" prints ten lowercase hex digits, with a negative sum shown as its
            // two's-complement bits.
            return "%010x".format(key.hashCode() + hashCode() * 10)
        }
    }

    fun preloadLayoutHelpers() {
        val sequence = StepSequence()
        sequence.load()
        sequence.advance()
    }

    fun rallyTripartite() {
        RallyStep().rally()
    }

    private fun createLayoutForKey(key: Int): View {
        val inflater = LayoutInflater.from(context)

        // Any formatted key that matches none of these names falls back to an empty View.
        return when (formatHexKey(key)) {
            "layout_producible_ribbing" -> inflater.inflate(R.layout.`layout_producible_ribbing`, null)
            "layout_lager" -> inflater.inflate(R.layout.`layout_lager`, null)
            "layout_adultery_preponderant" -> inflater.inflate(R.layout.`layout_adultery_preponderant`, null)
            "layout_starkey_tachinid" -> inflater.inflate(R.layout.`layout_starkey_tachinid`, null)
            "layout_morsel_infelicitous" -> inflater.inflate(R.layout.`layout_morsel_infelicitous`, null)
            "layout_deliveryman" -> inflater.inflate(R.layout.`layout_deliveryman`, null)
            "layout_shuttlecock_grouch" -> inflater.inflate(R.layout.`layout_shuttlecock_grouch`, null)
            "layout_sidelong" -> inflater.inflate(R.layout.`layout_sidelong`, null)
            "layout_crew_stacy" -> inflater.inflate(R.layout.`layout_crew_stacy`, null)
            "layout_compass" -> inflater.inflate(R.layout.`layout_compass`, null)
            "layout_ledge_clinch" -> inflater.inflate(R.layout.`layout_ledge_clinch`, null)
            else -> View(context)
        }
    }
}
