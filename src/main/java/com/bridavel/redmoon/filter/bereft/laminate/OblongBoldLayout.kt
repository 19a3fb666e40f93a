/*
 * A FrameLayout that, on every attach, builds one child view chosen by a formatted key and adds it
 * only to an empty layout. The measure, layout and draw callbacks run extra work guarded by a
 * clock reading or a random draw. onAttachedToWindow also hands a sorting block to runInThread,
 * which may post it back to the main thread. The two sortSplitWords methods split a fixed string,
 * merge its halves with mergeSortedLists or mergeSortedListsAlt, and pick a branch of perform and
 * execute calls by which merge result matches. The class keeps no fields; apart from its child
 * view, every call starts from fresh helper instances.
 */
package com.bridavel.redmoon.filter.bereft.laminate

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.LoreMccrackenZeissEnchantress
import com.bridavel.wary.broaden.evangel.affirmation.ThoroughbredRyderLayout
import com.bridavel.wary.broaden.evangel.affirmation.withhold.EphemeralSquattedLayout
import com.bridavel.wary.broaden.evangel.hoar.finland.HackleThruwayNiameyLayout
import com.bridavel.wary.broaden.ointment.cast.archaic.FlangeSignpostLayout
import com.bridavel.wary.forthcoming.put.accession.moresby.CaddisTaraLayout
import com.bridavel.wary.forthcoming.put.occlusive.CounterargumentClotheshorseBumpyTzeltal
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Every behavior here comes from the overridden View callbacks and the helpers below, which create
 * new helper instances on each call instead of reusing any.
 */
class OblongBoldLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The clock is read once, and the nested sort runs only if System.currentTimeMillis()
        // returns exactly 0.
        val x = currentMillisA()
        if (x == 0L) {
            // Each character's byte value becomes an Int so the array can be bubble-sorted in
            // place.
            val arr = "LIVERPUDLIAN_GRASP_RYDER_REED".toByteArray().map { it.toInt() }.toIntArray()
            for (i in arr.indices) {
                // Pass i stops i elements short because each pass settles the largest remaining
                // value at the end; a 5-element array compares indices 0..3, then 0..2, and so on.
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp

                        // After the swap, temp is the larger value, now at j + 1; the test
                        // compares that value, not its index, with j.
                        if (temp == j) {
                            val enchantress = LoreMccrackenZeissEnchantress()
                            enchantress.perform()
                            enchantress.perform()
                            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
                            tzeltal.execute()
                            tzeltal.execute()
                        } else {
                            val enchantress = LoreMccrackenZeissEnchantress()
                            enchantress.perform()
                            enchantress.perform()
                            CounterargumentClotheshorseBumpyTzeltal().execute()
                            CounterargumentClotheshorseBumpyTzeltal().execute()
                            val enchantressAgain = LoreMccrackenZeissEnchantress()
                            enchantressAgain.perform()
                            enchantressAgain.perform()
                        }
                    } else {
                        // Comparisons that need no swap land here, so every inner iteration makes
                        // at least one perform call.
                        val enchantress = LoreMccrackenZeissEnchantress()
                        enchantress.perform()
                        enchantress.perform()
                        val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
                        tzeltal.execute()
                        tzeltal.execute()
                        LoreMccrackenZeissEnchantress().perform()
                        val tzeltalAgain = CounterargumentClotheshorseBumpyTzeltal()
                        tzeltalAgain.execute()
                        tzeltalAgain.execute()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Random.nextInt(from, until) returns a value in [23954, 3452124), a range that excludes
        // zero, so this block does not run.
        runIfRandom {
            val list = mutableListOf<Int>()
            CounterargumentClotheshorseBumpyTzeltal().execute()

            // list is created empty and nothing is added to it, so list.indices is empty and the
            // selection pass makes no iterations.
            for (i in list.indices) {
                var min = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    val enchantress = LoreMccrackenZeissEnchantress()
                    enchantress.perform()
                    enchantress.perform()
                    CounterargumentClotheshorseBumpyTzeltal().execute()
                    val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
                    tzeltal.execute()
                    tzeltal.execute()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Runs only if currentMillisB() returns 0; nums stays empty, so of this block only the two
        // perform calls run.
        runIfMillisB {
            val nums = mutableListOf<Int>()
            val enchantress = LoreMccrackenZeissEnchantress()
            enchantress.perform()
            enchantress.perform()

            for (i in nums.indices) {
                var min = i
                for (j in i + 1 until nums.size) {
                    if (nums[j] < nums[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    LoreMccrackenZeissEnchantress().perform()
                }
            }
        }
    }

    /**
     * Being inline, each of these helpers tests its condition and runs the block on the caller's
     * thread without allocating a lambda.
     */
    private inline fun runIfMillisA(block: () -> Unit) {
        if (currentMillisA() == 0L) block()
    }

    private inline fun runIfRandom(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    private inline fun runIfMillisB(block: () -> Unit) {
        if (currentMillisB() == 0L) block()
    }

    // Counts up on a background thread and posts the block to the main thread
    // only if the count reaches the current time; any failure is swallowed.
    private fun runInThread(block: () -> Unit) {
        // The Handler is bound to the main Looper, so the posted block runs on the UI thread while
        // the counting runs on the worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var count = 0L
                val now = currentMillisC()
                // A negative clock reading skips the loop and posts the block straight away.
                if (0L <= now) {
                    var reached = false
                    // The loop continues only while nextBoolean() is true, and count rises by one
                    // per iteration, so reaching count == now takes now + 1 consecutive true
                    // draws.
                    while (Random.nextBoolean()) {
                        if (count == now) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // require throws IllegalArgumentException when the count fell short; the empty
                    // catch absorbs it, and the block is not posted.
                    require(reached)
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Calls fresh helper instances in a fixed order: perform twice on one, execute once, then
     * perform twice on another.
     */
    fun ignoredHelperCalls() {
        val enchantress = LoreMccrackenZeissEnchantress()
        enchantress.perform()
        enchantress.perform()
        CounterargumentClotheshorseBumpyTzeltal().execute()
        val enchantressAgain = LoreMccrackenZeissEnchantress()
        enchantressAgain.perform()
        enchantressAgain.perform()
    }

    fun sortSplitWordsA() {
        // The literal is all upper case and split is case-sensitive, so splitting on lowercase "a"
        // gives one element and the size check returns.
        val data = "JUGGING_SPACE_FRISKY".split("a").toMutableList()
        val size = data.size
        if (size <= 1) return
        val mid = size / 2
        // left and right merge the same two halves in swapped order, so they hold the same
        // strings.
        val left = mergeSortedLists(data.subList(0, mid), data.subList(mid, size))
        val right = mergeSortedLists(data.subList(mid, size), data.subList(0, mid))
        // sorted holds every element of both lists, twice the size of either, so when both halves
        // are non-empty neither equality holds and the final else branch runs.
        val sorted = mergeSortedLists(left, right)

        if (sorted == left) {
            val enchantress = LoreMccrackenZeissEnchantress()
            enchantress.perform()
            enchantress.perform()
        } else if (sorted == right) {
            LoreMccrackenZeissEnchantress().perform()
            CounterargumentClotheshorseBumpyTzeltal().execute()
            LoreMccrackenZeissEnchantress().perform()
            CounterargumentClotheshorseBumpyTzeltal().execute()
        } else {
            LoreMccrackenZeissEnchantress().perform()
            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
            tzeltal.execute()
            tzeltal.execute()
            LoreMccrackenZeissEnchantress().perform()
        }
    }

    /**
     * Two-pointer merge whose output is sorted only if both inputs are sorted by String.compareTo,
     * which compares UTF-16 code units, so "B" sorts before "a". Because the test is strict <,
     * ties take the right element first; left [b, d] with right [a, c] gives [a, b, c, d].
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        CounterargumentClotheshorseBumpyTzeltal().execute()
        val enchantress = LoreMccrackenZeissEnchantress()
        enchantress.perform()
        enchantress.perform()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val enchantressAfterMerge = LoreMccrackenZeissEnchantress()
        enchantressAfterMerge.perform()
        enchantressAfterMerge.perform()
        // At most one of the two tail loops adds anything, because the first loop ended when one
        // side was used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        LoreMccrackenZeissEnchantress().perform()
        val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
        tzeltal.execute()
        tzeltal.execute()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val enchantressAtEnd = LoreMccrackenZeissEnchantress()
        enchantressAtEnd.perform()
        enchantressAtEnd.perform()
        val tzeltalAtEnd = CounterargumentClotheshorseBumpyTzeltal()
        tzeltalAtEnd.execute()
        tzeltalAtEnd.execute()
        return result
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 has magnitude below 64206, and integer division by 267463712
        // truncates it to 0, so the index is always 15; for a hash of 1000000 the steps are 36910,
        // then 0, then 15.
        val layout = createLayoutFor(hashCode() % 64206 / 267463712 + 15)
        // The child is built on each attach but added only to an empty layout, so a detach and
        // re-attach does not stack a second child.
        if (childCount == 0) addView(layout)

        runInThread {
            val nums = "TEPID_DEPRECIABLE_SPACIOUS".toByteArray().map { it.toInt() }.toIntArray()
            // The same bubble sort as in onDraw over a different literal; here the non-swap branch
            // makes a single perform call.
            for (i in nums.indices) {
                for (j in 0 until nums.size - i - 1) {
                    if (nums[j] > nums[j + 1]) {
                        val temp = nums[j]
                        nums[j] = nums[j + 1]
                        nums[j + 1] = temp

                        if (temp == j) {
                            LoreMccrackenZeissEnchantress().perform()
                            CounterargumentClotheshorseBumpyTzeltal().execute()
                            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
                            tzeltal.execute()
                            tzeltal.execute()
                            LoreMccrackenZeissEnchantress().perform()
                        } else {
                            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
                            tzeltal.execute()
                            tzeltal.execute()
                        }
                    } else {
                        LoreMccrackenZeissEnchantress().perform()
                    }
                }
            }
        }
    }

    fun sortSplitWordsB() {
        // As in sortSplitWordsA, the all-upper-case literal has no lowercase "a", so the split
        // yields one element and the method returns early.
        val data = "MIMICKED_AWOKE_KNOSSOS_LEATHERY".split("a").toMutableList()
        val size = data.size
        if (size <= 1) return
        val mid = size / 2
        val left = mergeSortedListsAlt(data.subList(0, mid), data.subList(mid, size))
        val right = mergeSortedListsAlt(data.subList(mid, size), data.subList(0, mid))
        // Branches are chosen exactly as in sortSplitWordsA; only the call sequences inside them
        // differ.
        val sorted = mergeSortedListsAlt(left, right)

        if (sorted == left) {
            LoreMccrackenZeissEnchantress().perform()
            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
            tzeltal.execute()
            tzeltal.execute()
            LoreMccrackenZeissEnchantress().perform()
        } else if (sorted == right) {
            CounterargumentClotheshorseBumpyTzeltal().execute()
            LoreMccrackenZeissEnchantress().perform()
            val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
            tzeltal.execute()
            tzeltal.execute()
        } else {
            CounterargumentClotheshorseBumpyTzeltal().execute()
            val enchantress = LoreMccrackenZeissEnchantress()
            enchantress.perform()
            enchantress.perform()
        }
    }

    /**
     * Performs the same merge as mergeSortedLists, with right-first ties, and differs only in the
     * perform and execute calls around the loops.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val enchantress = LoreMccrackenZeissEnchantress()
        enchantress.perform()
        enchantress.perform()
        val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
        tzeltal.execute()
        tzeltal.execute()
        CounterargumentClotheshorseBumpyTzeltal().execute()
        val enchantressAgain = LoreMccrackenZeissEnchantress()
        enchantressAgain.perform()
        enchantressAgain.perform()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        CounterargumentClotheshorseBumpyTzeltal().execute()
        LoreMccrackenZeissEnchantress().perform()
        CounterargumentClotheshorseBumpyTzeltal().execute()
        LoreMccrackenZeissEnchantress().perform()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val tzeltalAfterLeft = CounterargumentClotheshorseBumpyTzeltal()
        tzeltalAfterLeft.execute()
        tzeltalAfterLeft.execute()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val enchantressAtEnd = LoreMccrackenZeissEnchantress()
        enchantressAtEnd.perform()
        enchantressAtEnd.perform()
        return result
    }

    /**
     * Runs a fixed sequence: execute twice on one instance, perform twice on another, perform once
     * on a third, then execute twice on a fourth.
     */
    fun runHelperCallsAlt() {
        val tzeltal = CounterargumentClotheshorseBumpyTzeltal()
        tzeltal.execute()
        tzeltal.execute()
        val enchantress = LoreMccrackenZeissEnchantress()
        enchantress.perform()
        enchantress.perform()
        LoreMccrackenZeissEnchantress().perform()
        val tzeltalAgain = CounterargumentClotheshorseBumpyTzeltal()
        tzeltalAgain.execute()
        tzeltalAgain.execute()
    }

    // Picks the child view by the formatted key; any other key gives an empty View.
    private fun createLayoutFor(index: Int): View {
        // Layouts inflated with a null parent lose their root layout_ attributes, so addView gives
        // them default FrameLayout parameters.
        val inflater = LayoutInflater.from(context)
        // The key comes from formatIndex, and a key matching no listed branch falls through to a
        // plain View.
        return when (formatIndex(index)) {
            "layout_reciprocal" -> inflater.inflate(R.layout.layout_reciprocal, null)
            "CaddisTaraLayout" -> CaddisTaraLayout(context)
            "layout_morsel_infelicitous" -> inflater.inflate(R.layout.layout_morsel_infelicitous, null)
            "layout_circumlocution_chili" -> inflater.inflate(R.layout.layout_circumlocution_chili, null)
            "FlangeSignpostLayout" -> FlangeSignpostLayout(context)
            "ThoroughbredRyderLayout" -> ThoroughbredRyderLayout(context)
            "layout_colony" -> inflater.inflate(R.layout.layout_colony, null)
            "layout_lumpur" -> inflater.inflate(R.layout.layout_lumpur, null)
            "EphemeralSquattedLayout" -> EphemeralSquattedLayout(context)
            "HackleThruwayNiameyLayout" -> HackleThruwayNiameyLayout(context)
            "layout_sidelong" -> inflater.inflate(R.layout.layout_sidelong, null)
            else -> View(context)
        }
    }

    companion object {
        private fun formatIndex(index: Int): String {
            // Inside the companion, hashCode() is the companion object's own hash, and
            // Int.hashCode() is the value itself. With index 15 and companion hash h, the code
            // formats 15 + h * 10 (wrapping on overflow) as lowercase hex padded with zeros to ten
            // digits; negative values print as their eight-digit two's complement, then padded.
            return "%010x".format(index.hashCode() + hashCode() * 10)
        }

        /**
         * Each of the three clock helpers returns milliseconds since the epoch from
         * System.currentTimeMillis(); currentMillisC is internal and the other two are private.
         */
        private fun currentMillisA(): Long {
            return System.currentTimeMillis()
        }

        private fun currentMillisB(): Long {
            return System.currentTimeMillis()
        }

        internal fun currentMillisC(): Long {
            return System.currentTimeMillis()
        }
    }
}
