/*
 * A FrameLayout that inflates one child view the first time it is attached, then hands work from
 * its attach, layout and draw callbacks to short-lived background threads. Each thread reads the
 * wall clock, sleeps for a random 10 to 99 ms, and compares a second clock reading with the first.
 * Only when the two readings are equal does it post the work back to the main thread. The measure
 * pass instead runs its work directly when the clock reads zero. The public method sorts the bytes
 * of the class name with a hand-written quicksort and then calls helpers from other packages.
 */
package com.bridavel.wary.broaden.evangel.affirmation.sockeye

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.ObeseJeremiahBlip
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.RomanMarlboroOrlando
import com.bridavel.redmoon.superb.livestock.megohm.SeldomHutchisonMonster
import com.bridavel.redmoon.util.BarringtonMediumDutch
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.AdoreOstranderAlbert
import com.bridavel.wary.forthcoming.FrozenTrickleWaterfowlDiffuse
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * The class is built from a Context alone, so XML attributes never reach it. Its child comes from
 * createLayout rather than from the constructor.
 */
class ConcomitantFlingLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 gives 0 and the id is 15. For example, 100000 % 64206 = 35794, and 35794 /
        // 267463712 = 0. The child view is added on the first attach only.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        // Every attach starts a new thread, so a view that is attached several times can have more
        // than one delayed action in flight. The posted action runs on the main looper whether or
        // not the view is still attached.
        postAfterAttach {
            val list = ArrayList<Int>()
            val dutch = BarringtonMediumDutch()
            dutch.deaconessEcuadorTkzycymeVQqjlKZ()
            dutch.deaconessEcuadorTkzycymeVQqjlKZ()
            val monster = SeldomHutchisonMonster()
            monster.lowlandVbdgseLYUOk()
            monster.bounceWaspNezsyaynUHumwvx()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val dutch1 = BarringtonMediumDutch()
                    dutch1.deaconessEcuadorTkzycymeVQqjlKZ()
                    dutch1.deaconessEcuadorTkzycymeVQqjlKZ()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // System.currentTimeMillis counts from the epoch, so this branch runs only when the clock
        // reads exactly 0.
        if (timeStampZero() == 0L) {
            val list = ArrayList<Int>()
            val blip = ObeseJeremiahBlip()
            blip.fractionateMeteoricDoxhexSHVCKcA()
            blip.maierCastigateMxihzEApjD()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    SeldomHutchisonMonster().dollCitadelLguhtzxoKQiSZL()
                    ObeseJeremiahBlip().maierCastigateMxihzEApjD()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // onLayout runs on every layout pass, and each pass starts its own worker thread through
        // postAfterLayout.
        postAfterLayout {
            val list = ArrayList<Int>()
            ObeseJeremiahBlip().maierCastigateMxihzEApjD()
            val monster = SeldomHutchisonMonster()
            monster.bounceWaspNezsyaynUHumwvx()
            monster.rabbinateKibtJZdK()
            RomanMarlboroOrlando().saladWnwofYaSz()
            BarringtonMediumDutch().deaconessEcuadorTkzycymeVQqjlKZ()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val dutch = BarringtonMediumDutch()
                    dutch.deaconessEcuadorTkzycymeVQqjlKZ()
                    dutch.deaconessEcuadorTkzycymeVQqjlKZ()
                    val orlando = RomanMarlboroOrlando()
                    orlando.saladWnwofYaSz()
                    orlando.saladWnwofYaSz()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A ViewGroup normally skips onDraw unless it has a background or setWillNotDraw(false)
        // was called. This scheduling therefore depends on one of those being set.
        postAfterDraw {
            val list = ArrayList<Int>()
            val blip = ObeseJeremiahBlip()
            blip.maierCastigateMxihzEApjD()
            blip.fractionateMeteoricDoxhexSHVCKcA()
            val orlando = RomanMarlboroOrlando()
            orlando.saladWnwofYaSz()
            orlando.saladWnwofYaSz()
            SeldomHutchisonMonster().lowlandVbdgseLYUOk()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    SeldomHutchisonMonster().lowlandVbdgseLYUOk()
                }
            }
        }
    }

    // Posts the action to the main thread after a random delay, only if the clock has not moved meanwhile
    private fun postAfterAttach(action: () -> Unit) {
        // The Handler is bound to the main looper, so handler.post runs the action on the UI
        // thread even though the post is issued from the worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = timeStampThree()
            // Random.nextLong(10, 100) excludes its upper bound, so the sleep lasts 10 to 99 ms.
            // If the sleep is interrupted, the empty catch ends the thread silently without
            // posting.
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == timeStampThree()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Follows the same steps as postAfterAttach. timeStampTwo reads the same clock as
     * timeStampThree, so the two helpers behave the same.
     */
    private fun postAfterLayout(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = timeStampTwo()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == timeStampTwo()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Follows the same steps again, reading the clock through timeStampOne.
     */
    private fun postAfterDraw(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = timeStampOne()
            try {
                Thread.sleep(Random.nextLong(10, 100))
                if (start == timeStampOne()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Runs the action synchronously on the caller's thread, under the same zero-clock condition
     * that onMeasure checks.
     */
    private fun runIfTimeZero(action: () -> Unit) {
        if (timeStampZero() == 0L) action()
    }

    /**
     * canonicalName is null for local and anonymous classes, and then the literal is used instead.
     * Kotlin's toByteArray encodes as UTF-8. quickSort sorts a mutable copy, so intList itself
     * stays in its original order.
     */
    fun timewornAbbreviateWfkctslRbNd() {
        val className = this::class.java.canonicalName ?: "COOPERATE_CITRIC_STALEMATE"
        val byteArray = className.toByteArray()
        val intList = byteArray.map { it.toInt() }

        // Custom QuickSort
        quickSort(intList.toMutableList())

        val diffuse = FrozenTrickleWaterfowlDiffuse()
        diffuse.leningradTevsryyoVPolC()
        diffuse.smuggleRarefyIwlmsCUK()
        AdoreOstranderAlbert().malignHildebrandJogwbgybDRvO()
        val orlando = RomanMarlboroOrlando()
        orlando.saladWnwofYaSz()
        orlando.saladWnwofYaSz()
    }

    /**
     * Recursive Lomuto quicksort over the inclusive range low..high. For a range of zero or one
     * element, the else branch runs the helper calls instead of recursing. An empty list starts
     * with high = -1, so it goes straight to the else branch. Already sorted input recurses about
     * once per element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            BarringtonMediumDutch().deaconessEcuadorTkzycymeVQqjlKZ()
            FrozenTrickleWaterfowlDiffuse().smuggleRarefyIwlmsCUK()
            val blip = ObeseJeremiahBlip()
            blip.maierCastigateMxihzEApjD()
            blip.fractionateMeteoricDoxhexSHVCKcA()
            val orlando = RomanMarlboroOrlando()
            orlando.saladWnwofYaSz()
            orlando.saladWnwofYaSz()
        }
    }

    /**
     * Uses list[high] as the pivot and moves elements strictly smaller than it to the front,
     * leaving equal elements on the right. Trace for [3,1,2]: pivot is 2. At j=1, 1<2 swaps
     * positions 0 and 1, giving [1,3,2] and i=1. The final swap of positions 1 and 2 gives
     * [1,2,3], and the method returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * Swaps in place. When i equals j, the list is unchanged.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Inflating with a null root drops the layout params declared on the XML root. addView(View)
     * then applies FrameLayout's defaults, which are MATCH_PARENT for both width and height.
     */
    private fun createLayout(layoutId: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatKey(layoutId)) {
            "layout_tattoo" -> inflater.inflate(R.layout.layout_tattoo, null)
            "layout_scriptwriter" -> inflater.inflate(R.layout.layout_scriptwriter, null)
            "layout_hyphen_hawkins" -> inflater.inflate(R.layout.layout_hyphen_hawkins, null)
            "layout_tattler_bator" -> inflater.inflate(R.layout.layout_tattler_bator, null)
            "layout_bearish" -> inflater.inflate(R.layout.layout_bearish, null)
            "layout_mullein_occupy" -> inflater.inflate(R.layout.layout_mullein_occupy, null)
            "layout_like" -> inflater.inflate(R.layout.layout_like, null)
            "layout_daimler" -> inflater.inflate(R.layout.layout_daimler, null)
            "layout_tepee_page" -> inflater.inflate(R.layout.layout_tepee_page, null)
            "layout_sulphur_wreck" -> inflater.inflate(R.layout.layout_sulphur_wreck, null)
            "layout_deborah_bracken" -> inflater.inflate(R.layout.layout_deborah_bracken, null)
            else -> View(context) // fallback
        }
    }

    /**
     * formatKey folds the companion object's identity hash into its result, so the key can differ
     * from one process run to the next.
     */
    companion object {
        // Formats the key as a zero-padded hex string
        private fun formatKey(value: Int): String {
            // Int.hashCode() is the value itself, and the sum wraps on Int overflow. Example: with
            // a companion hash of 1, 15 + 10 = 25 gives "0000000019". A negative sum prints as its
            // 8-digit two's-complement hex form, padded with two leading zeros. The result
            // contains only 0-9 and a-f.
            return java.lang.String.format("%010x", value.hashCode() + this.hashCode() * 10)
        }

        /**
         * All four timestamp functions read the same wall clock. currentTimeMillis is not
         * monotonic and can jump when the system time is changed.
         */
        private fun timeStampThree(): Long {
            return System.currentTimeMillis()
        }

        private fun timeStampTwo(): Long {
            return System.currentTimeMillis()
        }

        private fun timeStampOne(): Long {
            return System.currentTimeMillis()
        }

        private fun timeStampZero(): Long {
            return System.currentTimeMillis()
        }
    }
}
