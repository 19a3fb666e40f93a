package com.bridavel.redmoon.superb.mercy.atavistic

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.affirmative.typology.TypologyNoise
import com.bridavel.wary.WaryNoise
import com.bridavel.wary.broaden.evangel.affirmation.withhold.WithholdNoise
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class WaitCasbahLayout(context: Context) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an attach that finds no child adds one.
        val layoutId = inflateLayoutId(hashCode())
        val view = inflateLayout(layoutId)
        if (childCount == 0) addView(view)
        invokeRandomly {
            val arr = "ITEM_GNASH_DIRECTORIAL".toByteArray().map { it.toInt() }.toIntArray()
            for (i in arr.indices) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp
                        // Every byte in the string is an uppercase letter or underscore (65 and
                        // above) while j stays below 21, so temp == j never holds.
                        if (temp == j) {
                            WaryNoise().runFiller()
                            val withhold = WithholdNoise()
                            withhold.runFiller()
                            withhold.runPadding()
                            val typology = TypologyNoise()
                            typology.runPadding()
                            typology.runFiller()
                        } else {
                            val wary = WaryNoise()
                            wary.runFiller()
                            wary.runPadding()
                        }
                    } else {
                        WithholdNoise().runNoise()
                        val typology = TypologyNoise()
                        typology.runPadding()
                        typology.runFiller()
                        WaryNoise().runFiller()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runDelayed {
            val arr = "MARKOV_AIRFOIL_STEAM".toByteArray().map { it.toInt() }.toIntArray()
            for (i in arr.indices) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = temp
                        if (temp == j) {
                            val wary = WaryNoise()
                            wary.runFiller()
                            wary.runPadding()
                        } else {
                            WaryNoise().runFiller()
                            WithholdNoise().runPadding()
                            TypologyNoise().runPadding()
                            WaryNoise().runPadding()
                        }
                    } else {
                        TypologyNoise().runFiller()
                        WithholdNoise().runNoise()
                        val wary = WaryNoise()
                        wary.runFiller()
                        wary.runNoise()
                        WaryNoise().runFiller()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invokeRandomly {
            val list = ArrayList<Int>()
            WithholdNoise().runPadding()
            WaryNoise().runPadding()
            val typology = TypologyNoise()
            typology.runFiller()
            typology.runNoise()
            // selection sort pass over the list
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val withhold = WithholdNoise()
                    withhold.runPadding()
                    withhold.runFiller()
                    TypologyNoise().runPadding()
                    WaryNoise().runFiller()
                    TypologyNoise().runPadding()
                }
            }
        }
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        invokeRandomly {
            val list = ArrayList<Int>()
            val withhold = WithholdNoise()
            withhold.runNoise()
            withhold.runFiller()
            WaryNoise().runNoise()
            TypologyNoise().runNoise()
            // selection sort pass over the list
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val typology = TypologyNoise()
                    typology.runFiller()
                    typology.runPadding()
                    WaryNoise().runFiller()
                }
            }
        }
    }

    private fun invokeRandomly(action: () -> Unit) {
        // nextInt returns a value from 23954 up to 3452123, so it never equals 0 and action is
        // never run; invokeSometimes and invokeOccasionally use the same test.
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private fun invokeSometimes(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private fun invokeOccasionally(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) action()
    }

    private fun runDelayed(callback: () -> Unit) {
        // Bound to the main looper so the callback runs on the UI thread while the waiting happens
        // on a worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var s = 0L
                val e = currentTime()
                // the callback is posted only if a random walk from 0 reaches the current time
                if (s <= e) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (s == e) {
                            reached = true
                            break
                        }
                        s++
                    }
                    // require throws IllegalArgumentException when the walk stops before s reaches
                    // e; the empty catch swallows it and the thread ends without posting. With e
                    // an epoch millisecond count, reaching it takes that many true results in a
                    // row.
                    require(reached)
                }
                handler.post {
                    callback()
                }
            } catch (e: Exception) {
            }
        }
    }
    fun runPaddingOnce() {
        val obj = WithholdNoise()
        obj.runPadding()
    }
    private fun inflateLayout(index: Int): View {
        // With a null root, layout params on each layout's root element are not applied; addView
        // gives the child FrameLayout defaults.
        val inflater = LayoutInflater.from(context)
        // hexId yields only the digits 0-9 and a-f, and every name below contains other letters,
        // so the else branch supplies a plain View.
        return when (hexId(index)) {
            "layout_chord" -> inflater.inflate(R.layout.layout_chord, null)
            "layout_extravaganza_zealot" -> inflater.inflate(R.layout.layout_extravaganza_zealot, null)
            "layout_censor" -> inflater.inflate(R.layout.layout_censor, null)
            "layout_hacienda" -> inflater.inflate(R.layout.layout_hacienda, null)
            "layout_meier" -> inflater.inflate(R.layout.layout_meier, null)
            "layout_andover" -> inflater.inflate(R.layout.layout_andover, null)
            "layout_hotfoot" -> inflater.inflate(R.layout.layout_hotfoot, null)
            "layout_much" -> inflater.inflate(R.layout.layout_much, null)
            "layout_waylay_garage" -> inflater.inflate(R.layout.layout_waylay_garage, null)
            "layout_spite_astray" -> inflater.inflate(R.layout.layout_spite_astray, null)
            "layout_companionway_golden" -> inflater.inflate(R.layout.layout_companionway_golden, null)
            else -> View(context)
        }
    }
    private fun inflateLayoutId(obfuscatedValue: Int): Int {
        val index = obfuscatedValue % 64206
        // Example: 100000 % 64206 = 35794, and 35794 / 267463712 = 0, giving 15. Any Int remainder
        // here lies within ±64205, so the division is always 0 and the result is always 15.
        val adjusted = index / 267463712 + 15
        return adjusted
    }
    fun sortClassName() {
        // canonicalName is null for local and anonymous classes; the fallback string is then
        // sorted instead.
        val name = this::class.java.canonicalName ?: "NORTHWESTERN_LAREDO_COLUMN_FLUORESCE"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)
        TypologyNoise().runFiller()
        WaryNoise().runFiller()
        WithholdNoise().runPadding()
        WaryNoise().runNoise()
    }

    /**
     * For an empty list the default high is -1, which goes straight to the else branch. Already
     * sorted input recurses as deep as the list is long.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSort(arr, low, pivot - 1)
            quickSort(arr, pivot + 1, high)
        } else {
            val withhold = WithholdNoise()
            withhold.runFiller()
            withhold.runPadding()
            WaryNoise().runFiller()
        }
    }
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Lomuto partition with the last element as pivot: smaller values move left of i, then the
        // pivot is swapped into i, its sorted position, which is returned. Equal values stay on
        // the right.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }
    companion object
    {
        private fun hexId(value: Int): String =
            "%010x".format(value.hashCode() + (hashCode() * 10))

        internal fun currentTime(): Long = System.currentTimeMillis()
    }
}
