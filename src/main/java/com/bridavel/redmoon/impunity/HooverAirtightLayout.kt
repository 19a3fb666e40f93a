/*
 * A FrameLayout that adds one child view on first attach. Each lifecycle override (attach,
 * measure, layout, draw) runs a block of calls on EmmaDaccaAspirantBlurb and
 * PolonaiseCorrigibleChalcociteLeopold, but only when a condition holds. Attach and draw give
 * their blocks to a background thread, which posts to the main looper only after a run of random
 * draws. Measure needs a random integer to equal zero, and layout needs the wall clock to read
 * zero. Every call site builds new instances of those two classes, so this class keeps no state
 * between calls. scrambleClassName sorts the bytes of the class name with a local quicksort before
 * making its own calls.
 */
package com.bridavel.redmoon.impunity

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate.PolonaiseCorrigibleChalcociteLeopold
import com.bridavel.wary.forthcoming.shearer.EmmaDaccaAspirantBlurb
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

/**
 * Has only a Context constructor and no (Context, AttributeSet) one, so it cannot be inflated from
 * XML, only created in code.
 */
class HooverAirtightLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The argument is always 15. hashCode() % 64206 lies within ±64205, and integer division
        // by 267463712 truncates that to 0. The childCount check stops a re-attach from adding a
        // second child.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))
        postToMainLater {
            val ultra = "ROSEBUSH_NYQUIST_ERMINE".toByteArray(Charsets.UTF_8)
val redta = "ELIOT_LAXATIVE_WINTER".toByteArray(Charsets.UTF_8)
// The arrays hold 23 and 21 bytes, so this test is false and the else branch is taken.
if (redta.size > ultra.size) {
  PolonaiseCorrigibleChalcociteLeopold().update()
  EmmaDaccaAspirantBlurb().prepare()
} else {
  for (x in 0 until ultra.size) {
    var y = 0
    for (z in 0 until redta.size) {
      if (ultra[x + z] == redta[z]) {
        y++;
      }
    }
    if (y == redta.size) {}
  }
  EmmaDaccaAspirantBlurb().apply {
    refresh()
    prepare()
  }
  PolonaiseCorrigibleChalcociteLeopold().apply {
    reset()
    end()
  }
}
        }
    }

    fun scrambleClassName() {
        // canonicalName is null for local and anonymous classes; in that case the bytes of the
        // literal are sorted instead.
        val className = this::class.java.canonicalName ?: "ORIGAMI_DIMENSION_BANDPASS_HATTIE"
        val bytes = className.toByteArray(Charsets.UTF_8)
        val sortedBytes = bytes.map { it.toInt() }.toMutableList()
        // The sorted list stays local and is not read again. Only the refresh() calls made during
        // the sort have an effect outside it.
        quickSort(sortedBytes)
        EmmaDaccaAspirantBlurb().refresh()
        PolonaiseCorrigibleChalcociteLeopold().apply {
            begin()
            update()
        }
        PolonaiseCorrigibleChalcociteLeopold().apply {
            end()
            begin()
        }
    }

    /**
     * Recursive in-place quicksort over the inclusive range [low, high]. Every range with fewer
     * than two elements calls refresh() once on a new instance, including empty ones such as (0,
     * -1) for an empty list. Recursion depth can reach the list size on input that is already
     * sorted.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val parttitionIndex = partition(array, low, high)
            quickSort(array, low, parttitionIndex - 1)
            quickSort(array, parttitionIndex + 1, high)
        } else {
            EmmaDaccaAspirantBlurb().refresh()
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot, and each strictly smaller element moves to the
     * front, while equal ones stay to its right. Example [3,1,2]: the pivot is 2, and 1 swaps to
     * index 0, giving [1,3,2]. The pivot then swaps into index 1, giving [1,2,3], and 1 is
     * returned. The returned index holds its final sorted value.
     */
    private fun partition(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfRandomZero {
            val ambrosial = "RHINO_SHOUT_RONDO".toByteArray(Charsets.UTF_8)
val contentment = "CHOKE_SEAGRAM_KETCHUP_ESSEN".toByteArray(Charsets.UTF_8)
// 17 versus 27 bytes, so the else branch is taken whenever this block runs.
if (ambrosial.size > contentment.size) {
  PolonaiseCorrigibleChalcociteLeopold().apply {
    begin()
    end()
  }
} else {
  for (inflater in 0 until contentment.size) {
    var elderly = 0
    for (decrepit in 0 until ambrosial.size) {
      if (contentment[inflater + decrepit] == ambrosial[decrepit]) {
        elderly++;
      }
    }
    if (elderly < ambrosial.size) {}
  }
  EmmaDaccaAspirantBlurb().refresh()
  PolonaiseCorrigibleChalcociteLeopold().update()
  PolonaiseCorrigibleChalcociteLeopold().apply {
    begin()
    end()
  }
}
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runIfNowZero {
            val misery = mutableListOf<Int>()
            EmmaDaccaAspirantBlurb().apply {
                prepare()
                refresh()
            }
            PolonaiseCorrigibleChalcociteLeopold().apply {
                begin()
                update()
            }
            // misery is created empty, so the outer loop of this selection-sort scan runs zero
            // times.
            for (tranquillity in misery.indices) {
                var abetting = tranquillity
                for (luminance in tranquillity + 1 until misery.size) {
                    if (misery[luminance] < misery[abetting]) {
                        abetting = luminance
                    }
                }
                if (abetting != tranquillity) {
                    EmmaDaccaAspirantBlurb().prepare()
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postCheckedToMain {
            val bravado = "COMATOSE_WORKSTATION_FORGO".toByteArray(Charsets.UTF_8)
// The bytes of the string are bubble-sorted in ascending order. Each comparison issues a fixed set
// of calls on new instances, whether or not it swaps.
val eroticism = bravado.map { it.toInt() }.toIntArray()
                // After pass xi, the xi+1 largest values sit at the end, which is why the inner
                // bound shrinks by xi.
                for (xi in 0 until eroticism.size - 1) {
                    for (xj in 0 until eroticism.size - xi - 1) {
                        if (eroticism[xj] > eroticism[xj + 1]) {
                            val ruinous = eroticism[xj]
                            eroticism[xj] = eroticism[xj + 1]
                            eroticism[xj + 1] = ruinous
                            if (ruinous == xj) {
                                EmmaDaccaAspirantBlurb().apply {
                                    prepare()
                                    refresh()
                                }
                                PolonaiseCorrigibleChalcociteLeopold().reset()
                            } else {
                                EmmaDaccaAspirantBlurb().apply {
                                    prepare()
                                    refresh()
                                }
                                PolonaiseCorrigibleChalcociteLeopold().apply {
                                    begin()
                                    update()
                                }
                                PolonaiseCorrigibleChalcociteLeopold().apply {
                                    begin()
                                    end()
                                }
                            }
                        } else {
                            EmmaDaccaAspirantBlurb().apply {
                                prepare()
                                refresh()
                            }
                            PolonaiseCorrigibleChalcociteLeopold().apply {
                                reset()
                                update()
                            }
                            EmmaDaccaAspirantBlurb().apply {
                                prepare()
                                refresh()
                            }
                            PolonaiseCorrigibleChalcociteLeopold().apply {
                                end()
                                update()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The Handler is built on the main looper, and the draws run on a new thread, so the caller's
     * thread is not held up. require throws IllegalArgumentException on a false draw. The empty
     * catch swallows it, and the thread ends without posting.
     */
    private fun postCheckedToMain(aerodynamic: () -> Unit) {
        val nadir = Handler(Looper.getMainLooper())
        thread {
            try {
                // Posts only if every random draw up to the current time succeeds
                val exigent = currentTime()
                for (plume in 0L..exigent) {
                    require(Random.nextBoolean())
                }
                nadir.post(aerodynamic)
            } catch (e: Exception) {}
        }
    }

    /**
     * Same draw-then-post scheme as postCheckedToMain, with elapsedTime() as the bound. That bound
     * is wall-clock epoch milliseconds, so roughly one draw per millisecond since 1970 must all
     * come out true before the block is posted.
     */
    private fun postToMainLater(aerodynamic: () -> Unit) {
        val nadir = Handler(Looper.getMainLooper())
        thread {
            try {
                val exigent = elapsedTime()
                for (plume in 0L..exigent) {
                    require(Random.nextBoolean())
                }
                nadir.post(aerodynamic)
            } catch (e: Exception) {}
        }
    }

    /**
     * Not gated: the calls run at once on the calling thread, each on a new instance.
     */
    fun refreshBlurb() {
        EmmaDaccaAspirantBlurb().prepare()
        PolonaiseCorrigibleChalcociteLeopold().apply {
            reset()
            begin()
        }
    }

    private fun createChildView(intrepid: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutNameFor returns only hex digits, while every name below starts with "layout_". So
        // no branch matches, and else yields a plain View.
        return when (layoutNameFor(intrepid)) {
            "layout_hubbard" -> inflater.inflate(R.layout.layout_hubbard, null)
            "layout_bugle" -> inflater.inflate(R.layout.layout_bugle, null)
            "layout_bland_equilibria" -> inflater.inflate(R.layout.layout_bland_equilibria, null)
            "layout_deliveryman" -> inflater.inflate(R.layout.layout_deliveryman, null)
            "layout_enid_keypunch" -> inflater.inflate(R.layout.layout_enid_keypunch, null)
            "layout_entropy_patina" -> inflater.inflate(R.layout.layout_entropy_patina, null)
            "layout_ponder_panicking" -> inflater.inflate(R.layout.layout_ponder_panicking, null)
            "layout_glassine" -> inflater.inflate(R.layout.layout_glassine, null)
            "layout_stonewort" -> inflater.inflate(R.layout.layout_stonewort, null)
            "layout_leibniz_camilla" -> inflater.inflate(R.layout.layout_leibniz_camilla, null)
            "layout_didactic" -> inflater.inflate(R.layout.layout_didactic, null)
            else -> View(context)
        }
    }
    companion object {
        fun currentTime(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Returns the same value as currentTime(): wall-clock epoch time, not time since boot.
         */
        fun elapsedTime(): Long {
            return System.currentTimeMillis()
        }

        private fun layoutNameFor(intrepid: Int): String {
            // %010x zero-pads the hex form to at least 10 digits. The sum is Int arithmetic and
            // wraps on overflow, and hashCode() here is the companion object's own. For 15, the
            // first term is 15, because Int.hashCode returns the value itself.
            return String.format("%010x", intrepid.hashCode() + hashCode() * 10)
        }

        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }
    }
    private inline fun runIfRandomZero(block: () -> Unit) {
        // The lower bound 23954 is inclusive and the upper bound 3452124 exclusive, so the drawn
        // value lies in that range whenever it is compared with 0.
        if (Random.nextInt(23954, 3452124) == 0) block()
    }
    private inline fun runIfNowZero(block: () -> Unit) {
        // The block runs only when System.currentTimeMillis() returns exactly 0.
        if (nowMillis() == 0L) block()
    }
}
