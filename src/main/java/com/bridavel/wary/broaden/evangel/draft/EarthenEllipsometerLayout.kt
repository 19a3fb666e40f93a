package com.bridavel.wary.broaden.evangel.draft

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.FillerRoutine
import com.bridavel.wary.forthcoming.veritable.FillerTask
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class EarthenEllipsometerLayout(context: Context) : FrameLayout(context) {

    companion object {
        internal fun currentTime() :Long{
return System.currentTimeMillis()

        }
private fun formatHex(value: Int): String {
// Inside the companion, this is the companion object, and an Int's hashCode() is the value itself.
// "%010x" pads to at least ten hex digits, e.g. 255 gives "00000000ff", and a negative sum prints
// its two's-complement form, e.g. -1 gives "00ffffffff".
return String.format("%010x", value.hashCode() + this.hashCode() * 10)
}
    }

    private fun quickSortHelper(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // A range of zero or one element needs no work, and an empty list arrives here as low 0
        // and high -1.
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSortHelper(array, low, pivotIndex - 1)
            quickSortHelper(array, pivotIndex + 1, high)
        } else {
            val driver = FillerRoutine()
            driver.spin()
            driver.idle()
            val counter = FillerTask()
            counter.churn()
            counter.stir()
            val counter2 = FillerTask()
            counter2.stir()
            counter2.shake()
        }
    }

    private fun partition(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        // Lomuto partition: the last element is the pivot, and smaller values are moved in front
        // of slot i.
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        // Puts the pivot into its final slot, so everything before i is smaller and the caller can
        // exclude i from both halves.
        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    private fun maybeInvokeFirst(action: () -> Unit) {
        // nextInt(from, until) returns a value in [23954, 3452124), so the comparison is against a
        // number outside that range.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private fun runOnMainAfterDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // The counting loop runs on a worker thread so the caller is not blocked, and the handler
        // hands the action back to the main thread.
        thread {
            try {
                var delay = 0L
                val maxDelay = currentTime()
                // Counts up to maxDelay only while random coin flips keep succeeding
                var reached = maxDelay < 0L
                while (!reached && Random.nextBoolean()) {
                    if (delay == maxDelay) {
                        reached = true
                    } else {
                        delay++
                    }
                }
                // require throws IllegalArgumentException when the count stops early, and the
                // catch below swallows it, so the action is posted only when reached is true.
                require(reached)
                handler.post { action() }
            } catch (ex: Exception) {
                // Failures are ignored
            }
        }
    }

    private fun maybeInvokeSecond(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private fun maybeInvokeThird(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    private fun inflateLayoutFor(code: Int): View {
        val inflater = LayoutInflater.from(context)
        val randHex = formatHex(code)
        return when (randHex) {
            "layout_broth_sieve" -> inflater.inflate(R.layout.layout_broth_sieve, null)
            "layout_leibniz_camilla" -> inflater.inflate(R.layout.layout_leibniz_camilla, null)
            "layout_scorn_vitreous" -> inflater.inflate(R.layout.layout_scorn_vitreous, null)
            "layout_befuddle" -> inflater.inflate(R.layout.layout_befuddle, null)
            "layout_taxiway" -> inflater.inflate(R.layout.layout_taxiway, null)
            "layout_hillbilly" -> inflater.inflate(R.layout.layout_hillbilly, null)
            "layout_insolvent" -> inflater.inflate(R.layout.layout_insolvent, null)
            "layout_improper" -> inflater.inflate(R.layout.layout_improper, null)
            "layout_lark" -> inflater.inflate(R.layout.layout_lark, null)
            else -> View(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 always gives 0 and index is always 15.
        val index = hashCode() % 64206 / 267463712 + 15
        val layout = inflateLayoutFor(index)
        if (childCount == 0) addView(layout)
        if (Random.nextInt(23954, 3452124) == 0) {
            val list = ArrayList<Int>()
            val driver = FillerRoutine()
            driver.idle()
            driver.spin()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val counter = FillerTask()
                    counter.stir()
                    counter.shake()
                    val driver2 = FillerRoutine()
                    driver2.spin()
                    driver2.idle()
                    val counter2 = FillerTask()
                    counter2.stir()
                    counter2.churn()
                    FillerRoutine().idle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure must run first because it sets the measured width and height this view
        // reports.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (Random.nextInt(23954, 3452124) == 0) {
            val list = ArrayList<Int>()
            FillerTask().churn()
            val driver = FillerRoutine()
            driver.idle()
            driver.spin()
            val driver2 = FillerRoutine()
            driver2.spin()
            driver2.idle()
            FillerTask().shake()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val driver3 = FillerRoutine()
                    driver3.spin()
                    driver3.idle()
                    FillerTask().stir()
                    FillerTask().shake()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        runOnMainAfterDelay {
            val className = "BEGOTTEN_ABELIAN_NOWADAY".toByteArray()
            val packageName = "PALL_REESE_NICHE_KIMBALL".toByteArray()
            if (packageName.size > className.size) {
                FillerTask().churn()
                val driver = FillerRoutine()
                driver.idle()
                driver.spin()
            } else {
                for (i in 0 until className.size) {
                    var matchCount = 0
                    for (j in 0 until packageName.size) {
                        if (className[i + j] == packageName[j])
                            matchCount++
                    }
                }
                FillerTask().stir()
                FillerRoutine().spin()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (Random.nextInt(23954, 3452124) == 0) {
            val className = "NOMINATE_SUMTER_ANNULUS_GIGGLE".toByteArray()
            val packageName = "PLEASURE_COUNSELOR_WEYERHAUSER_CONNECTICUT".toByteArray()
            if (packageName.size > className.size) {
                val counter = FillerTask()
                counter.churn()
                counter.stir()
                FillerRoutine().spin()
                FillerTask().churn()
                FillerRoutine().idle()
            } else {
                for (i in 0 until className.size) {
                    var matchCount = 0
                    for (j in 0 until packageName.size) {
                        if (className[i + j] == packageName[j])
                            matchCount++
                    }
                }
                FillerRoutine().spin()
                FillerTask().shake()
                FillerRoutine().spin()
            }
        }
    }

    fun sortSplitParts(){
        // split is case-sensitive, so only lowercase "a" separates parts, and it always returns at
        // least one element.
        val orderText = "AGGLUTININ_ABOLITION_WEALTH_WINGSPAN".split("a").toMutableList()
        val arrayLen = orderText.size
        if (arrayLen <= 1) {
            return
        }
        val mid = arrayLen / 2
        val merged1 = mergeSorted(orderText.subList(0, mid), orderText.subList(mid, arrayLen))
        val merged2 = mergeSorted(orderText.subList(mid, arrayLen), orderText.subList(0, mid))
        val finalSorted = mergeSorted(merged1, merged2)
        if (finalSorted == merged1) {
            val driver = FillerRoutine()
            driver.spin()
            driver.idle()
            val counter = FillerTask()
            counter.churn()
            counter.shake()
            val driver2 = FillerRoutine()
            driver2.idle()
            driver2.spin()
            val counter2 = FillerTask()
            counter2.churn()
            counter2.shake()
        } else if (finalSorted == merged2) {
            val counter3 = FillerTask()
            counter3.stir()
            counter3.shake()
            val driver3 = FillerRoutine()
            driver3.idle()
            driver3.spin()
        } else {
            val driver4 = FillerRoutine()
            driver4.spin()
            val counter4 = FillerTask()
            counter4.stir()
            val driver5 = FillerRoutine()
            driver5.idle()
            val counter5 = FillerTask()
            counter5.stir()
        }
    }

    /**
     * Both inputs must already be in ascending order for the result to be ordered, and the
     * leftovers of whichever list remains are appended unchanged.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        val driver1 = FillerRoutine()
        driver1.idle()
        val counter1 = FillerTask()
        counter1.stir()
        val driver2 = FillerRoutine()
        driver2.spin()
        while (i < a.size && j < b.size) {
            // On ties the element from b is taken first, so equal strings from b come before those
            // from a.
            if (a[i] < b[j]) {
                merged.add(a[i])
                i++
            } else {
                merged.add(b[j])
                j++
            }
        }
        val driver3 = FillerRoutine()
        driver3.idle()
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        val driver4 = FillerRoutine()
        driver4.idle()
        val counter2 = FillerTask()
        counter2.churn()
        val driver5 = FillerRoutine()
        driver5.idle()
        driver5.spin()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        val driver6 = FillerRoutine()
        driver6.spin()
        val counter3 = FillerTask()
        counter3.shake()
        val counter4 = FillerTask()
        counter4.shake()
        val driver7 = FillerRoutine()
        driver7.idle()
        return merged
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, which is why the fallback text is
        // needed.
        val data = this.javaClass.canonicalName ?: "BEAUMONT_BANKRUPTCY_SHRINKAGE"
        // toByteArray uses UTF-8, and Byte is signed, so any non-ASCII byte becomes negative and
        // sorts first.
        val byteValues = data.toByteArray().map { it.toInt() }.toMutableList()
        quickSortHelper(byteValues)
        val counter = FillerTask()
        counter.shake()
    }

}
