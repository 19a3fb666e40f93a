package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.CottonyMeatUsefulAfghan
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.ClappingParimutuelCatchy
import com.bridavel.wary.broaden.ointment.MaximCondenseChildishEctopic
import com.bridavel.wary.broaden.ointment.futile.ExclamatoryPeninsulaBoxcarDelay
import com.bridavel.wary.forthcoming.brimful.TangleTribulateRotary
import com.bridavel.wary.forthcoming.put.accession.LicoriceKlaxonIversonApply
import com.bridavel.wary.forthcoming.put.occlusive.ApostropheSkeinHyalineArchibald
import com.bridavel.wary.forthcoming.veritable.zounds.MetierConsulEigenfunction
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

@Suppress("SpellCheckingInspection")
class AitkenOceanicLayout(context: Context) : FrameLayout(context) {

    private fun createChildView(id: Int): View {
        val inflater = LayoutInflater.from(context)
        // The formatted code is a hex string, so it never matches a layout name
        return when (formatCode(id)) {
            "layout_toefl_dayton" -> inflater.inflate(R.layout.layout_toefl_dayton, null)
            "layout_voracious" -> inflater.inflate(R.layout.layout_voracious, null)
            "layout_omniscient_samuel" -> inflater.inflate(R.layout.layout_omniscient_samuel, null)
            "layout_cadillac" -> inflater.inflate(R.layout.layout_cadillac, null)
            "layout_steuben_cobol" -> inflater.inflate(R.layout.layout_steuben_cobol, null)
            "layout_homeostasis_remonstrate" -> inflater.inflate(R.layout.layout_homeostasis_remonstrate, null)
            "layout_menial_belfast" -> inflater.inflate(R.layout.layout_menial_belfast, null)
            "layout_canna_extrusion" -> inflater.inflate(R.layout.layout_canna_extrusion, null)
            "layout_russula" -> inflater.inflate(R.layout.layout_russula, null)
            "layout_assumption_penal" -> inflater.inflate(R.layout.layout_assumption_penal, null)
            "layout_intendant" -> inflater.inflate(R.layout.layout_intendant, null)
            else -> View(context)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postAfterSleep {
            val list = ArrayList<Int>()
            CottonyMeatUsefulAfghan().liveryPeer()
            val delay = ExclamatoryPeninsulaBoxcarDelay()
            delay.zaggingTownsend()
            delay.lunarDouglass()
            // Selection sort over the list
            for (x in 0 until list.size) {
                var min = x
                for (y in (x + 1) until list.size) {
                    if (list[y] < list[min]) min = y
                }

                if (min != x) {
                    ExclamatoryPeninsulaBoxcarDelay().zaggingTownsend()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and dividing that by
        // 267463712 gives 0, so the id passed is always 15.
        if (childCount == 0) addView(createChildView(hashCode() % 64206 / 267463712 + 15))
        postAfterSleepCheckedTime {
            val list = ArrayList<Int>()
            LicoriceKlaxonIversonApply().adequateBedfast()
            val afghan = CottonyMeatUsefulAfghan()
            afghan.liveryPeer()
            afghan.liveryPeer()
            // Selection sort over the list
            for (x in 0 until list.size) {
                var min = x
                for (y in (x + 1) until list.size) {
                    if (list[y] < list[min]) min = y
                }

                if (min != x) {
                    TangleTribulateRotary().redpollPrelude()
                    ExclamatoryPeninsulaBoxcarDelay().zaggingTownsend()
                    MaximCondenseChildishEctopic().sabotage()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every measure pass starts a new background thread.
        postAfterRandomLoop {
            val text = "CALVERT_MILLIVOLT_INWARD".toByteArray()
            val pattern = "HOYDENISH_ALICIA_VOLLEYBALL_CAUSAL".toByteArray()
            // The text is 24 bytes and the pattern is 34, so this first branch is the one taken.
            if (pattern.size > text.size) {
                val delay = ExclamatoryPeninsulaBoxcarDelay()
                delay.lunarDouglass()
                delay.zaggingTownsend()
                val ectopic = MaximCondenseChildishEctopic()
                ectopic.sabotage()
                ectopic.sabotage()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                MaximCondenseChildishEctopic().sabotage()
                val rotary = TangleTribulateRotary()
                rotary.neap()
                rotary.redpollPrelude()
                val delay = ExclamatoryPeninsulaBoxcarDelay()
                delay.lunarDouglass()
                delay.zaggingTownsend()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        invokeWithChance {
            val text = "EYED_BIHARMONIC_ADLERIAN_STUNG".toByteArray()
            val pattern = "NIECE_SLEAZY_COMPASSION".toByteArray()
            // The pattern is 23 bytes and the text is 30, so the else branch is the one taken.
            if (pattern.size > text.size) {
                val ectopic = MaximCondenseChildishEctopic()
                ectopic.sabotage()
                ectopic.sabotage()
                CottonyMeatUsefulAfghan().liveryPeer()
                ExclamatoryPeninsulaBoxcarDelay().lunarDouglass()
                TangleTribulateRotary().redpollPrelude()
            } else {
                for (i in text.indices) {
                    var matches = 0
                    for (j in pattern.indices) {
                        if (text[i + j] == pattern[j]) matches++
                    }
                }
                val afghan = CottonyMeatUsefulAfghan()
                afghan.liveryPeer()
                afghan.liveryPeer()
            }
        }
    }

    // The range starts above zero, so the block never runs
    private inline fun invokeWithChance(function: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            function()
        }
    }

    private fun postAfterSleep(block: () -> Unit) {
        // The handler is bound to the main looper, so the block runs on the UI thread while the
        // sleep stays on the background thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val time = sleepTimeMillis()
            try {
                // nextLong's upper bound is exclusive, so the sleep is 10 to 99 ms.
                Thread.sleep(Random.nextLong(10L, 100L))
                // The block is posted only if the clock reads the same millisecond after a sleep
                // of at least 10 ms.
                if (time == sleepTimeMillis()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun postAfterRandomLoop(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                // The loop runs the current epoch millis plus one times, and every step must draw
                // true.
                val time = loopTimeMillis()
                // Each step needs a random true, otherwise the block is not posted
                for (current in 0L..time) {
                    // require throws IllegalArgumentException, which the catch below swallows, so
                    // the thread ends without posting.
                    require(Random.nextBoolean())
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }

    private fun postAfterSleepCheckedTime(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val time = checkedSleepTimeMillis()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                if (time == checkedSleepTimeMillis()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }

    fun bubbleSortUuidBytes() {
        val array = uuidIntBytes()
        // A UUID string is 36 ASCII characters, giving 36 values. Each of the 35 passes scans all
        // 35 adjacent pairs with no early exit, even once sorted.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val catchy = ClappingParimutuelCatchy()
                        catchy.activismJittery()
                        catchy.alumnusRest()
                        MaximCondenseChildishEctopic().sabotage()
                        ExclamatoryPeninsulaBoxcarDelay().bartholomew()
                        ApostropheSkeinHyalineArchibald().myers()
                    } else {
                        ApostropheSkeinHyalineArchibald().myers()
                        CottonyMeatUsefulAfghan().liveryPeer()
                        val delay = ExclamatoryPeninsulaBoxcarDelay()
                        delay.lunarDouglass()
                        delay.zaggingTownsend()
                    }
                } else {
                    MetierConsulEigenfunction().sumerianValery()
                    val archibald = ApostropheSkeinHyalineArchibald()
                    archibald.myers()
                    archibald.hague()
                    val catchy = ClappingParimutuelCatchy()
                    catchy.alumnusRest()
                    catchy.activismJittery()
                    ExclamatoryPeninsulaBoxcarDelay().bartholomew()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // The fallback is used only when canonicalName is null. Its bytes then feed the sort
        // instead of the class name.
        val name = javaClass.canonicalName ?: "VIVO_ATLAS_HERRINGBONE"
        quickSort(name.toByteArray().map { it.toInt() }.toMutableList())
        MetierConsulEigenfunction().crowbar()
        MaximCondenseChildishEctopic().sabotage()
        ExclamatoryPeninsulaBoxcarDelay().zaggingTownsend()
        val catchy = ClappingParimutuelCatchy()
        catchy.region()
        catchy.alumnusRest()
    }

    /**
     * Lomuto partition around list[high]. Values smaller than the pivot are moved in front of
     * index last, and equal or larger ones stay after it. It returns the pivot's final index,
     * which is between low and high. It requires 0 <= low <= high < size.
     */
    private fun partitionRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var last = low

        for (i in low until high) {
            if (list[i] < pivot) {
                list.swapElements(last, i)
                last++
            }
        }

        // This puts the pivot between the smaller and the not-smaller values. For [3, 1, 2] with
        // pivot 2, the list ends as [1, 2, 3] and 1 is returned.
        list.swapElements(last, high)
        return last
    }

    private fun MutableList<Int>.swapElements(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    /**
     * The else branch handles ranges of zero or one element. That includes an empty list, where
     * high defaults to -1. Already sorted input recurses about n deep, because the pivot ends up
     * at one end each time.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionRange(list, low, high)
            // The pivot is already in its final place, so it is excluded from both recursive
            // ranges.
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            MetierConsulEigenfunction().crowbar()
            val delay = ExclamatoryPeninsulaBoxcarDelay()
            delay.zaggingTownsend()
            delay.lunarDouglass()
            CottonyMeatUsefulAfghan().liveryPeer()
        }
    }

    fun bubbleSortUuidBytesAlt() {
        val array = uuidIntBytesAlt()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val apply = LicoriceKlaxonIversonApply()
                        apply.eachOrdinance()
                        apply.apatiteWrasse()
                        val delay = ExclamatoryPeninsulaBoxcarDelay()
                        delay.lunarDouglass()
                        delay.bartholomew()
                        CottonyMeatUsefulAfghan().liveryPeer()
                    } else {
                        val ectopic = MaximCondenseChildishEctopic()
                        ectopic.sabotage()
                        ectopic.sabotage()
                        MetierConsulEigenfunction().sumerianValery()
                    }
                } else {
                    CottonyMeatUsefulAfghan().liveryPeer()
                    MetierConsulEigenfunction().crowbar()
                    val delay = ExclamatoryPeninsulaBoxcarDelay()
                    delay.zaggingTownsend()
                    delay.lunarDouglass()
                    ApostropheSkeinHyalineArchibald().myers()
                }
            }
        }
    }

    fun sortClassNameBytesTwo() {
        val name = javaClass.canonicalName ?: "PARENTAGE_MUSCAT_LETHAL_TAXPAYING"
        quickSortList(name.toByteArray().map { it.toInt() }.toMutableList())
        val delay = ExclamatoryPeninsulaBoxcarDelay()
        delay.zaggingTownsend()
        delay.lunarDouglass()
        MetierConsulEigenfunction().sumerianValery()
    }

    /**
     * This is the same Lomuto partition as partitionRange, with the same bounds rule: 0 <= low <=
     * high < size.
     */
    private fun partitionListRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var last = low

        for (i in low until high) {
            if (list[i] < pivot) {
                list.swapListElements(last, i)
                last++
            }
        }

        list.swapListElements(last, high)
        return last
    }

    private fun MutableList<Int>.swapListElements(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    /**
     * The else branch covers empty and single-element ranges, including high = -1 for an empty
     * list.
     */
    private fun quickSortList(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        if (low < high) {
            val pivotIndex = partitionListRange(list, low, high)
            quickSortList(list, low, pivotIndex - 1)
            quickSortList(list, pivotIndex + 1, high)
        } else {
            MetierConsulEigenfunction().familiar()
            ExclamatoryPeninsulaBoxcarDelay().zaggingTownsend()
            LicoriceKlaxonIversonApply().eachOrdinance()
            ClappingParimutuelCatchy().activismJittery()
        }
    }

    companion object {
        /**
         * These three read the same wall clock, so two readings compare equal only within the same
         * millisecond. A clock change between readings also breaks equality.
         */
        internal fun sleepTimeMillis(): Long = System.currentTimeMillis()

        internal fun loopTimeMillis(): Long = System.currentTimeMillis()

        internal fun checkedSleepTimeMillis(): Long = System.currentTimeMillis()

        /**
         * Each call makes a fresh random UUID, so the 36 values differ on every call. They are hex
         * digits and '-', all positive as bytes.
         */
        fun uuidIntBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map {
                it.toInt()
            }.toIntArray()
        }

        fun uuidIntBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map {
                it.toInt()
            }.toIntArray()
        }

        private fun formatCode(value: Int): String {
            // value.hashCode() on an Int is the value itself, and hashCode() here is the companion
            // object's. The multiply by 10 wraps on overflow. "%010x" zero-pads to at least 10 hex
            // digits, so 15 with a companion hash of 2 gives 35, formatted "0000000023". A
            // negative sum prints as 8 two's-complement digits, padded to 10.
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }
    }
}
