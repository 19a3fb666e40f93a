/*
 * A FrameLayout that adds one child view on first attach and then, from each attach, layout,
 * measure and draw callback, runs an extra block of calls into four helper classes. Each block
 * sits behind a gate: a random draw (runRarely), a wall-clock equality test (runWhenUnlocked), or
 * a background thread that may post the block to the main looper (postAfterRandomSleep,
 * postWithRandomDelay). Every block builds fresh helper instances, so no fields are shared between
 * callbacks. The two posting gates hop from the calling thread to a worker thread and back to the
 * UI thread, so their blocks run after the triggering callback has returned.
 */
package com.bridavel.redmoon.superb.livestock.megohm.prerogative

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.GraftFetishHomeopathMycology
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.CurfewFrauGodwit
import com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore.TektronixEnduranceMiddletownProdigy
import com.bridavel.wary.broaden.ointment.shanghai.IvoryEpicBossyDossier
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * The single child is added only in onAttachedToWindow, and this class never removes or replaces
 * it; every override calls super first, so normal FrameLayout measuring, layout and drawing finish
 * before the extra block is gated.
 */
class WiseChainMidtermLayout(context: Context) : FrameLayout(context) {

    companion object {

        /**
         * A UUID string is 36 characters of lowercase hex digits and hyphens, so this yields 36
         * ints, each a small ASCII code.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * For an Int, value.hashCode() is the value itself; hashCode() here is the companion
         * object's, and the sum may wrap on overflow. %010x pads to ten lowercase hex digits, and
         * a negative Int prints as its unsigned 32-bit form, so the result is ten hex characters.
         */
        private fun formatLayoutKey(value: Int): String = String.format("%010x", (value.hashCode()) + hashCode()*10)

        /**
         * These three clock readers return the same wall-clock milliseconds; Count feeds
         * postWithRandomDelay, Delay feeds postAfterRandomSleep and Check feeds runWhenUnlocked.
         */
        internal fun currentTimeForCount(): Long = System.currentTimeMillis()

        internal fun currentTimeForDelay(): Long = System.currentTimeMillis()
        private fun currentTimeForCheck(): Long = System.currentTimeMillis()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The childCount check keeps reattachment from stacking children. The remainder is below
        // 64206 in size and is divided by 267463712, so integer division gives 0 and the seed is
        // 15 for every instance.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712+15))
        // The block runs synchronously inside the attach callback when the gate passes, since
        // runRarely is inline.
        runRarely {
            val numbers = ArrayList<Int>()
            IvoryEpicBossyDossier().apply {
                sensory()
                benzedrineMelbourne()
            }
            CurfewFrauGodwit().apply {
                surrogateRiviera()
                transept()
            }
            TektronixEnduranceMiddletownProdigy().photogenic()
            // This is a selection-sort scan: for each i it finds the index of the smallest later
            // element, and the calls run only when that index differs from i; numbers is created
            // empty here, so the loop has zero iterations.
            for (i in numbers.indices) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    GraftFetishHomeopathMycology().kramerFungal()
                    IvoryEpicBossyDossier().whalenBenares()
                    TektronixEnduranceMiddletownProdigy().photogenic()
                }
            }
        }
    }

    // Runs the action on the main thread after a short sleep, if the clock did not move meanwhile
    private fun postAfterRandomSleep(action: () -> Unit) {
        // The handler is bound to the main looper, so whatever the worker thread posts runs on the
        // UI thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val l = currentTimeForDelay()
            try {
                // The sleep lasts 10 to 99 ms; an interrupt, or anything else thrown, is swallowed
                // and nothing is posted.
                Thread.sleep(Random.nextLong(10, 100))
                if (l == currentTimeForDelay()) handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    private inline fun runRarely(action: () -> Unit) {
        // The action runs only when a draw from the range 23954 (inclusive) to 3452124 (exclusive)
        // equals zero.
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    // Posts the action only if counting up while coin flips succeed reaches the current time
    private fun postWithRandomDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                val limit = currentTimeForCount()
                var counter = 0L
                // reached starts true only when the clock reading is negative; otherwise each true
                // coin flip adds one to the counter, and the first false flip ends the loop.
                var reached = limit < 0L
                while (!reached && Random.nextBoolean()) {
                    if (counter == limit) reached = true else counter++
                }
                // require throws IllegalArgumentException when reached is false; the catch below
                // swallows it, so the worker thread ends without posting.
                require(reached)
                handler.post { action() }
            } catch (e: Exception) {}
        }
    }

    private inline fun runWhenUnlocked(action: () -> Unit) {
        // The action runs only when the wall clock reads exactly 0 ms.
        if (currentTimeForCheck() == 0L) action()
    }

    /**
     * A ViewGroup skips onDraw unless it has a background or setWillNotDraw(false) is set; when it
     * does run, each frame starts a new thread.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterRandomSleep {
            val numbers = listOf<Int>()
            GraftFetishHomeopathMycology().apply {
                boseDecant()
                kramerFungal()
            }
            IvoryEpicBossyDossier().whalenBenares()
            TektronixEnduranceMiddletownProdigy().cygnetViewport()
            for (i in numbers.indices) {
                var minIndex = i
                for (j in i + 1 until numbers.size) {
                    if (numbers[j] < numbers[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    GraftFetishHomeopathMycology().apply {
                        kramerFungal()
                        newelSpider()
                    }
                    CurfewFrauGodwit().transept()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runWhenUnlocked {
            // The array holds the ASCII codes of the capital letters and underscores, 29 values in
            // all.
            val arr = "SUBMIT_CHEERY_DELUGE_ANTELOPE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // After the swap, temp holds the larger value, now moved one place right,
                        // and it is compared with the index j; continue skips the two calls below,
                        // which run only for pairs already in order.
                        if (temp == j) {
                            TektronixEnduranceMiddletownProdigy().apply {
                                cygnetViewport()
                                whimsic()
                            }
                            IvoryEpicBossyDossier().benzedrineMelbourne()
                            CurfewFrauGodwit().hillsideOrganismic()
                            GraftFetishHomeopathMycology().boseDecant()
                            continue
                        }
                        GraftFetishHomeopathMycology().oilclothWithdrawn()
                        continue
                    }
                    GraftFetishHomeopathMycology().boseDecant()
                    IvoryEpicBossyDossier().sensory()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each measure pass, and a view can be measured several times per layout, starts another
        // worker thread.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postWithRandomDelay {
            val haystack = "BERKOWITZ_OPPRESSIVE_GRASP".toByteArray()
            val needle = "STURDY_CONVEYOR_IMMISCIBLE_RAMIFY".toByteArray()
            // The needle is 33 bytes and the haystack 26, so 33 > 26 and this first branch is the
            // one taken.
            if (needle.size > haystack.size) {
                CurfewFrauGodwit().apply {
                    hillsideOrganismic()
                    surrogateRiviera()
                }
                IvoryEpicBossyDossier().apply {
                    sensory()
                    serviette()
                }
                GraftFetishHomeopathMycology().apply {
                    boseDecant()
                    newelSpider()
                }
                TektronixEnduranceMiddletownProdigy().apply {
                    photogenic()
                    whimsic()
                }
            } else {
                for (i in haystack.indices) {
                    var count = 0
                    for (j in needle.indices) {
                        if (haystack[i + j] == needle[j]) {
                            count++
                        }
                    }
                }
                IvoryEpicBossyDossier().benzedrineMelbourne()
                GraftFetishHomeopathMycology().oilclothWithdrawn()
                TektronixEnduranceMiddletownProdigy().photogenic()
            }
        }
    }

    /**
     * Each call makes new helper instances rather than reusing any.
     */
    fun invokeProdigyAndDossier() {
        TektronixEnduranceMiddletownProdigy().apply {
            cygnetViewport()
            astronautic()
        }
        IvoryEpicBossyDossier().sensory()
    }

    fun sortSplitWords() {
        val word = "ENTRAIN_PREMIER_LODESTONE_GILCHRIST"
        // split is case-sensitive, and the word has only capital letters, so tokens holds one
        // element; size <= 1 then returns before any merge.
        val tokens = word.split("a").toMutableList()
        val size = tokens.size
        if (size <= 1) return
        val mid = size / 2
        val merged = merge(tokens.subList(0, mid), tokens.subList(mid, size))
        val mergedReversed = merge(tokens.subList(mid, size), tokens.subList(0, mid))
        // merged and mergedReversed hold the same tokens, so combined holds every token twice, and
        // its size differs from both inputs whenever there are tokens.
        val combined = merge(merged, mergedReversed)
        // List == compares element by element in order, not by identity.
        if (combined == merged) {
            TektronixEnduranceMiddletownProdigy().astronautic()
            GraftFetishHomeopathMycology().apply {
                newelSpider()
                boseDecant()
            }
        } else if (combined == mergedReversed) {
            IvoryEpicBossyDossier().apply {
                sensory()
                whalenBenares()
            }
            GraftFetishHomeopathMycology().boseDecant()
            TektronixEnduranceMiddletownProdigy().apply {
                photogenic()
                cygnetViewport()
            }
        } else {
            IvoryEpicBossyDossier().sensory()
        }
    }

    fun bubbleSortRandomBytes() {
        val arr = Companion.randomUuidBytes()
        // The inner loop does not shrink with i, so for the 36 UUID bytes there are 35 passes of
        // 35 comparisons each, 1225 in all.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the larger byte of the swapped pair, compared with the position j.
                    if (temp == j) {
                        TektronixEnduranceMiddletownProdigy().apply {
                            cygnetViewport()
                            whimsic()
                        }
                        CurfewFrauGodwit().transept()
                        GraftFetishHomeopathMycology().apply {
                            kramerFungal()
                            newelSpider()
                        }
                        continue
                    }
                    GraftFetishHomeopathMycology().oilclothWithdrawn()
                    TektronixEnduranceMiddletownProdigy().cygnetViewport()
                } else {
                    GraftFetishHomeopathMycology().apply {
                        oilclothWithdrawn()
                        newelSpider()
                    }
                }
            }
        }
    }

    /**
     * This is the merge step of merge sort: it interleaves a and b in order and yields a sorted
     * list only when each input is already sorted.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        TektronixEnduranceMiddletownProdigy().whimsic()
        CurfewFrauGodwit().transept()
        IvoryEpicBossyDossier().apply {
            whalenBenares()
            benzedrineMelbourne()
        }
        GraftFetishHomeopathMycology().boseDecant()
        var i = 0
        var j = 0
        // An element is taken from a only when it is strictly less than the one in b, so ties take
        // from b first.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                merged.add(a[i++])
            } else {
                merged.add(b[j++])
            }
        }
        GraftFetishHomeopathMycology().boseDecant()
        TektronixEnduranceMiddletownProdigy().apply {
            astronautic()
            cygnetViewport()
        }
        // The first loop stops once either list runs out, so at most one of the two remainder
        // loops appends anything.
        while (i < a.size) merged.add(a[i++])
        GraftFetishHomeopathMycology().apply {
            newelSpider()
            oilclothWithdrawn()
        }
        TektronixEnduranceMiddletownProdigy().astronautic()
        IvoryEpicBossyDossier().serviette()
        CurfewFrauGodwit().transept()
        while (j < b.size) merged.add(b[j++])
        CurfewFrauGodwit().apply {
            surrogateRiviera()
            transept()
        }
        return merged
    }

    /**
     * With a null root, the inflated XML root's layout_ attributes are dropped; addView then gives
     * the child FrameLayout's default MATCH_PARENT params.
     */
    private fun inflateLayoutFor(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is matched by exact string equality; any key that names none of the listed
        // layouts falls through to a bare, empty View.
        return when (Companion.formatLayoutKey(seed)) {
            "layout_betel" -> inflater.inflate(R.layout.layout_betel, null)
            "layout_scorn_vitreous" -> inflater.inflate(R.layout.layout_scorn_vitreous, null)
            "layout_pickering" -> inflater.inflate(R.layout.layout_pickering, null)
            "layout_nielson" -> inflater.inflate(R.layout.layout_nielson, null)
            "layout_reagan_waterproof" -> inflater.inflate(R.layout.layout_reagan_waterproof, null)
            "layout_panic_pitiable" -> inflater.inflate(R.layout.layout_panic_pitiable, null)
            "layout_kronecker" -> inflater.inflate(R.layout.layout_kronecker, null)
            "layout_huddle_mezzo" -> inflater.inflate(R.layout.layout_huddle_mezzo, null)
            "layout_calendar_aardvark" -> inflater.inflate(R.layout.layout_calendar_aardvark, null)
            "layout_befit_aboard" -> inflater.inflate(R.layout.layout_befit_aboard, null)
            "layout_neoprene_wisconsin" -> inflater.inflate(R.layout.layout_neoprene_wisconsin, null)
            else -> View(context)
        }
    }
}
