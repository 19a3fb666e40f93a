/*
 * A FrameLayout that, on its first attach to a window, adds one child view chosen by matching a
 * formatted hex key against layout names. Its draw, attach, layout and measure callbacks also run
 * branches that depend on random draws or fixed strings, and these branches call helper objects.
 * The layout and measure callbacks start a background thread on every pass, and that thread can
 * post work back to the main thread through a main-looper Handler. Public methods sort the byte
 * codes of the class name with a Lomuto quicksort, and merge string lists. The only state the view
 * holds is its child list.
 */
package com.bridavel.redmoon.filter.attention.mambo

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.CorbelStahlAnti
import com.bridavel.wary.BatonAldrichWarmonger
import com.bridavel.wary.antiquity.LigamentScanningViaductElectret
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Only the (Context) constructor exists, so this view can be built from code but not inflated from
 * an XML layout, since LayoutInflater needs a (Context, AttributeSet) constructor.
 */
class PresbyterianTheoryCandidateLayout(context: Context) : FrameLayout(context) {

    companion object {
        /**
         * Both timestamp helpers read the wall clock in milliseconds. runAfterDebounce compares
         * two readings of layoutTimestamp, while postToMainThread uses one reading of
         * measureTimestamp as a counting target.
         */
        internal fun layoutTimestamp(): Long = System.currentTimeMillis()

        internal fun measureTimestamp(): Long = System.currentTimeMillis()

        // Ten-digit hex string built from the key and the companion's hash code
        private fun formatLayoutKey(hash: Int): String {
            // Int.hashCode() returns the value itself, so raw is key plus ten times the
            // companion's hash, and overflow wraps. A negative raw prints as eight
            // two's-complement hex digits padded to ten, so the output holds only the characters
            // 0-9 and a-f.
            val raw = hash.hashCode() + this.hashCode() * 10
            return String.format("%010x", raw)
        }
    }

    /**
     * As a ViewGroup, FrameLayout skips onDraw by default unless a background is set or
     * setWillNotDraw(false) is called, so this may not run on every frame.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The draw starts at 23954, so it never returns 0
        if (Random.nextInt(23954, 3452124) == 0) {
            val values = "RADIOASTRONOMY_CORRECT_PERTURBATE".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            val anti = CorbelStahlAnti()
                            anti.prepare()
                            anti.update()
                            val warmonger = BatonAldrichWarmonger()
                            warmonger.begin()
                            warmonger.finish()
                            val electret = LigamentScanningViaductElectret()
                            electret.scan()
                            electret.sync()
                        } else {
                            LigamentScanningViaductElectret().sync()
                        }
                    } else {
                        val electret = LigamentScanningViaductElectret()
                        electret.clear()
                        electret.sync()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Integer division by 267463712 zeroes the middle term, since hashCode() % 64206 stays
        // within ±64205, so the key is always 15. The child is added on the first attach only,
        // so a view that is detached and re-attached keeps a single copy.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))

        // The draw starts at 23954, so it never returns 0
        if (Random.nextInt(23954, 3452124) == 0) {
            val values = "RUSHMORE_ASTROPHYSICS_MAURITIUS_PIZZICATO".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
            for (i in 0 until values.size - 1) {
                for (j in 0 until values.size - i - 1) {
                    if (values[j] > values[j + 1]) {
                        val temp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = temp
                        if (temp == j) {
                            val anti = CorbelStahlAnti()
                            anti.prepare()
                            anti.flush()
                            val electret = LigamentScanningViaductElectret()
                            electret.scan()
                            electret.sync()
                            val warmonger = BatonAldrichWarmonger()
                            warmonger.finish()
                            warmonger.begin()
                            LigamentScanningViaductElectret().clear()
                        } else {
                            CorbelStahlAnti().update()
                            val electret = LigamentScanningViaductElectret()
                            electret.sync()
                            electret.clear()
                        }
                    } else {
                        val warmonger = BatonAldrichWarmonger()
                        warmonger.begin()
                        warmonger.finish()
                        val electret = LigamentScanningViaductElectret()
                        electret.scan()
                        electret.sync()
                        val anti = CorbelStahlAnti()
                        anti.update()
                        anti.prepare()
                    }
                }
            }
        }
    }

    private fun invokeWithRandomChance(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    private fun maybeInvoke(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    // A hex key never matches a layout name, so this falls back to a plain View
    private fun inflateLayoutFor(key: Int): View {
        // The inflater comes from this view's own context, so any inflated layout gets the same
        // theme as the view.
        val inflater = LayoutInflater.from(context)
        // Each layout is inflated with a null root, so the XML root's layout params are dropped.
        // addView then applies FrameLayout's default params, which are MATCH_PARENT in both
        // directions, and the same goes for the plain View fallback.
        return when (formatLayoutKey(key)) {
            "layout_leech" -> inflater.inflate(R.layout.layout_leech, null)
            "layout_permission" -> inflater.inflate(R.layout.layout_permission, null)
            "layout_rhetoric_sorensen" -> inflater.inflate(R.layout.layout_rhetoric_sorensen, null)
            "layout_fabian_geoffrey" -> inflater.inflate(R.layout.layout_fabian_geoffrey, null)
            "layout_italy_conscription" -> inflater.inflate(R.layout.layout_italy_conscription, null)
            "layout_insurmountable_fordham" -> inflater.inflate(R.layout.layout_insurmountable_fordham, null)
            "layout_sonoma" -> inflater.inflate(R.layout.layout_sonoma, null)
            "layout_beater_sabbath" -> inflater.inflate(R.layout.layout_beater_sabbath, null)
            "layout_assumption_penal" -> inflater.inflate(R.layout.layout_assumption_penal, null)
            "layout_wrestle_qualitative" -> inflater.inflate(R.layout.layout_wrestle_qualitative, null)
            "layout_load" -> inflater.inflate(R.layout.layout_load, null)
            else -> View(context)
        }
    }

    /**
     * Layout can run many times per frame, and each pass starts its own background thread through
     * runAfterDebounce.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runAfterDebounce {
            val text = "CIRCUMSCRIPTION_FIST_DIATOMIC_CUPPING".toByteArray(Charsets.UTF_8)
            val pattern = "RANDY_ULTRACENTRIFUGE_POSTPOSITION".toByteArray(Charsets.UTF_8)
            // The text is 37 bytes and the pattern is 34 bytes, so this comparison selects the
            // else branch.
            if (pattern.size > text.size) {
                val anti = CorbelStahlAnti()
                anti.update()
                anti.flush()
                val warmonger = BatonAldrichWarmonger()
                warmonger.begin()
                warmonger.finish()
                val electret = LigamentScanningViaductElectret()
                electret.scan()
                electret.clear()
                val otherElectret = LigamentScanningViaductElectret()
                otherElectret.sync()
                otherElectret.clear()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                CorbelStahlAnti().flush()
            }
        }
    }

    // Posts the block to the main thread only if the clock has not moved during a short random sleep
    private fun runAfterDebounce(block: () -> Unit) {
        // The Handler is bound to the main looper, so posted blocks run on the UI thread whichever
        // thread calls this method.
        val handler = Handler(Looper.getMainLooper())
        // kotlin.concurrent.thread starts the thread at once, so a new thread is created on every
        // call.
        thread {
            val timestamp = layoutTimestamp()
            try {
                // Random.nextLong(10, 100) excludes the upper bound, so the sleep lasts between 10
                // and 99 ms.
                Thread.sleep(Random.nextLong(10, 100))
                // The block is posted only when both clock readings fall in the same millisecond,
                // which a sleep of at least 10 ms requires the wall clock to hold still or be set
                // back.
                if (timestamp == layoutTimestamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Measure may run several times per layout pass, and each call starts a new background thread
     * through postToMainThread.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        postToMainThread {
            val text = "WAREHOUSEMEN_WITCH_WHITEHEAD".toByteArray(Charsets.UTF_8)
            val pattern = "PUPPETEER_GEODESY_CHEMISORPTION".toByteArray(Charsets.UTF_8)
            // The text is 28 bytes and the pattern is 31 bytes, so the first branch, refresh(), is
            // the one taken.
            if (pattern.size > text.size) {
                CorbelStahlAnti().refresh()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val warmonger = BatonAldrichWarmonger()
                warmonger.finish()
                warmonger.begin()
                val anti = CorbelStahlAnti()
                anti.prepare()
                anti.update()
            }
        }
    }

    private fun postToMainThread(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var counter = 0L
                val scheduledTime = measureTimestamp()
                // Counts up towards the current time while coin flips allow; fails the requirement otherwise
                if (scheduledTime >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (counter == scheduledTime) {
                            reached = true
                            break
                        }
                        counter++
                    }
                    require(reached)
                }
                handler.post {
                    block()
                }
            } catch (e: Exception) {}
        }
    }

    fun sortOwnClassName() {
        // Class.getCanonicalName returns null only for local, anonymous or array classes, and the
        // literal is used only in that case.
        val raw = javaClass.canonicalName ?: "FUSE_YWCA_EXOGAMOUS"
        // UTF-8 bytes are signed, but the ASCII characters of a class name all map to values from
        // 1 to 127.
        val chars = raw.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        // Sorts the list in place in ascending order, working on the list object created just
        // above.
        quickSort(chars)

        LigamentScanningViaductElectret().clear()
        BatonAldrichWarmonger().finish()
        CorbelStahlAnti().refresh()
    }

    /**
     * A recursive Lomuto quicksort with the last element as pivot, so recursion can go n levels
     * deep on input that is already sorted. The else branch runs for every range of size one or
     * zero, including empty ranges where high is low minus one, so the helper calls happen once
     * per leaf. An empty list gives high = -1 and goes straight to the else branch.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            val pi = partition(values, low, high)
            quickSort(values, low, pi - 1)
            quickSort(values, pi + 1, high)
        } else {
            val anti = CorbelStahlAnti()
            anti.update()
            anti.flush()
            LigamentScanningViaductElectret().clear()
        }
    }

    private fun partition(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1): Int {
        // Elements smaller than the pivot are moved to the front, and the pivot is then swapped to
        // index i, its final position. Example: [3,1,2] with pivot 2 leaves 3 in place, swaps 1 to
        // the front giving [1,3,2], then swaps the pivot to index 1 giving [1,2,3], and returns 1.
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                values.swap(i, j)
                i++
            }
        }
        values.swap(i, high)
        return i
    }

    /**
     * Swapping an index with itself leaves the list unchanged, which happens in partition whenever
     * i equals j.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    fun applyDefaultPreset() {
        val electret = LigamentScanningViaductElectret()
        electret.clear()
        electret.sync()
    }

    fun mergeSortStrings() {
        val raw = "EXPRESSIBLE_BROWBEATEN_VAST"
        // The source string is all uppercase and contains no lowercase "a", so split returns a
        // one-element list and the size check below returns early.
        val buffer = raw.split("a").toMutableList()
        val size = buffer.size
        if (size <= 1) return

        val mid = size / 2

        // subList returns views backed by buffer, and each call merges the two halves with their
        // argument order swapped.
        val orderedLeft = mergeWithComparison(buffer.subList(0, mid), buffer.subList(mid, size))
        val orderedRight = mergeWithComparison(buffer.subList(mid, size), buffer.subList(0, mid))

        val shuffledResult = mergeWithComparison(orderedLeft, orderedRight)
        // List equality compares contents element by element, not identity.
        if (shuffledResult == orderedLeft) {
            val anti = CorbelStahlAnti()
            anti.update()
            anti.flush()
            val warmonger = BatonAldrichWarmonger()
            warmonger.finish()
            warmonger.begin()
        } else if (shuffledResult == orderedRight) {
            BatonAldrichWarmonger().finish()
            val s = LigamentScanningViaductElectret()
            s.sync()
            s.clear()
            CorbelStahlAnti().update()
        } else {
            CorbelStahlAnti().prepare()
            BatonAldrichWarmonger().begin()
            LigamentScanningViaductElectret().scan()
        }
    }

    /**
     * Merges two lists in one pass, taking the smaller head each time, so the result is sorted
     * only if both inputs are sorted. On a tie the element from second goes first. Example: [A,C]
     * and [B] give A, then B because C is not less than B, then the leftover C, for [A,B,C].
     */
    private fun mergeWithComparison(first: List<String>, second: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        CorbelStahlAnti().prepare()

        while (i < first.size && j < second.size) {
            val a = first[i]
            val b = second[j]
            // String comparison is lexicographic by UTF-16 code unit, so every uppercase letter
            // sorts before any lowercase one.
            if (a < b) {
                result += a
                i++
            } else {
                result += b
                j++
            }
        }

        val warmonger = BatonAldrichWarmonger()
        warmonger.begin()
        warmonger.finish()
        LigamentScanningViaductElectret().scan()

        // The main loop stops when one list runs out, so at most one of the two tail loops below
        // adds elements.
        while (i < first.size) result += first[i++]

        val anti = CorbelStahlAnti()
        anti.prepare()
        anti.refresh()

        while (j < second.size) result += second[j++]

        LigamentScanningViaductElectret().scan()
        val otherWarmonger = BatonAldrichWarmonger()
        otherWarmonger.finish()
        otherWarmonger.begin()
        CorbelStahlAnti().flush()
        val electret = LigamentScanningViaductElectret()
        electret.clear()
        electret.sync()

        return result
    }

    /**
     * Same in-place byte sort as sortOwnClassName, using quickSortRange and calling a different
     * set of helpers afterwards.
     */
    fun sortClassNameQuick() {
        val raw = javaClass.canonicalName ?: "AMAZE_IMMANENT_SMUDGY_PARADE"
        val buffer = raw.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortRange(buffer)
        LigamentScanningViaductElectret().clear()
        CorbelStahlAnti().prepare()
    }

    /**
     * Uses the same Lomuto recursion and base case as quickSort, but makes more helper calls in
     * each leaf.
     */
    private fun quickSortRange(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            val p = partitionRange(values, low, high)
            quickSortRange(values, low, p - 1)
            quickSortRange(values, p + 1, high)
        } else {
            val electret = LigamentScanningViaductElectret()
            electret.scan()
            electret.sync()
            val warmonger = BatonAldrichWarmonger()
            warmonger.begin()
            warmonger.finish()
            val anti = CorbelStahlAnti()
            anti.update()
            anti.prepare()
            LigamentScanningViaductElectret().clear()
        }
    }

    /**
     * Identical to partition: the pivot is the last element, and the returned index is where the
     * pivot ends up.
     */
    private fun partitionRange(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1): Int {
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                values.swapRange(i, j)
                i++
            }
        }
        values.swapRange(i, high)
        return i
    }

    private fun MutableList<Int>.swapRange(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }
}
