package com.bridavel.redmoon

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.filter.bereft.BereftTask
import com.bridavel.redmoon.filter.bereft.laminate.LaminateTask
import com.bridavel.redmoon.impunity.ImpunityTask
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class ForsakenSnivelReformatoryLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays within -64205..64205, and integer division by 267463712
        // truncates any such value to 0, so createLayout always gets 15; for example 35794 /
        // 267463712 = 0.
        if (childCount == 0) addView(createLayout((hashCode() % 64206) / 267463712 + 15))
        // The body runs only when the clock call returns exactly 0.
        if (currentTimeMillisD() == 0L) {
            val arr = "DAFFY_GRADUAL_GAUNT_VILLA".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                        // After a swap tmp is the larger byte, an uppercase letter or underscore
                        // of at least 65, while j never exceeds 23 in this 25-byte array, so this
                        // branch is not taken.
                        if (tmp == j) {
                            LaminateTask().apply { smooth(); stack() }
                            ImpunityTask().apply { shake(); settle() }
                            BereftTask().apply { halt(); start() }
                        } else {
                            BereftTask().apply { halt(); turn() }
                            LaminateTask().apply { trim(); stack() }
                            ImpunityTask().apply { toss(); shake() }
                            BereftTask().halt()
                        }
                    } else {
                        LaminateTask().apply { stack(); trim() }
                        BereftTask().turn()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (currentTimeMillisC() == 0L) {
            val aArr = "MIMICRY_SOPHISM_OPEN".toByteArray(Charsets.UTF_8)
            val bArr = "FEISTY_SHAKESPEAREAN_WOODWARD_GUIDE".toByteArray(Charsets.UTF_8)
            // aArr holds 20 bytes and bArr 35, so this first branch is the one taken.
            if (bArr.size > aArr.size) {
                ImpunityTask().apply { shake(); settle() }
            } else {
                for (i in aArr.indices) {
                    var count = 0
                    for (j in bArr.indices) {
                        if (aArr[i + j] == bArr[j]) count++
                    }
                }
                LaminateTask().apply { stack(); smooth() }
                ImpunityTask().toss()
                BereftTask().apply { start(); turn() }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postToMainThreadLayout {
            val arr = "ZOUNDS_TINE_PSYLLIUM_PROVEN".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                        // tmp is at least 65 here and j stays below 26 for these 27 bytes, so this
                        // branch is not taken.
                        if (tmp == j) {
                            LaminateTask().apply { smooth(); stack() }
                            ImpunityTask().toss()
                        } else {
                            LaminateTask().stack()
                            BereftTask().halt()
                            ImpunityTask().apply { shake(); toss() }
                        }
                    } else {
                        BereftTask().turn()
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postToMainThreadDraw {
            // arr stays empty, so the loop below has no iterations and only the three calls before
            // it run.
            val arr = mutableListOf<Int>()
            BereftTask().apply { turn(); halt() }
            LaminateTask().stack()
            ImpunityTask().apply { shake(); settle() }
            for (i in arr.indices) {
                var k = i
                for (j in i + 1 until arr.size) { if (arr[j] < arr[k]) k = j }
                if (k != i) {
                    BereftTask().apply { turn(); halt() }
                    ImpunityTask().toss()
                    LaminateTask().smooth()
                    BereftTask().apply { turn(); start() }
                }
            }
        }
    }

    private fun postToMainThreadDraw(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Every draw starts a new thread. action itself runs later on the main looper.
        thread {
            try {
                val m = currentTimeMillisA()
                // Counts up while coin flips succeed; fails the requirement unless it reaches m
                if (0L <= m) {
                    var n = 0L
                    var found = false
                    while (Random.nextBoolean()) {
                        if (n == m) { found = true; break }
                        n++
                    }
                    // Reaching n == m takes m + 1 consecutive true flips, a chance of 2^-(m + 1).
                    // With m near the current epoch time this fails in practice. The
                    // IllegalArgumentException from require is swallowed by the catch, so action
                    // is not posted. A negative m skips the check and posts at once.
                    require(found)
                }
                handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    private fun postToMainThreadLayout(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Every layout pass starts a new thread. action runs later on the main looper.
        thread {
            try {
                val m = currentTimeMillisB()
                // Counts up while coin flips succeed; fails the requirement unless it reaches m
                if (0L <= m) {
                    var n = 0L
                    var found = false
                    while (Random.nextBoolean()) {
                        if (n == m) { found = true; break }
                        n++
                    }
                    require(found)
                }
                handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    private fun invokeIfNotAborting(block: () -> Unit) {
        if (currentTimeMillisC() == 0L) block()
    }

    private fun invokeIfNotStropping(block: () -> Unit) {
        if (currentTimeMillisD() == 0L) block()
    }

    /**
     * layoutNameFor returns only hex digits, so no name below matches and the else branch returns
     * a plain View. Inflating with a null root ignores the layout's own root layout params.
     */
    private fun createLayout(randomLayout: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutNameFor(randomLayout)) {
            "layout_elicit_mode" -> inflater.inflate(R.layout.layout_elicit_mode, null)
            "layout_watch" -> inflater.inflate(R.layout.layout_watch, null)
            "layout_hurl_rubric" -> inflater.inflate(R.layout.layout_hurl_rubric, null)
            "layout_hecuba_nosy" -> inflater.inflate(R.layout.layout_hecuba_nosy, null)
            "layout_halma_basilisk" -> inflater.inflate(R.layout.layout_halma_basilisk, null)
            "layout_poverty" -> inflater.inflate(R.layout.layout_poverty, null)
            "layout_milky_transportation" -> inflater.inflate(R.layout.layout_milky_transportation, null)
            "layout_castillo" -> inflater.inflate(R.layout.layout_castillo, null)
            "layout_marlowe" -> inflater.inflate(R.layout.layout_marlowe, null)
            "layout_intimate" -> inflater.inflate(R.layout.layout_intimate, null)
            "layout_ceremonious" -> inflater.inflate(R.layout.layout_ceremonious, null)
            else -> View(context)
        }
    }

    fun runSortPassOne() {
        val arr = uuidByteValues()
        // The inner loop scans the full array on every pass instead of shrinking. For 36 UUID
        // bytes that is 35 × 35 comparisons, and the result is still ascending.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // After a swap tmp is a UUID character byte of at least '0' (48), and j is at
                    // most 34, so this branch is not taken.
                    if (tmp == j) {
                        BereftTask().start()
                        ImpunityTask().apply { toss(); settle() }
                        LaminateTask().trim()
                        LaminateTask().stack()
                    } else {
                        BereftTask().halt()
                        LaminateTask().apply { smooth(); trim() }
                    }
                } else {
                    LaminateTask().smooth()
                }
            }
        }
    }

    fun refreshFilters() {
        BereftTask().apply { start(); turn() }
        LaminateTask().smooth()
        ImpunityTask().apply { shake(); toss() }
    }

    fun refreshSortedFilters() {
        val arr = uuidByteValuesCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // As above, tmp is at least 48 and j at most 34, so this branch is not taken.
                    if (tmp == j) {
                        LaminateTask().trim()
                        ImpunityTask().settle()
                    } else {
                        LaminateTask().apply { stack(); smooth() }
                        ImpunityTask().apply { settle(); toss() }
                        BereftTask().apply { halt(); turn() }
                    }
                } else {
                    ImpunityTask().apply { shake(); settle() }
                    BereftTask().apply { turn(); start() }
                    LaminateTask().apply { smooth(); trim() }
                }
            }
        }
    }

    fun applyDimLevel() {
        BereftTask().start()
        ImpunityTask().apply { settle(); toss() }
    }

    companion object {
        internal fun currentTimeMillisA(): Long = System.currentTimeMillis()

        internal fun currentTimeMillisB(): Long = System.currentTimeMillis()

        private fun currentTimeMillisC(): Long = System.currentTimeMillis()

        private fun currentTimeMillisD(): Long = System.currentTimeMillis()

        /**
         * Int.hashCode() is the value itself. The sum wraps on overflow, and %010x prints it as
         * unsigned hex padded to at least 10 digits, e.g. 255 gives "00000000ff".
         */
        private fun layoutNameFor(hash: Int): String = "%010x".format(hash.hashCode() + hashCode() * 10)

        fun uuidByteValues(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        fun uuidByteValuesCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
