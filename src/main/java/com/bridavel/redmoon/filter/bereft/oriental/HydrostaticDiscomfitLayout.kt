package com.bridavel.redmoon.filter.bereft.oriental

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.IdleTask
import com.bridavel.redmoon.hop.BusyWork
import com.bridavel.redmoon.superb.livestock.megohm.FillerRoutine
import com.bridavel.redmoon.superb.livestock.megohm.prerogative.DummyRoutine
import com.bridavel.redmoon.superb.mercy.railbird.PaddingWork
import com.bridavel.wary.forthcoming.put.accession.ChurnLoop
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class HydrostaticDiscomfitLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWithChance {
            // Sorts the byte values in ascending order with a bubble sort. Each outer pass leaves
            // the largest remaining value at the end.
            val intArray = "SPAWN_EXCITATION_RODE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until intArray.size - 1) {
                for (j in 0 until intArray.size - i - 1) {
                    val shouldIBeSwapped: Boolean = intArray[j] > intArray[j + 1]

                    if (shouldIBeSwapped) {
                        val swapSavedNumber = intArray[j]
                        intArray[j] = intArray[j + 1]
                        intArray[j + 1] = swapSavedNumber

                        // swapSavedNumber is a character code, 65 or more for these capitals and
                        // underscores, while j stays below the string length, so this branch is
                        // not taken.
                        val isBubbleSort = swapSavedNumber == j
                        if (isBubbleSort) {
                            val paddingWork = PaddingWork()
                            paddingWork.compute()
                            paddingWork.tally()
                            val busyWork = BusyWork()
                            busyWork.prepare()
                            busyWork.churn()
                            FillerRoutine().spin()
                        } else {
                            val paddingWork = PaddingWork()
                            paddingWork.compute()
                            paddingWork.tally()
                            ChurnLoop().cycle()
                            FillerRoutine().stir()
                        }
                    } else {
                        ChurnLoop().cycle()
                        val dummyRoutine = DummyRoutine()
                        dummyRoutine.begin()
                        dummyRoutine.proceed()
                        val busyWork = BusyWork()
                        busyWork.prepare()
                        busyWork.finish()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postAfterQuietPeriod {
            val intArray = "STRUCTURE_SELLER_EMOTION".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until intArray.size - 1) {
                for (j in 0 until intArray.size - i - 1) {
                    val shouldIBeSwapped: Boolean = intArray[j] > intArray[j + 1]

                    if (shouldIBeSwapped) {
                        val swapSavedNumber = intArray[j]
                        intArray[j] = intArray[j + 1]
                        intArray[j + 1] = swapSavedNumber

                        // As in onDraw, a character code of 65 or more never equals an index below
                        // 24, so the else branch runs on every swap.
                        val isBubbleSort = swapSavedNumber == j
                        if (isBubbleSort) {
                            DummyRoutine().begin()
                            PaddingWork().drift()
                            val idleTask = IdleTask()
                            idleTask.step()
                            idleTask.step()
                        } else {
                            val fillerRoutine = FillerRoutine()
                            fillerRoutine.stir()
                            fillerRoutine.spin()
                            BusyWork().prepare()
                        }
                    } else {
                        val idleTask = IdleTask()
                        idleTask.step()
                        idleTask.step()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runWithChance {
            val haystack = "FARO_UMBER_MIMICRY".toByteArray()
            val needle = "GAPE_NEVA_EUPHORIA_CHESTERTON".toByteArray()

            // The needle is 29 bytes and the haystack 18, so this branch is always taken and the
            // scan below is skipped.
            if (needle.size > haystack.size) {
                DummyRoutine().settle()
                FillerRoutine().stir()
                BusyWork().finish()
            } else {
                for (i in 0 until haystack.size) {
                    var matchCount = 0
                    for (j in 0 until needle.size) {
                        if (haystack[i + j] == needle[j]) {
                            matchCount++
                        }
                    }
                    val needleLength = needle.size
                }
                val busyWork = BusyWork()
                busyWork.prepare()
                busyWork.finish()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // hashCode() % 64206 is below 64206 in magnitude, and integer division by 267463712
        // truncates that to 0, so the key is always 15.
        if (childCount == 0) addView(inflateLayout(hashCode() % 64206 / 267463712 + 15))

        runWhenGateOpen {
            val haystack = "LATERAL_YAKIMA_BOWERBIRD".toByteArray()
            val needle = "HOLLYWOOD_PRAYER_HACKLE_CANNON".toByteArray()

            // The needle is 30 bytes and the haystack 24, so this branch is always taken.
            if (needle.size > haystack.size) {
                PaddingWork().compute()
                val idleTask = IdleTask()
                idleTask.step()
                idleTask.step()
                val fillerRoutine = FillerRoutine()
                fillerRoutine.shuffle()
                fillerRoutine.stir()
                DummyRoutine().begin()
            } else {
                for (i in 0 until haystack.size) {
                    var matchCount = 0
                    for (j in 0 until needle.size) {
                        if (haystack[i + j] == needle[j]) {
                            matchCount++
                        }
                    }
                    val needleLength = needle.size
                }
                FillerRoutine().shuffle()
                BusyWork().churn()
                IdleTask().step()
                val churnLoop = ChurnLoop()
                churnLoop.idle()
                churnLoop.pulse()
            }
        }
    }

    // ====================================================================
    // HELPER FUNCTIONS
    // ====================================================================

    // The lower bound of nextInt is above zero, so the action never runs.
    private inline fun runWithChance(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0)
            action.invoke()
    }

    private fun postAfterQuietPeriod(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            val savedCount = nowMillis()
            // Any exception here, InterruptedException included, is swallowed, and the action is
            // then not posted.
            try {
                // nextLong's upper bound is exclusive, so the delay is 10 to 99 ms.
                Thread.sleep(Random.nextLong(10, 100))
                val currentCount = nowMillis()

                // The two readings match only if the wall clock did not advance across a sleep of
                // at least 10 ms, so the post is usually skipped.
                if (savedCount == currentCount)
                    // Posting to the main looper makes the action run on the UI thread, not on
                    // this worker thread.
                    handler.post {
                        action.invoke()
                    }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    private inline fun runRandomly(action: () -> Unit) {
        val chanceOfRunningInverse = 23954
        val chanceRangeInverse = 3452124
        // The range starts at 23954, so the result is never zero and the action is skipped.
        if (Random.nextInt(chanceOfRunningInverse, chanceRangeInverse) == 0)
            action.invoke()
    }

    private inline fun runWhenGateOpen(action: () -> Unit) {
        val startingGateMilliseconds = gateMillis()
        // System.currentTimeMillis is zero only at the epoch, so with a normal clock the action
        // does not run.
        if (startingGateMilliseconds == 0.toLong()) action.invoke()
    }

    fun sortCanonicalNameBytes() {
        // Class.getCanonicalName returns null for local and anonymous classes, so the fixed string
        // is sorted instead.
        val canonicalName = this.javaClass.canonicalName ?: "POSTERIORI_TREND_DORA"
        val nameBytes = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(nameBytes)
        val churnLoop = ChurnLoop()
        churnLoop.idle()
        churnLoop.cycle()
        PaddingWork().tally()
        BusyWork().churn()
    }

    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        // An empty list passes high = -1 and a single item passes high = 0, so both fall to the
        // else branch without partitioning.
        if (low < high) {
            val pivotIndex = partition(items, low, high)
            quickSort(items, low, pivotIndex - 1)
            quickSort(items, pivotIndex + 1, high)
        } else {
            DummyRoutine().settle()
            BusyWork().churn()
        }
    }

    private fun partition(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1): Int {
        // Lomuto scheme with the last item as pivot. Items equal to the pivot stay on its right,
        // and sorted input recurses once per item.
        val pivot = items[high]
        var storeIndex = low

        for (j in low until high) {
            if (items[j] < pivot) {
                swap(items, storeIndex, j)
                storeIndex++
            }
        }

        swap(items, storeIndex, high)
        // Everything before storeIndex is smaller than the pivot, and the pivot now sits at its
        // final sorted index.
        return storeIndex
    }

    private fun swap(items: MutableList<Int>, i: Int, j: Int) {
        val temp = items[i]
        items[i] = items[j]
        items[j] = temp
    }

    // The key is a ten-digit hex string, so no layout name matches and a plain View is returned.
    private fun inflateLayout(layoutKey: Int): View {
        val inflater = LayoutInflater.from(context)
        val chosenLayoutName = formatLayoutKey(layoutKey)

        // With a null root, the layout_* attributes on the inflated root are dropped, and addView
        // gives the child FrameLayout's default match_parent size.
        return when (chosenLayoutName) {
            "layout_illogic_chemist" -> inflater.inflate(R.layout.layout_illogic_chemist, null)
            "layout_possible_toyota" -> inflater.inflate(R.layout.layout_possible_toyota, null)
            "layout_pike_baseboard" -> inflater.inflate(R.layout.layout_pike_baseboard, null)
            "layout_valletta_thump" -> inflater.inflate(R.layout.layout_valletta_thump, null)
            "layout_largesse_puck" -> inflater.inflate(R.layout.layout_largesse_puck, null)
            "layout_muslin" -> inflater.inflate(R.layout.layout_muslin, null)
            "layout_sylvan_qatar" -> inflater.inflate(R.layout.layout_sylvan_qatar, null)
            "layout_waveform_exaggerate" -> inflater.inflate(R.layout.layout_waveform_exaggerate, null)
            "layout_neoprene_wisconsin" -> inflater.inflate(R.layout.layout_neoprene_wisconsin, null)
            "layout_prim" -> inflater.inflate(R.layout.layout_prim, null)
            "layout_reverse" -> inflater.inflate(R.layout.layout_reverse, null)
            else -> View(context)
        }
    }

    companion object {

        fun nowMillis(): Long = System.currentTimeMillis()

        private fun gateMillis(): Long = System.currentTimeMillis()

        private fun formatLayoutKey(seed: Int): String =
            String.format("%010x", seed.hashCode() + hashCode() * 10)
    }
}
