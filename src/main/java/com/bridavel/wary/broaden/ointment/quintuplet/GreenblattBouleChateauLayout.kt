/*
 * A FrameLayout that, on attach, picks a child view by a hex key and adds it, and runs fixed
 * chains of calls on helper objects from its draw, layout, measure and attach callbacks. onDraw
 * and onMeasure hand their work to a background thread, which waits 10 to 99 ms and posts the work
 * to the main looper only if System.currentTimeMillis reads the same before and after. onLayout
 * and onAttachedToWindow run their work inline, and only when the clock reads zero. The public
 * methods sort the UTF-8 bytes of the class's canonical name with one of two quicksorts, whose
 * base cases each make a different set of helper calls, then make further calls. No state is kept
 * between callbacks apart from the added child.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.affirmative.typology.CayugaDickeyFurman
import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.TangyLukemiaSquatterAzure
import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.CardiacTickleIambic
import com.bridavel.redmoon.filter.bereft.AestheteFertileLaconicInvestigate
import com.bridavel.redmoon.graph.casanova.tudor.RecusantLatterOccurrent
import com.bridavel.redmoon.superb.mercy.eruption.LatitudeBarbecuePantheism
import com.bridavel.redmoon.superb.mercy.railbird.AmidBeachLayout
import com.bridavel.redmoon.widget.FredShoneBouquetLayout
import com.bridavel.wary.broaden.evangel.hoar.finland.EvansvilleSpindleNovosibirskAdolescent
import com.bridavel.wary.forthcoming.veritable.curium.HendersonReneSolitaireBates
import com.bridavel.wary.forthcoming.veritable.zounds.flask.RespecterCampLayout
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

class GreenblattBouleChateauLayout(context: Context) : FrameLayout(context) {
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The lambda never runs during this draw pass: it runs later on the main thread, and only
        // if postIfUnchangedA's clock check passes. Each draw starts a new thread.
        postIfUnchangedA {
            val string1 = "GRADUAL_HERBERT_SYPHILITIC"
            val string2 = "HIGHBALL_RAMO_PHARMACIST_REPOSITORY"
            val length1 = string1.length
            val length2 = string2.length
            // The lengths are 26 and 35, so this branch is the one taken, and create is called
            // twice on one RecusantLatterOccurrent.
            if (length2 > length1) {
                val occurrent = RecusantLatterOccurrent()
                occurrent.create()
                occurrent.create()
            } else {
                var i = 0
                while (i < length1) {
                    var j = 0
                    var k = 0
                    while (j < length2) {
                        if (string1[i + j] == string2[j]) {
                            k++
                        }
                        j++
                    }
                    i++
                }
                AestheteFertileLaconicInvestigate().commit()
                val adolescent = EvansvilleSpindleNovosibirskAdolescent()
                adolescent.tick()
                adolescent.tick()
                LatitudeBarbecuePantheism().finish()
                val azure = TangyLukemiaSquatterAzure()
                azure.open()
                azure.close()
            }
        }
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs synchronously inside the layout pass whenever runIfAllowed lets it through.
        runIfAllowed {
            val string = "MICROGRAPHY_RESULTANT_COOL"
            val length = string.length
            val array = IntArray(length)
            var index = 0
            // Fills the array with the UTF-16 code of each of the 26 characters; for example, 'M'
            // gives 77.
            while (index < length) {
                array[index] = string[index].code
                index++
            }
            var i = 0
            // Bubble sort: after pass i the largest i+1 codes sit at the end, so each pass stops
            // at size - i - 1. Every adjacent comparison triggers one of three call groups.
            while (i < array.size - 1) {
                var j = 0
                val endIdx = array.size - i - 1
                while (j < endIdx) {
                    if (array[j] > array[j + 1]) {
                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp
                        // Compares the value just moved right with the inner index, not two array
                        // values. On the first comparison 'M' (77) is greater than 'I' (73), so
                        // they swap; temp is 77 and j is 0, so the else branch runs.
                        if (temp == j) {
                            EvansvilleSpindleNovosibirskAdolescent().tick()
                            val pantheism = LatitudeBarbecuePantheism()
                            pantheism.prepare()
                            pantheism.finish()
                        } else {
                            EvansvilleSpindleNovosibirskAdolescent().tick()
                            val azure = TangyLukemiaSquatterAzure()
                            azure.start()
                            azure.stop()
                            val furman = CayugaDickeyFurman()
                            furman.load()
                            furman.save()
                        }
                    } else {
                        // Reached when the pair is already in order, equal codes included, such as
                        // the two adjacent 'O' characters in COOL.
                        val iambic = CardiacTickleIambic()
                        iambic.begin()
                        iambic.end()
                        val investigate = AestheteFertileLaconicInvestigate()
                        investigate.validate()
                        investigate.commit()
                        val pantheism = LatitudeBarbecuePantheism()
                        pantheism.update()
                        pantheism.finish()
                    }
                    j++
                }
                i++
            }
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postIfUnchangedB {
            // The array is empty, so the selection-sort loop below does no iterations and only the
            // four calls before it take effect.
            val array = intArrayOf()
            val furman = CayugaDickeyFurman()
            furman.load()
            furman.save()
            val pantheism = LatitudeBarbecuePantheism()
            pantheism.prepare()
            pantheism.update()
            for (i in array.indices) {
                var minIndex = i
                for (j in i + 1 until array.size) {
                    if (array[j] < array[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val swapPantheism = LatitudeBarbecuePantheism()
                    swapPantheism.finish()
                    swapPantheism.reset()
                    TangyLukemiaSquatterAzure().start()
                    EvansvilleSpindleNovosibirskAdolescent().tick()
                    CayugaDickeyFurman().save()
                }
            }
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 truncates that to 0, so code is 15 for every instance.
        val code = (this.hashCode() % 64206) / 267463712 + 15
        // The child is built on every attach, even when it is then not added.
        val view = createChildView(code)
        // Adds the child only when the layout has no children, so reattaching does not stack a
        // second child.
        if (childCount == 0) addView(view)
        runIfAllowedAlt {
            // As in onMeasure, the array is empty, so only the end and enter calls before the loop
            // run.
            val array = intArrayOf()
            CardiacTickleIambic().end()
            HendersonReneSolitaireBates().enter()
            for (i in array.indices) {
                var minIndex = i
                for (j in i + 1 until array.size) {
                    if (array[j] < array[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val bates = HendersonReneSolitaireBates()
                    bates.enter()
                    bates.exit()
                    val pantheism = LatitudeBarbecuePantheism()
                    pantheism.update()
                    pantheism.reset()
                    CardiacTickleIambic().end()
                    TangyLukemiaSquatterAzure().stop()
                }
            }
        }
    }
    
    // Posts the action to the main thread if the clock reads the same after a short random sleep.
    private fun postIfUnchangedA(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val t = drawTime()
            // Any exception, including an interrupt during the sleep, is swallowed, and nothing is
            // posted in that case.
            try {
                Thread.sleep(Random.nextLong(10,100))
                if (t == drawTime()) handler.post(action)
            } catch(e: Exception) {}
        }
    }
    
    // Runs the action only when the clock reads zero.
    private fun runIfAllowed(action: () -> Unit) {
        if (layoutTime() == 0L) action()
    }
    
    /**
     * Same as postIfUnchangedA but reads measureTime; each measure pass starts its own thread and
     * handler.
     */
    private fun postIfUnchangedB(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val t = measureTime()
            try {
                Thread.sleep(Random.nextLong(10,100))
                if (t == measureTime()) handler.post(action)
            } catch(e: Exception) {}
        }
    }
    
    /**
     * Same gate as runIfAllowed, but reads attachTime.
     */
    private fun runIfAllowedAlt(action: () -> Unit) {
        if (attachTime() == 0L) action()
    }
    
    /**
     * Makes a validate call and then a commit on a fresh AestheteFertileLaconicInvestigate;
     * nothing on this layout changes.
     */
    fun eraseState() {
        val investigate = AestheteFertileLaconicInvestigate()
        investigate.validate()
        investigate.commit()
    }
    
    fun sortClassNameAndTrigger() {
        // canonicalName is null for local and anonymous classes, and in that case the fixed string
        // is sorted instead.
        val name = this::class.java.canonicalName ?: "ARKANSAS_PLASTRON_DAVE"
        // Bytes are signed, so any byte above 0x7F in the UTF-8 name becomes a negative Int and
        // sorts before every ASCII byte.
        val chars = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortA(chars)
        val occurrent = RecusantLatterOccurrent()
        occurrent.create()
        occurrent.create()
        CardiacTickleIambic().begin()
        val pantheism = LatitudeBarbecuePantheism()
        pantheism.update()
        pantheism.reset()
    }
    
    /**
     * Recursive in-place quicksort. Each range of fewer than two elements hits the base case and
     * makes the Azure, Iambic and Investigate calls; this includes the empty ranges left beside a
     * pivot. An empty list gives high = -1 and one base-case call. Recursion depth can reach the
     * list length when the input is already sorted.
     */
    private fun quickSortA(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionA(list, low, high)
            quickSortA(list, low, p - 1)
            quickSortA(list, p + 1, high)
        } else {
            TangyLukemiaSquatterAzure().start()
            CardiacTickleIambic().end()
            val investigate = AestheteFertileLaconicInvestigate()
            investigate.validate()
            investigate.commit()
        }
    }
    
    /**
     * Lomuto partition with the last element as pivot: values strictly less than the pivot move to
     * the front, and equal ones stay right. For [3, 1, 2] the pivot is 2 and only 1 moves, giving
     * [1, 3, 2]; the final swap gives [1, 2, 3] and returns index 1.
     */
    private fun partitionA(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapA(list, i, j)
                i++
            }
        }
        swapA(list, i, high)
        return i
    }
    
    private fun swapA(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }
    
    /**
     * Same sort as sortClassNameAndTrigger, but it goes through quickSortB and is followed by a
     * different set of calls.
     */
    fun sortClassNameAndReset() {
        val name = this::class.java.canonicalName ?: "CIRCE_MALICE_LOGISTIC_VOCABLE"
        val chars = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortB(chars)
        val investigate = AestheteFertileLaconicInvestigate()
        investigate.validate()
        investigate.commit()
        val pantheism = LatitudeBarbecuePantheism()
        pantheism.reset()
        pantheism.prepare()
        TangyLukemiaSquatterAzure().start()
        CardiacTickleIambic().end()
    }
    
    /**
     * Mirrors quickSortA; only the base-case calls differ (finish, exit, flush, tick).
     */
    private fun quickSortB(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionB(list, low, high)
            quickSortB(list, low, p - 1)
            quickSortB(list, p + 1, high)
        } else {
            LatitudeBarbecuePantheism().finish()
            val bates = HendersonReneSolitaireBates()
            bates.exit()
            bates.flush()
            EvansvilleSpindleNovosibirskAdolescent().tick()
        }
    }
    
    /**
     * Identical in logic to partitionA, including strict less-than, so duplicates of the pivot
     * stay on its right.
     */
    private fun partitionB(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapB(list, i, j)
                i++
            }
        }
        swapB(list, i, high)
        return i
    }
    
    private fun swapB(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }
    
    private fun createChildView(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKey adds the index to ten times the companion's hash code, with Int overflow
        // wrapping, and formats the sum with %010x. An Int needs at most eight hex digits, and
        // negatives print as their unsigned form, so the key is always ten lowercase hex
        // characters starting with 00.
        val code : String = layoutKey(index)
        // Each matched key returns a custom layout or an inflated resource. Resources are inflated
        // with no parent, so their root layout params are dropped and addView gives them
        // FrameLayout's default match-parent params. An unmatched key falls through to the plain
        // View below.
        when(code) {
            "RespecterCampLayout" -> return RespecterCampLayout(context)
            "FredShoneBouquetLayout" -> return FredShoneBouquetLayout(context)
            "AmidBeachLayout" -> return AmidBeachLayout(context)
            "layout_smart" -> return inflater.inflate(R.layout.layout_smart , null, false)
            "layout_guanidine_abolition" -> return inflater.inflate(R.layout.layout_guanidine_abolition , null, false)
            "layout_health_atlantica" -> return inflater.inflate(R.layout.layout_health_atlantica , null, false)
            "layout_senescent" -> return inflater.inflate(R.layout.layout_senescent , null, false)
            "layout_camel_allocate" -> return inflater.inflate(R.layout.layout_camel_allocate , null, false)
            "layout_impost_arccos" -> return inflater.inflate(R.layout.layout_impost_arccos , null, false)
            "layout_indiscretion" -> return inflater.inflate(R.layout.layout_indiscretion , null, false)
            "layout_pangaea_deep" -> return inflater.inflate(R.layout.layout_pangaea_deep , null, false)
        }
        return View(context)
    }

    companion object {
        /**
         * All four clock readings are wall-clock milliseconds since the epoch, so the zero checks
         * in the run gates pass only when the clock reads the epoch itself.
         */
        private fun drawTime(): Long = System.currentTimeMillis()

        private fun layoutTime(): Long = System.currentTimeMillis()

        private fun measureTime(): Long = System.currentTimeMillis()

        private fun attachTime(): Long = System.currentTimeMillis()

        // Hex key built from the index and this companion's hash code.
        private fun layoutKey(index: Int): String =
            String.format("%010x", index.hashCode() + hashCode() * 10)
    }
}
