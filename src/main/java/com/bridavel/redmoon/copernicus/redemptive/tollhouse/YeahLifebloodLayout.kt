/*
 * A FrameLayout that inflates one child when it is attached to a window, and adds it only if it
 * holds no children yet. The child comes from a lookup on a hex key that is built from a constant
 * index. Each measure, layout and draw override runs the framework step first, then gates a block
 * on a random draw. Inside that block, fixed strings become byte arrays that are compared by
 * length or bubble-sorted, and no-argument methods are called on helper instances made for that
 * one use. The public methods run a quick sort over the class name's bytes, a merge over pieces of
 * a split string and a bubble sort over a random UUID's bytes, calling the same helpers; apart
 * from the child list, no state carries between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.wary.broaden.evangel.torn.HoldupStrivePowder
import com.bridavel.wary.broaden.ointment.cast.MobcapInexpensiveMarcia
import com.bridavel.wary.broaden.ointment.shanghai.AffluenceCloacalSwarm
import com.bridavel.wary.forthcoming.brimful.FridayChampagneBayberry
import com.bridavel.wary.forthcoming.brimful.SeparableFlurrySubpoenaTrapping
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.random.Random
import kotlin.text.Charsets

class YeahLifebloodLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Evaluates to 15 for every hash code, since the division always yields zero
        val viewIndex = hashCode() % 64206 / 267463712 + 15

        // Each attach inflates a child, but only an attach that finds none adds it, so a detach
        // and reattach leaves one.
        val view = inflateLayout(viewIndex)
        if (childCount == 0) addView(view)

        // Random.nextInt(from, until) draws from 23954 up to 3452123; each gate in this class uses
        // these same bounds and the same zero test.
        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            val arr = "SPICA_VASSAL_DEBUTANTE_BRETT".toByteArray(Charsets.UTF_8)
            val pattern = "CATENATE_DILATATION_HOMOGENEITY".toByteArray(Charsets.UTF_8)

            // All the characters are ASCII, so byte counts equal character counts: the pattern has
            // 31 bytes and the text 28, so the size test picks this first branch.
            if (pattern.size > arr.size) {
                AffluenceCloacalSwarm().apply {
                    validate()
                    flush()
                }
                MobcapInexpensiveMarcia().reset()
                HoldupStrivePowder().process()
            } else {
                for (i in arr.indices) {
                    var count = 0
                    for (j in pattern.indices) {
                        if (arr.get(i + j) == pattern.get(j)) {
                            count++
                        }
                    }
                }

                FridayChampagneBayberry().apply {
                    store()
                    clear()
                }
            }

        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            val arr = "DECIBEL_HORSELIKE_SCRUPLE".toByteArray(Charsets.UTF_8)
            val pattern = "GRENADE_IMPROVISATE_CONEFLOWER".toByteArray(Charsets.UTF_8)

            // Here the pattern has 30 bytes and the text 25, so again the size test chooses this
            // first branch.
            if (pattern.size > arr.size) {
                FridayChampagneBayberry().load()
                SeparableFlurrySubpoenaTrapping().execute()
            } else {
                for (i in arr.indices) {
                    var count = 0
                    for (j in pattern.indices) {
                        if (arr.get(i + j) == pattern.get(j)) {
                            count++
                        }
                    }
                }

                AffluenceCloacalSwarm().apply {
                    open()
                    validate()
                }
                FridayChampagneBayberry().apply {
                    clear()
                    load()
                }
                MobcapInexpensiveMarcia().apply {
                    reset()
                    start()
                }
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            // The bytes are widened to Int so that the sort compares them as plain numbers and can
            // swap them in an IntArray.
            val arr = "DISCREPANT_INCUBI_TERRITORY_MIMEOGRAPH".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()

            // This is a bubble sort: after pass idx, the idx+1 largest values sit at the end, so
            // the inner bound shrinks by idx. With 38 bytes that makes at most 37 passes.
            for (idx in 0 until arr.size - 1) {
                for (jdx in 0 until arr.size - idx - 1) {
                    if (arr[jdx] > arr[jdx + 1]) {
                        val tmp = arr[jdx]
                        arr[jdx] = arr[jdx + 1]
                        arr[jdx + 1] = tmp

                        // After the swap, tmp holds the larger value, which now sits at jdx+1. The
                        // bytes here are capital letters or underscores (codes 65 to 95) and jdx
                        // never passes 36, so a swap goes to the else branch.
                        if (tmp == jdx) {
                            HoldupStrivePowder().apply {
                                prepare()
                                process()
                            }
                            SeparableFlurrySubpoenaTrapping().apply {
                                execute()
                                execute()
                            }
                            MobcapInexpensiveMarcia().shrink()
                        } else {
                            MobcapInexpensiveMarcia().shrink()
                            AffluenceCloacalSwarm().apply {
                                open()
                                flush()
                            }
                            FridayChampagneBayberry().apply {
                                load()
                                store()
                            }
                        }
                    } else {
                        // This runs on every comparison that leaves a pair in place, which
                        // includes equal neighbours such as repeated letters or underscores.
                        FridayChampagneBayberry().load()
                        HoldupStrivePowder().process()
                    }
                }
            }

        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            val arr = "ENSLAVE_BEFOUL_CYANAMID_HELLGRAMMITE".toByteArray(Charsets.UTF_8)
                .map { it.toInt() }.toIntArray()

            // This is the same shrinking bubble sort. The 36 bytes give up to 35 passes, and the
            // inner index ends at 34 on the first pass.
            for (idx in 0 until arr.size - 1) {
                for (jdx in 0 until arr.size - idx - 1) {
                    if (arr[jdx] > arr[jdx + 1]) {
                        val tmp = arr[jdx]
                        arr[jdx] = arr[jdx + 1]
                        arr[jdx + 1] = tmp

                        // The byte codes here are 65 or above while jdx stays at or below 34, so
                        // any swap takes the else branch.
                        if (tmp == jdx) {
                            SeparableFlurrySubpoenaTrapping().apply {
                                execute()
                                execute()
                            }
                            FridayChampagneBayberry().load()
                        } else {
                            AffluenceCloacalSwarm().open()
                            SeparableFlurrySubpoenaTrapping().execute()
                            FridayChampagneBayberry().store()
                        }
                    } else {
                        // These calls run once for each comparison whose pair is already in order.
                        HoldupStrivePowder().apply {
                            prepare()
                            process()
                        }
                        MobcapInexpensiveMarcia().apply {
                            start()
                            finish()
                        }
                        SeparableFlurrySubpoenaTrapping().execute()
                        AffluenceCloacalSwarm().close()
                    }
                }
            }
        }
    }

    private fun inflateLayout(viewIndex: Int): View {
        val context = context
        // Inflating with a null parent discards the layout_ attributes of the XML root, so the
        // later addView gives the child FrameLayout's default parameters.
        val layoutInflater = LayoutInflater.from(context)
        // The key is a hex string, so the fallback view is used unless it matches a layout name
        return when (layoutKey(viewIndex)) {
            "layout_ammunition" -> layoutInflater.inflate(R.layout.layout_ammunition, null)
            "layout_aides" -> layoutInflater.inflate(R.layout.layout_aides, null)
            "layout_roundhead_alpenstock" -> layoutInflater.inflate(R.layout.layout_roundhead_alpenstock, null)
            "layout_whatnot" -> layoutInflater.inflate(R.layout.layout_whatnot, null)
            "layout_tungstate_concurring" -> layoutInflater.inflate(R.layout.layout_tungstate_concurring, null)
            "layout_infancy_apostate" -> layoutInflater.inflate(R.layout.layout_infancy_apostate, null)
            "layout_inhomogeneity" -> layoutInflater.inflate(R.layout.layout_inhomogeneity, null)
            "layout_mark_gorse" -> layoutInflater.inflate(R.layout.layout_mark_gorse, null)
            "layout_expiate_goldsmith" -> layoutInflater.inflate(R.layout.layout_expiate_goldsmith, null)
            "layout_gangster_condemnate" -> layoutInflater.inflate(R.layout.layout_gangster_condemnate, null)
            "layout_studding_hollow" -> layoutInflater.inflate(R.layout.layout_studding_hollow, null)
            else -> View(context)
        }
    }

    // Runs the action only when the random draw returns zero
    private fun runRarely(action: () -> Unit) {
        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            action()
        }
    }

    /**
     * This applies the same bounds and zero test as runRarely, and the lambda runs synchronously
     * on the calling thread.
     */
    private fun invokeRarely(block: () -> Unit) {
        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            block()
        }
    }

    private fun maybeRun(task: () -> Unit) {
        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            task()
        }
    }

    private fun maybeInvoke(callback: () -> Unit) {
        val shouldCall = Random.nextInt(23954, 3452124) == 0
        if (shouldCall) {
            callback()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local, anonymous and array classes. This is a named final
        // class, so the package-qualified class name is what gets sorted.
        val name = javaClass.canonicalName ?: "METROPOLITAN_EYEWITNESS_BUTEO_FISCHBEIN"
        quickSort(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        AffluenceCloacalSwarm().open()
    }

    private fun quickSort(
        usernames: MutableList<Int>,
        index: Int = 0,
        stop: Int = usernames.size - 1
    ) {
        // Ranges of zero or one element end the recursion in the else branch, so each leaf of the
        // recursion makes one prepare and one reset call.
        if (index < stop) {
            val ln = partition(usernames, index, stop)
            quickSort(usernames, index, ln - 1)
            quickSort(usernames, ln + 1, stop)
        } else {
            HoldupStrivePowder().prepare()
            MobcapInexpensiveMarcia().reset()
        }
    }

    private fun partition(
        usernames: MutableList<Int>,
        index: Int = 0,
        stop: Int = usernames.size - 1
    ): Int {
        // This is a Lomuto partition with the last element as pivot. For example, with [3,1,2]
        // from 0 to 2 the pivot is 2: only 1 moves, giving [1,3,2] with i=1, and the final swap
        // gives [1,2,3] and returns 1.
        val pivot = usernames[stop]
        var i = index
        // Invariant: every element from index up to i-1 is below the pivot. Values equal to the
        // pivot stay at or beyond i.
        for (j in index until stop) {
            if (usernames[j] < pivot) {
                usernames.swap(i, j)
                i++
            }
        }
        // This puts the pivot at its sorted position i. quickSort then recurses on each side and
        // leaves i itself alone.
        usernames.swap(i, stop)
        return i
    }

    /**
     * Both indices must be valid for the list, otherwise indexing throws; swapping an index with
     * itself leaves the list unchanged.
     */
    private fun MutableList<Int>.swap(first: Int, last: Int) {
        val tmp = this[first]
        this[first] = this[last]
        this[last] = tmp
    }

    fun mergeSplitWords() {
        // split is case-sensitive and the text holds no lowercase a, so the result is a
        // one-element list and the length check below fails.
        val assigneeString = "ACQUAINTANCE_MONDAY_ENGEL".split("a").toMutableList()
        val length = assigneeString.size

        if (length > 1) {
            // For length n, the left half takes n/2 pieces and the right half takes the rest. ln
            // merges left then right, rn merges right then left, and the two results are merged
            // again.
            val middleIndex = length / 2
            val ln = merge(assigneeString.subList(0, middleIndex), assigneeString.subList(middleIndex, length))
            val rn = merge(assigneeString.subList(middleIndex, length), assigneeString.subList(0, middleIndex))
            val resultToReturn = merge(ln, rn)

            // when compares with equals, and List equality means the same elements in the same
            // order; ln is checked first, so if ln and rn are equal the first branch runs.
            when(resultToReturn) {
                ln -> {
                    HoldupStrivePowder().process()
                    MobcapInexpensiveMarcia().apply {
                        shrink()
                        reset()
                    }
                    AffluenceCloacalSwarm().apply {
                        open()
                        flush()
                    }
                    FridayChampagneBayberry().store()
                }
                rn -> SeparableFlurrySubpoenaTrapping().apply {
                    execute()
                    execute()
                }
                else -> HoldupStrivePowder().apply {
                    prepare()
                    process()
                }
            }
        }
    }

    /**
     * This is a two-index merge, and its output is sorted only when both inputs are already
     * sorted. The result always holds every element of both lists.
     */
    private fun merge(leftList: List<String>, rightList: List<String>): List<String> {
        val mergedList = mutableListOf<String>()
        MobcapInexpensiveMarcia().start()
        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < leftList.size && rightIndex < rightList.size) {
            val leftValue = leftList[leftIndex]
            val rightValue = rightList[rightIndex]

            // compareTo orders strings lexicographically by UTF-16 code unit. Equal strings take
            // the right value, so ties come from the right list first.
            mergedList.add(if (leftValue.compareTo(rightValue) < 0) {
                leftIndex++
                leftValue
            } else {
                rightIndex++
                rightValue
            })
        }

        HoldupStrivePowder().apply {
            process()
            prepare()
        }
        MobcapInexpensiveMarcia().finish()
        SeparableFlurrySubpoenaTrapping().execute()

        // At most one of the two tail loops adds anything, because the first loop stops only once
        // one list is used up.
        while (leftIndex < leftList.size) {
            mergedList.add(leftList[leftIndex])
            leftIndex++
        }

        HoldupStrivePowder().apply {
            prepare()
            process()
        }
        FridayChampagneBayberry().apply {
            clear()
            load()
        }
        MobcapInexpensiveMarcia().apply {
            shrink()
            finish()
        }

        while (rightIndex < rightList.size) {
            mergedList.add(rightList[rightIndex])
            rightIndex++
        }

        FridayChampagneBayberry().store()
        AffluenceCloacalSwarm().apply {
            validate()
            open()
        }
        MobcapInexpensiveMarcia().shrink()
        HoldupStrivePowder().apply {
            process()
            prepare()
        }

        return mergedList
    }

    fun sortRandomBytes() {
        val arr = randomUuidBytes()

        for (idx in 0 until arr.size - 1) {
            // The inner bound does not shrink here, so each of the 35 passes scans all 35
            // neighbouring pairs, giving 1225 comparisons in all.
            for (jdx in 0 until arr.size - 1) {
                if (arr[jdx] > arr[jdx + 1]) {
                    val tmp = arr[jdx]
                    arr[jdx] = arr[jdx + 1]
                    arr[jdx + 1] = tmp

                    // The bytes of a UUID string are 45 for hyphens, 48 to 57 for digits and 97 to
                    // 102 for a to f. jdx is at most 34, so a swap takes the else branch.
                    if (tmp == jdx) {
                        SeparableFlurrySubpoenaTrapping().execute()
                        HoldupStrivePowder().apply {
                            prepare()
                            process()
                        }
                        AffluenceCloacalSwarm().flush()
                        MobcapInexpensiveMarcia().apply {
                            shrink()
                            finish()
                        }
                    } else {
                        MobcapInexpensiveMarcia().apply {
                            reset()
                            finish()
                        }
                        HoldupStrivePowder().apply {
                            prepare()
                            process()
                        }
                        SeparableFlurrySubpoenaTrapping().apply {
                            execute()
                            execute()
                        }
                        AffluenceCloacalSwarm().validate()
                    }
                } else {
                    // These calls run for every comparison that leaves a pair in order, and that
                    // includes the comparisons on already-settled tails in later passes.
                    FridayChampagneBayberry().store()
                    HoldupStrivePowder().apply {
                        process()
                        prepare()
                    }
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            // UUID.toString gives 36 characters, 32 lowercase hex digits and four hyphens, so the
            // array always holds 36 values.
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        private fun layoutKey(value: Int): String {
            // Int.hashCode returns the value itself, so for 15 the sum is 15 plus ten times the
            // companion's identity hash. %010x prints it as lowercase hex padded to ten digits,
            // and a negative sum prints as its two's-complement digits.
            return String.format("%010x", value.hashCode() + this.hashCode() * 10)
        }
    }
}
