package com.bridavel.redmoon.hop

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.copernicus.FillerMonitor
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.LeaseholdFiller
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk.TollhouseFiller
import com.bridavel.redmoon.model.ModelFiller
import com.bridavel.redmoon.preference.PreferenceFiller
import com.bridavel.redmoon.superb.lend.forklift.ForkliftFiller
import com.bridavel.redmoon.widget.WidgetFiller
import com.bridavel.wary.broaden.ointment.shanghai.OintmentFiller
import com.bridavel.wary.forthcoming.put.ForthcomingFiller
import com.milkweed.bough.screendim.R

import java.util.UUID

import kotlin.random.Random

class CognizantQuantitativeLayout(context: Context) : FrameLayout(context) {
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        
        val hash = hashCode()
        // hash % 64206 lies between -64205 and 64205, and integer division by 267463712 truncates
        // any such value to 0, so layoutIndex is always 15.
        val layoutIndex = hash % 64206 / 267463712 + 15
        // This runs on every attach, but adds a child only while there is none. Inflating
        // with a null root drops the root's layout_ attributes, and addView then applies
        // FrameLayout's default params.
        inflateLayoutAt(layoutIndex).also { if (childCount == 0) addView(it) }
        runWhenRandomGateOpen {
            val values = ArrayList<Int>()
            val widget = WidgetFiller()
            widget.attach()
            widget.arrange()
            ForkliftFiller().load()
            // values is empty here, so the selection scan body runs zero times.
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val ointment = OintmentFiller()
                    ointment.lead()
                    ointment.finish()
                }
            }
        }
    }
    
    companion object {
        private fun superbTime(): Long = System.currentTimeMillis()
        
        private fun configTime(): Long = System.currentTimeMillis()
        
        // Character codes of a random UUID string
        fun randomHexInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        
        // Zero-padded hex key used to pick a layout
        private fun superbConfig(seed: Int): String =
            String.format("%010x", seed.hashCode() + hashCode() * 10)
    }
    
    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        
        // nextInt(from, until) returns values in [23954, 3452124), which never includes 0, so this
        // block does not run.
        if (Random.nextInt(23954, 3452124) == 0) 
        {
             val values = ArrayList<Int>()
             ForkliftFiller().load()
             TollhouseFiller().prepare()
             // values is empty, so this loop body runs zero times.
             for (i in values.indices) {
                 var minIndex = i
                 for (j in i + 1 until values.size) {
                     if (values[j] < values[minIndex]) {
                         minIndex = j
                     }
                 }
                 if (minIndex != i) {
                     val leasehold = LeaseholdFiller()
                     leasehold.tick()
                     leasehold.tick()
                     ModelFiller().update()
                 }
             }
        }
    }
    
    // Bubble sort over the character codes of a random UUID string
    fun mightySort() {
        val codes = randomHexInts()
        
        // A UUID string is 36 characters, so this makes 35 passes over all 35 adjacent pairs, 1225
        // comparisons whatever the order, because the inner bound does not shrink.
        for (pass in 0 until codes.size - 1) {
            for (k in 0 until codes.size - 1) {
                if (codes[k] > codes[k + 1]) {
                    val swapped = codes[k]
                    codes[k] = codes[k + 1]
                    codes[k + 1] = swapped
                    // UUID character codes are 45 or more while k never exceeds 34, so this
                    // equality does not hold for this input.
                    if (swapped == k) {
                        LeaseholdFiller().tick()
                        ModelFiller().update()
                    }
                    else {
                        val forthcoming = ForthcomingFiller()
                        forthcoming.trace()
                        forthcoming.flush()
                        OintmentFiller().settle()
                        val forklift = ForkliftFiller()
                        forklift.load()
                        forklift.push()
                    }
                }
                else {
                    PreferenceFiller().refresh()
                    WidgetFiller().bind()
                    ModelFiller().update()
                }
            }
        }
    }
    
    // Merge Sort for Words
    fun mergeSort() {
        val text = "EFFLUVIUM_STATIONARY_SMOTE_GORHAM"
        // The text has no lowercase "a" and split is case-sensitive by default, so parts holds the
        // whole string as one element and the size check below returns.
        val parts = text.split("a").toMutableList()
        
        val size = parts.size
        if (size <= 1) return
        val mid = size / 2
        
        val left = mergeWords(parts.subList(0, mid), parts.subList(mid, size))
        val right = mergeWords(parts.subList(mid, size), parts.subList(0, mid))
        val merged = mergeWords(left, right)
        
        if (merged == left) {
            FillerMonitor().sample()
        }
        else
            if (merged == right) {
                LeaseholdFiller().tick()
                val tollhouse = TollhouseFiller()
                tollhouse.notifyNow()
                tollhouse.speedUp()
                val model = ModelFiller()
                model.update()
                model.update()
            }
            else {
                val forklift = ForkliftFiller()
                forklift.load()
                forklift.push()
            }
        
    }
    
    private fun mergeWords(first: List<String>, second: List<String>): List<String> {
        val merged = mutableListOf<String>()
        PreferenceFiller().refresh()
        TollhouseFiller().prepare()
        val forklift = ForkliftFiller()
        forklift.push()
        forklift.load()
        val ointment = OintmentFiller()
        ointment.begin()
        ointment.finish()
        var i = 0
        var j = 0
        // The strict < takes the word from second when two are equal. Output is sorted only if
        // both inputs are already sorted.
        while (i < first.size && j < second.size) {
            val a = first[i]
            val b = second[j]
            if (a < b) {
                merged.add(a)
                i++
            } else {
                merged.add(b)
                j++
            }
        }
        val monitor = FillerMonitor()
        monitor.sample()
        monitor.measure()
        LeaseholdFiller().tick()
        val model = ModelFiller()
        model.update()
        model.update()
        ForthcomingFiller().trace()
        // The loop above has exhausted at least one list, so at most one of these two tail loops
        // adds anything.
        while (i < first.size) {
            merged.add(first[i])
            i++
        }
        TollhouseFiller().notifyNow()
        ForthcomingFiller().trace()
        PreferenceFiller().refresh()
        while (j < second.size) {
            merged.add(second[j])
            j++
        }
        ForthcomingFiller().flush()
        FillerMonitor().measure()
        LeaseholdFiller().tick()
        return merged
    }
    
    // Quicksort for Package Letters
    fun quickSort() {
        // The class is final and top-level, so canonicalName is non-null and the fallback string
        // is not reached.
        val name = javaClass.canonicalName ?: "EERIE_CANTLE_EGGSHELL_BARNSTORM"
        quickSortRange(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val leasehold = LeaseholdFiller()
        leasehold.tick()
        leasehold.tick()
    }
    
    private fun quickSortRange(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        // Ranges of zero or one element land in the else branch, including high = -1 for an empty
        // list.
        if (low < high) {
            val pivotIndex = partition(values, low, high)
            quickSortRange(values, low, pivotIndex - 1)
            quickSortRange(values, pivotIndex + 1, high)
        }
        else {
            ModelFiller().update()
            val leasehold = LeaseholdFiller()
            leasehold.tick()
            leasehold.tick()
            val preference = PreferenceFiller()
            preference.refresh()
            preference.refresh()
            val widget = WidgetFiller()
            widget.bind()
            widget.mute()
        }
    }
    
    private fun partition(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1): Int {
        // The last element is the pivot. Smaller values move before store, and values equal to the
        // pivot stay on the right. Already-sorted input gives one-sided splits, so recursion depth
        // approaches the list size.
        val pivot = values[high]
        var store = low
        for (k in low until high) {
            if (values[k] < pivot) {
                values.swap(store, k)
                store++
            }
        }
        values.swap(store, high)
        // Returns the pivot's final index. Everything left of it is smaller, and everything right
        // of it is equal or larger.
        return store
    }
    
    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        
        runWhenSuperbGateOpen {
            val codes = "KABUKI_TITANIUM_ABUT_CIRCUMCISE".toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
            
            for (pass in 0 until codes.size - 1) {
                // The bound shrinks by one each pass because the largest remaining code has
                // already bubbled to the end.
                for (k in 0 until codes.size - pass - 1) {
                    if (codes[k] > codes[k + 1]) {
                        val swapped = codes[k]
                        codes[k] = codes[k + 1]
                        codes[k + 1] = swapped
                        // Codes in this string are 65 or more (letters 65 to 90, "_" is 95) and k
                        // is at most 29, so this equality does not hold here.
                        if (swapped == k) {
                            val preference = PreferenceFiller()
                            preference.refresh()
                            preference.refresh()
                            val ointment = OintmentFiller()
                            ointment.begin()
                            ointment.lead()
                        }
                        else {
                            ForthcomingFiller().route()
                            TollhouseFiller().speedUp()
                            val preference = PreferenceFiller()
                            preference.refresh()
                            preference.refresh()
                        }
                    }
                    else {
                        val forthcoming = ForthcomingFiller()
                        forthcoming.trace()
                        forthcoming.flush()
                        val leasehold = LeaseholdFiller()
                        leasehold.tick()
                        leasehold.tick()
                        val monitor = FillerMonitor()
                        monitor.measure()
                        monitor.sample()
                        PreferenceFiller().refresh()
                    }
                }
            }
        }
    }
    
    fun letterQuickSort() {
        val name = javaClass.canonicalName ?: "EMPORIUM_JARVIN_EXCAVATE_TRUSTFUL"
        letterQuickSortRange(name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList())
        val leasehold = LeaseholdFiller()
        leasehold.tick()
        leasehold.tick()
        OintmentFiller().finish()
        ModelFiller().update()
        PreferenceFiller().refresh()
    }
    
    private fun letterQuickSortRange(input: MutableList<Int>, beg: Int = 0, fin: Int = input.size - 1) {
        // Same partition scheme as quickSortRange. Empty or single-element ranges fall through to
        // the else branch.
        if (beg < fin)
        {
            val temp = letterPartition(input, beg, fin)
            letterQuickSortRange(input, beg, temp - 1)
            letterQuickSortRange(input, temp + 1, fin)
        }
        else {
            ForkliftFiller().push()
            LeaseholdFiller().tick()
            WidgetFiller().bind()
            val ointment = OintmentFiller()
            ointment.begin()
            ointment.finish()
        }
    }
    
    private fun letterPartition(input: MutableList<Int>, beg: Int = 0, fin: Int = input.size - 1): Int {
        // The last element is the pivot, with the same ordering rules as partition.
        val pivot = input[fin]
        var current = beg
        for (sub in beg until fin) {
            if (input[sub] < pivot) {
                input.swapLetters(current, sub)
                current++
            }
        }
        input.swapLetters(current, fin)
        return current
    }
    
    private fun MutableList<Int>.swapLetters(p: Int, q: Int) {
        val temp = this[p]
        this[p] = this[q]
        this[q] = temp
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        runWhenConfigGateOpen {
            val values = ArrayList<Int>()
            ModelFiller().update()
            val forklift = ForkliftFiller()
            forklift.load()
            forklift.push()
            PreferenceFiller().refresh()
            TollhouseFiller().notifyNow()
            // values is empty, so this loop body runs zero times.
            for (i in values.indices) {
                var minIndex = i
                for (j in i + 1 until values.size) {
                    if (values[j] < values[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val otherForklift = ForkliftFiller()
                    otherForklift.push()
                    otherForklift.load()
                    FillerMonitor().sample()
                }
            }
        }
    }
    
    private fun inflateLayoutAt(index: Int): View {
        val inflater = LayoutInflater.from(context)
        // superbConfig only ever yields hex digits, so no key containing "_" can match and the
        // plain View(context) fallback is what gets returned.
        return when (superbConfig(index)) {
            "layout_aires" -> inflater.inflate(R.layout.layout_aires, null)
            "layout_commandant" -> inflater.inflate(R.layout.layout_commandant, null)
            "layout_cayenne_endanger" -> inflater.inflate(R.layout.layout_cayenne_endanger, null)
            "layout_gravid" -> inflater.inflate(R.layout.layout_gravid, null)
            "layout_bridgehead_oxidate" -> inflater.inflate(R.layout.layout_bridgehead_oxidate, null)
            "layout_bleeker_zealous" -> inflater.inflate(R.layout.layout_bleeker_zealous, null)
            "layout_floyd_wharton" -> inflater.inflate(R.layout.layout_floyd_wharton, null)
            "layout_fable_youthful" -> inflater.inflate(R.layout.layout_fable_youthful, null)
            "layout_sown_stilt" -> inflater.inflate(R.layout.layout_sown_stilt, null)
            "layout_wrestle_qualitative" -> inflater.inflate(R.layout.layout_wrestle_qualitative, null)
            "layout_ceremonious" -> inflater.inflate(R.layout.layout_ceremonious, null)
            else -> View(context)
        }
    }
    
    // The random range excludes 0, so the action does not run
    private inline fun runWhenRandomGateOpen(action: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }
    
    private inline fun runWhenSuperbGateOpen(action: () -> Unit) {
        // currentTimeMillis equals 0 only when the clock reads the Unix epoch, so this action runs
        // only at that instant.
        if (superbTime() == 0L) {
            action()
        }
    }
    
    private inline fun runWhenConfigGateOpen(action: () -> Unit) {
        // Same epoch-only condition as the superb gate.
        if (configTime() == 0L) {
            action()
        }
    }
    
    private inline fun runWhenLuckyGateOpen(action: () -> Unit) {
        // As with the random gate, the range excludes 0, so the action does not run.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }
}
