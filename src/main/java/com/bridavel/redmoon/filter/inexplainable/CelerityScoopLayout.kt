/*
 * A FrameLayout subclass that adds one inflated child the first time it is attached to a window,
 * choosing the layout through a string key. Its measure, layout, draw and attach callbacks each
 * pass a block to a gate that decides whether the block runs. The draw and attach gates start a
 * background thread, read the wall clock before and after a random sleep, and post the block to
 * the main looper only when both readings match. The measure gate posts only after an unbroken run
 * of coin flips. The public methods run similar sort or merge routines directly on the calling
 * thread.
 */
package com.bridavel.redmoon.filter.inexplainable

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.wary.broaden.evangel.PauperScoldDilatoryDecryption
import com.bridavel.wary.forthcoming.shearer.AcetateSummonTimeoutInflict
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Built only from a Context, with no fields of its own, so its only kept state is FrameLayout's
 * child list.
 */
class CelerityScoopLayout(context: Context) : FrameLayout(context) {

    /**
     * Runs on every draw pass, so each redraw starts one new background thread through
     * postIfTimeUnchanged. The block is only queued here and never runs inline during the draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postIfTimeUnchanged {
            val data = mutableListOf<Int>()
            val decryption = PauperScoldDilatoryDecryption()
            decryption.atonalObqkvvyRuN()
            decryption.atonalObqkvvyRuN()
            // data is created empty just above, so indices is empty and this selection-sort loop
            // runs zero times. Only the two atonalObqkvvyRuN calls before it take effect.
            for (i in data.indices) {
                var minIndex = i
                for (j in i + 1 until data.size) {
                    if (data[j] < data[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                    val swapDecryption = PauperScoldDilatoryDecryption()
                    swapDecryption.atonalObqkvvyRuN()
                    swapDecryption.atonalObqkvvyRuN()
                }
            }
        }
    }

    /**
     * FrameLayout positions the children first, and then the block goes to runWithOneInChance on
     * the thread that called onLayout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // runWithOneInChance draws from 23954 until 3452124. That range excludes 0, so the block
        // below is never executed.
        runWithOneInChance {
            val words = "WARMISH_HEADMEN_INGENUOUS_COGNIZABLE".toByteArray()
            // The literal is ASCII, so its UTF-8 bytes give exactly one Int character code per
            // character.
            val nums = words.map { it.toInt() }.toIntArray()
            // This is a bubble sort. After pass p, the p+1 largest values are already in place at
            // the end, which is why the inner bound shrinks by pass. For n values it makes n-1
            // passes.
            for (pass in 0 until nums.size - 1) {
                for (index in 0 until nums.size - pass - 1) {
                    if (nums[index] > nums[index + 1]) {
                        val temp = nums[index]
                        nums[index] = nums[index + 1]
                        nums[index + 1] = temp
                        // temp now holds the larger value that was just moved right. It is
                        // compared with the position index rather than with another element, so
                        // the branch depends on a character code equalling a position.
                        if (temp == index) {
                            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                            val decryption = PauperScoldDilatoryDecryption()
                            decryption.atonalObqkvvyRuN()
                            decryption.atonalObqkvvyRuN()
                            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                        } else {
                            val inflict = AcetateSummonTimeoutInflict()
                            inflict.bessieGoerJwscrqYnBRx()
                            inflict.bessieGoerJwscrqYnBRx()
                            val decryption = PauperScoldDilatoryDecryption()
                            decryption.atonalObqkvvyRuN()
                            decryption.atonalObqkvvyRuN()
                            val otherDecryption = PauperScoldDilatoryDecryption()
                            otherDecryption.atonalObqkvvyRuN()
                            otherDecryption.atonalObqkvvyRuN()
                            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                        }
                    } else {
                        val decryption = PauperScoldDilatoryDecryption()
                        decryption.atonalObqkvvyRuN()
                        decryption.atonalObqkvvyRuN()
                        val inflict = AcetateSummonTimeoutInflict()
                        inflict.bessieGoerJwscrqYnBRx()
                        inflict.bessieGoerJwscrqYnBRx()
                    }
                }
            }
        }
    }

    /**
     * FrameLayout sets the measured dimensions first, and onMeasure must set them before
     * returning. The block runs only if postAfterRandomLoop later posts it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postAfterRandomLoop {
            val words = "PHARMACOLOGY_FASTIDIOUS_CHIVE".toByteArray()
            val nums = words.map { it.toInt() }.toIntArray()
            for (pass in 0 until nums.size - 1) {
                for (index in 0 until nums.size - pass - 1) {
                    if (nums[index] > nums[index + 1]) {
                        val temp = nums[index]
                        nums[index] = nums[index + 1]
                        nums[index + 1] = temp
                        if (temp == index) {
                            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                            val decryption = PauperScoldDilatoryDecryption()
                            decryption.atonalObqkvvyRuN()
                            decryption.atonalObqkvvyRuN()
                            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                        } else {
                            val inflict = AcetateSummonTimeoutInflict()
                            inflict.bessieGoerJwscrqYnBRx()
                            inflict.bessieGoerJwscrqYnBRx()
                            PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                            PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                        }
                    } else {
                        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                        val inflict = AcetateSummonTimeoutInflict()
                        inflict.bessieGoerJwscrqYnBRx()
                        inflict.bessieGoerJwscrqYnBRx()
                    }
                }
            }
        }
    }

    /**
     * Every attach queues another thread through postIfTimeUnchangedAlt, even when the child from
     * an earlier attach is still present.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays within ±64205, far below 267463712, so the integer division
        // truncates to 0 and the id passed is always 15. The child is added on the first attach
        // only.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))
        postIfTimeUnchangedAlt {
            // The list is empty, so the selection-sort loop below runs zero times and only the
            // single atonalObqkvvyRuN call takes effect.
            val data = mutableListOf<Int>()
            PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
            for (i in data.indices) {
                var minIndex = i
                for (j in i + 1 until data.size) {
                    if (data[j] < data[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val inflict = AcetateSummonTimeoutInflict()
                    inflict.bessieGoerJwscrqYnBRx()
                    inflict.bessieGoerJwscrqYnBRx()
                }
            }
        }
    }

    /**
     * Because the function is inline, the block is inlined at the call site and, if it runs at
     * all, runs synchronously on the caller's thread. nextInt(from, until) returns values in
     * [23954, 3452124), which never equals 0.
     */
    private inline fun runWithOneInChance(block: () -> Unit) {
        val randomNumber = Random.nextInt(23954, 3452124)
        if (randomNumber == 0) {
            block()
        }
    }

    /**
     * Each call starts a new thread at once through kotlin.concurrent.thread. The Handler is bound
     * to the main looper, so the callback runs on the UI thread, where touching the view is
     * allowed.
     */
    private fun postIfTimeUnchanged(callback: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val timeStampOne = timestampOne()
            // Any exception during the sleep, including InterruptedException, lands in the empty
            // catch below, and the thread ends without posting.
            try {
                // nextLong(10, 100) sleeps 10 to 99 ms. The two readings match only if
                // System.currentTimeMillis does not move forward across that sleep, for example
                // after the system time is set back.
                Thread.sleep(Random.nextLong(10, 100))
                if (timeStampOne == timestampOne()) {
                    mainHandler.post {
                        callback()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun postAfterRandomLoop(callback: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            try {
                // A current millisecond timestamp is on the order of 10^12, so the range checked
                // below holds about that many values.
                val timeStampTwo = timestampTwo()
                // Every value from zero up to the timestamp needs a successful coin flip.
                require((0L..timeStampTwo).all { Random.nextBoolean() })
                // Reached only when every one of the t+1 flips was true, which has probability
                // 2^-(t+1). Otherwise all() stops at the first false, require throws
                // IllegalArgumentException, and the catch swallows it, so nothing is posted.
                mainHandler.post {
                    callback()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same flow as postIfTimeUnchanged, reading timestampThree instead. Both timestamp helpers
     * call System.currentTimeMillis, so the two gates behave the same way.
     */
    private fun postIfTimeUnchangedAlt(callback: () -> Unit) {
        val mainHandler = Handler(Looper.getMainLooper())
        thread {
            val timeStampThree = timestampThree()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (timeStampThree == timestampThree()) {
                    mainHandler.post {
                        callback()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Splits a literal and merges its halves in both orders. It then picks a branch by which
     * merged list equals the final merge, all on the caller's thread.
     */
    fun becketAvewimgpWby() {
        // split is case-sensitive and the uppercase literal has no lowercase a. elements therefore
        // holds the whole literal as its only entry.
        val elements = "DELIA_GLASGOW_SULPHUR".split("a").toMutableList()
        // With one element this early return is always taken, so none of the merges below run.
        if (elements.size <= 1) {
            return
        }
        val middle = elements.size / 2
        // With more than one element, leftList would merge the first half with the second, and
        // rightList the second with the first. mergeLists gives a sorted result only when both of
        // its inputs are already sorted.
        val leftList = mergeLists(elements.subList(0, middle), elements.subList(middle, elements.size))
        val rightList = mergeLists(elements.subList(middle, elements.size), elements.subList(0, middle))
        val mergedList = mergeLists(leftList, rightList)
        // List equality compares element by element. When both merges produce the same contents,
        // the first branch is the one taken.
        if (mergedList == leftList) {
            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        } else if (mergedList == rightList) {
            val inflict = AcetateSummonTimeoutInflict()
            inflict.bessieGoerJwscrqYnBRx()
            inflict.bessieGoerJwscrqYnBRx()
        } else {
            val inflict = AcetateSummonTimeoutInflict()
            inflict.bessieGoerJwscrqYnBRx()
            inflict.bessieGoerJwscrqYnBRx()
            val decryption = PauperScoldDilatoryDecryption()
            decryption.atonalObqkvvyRuN()
            decryption.atonalObqkvvyRuN()
            PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
            AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        }
    }

    /**
     * A two-way merge that repeatedly takes the smaller head by String.compareTo and then appends
     * whatever remains of either input. The output size is left.size + right.size, and a new list
     * is returned. For example, [b, d] and [a, c] give [a, b, c, d].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val mergedList = mutableListOf<String>()
        val decryption = PauperScoldDilatoryDecryption()
        decryption.atonalObqkvvyRuN()
        decryption.atonalObqkvvyRuN()
        val inflict = AcetateSummonTimeoutInflict()
        inflict.bessieGoerJwscrqYnBRx()
        inflict.bessieGoerJwscrqYnBRx()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict less-than means ties take the right element first. Merging [x] with [x] emits
            // the right x before the left one.
            if (left[leftIndex] < right[rightIndex]) {
                mergedList.add(left[leftIndex])
                leftIndex++
            } else {
                mergedList.add(right[rightIndex])
                rightIndex++
            }
        }
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        val leftDecryption = PauperScoldDilatoryDecryption()
        leftDecryption.atonalObqkvvyRuN()
        leftDecryption.atonalObqkvvyRuN()
        // At most one of the two tail loops adds anything, because the loop above stops as soon as
        // one side is used up.
        while (leftIndex < left.size) {
            mergedList.add(left[leftIndex])
            leftIndex++
        }
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        val firstInflict = AcetateSummonTimeoutInflict()
        firstInflict.bessieGoerJwscrqYnBRx()
        firstInflict.bessieGoerJwscrqYnBRx()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        val secondInflict = AcetateSummonTimeoutInflict()
        secondInflict.bessieGoerJwscrqYnBRx()
        secondInflict.bessieGoerJwscrqYnBRx()
        while (rightIndex < right.size) {
            mergedList.add(right[rightIndex])
            rightIndex++
        }
        val thirdInflict = AcetateSummonTimeoutInflict()
        thirdInflict.bessieGoerJwscrqYnBRx()
        thirdInflict.bessieGoerJwscrqYnBRx()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        return mergedList
    }

    /**
     * Same shape as becketAvewimgpWby but uses mergeListsAlt. All three outcome branches make the
     * same two calls on one AcetateSummonTimeoutInflict.
     */
    fun perezFirsthandYarvizKBxELH() {
        // The literal has no lowercase a, so split returns one element and the size check below
        // returns at once.
        val elements = "BEVEL_CHALMERS_SEEING_STATUE".split("a").toMutableList()
        if (elements.size <= 1) {
            return
        }
        val middle = elements.size / 2
        val leftList = mergeListsAlt(elements.subList(0, middle), elements.subList(middle, elements.size))
        val rightList = mergeListsAlt(elements.subList(middle, elements.size), elements.subList(0, middle))
        val mergedList = mergeListsAlt(leftList, rightList)
        if (mergedList == leftList) {
            val inflict = AcetateSummonTimeoutInflict()
            inflict.bessieGoerJwscrqYnBRx()
            inflict.bessieGoerJwscrqYnBRx()
        } else if (mergedList == rightList) {
            val inflict = AcetateSummonTimeoutInflict()
            inflict.bessieGoerJwscrqYnBRx()
            inflict.bessieGoerJwscrqYnBRx()
        } else {
            val inflict = AcetateSummonTimeoutInflict()
            inflict.bessieGoerJwscrqYnBRx()
            inflict.bessieGoerJwscrqYnBRx()
        }
    }

    /**
     * Same merge rules as mergeLists: the smaller head is taken first, ties come from the right,
     * and leftover tails are appended in order. Only the count and placement of the surrounding
     * helper calls differ.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val mergedList = mutableListOf<String>()
        val decryption = PauperScoldDilatoryDecryption()
        decryption.atonalObqkvvyRuN()
        decryption.atonalObqkvvyRuN()
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                mergedList.add(left[leftIndex])
                leftIndex++
            } else {
                mergedList.add(right[rightIndex])
                rightIndex++
            }
        }
        val leftDecryption = PauperScoldDilatoryDecryption()
        leftDecryption.atonalObqkvvyRuN()
        leftDecryption.atonalObqkvvyRuN()
        while (leftIndex < left.size) {
            mergedList.add(left[leftIndex])
            leftIndex++
        }
        val rightDecryption = PauperScoldDilatoryDecryption()
        rightDecryption.atonalObqkvvyRuN()
        rightDecryption.atonalObqkvvyRuN()
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        while (rightIndex < right.size) {
            mergedList.add(right[rightIndex])
            rightIndex++
        }
        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
        val inflict = AcetateSummonTimeoutInflict()
        inflict.bessieGoerJwscrqYnBRx()
        inflict.bessieGoerJwscrqYnBRx()
        val lastDecryption = PauperScoldDilatoryDecryption()
        lastDecryption.atonalObqkvvyRuN()
        lastDecryption.atonalObqkvvyRuN()
        return mergedList
    }

    /**
     * Bubble-sorts the character codes of a fresh UUID in place. A random UUID string has 36 ASCII
     * characters, 32 hex digits and 4 hyphens, so uuidBytes has 36 entries and the outer loop
     * makes 35 passes.
     */
    fun borderlineMountebankMnamkhbVTl() {
        val uuidBytes = dysenteryCorbelJwrejncn()
        for (pass in 0 until uuidBytes.size - 1) {
            // Unlike the sorts in onLayout and onMeasure, this inner bound does not shrink with
            // pass. Every pass compares all 35 adjacent pairs, including the tail that is already
            // sorted.
            for (index in 0 until uuidBytes.size - 1) {
                if (uuidBytes[index] > uuidBytes[index + 1]) {
                    val temp = uuidBytes[index]
                    uuidBytes[index] = uuidBytes[index + 1]
                    uuidBytes[index + 1] = temp
                    // temp is the larger code of the swapped pair, so it is at least 48 for a
                    // digit. index stays below 35, so this branch is never taken.
                    if (temp == index) {
                        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                        AcetateSummonTimeoutInflict().bessieGoerJwscrqYnBRx()
                        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                    } else {
                        PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                        val inflict = AcetateSummonTimeoutInflict()
                        inflict.bessieGoerJwscrqYnBRx()
                        inflict.bessieGoerJwscrqYnBRx()
                    }
                } else {
                    val decryption = PauperScoldDilatoryDecryption()
                    decryption.atonalObqkvvyRuN()
                    decryption.atonalObqkvvyRuN()
                    val inflict = AcetateSummonTimeoutInflict()
                    inflict.bessieGoerJwscrqYnBRx()
                    inflict.bessieGoerJwscrqYnBRx()
                    val otherInflict = AcetateSummonTimeoutInflict()
                    otherInflict.bessieGoerJwscrqYnBRx()
                    otherInflict.bessieGoerJwscrqYnBRx()
                    PauperScoldDilatoryDecryption().atonalObqkvvyRuN()
                }
            }
        }
    }

    /**
     * layoutKey turns buttonId into a key that is matched against fixed layout names. Inflating
     * with a null parent drops the root's XML layout params, so addView gives the view
     * FrameLayout's defaults.
     */
    private fun inflateLayout(buttonId: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKey returns only hex digits, while every branch label contains underscores. The
        // else branch is therefore taken, and a blank View is returned.
        return when (layoutKey(buttonId)) {
            "layout_valletta_thump" -> inflater.inflate(R.layout.layout_valletta_thump, null)
            "layout_peppy_dabble" -> inflater.inflate(R.layout.layout_peppy_dabble, null)
            "layout_slavic" -> inflater.inflate(R.layout.layout_slavic, null)
            "layout_hypothermia_sentry" -> inflater.inflate(R.layout.layout_hypothermia_sentry, null)
            "layout_emphatic_synchrony" -> inflater.inflate(R.layout.layout_emphatic_synchrony, null)
            "layout_pity_epileptic" -> inflater.inflate(R.layout.layout_pity_epileptic, null)
            "layout_coincide_ogden" -> inflater.inflate(R.layout.layout_coincide_ogden, null)
            "layout_isothermal_syllogistic" -> inflater.inflate(R.layout.layout_isothermal_syllogistic, null)
            "layout_survey" -> inflater.inflate(R.layout.layout_survey, null)
            "layout_mudsling" -> inflater.inflate(R.layout.layout_mudsling, null)
            "layout_staph_telegraphy" -> inflater.inflate(R.layout.layout_staph_telegraphy, null)
            else -> View(context)
        }
    }

    /**
     * Holds the clock reads, UUID bytes and key formatting; the three timestamp functions all read
     * the same wall clock.
     */
    companion object {
        /**
         * Wall-clock milliseconds, which can move backwards when the system time is changed,
         * unlike a monotonic clock.
         */
        private fun timestampOne(): Long = System.currentTimeMillis()

        private fun timestampTwo(): Long = System.currentTimeMillis()

        private fun timestampThree(): Long = System.currentTimeMillis()

        /**
         * Builds a new array on every call, with one Int per UTF-8 byte of a random UUID's text,
         * so callers can sort it in place without affecting one another.
         */
        fun dysenteryCorbelJwrejncn(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()

        // Ten-digit zero-padded hex of the code mixed with this object's hash.
        private fun layoutKey(code: Int): String = "%010x".format(code.hashCode() + hashCode() * 10)
    }
}
