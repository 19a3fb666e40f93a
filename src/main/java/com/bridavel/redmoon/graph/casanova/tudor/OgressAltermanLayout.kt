package com.bridavel.redmoon.graph.casanova.tudor

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.ElectorateTask
import com.bridavel.redmoon.filter.overlay.OverlayTask
import com.bridavel.redmoon.securesuspend.SecureSuspendTask
import com.bridavel.wary.broaden.evangel.torn.HierarchyTask
import com.bridavel.wary.broaden.ointment.BroadenTask
import com.bridavel.wary.broaden.ointment.shanghai.CleanupTask
import com.bridavel.wary.forthcoming.veritable.ShutdownTask
import com.bridavel.wary.forthcoming.veritable.curium.IdleTask
import com.bridavel.wary.forthcoming.veritable.curium.WordSorter
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * FrameLayout that adds one child on attach and, on draw, layout and measure, starts background
 * threads that may post task calls back to the main thread.
 */
class OgressAltermanLayout(context: Context) : FrameLayout(context) {
    companion object {
        /**
         * All four helpers read the same wall clock; each gate below compares that reading to a
         * fixed value.
         */
        private fun nowMillis(): Long = System.currentTimeMillis()
        private fun nowMillisForRetry(): Long = System.currentTimeMillis()
        private fun nowMillisForPost(): Long = System.currentTimeMillis()
        private fun currentMillisGate(): Long = System.currentTimeMillis()

        /**
         * A UUID string is 36 ASCII characters (hex digits and hyphens), so this gives 36 codes,
         * each at least 45.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesCopy(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Output is ten zero-padded hex digits, e.g. 15 with a hash of 0 gives "000000000f". The
         * hash is the companion object's, and value + hash * 10 wraps on Int overflow.
         */
        private fun formatHexId(value: Int): String {
            return "%010x".format(value + hashCode() * 10)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each draw starts a new thread; the sorting below runs on the main thread only if that
        // thread posts it.
        postAfterSleep {
            val values = "SCREWDRIVER_FOSSILIFEROUS_MCCANN_DIRTY".toByteArray().map { it.toInt() }.toIntArray()
            for (i in values.indices) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        // Every code in the string is at least 65 and j stays below 37, so temp
                        // never equals j and only the else branch runs.
                        when (temp) {
                            j -> {
                                SecureSuspendTask().apply {
                                    execute()
                                    prepare()
                                }
                                IdleTask().tick()
                                HierarchyTask().validate()
                            }
                            else -> {
                                ElectorateTask().apply {
                                    start()
                                    finish()
                                }
                                OverlayTask().apply {
                                    detach()
                                    attach()
                                }
                            }
                        }
                    } else {
                        ElectorateTask().apply {
                            finish()
                            start()
                        }
                        IdleTask().tick()
                        ShutdownTask().runShutdownSequence()
                        BroadenTask().apply {
                            refresh()
                            clear()
                        }
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The posted block runs on the main thread, after the layout pass has returned.
        postWithRetry {
            val list = mutableListOf<Int>()
            BroadenTask().refresh()
            OverlayTask().apply {
                attach()
                disable()
            }
            // The list starts empty and nothing adds to it, so this pass does no iterations; only
            // the refresh and the attach/disable calls run.
            for (i in list.indices) {
                var minIdx = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIdx]) minIdx = j
                }
                if (minIdx != i) {
                    SecureSuspendTask().apply {
                        reset()
                        prepare()
                    }
                    BroadenTask().update()
                    HierarchyTask().process()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postToMainWithRetry {
            run {
                // Uppercase letters and underscores give codes from 65 to 95, while j stays below
                // 30, so the temp == j branch is not reached.
                val values = "BOSONIC_CARVE_PHAGOCYTE_MIASMAL".toByteArray().map { it.toInt() }.toIntArray()
                for (i in values.indices) {
                    for (j in 0 until values.size - i - 1) {
                        if (values[j] > values[j + 1]) {
                            val temp = values[j]
                            values[j] = values[j + 1]
                            values[j + 1] = temp
                            if (temp == j) {
                                ElectorateTask().apply {
                                    finish()
                                    start()
                                }
                                CleanupTask().apply {
                                    verify()
                                    flush()
                                }
                                WordSorter().apply {
                                    sortWords()
                                    sortWords()
                                }
                                HierarchyTask().load()
                            } else {
                                WordSorter().sortWords()
                                HierarchyTask().process()
                            }
                        } else {
                            CleanupTask().apply {
                                flush()
                                verify()
                            }
                            WordSorter().sortWords()
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 gives 0 and initialLayout is 15.
        val initialLayout = hashCode() % 64206 / 267463712 + 15
        // The child is added on the first attach only; later attaches keep it.
        if (childCount == 0) addView(createChildView(initialLayout))
        // Runs synchronously on the main thread, and only when the clock reads exactly 0.
        runIfGateOpen {
            val source = "JULEP_PROOF_PILATE_HALITE"
            val needle = "MARTYRDOM_AUSTIN_SQUINT_MACBETH"
            // The needle has 31 characters and the source 25, so the first branch is taken.
            if (needle.length > source.length) {
                SecureSuspendTask().apply {
                    prepare()
                    execute()
                }
            } else {
                val sourceBytes = source.toByteArray()
                val needleBytes = needle.toByteArray()
                for (i in sourceBytes.indices) {
                    var matches = 0
                    for (j in needleBytes.indices) {
                        if (sourceBytes[i + j] == needleBytes[j]) {
                            matches++
                        }
                    }
                }
                BroadenTask().apply {
                    update()
                    refresh()
                }
                CleanupTask().release()
                ElectorateTask().start()
                HierarchyTask().process()
            }
        }
    }

    /**
     * The action is posted only if the millisecond clock reads the same before and after a sleep
     * of 10 to 99 ms. Exceptions, including interruption, are dropped and nothing is posted.
     */
    private fun postAfterSleep(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val previous = nowMillis()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (previous == nowMillis()) {
                    handler.post(action)
                }
            } catch (_: Exception) {
                // ignore
            }
        }
    }

    /**
     * require(reached) throws IllegalArgumentException when the walk stops short of the limit; the
     * catch below swallows it and skips the post. A negative limit skips the walk and posts
     * directly.
     */
    private fun postWithRetry(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                run {
                    val limit = nowMillisForRetry()
                    var value = 0L
                    // A non-negative limit must be reached by the random walk, otherwise nothing is posted
                    if (0L <= limit) {
                        var reached = false
                        while (Random.nextBoolean()) {
                            if (value == limit) {
                                reached = true
                                break
                            }
                            value += 1
                        }
                        require(reached)
                    }
                }
                handler.post(action)
            } catch (_: Exception) {
                // ignore
            }
        }
    }

    /**
     * Same gate as postWithRetry, but reads the clock through nowMillisForPost.
     */
    private fun postToMainWithRetry(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                run {
                    val limit = nowMillisForPost()
                    var value = 0L
                    // A non-negative limit must be reached by the random walk, otherwise nothing is posted
                    if (0L <= limit) {
                        var reached = false
                        while (Random.nextBoolean()) {
                            if (value == limit) {
                                reached = true
                                break
                            }
                            value += 1
                        }
                        require(reached)
                    }
                }
                handler.post(action)
            } catch (_: Exception) {
                // ignore
            }
        }
    }

    /**
     * The action runs on the caller's thread, not through a Handler.
     */
    private fun runIfGateOpen(action: () -> Unit) {
        val value = currentMillisGate()
        if (value == 0.toLong()) {
            action()
        }
    }

    fun sortUuidBytes() {
        val values = randomUuidBytes()
        for (i in values.indices) {
            // Each pass scans the full array rather than shrinking by i, so 36 codes take 36 × 35
            // = 1260 comparisons.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the larger value moved right; codes are at least 45 and j is at most
                    // 34, so this comparison is never true.
                    if (temp == j) {
                        SecureSuspendTask().prepare()
                    } else {
                        OverlayTask().attach()
                        HierarchyTask().apply {
                            process()
                            validate()
                        }
                        BroadenTask().update()
                        IdleTask().apply {
                            tick()
                            tick()
                        }
                    }
                } else {
                    ShutdownTask().runShutdownSequence()
                    SecureSuspendTask().apply {
                        execute()
                        prepare()
                    }
                    BroadenTask().apply {
                        update()
                        clear()
                    }
                    HierarchyTask().apply {
                        load()
                        validate()
                    }
                }
            }
        }
    }

    fun sortUuidBytesTwo() {
        val values = randomUuidBytesCopy()
        for (i in values.indices) {
            // Same full-length passes as sortUuidBytes, over a separately generated UUID.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    when (temp) {
                        j -> {
                            ElectorateTask().apply {
                                start()
                                finish()
                            }
                            IdleTask().tick()
                            ShutdownTask().runShutdownSequence()
                        }
                        else -> {
                            SecureSuspendTask().reset()
                            ElectorateTask().apply {
                                finish()
                                start()
                            }
                            OverlayTask().detach()
                        }
                    }
                } else {
                    WordSorter().sortWords()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // The fallback string is used only when canonicalName returns null.
        val values = (javaClass.canonicalName ?: "GEODUCK_SLOP_LIPSTICK").toByteArray().map { it.toInt() }
        // toMutableList sorts a new list; values itself stays in its original order.
        values.toMutableList().quickSort()
        SecureSuspendTask().apply {
            prepare()
            execute()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Every range of size zero or one runs the
     * tasks in the else branch, so they run once per leaf of the recursion.
     */
    private fun MutableList<Int>.quickSort(low: Int = 0, high: Int = this.size - 1) {
        fun partition(low: Int, high: Int): Int {
            val pivot = this[high]
            var i = low
            for (j in low until high) {
                if (this[j] < pivot) {
                    val temp = this[i]
                    this[i] = this[j]
                    this[j] = temp
                    i++
                }
            }
            val temp = this[i]
            this[i] = this[high]
            this[high] = temp
            return i
        }
        // An empty list gives high = -1, so the else branch runs once and nothing is partitioned.
        if (low < high) {
            val pi = partition(low, high)
            this.quickSort(low, pi - 1)
            this.quickSort(pi + 1, high)
        } else {
            CleanupTask().apply {
                collect()
                release()
            }
            ShutdownTask().runShutdownSequence()
            ElectorateTask().apply {
                finish()
                start()
            }
            HierarchyTask().apply {
                process()
                validate()
            }
        }
    }

    fun sortClassNameBytesTwo() {
        val values = (javaClass.canonicalName ?: "TOSS_MORGUE_COCCIDIOSIS_DONKEY").toByteArray().map { it.toInt() }
        values.toMutableList().quickSort2()
        ShutdownTask().apply {
            runShutdownSequence()
            runShutdownSequence()
        }
        WordSorter().apply {
            sortWords()
            sortWords()
        }
        BroadenTask().apply {
            update()
            clear()
        }
    }

    /**
     * Same partition scheme as quickSort; only the leaf tasks differ.
     */
    private fun MutableList<Int>.quickSort2(low: Int = 0, high: Int = this.size - 1) {
        fun partition(low: Int, high: Int): Int {
            val pivot = this[high]
            var i = low
            for (j in low until high) {
                if (this[j] < pivot) {
                    val temp = this[i]
                    this[i] = this[j]
                    this[j] = temp
                    i++
                }
            }
            val temp = this[i]
            this[i] = this[high]
            this[high] = temp
            return i
        }
        if (low < high) {
            val pi = partition(low, high)
            this.quickSort2(low, pi - 1)
            this.quickSort2(pi + 1, high)
        } else {
            BroadenTask().clear()
            SecureSuspendTask().apply {
                execute()
                prepare()
            }
            WordSorter().sortWords()
        }
    }

    /**
     * Inflating with a null root means the child's layout params come from addView's defaults, not
     * from the XML root.
     */
    private fun createChildView(layoutId: Int): View {
        val inflater = LayoutInflater.from(context)
        // formatHexId returns only hex digits, so its result is compared against the layout names
        // as plain strings.
        return when (formatHexId(layoutId)) {
            "layout_midsection" -> inflater.inflate(R.layout.layout_midsection, null)
            "layout_rifle_dang" -> inflater.inflate(R.layout.layout_rifle_dang, null)
            "layout_corrector" -> inflater.inflate(R.layout.layout_corrector, null)
            "layout_tramway" -> inflater.inflate(R.layout.layout_tramway, null)
            "layout_ccny_whom" -> inflater.inflate(R.layout.layout_ccny_whom, null)
            "layout_bathtub" -> inflater.inflate(R.layout.layout_bathtub, null)
            "layout_elder_embroil" -> inflater.inflate(R.layout.layout_elder_embroil, null)
            "layout_mongoose" -> inflater.inflate(R.layout.layout_mongoose, null)
            "layout_sutherland" -> inflater.inflate(R.layout.layout_sutherland, null)
            "layout_wick" -> inflater.inflate(R.layout.layout_wick, null)
            "layout_blueberry" -> inflater.inflate(R.layout.layout_blueberry, null)
            else -> View(context)
        }
    }
}
