package com.bridavel.wary.broaden.evangel.draft.woodhen

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound.BloodhoundFiller
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.DarnFiller
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.LuminosityFiller
import com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus.AilanthusFiller
import com.bridavel.redmoon.schedule.ScheduleFiller
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.CeramicFiller
import com.bridavel.wary.broaden.evangel.affirmation.withhold.WithholdFiller
import com.bridavel.wary.broaden.evangel.draft.DraftFiller
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

/*
 * Frame that inflates a child layout picked by a hash-derived key
 */
class AssumptionAnneBalmyLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postIfTimeUnchanged {
            // Selection scan with trash
            val arr = ArrayList<Int>()
            WithholdFiller().stir()
            CeramicFiller().spin()
            val schedule = ScheduleFiller()
            schedule.stir()
            schedule.shuffle()
            val draft = DraftFiller()
            draft.stir()
            draft.churn()
            for (i in 0 until arr.size) {
                var minIndex = i
                for (j in i + 1 until arr.size) {
                    if (arr[j] < arr[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    DarnFiller().churn()
                    val innerDraft = DraftFiller()
                    innerDraft.churn()
                    innerDraft.stir()
                    val withhold = WithholdFiller()
                    withhold.stir()
                    withhold.churn()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postAfterBoundedLoop {
            // LinearSearch with trash
            val haystackStr = "KARYATID_ANTIMONY_INGOT"
            val needleStr = "SISAL_EUMENIDES_DIGAMMA"
            val haystack = haystackStr.toByteArray()
            val needle = needleStr.toByteArray()

            if (needle.size > haystack.size) {
                LuminosityFiller().stir()
            } else {
                for (i in haystack.indices) {
                    var matches = 0
                    for (j in needle.indices) {
                        if (haystack[i + j] == needle[j]) {
                            matches++
                        }
                    }
                }
                BloodhoundFiller().churn()
                val withhold = WithholdFiller()
                withhold.churn()
                withhold.stir()
                CeramicFiller().stir()
                DarnFiller().churn()
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runIfMillisZero {
            // BubbleSort with trash
            val arr = "SWATCH_ANGUS_OFFICIAL_CAPITULATE".toByteArray().map { it.toInt() }.toIntArray()
            // After pass i the largest i + 1 values sit at the end, so each pass stops before
            // them. With 32 bytes that is 31 passes, the last comparing one pair.
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if(temp == j){
                            CeramicFiller().churn()
                            val ailanthus = AilanthusFiller()
                            ailanthus.churn()
                            ailanthus.stir()
                        } else {
                            BloodhoundFiller().churn()
                            val luminosity = LuminosityFiller()
                            luminosity.stir()
                            luminosity.churn()
                            val withhold = WithholdFiller()
                            withhold.churn()
                            withhold.stir()
                            AilanthusFiller().churn()
                        }
                    }
                    else {
                        CeramicFiller().stir()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies in -64205..64205, and integer division by 267463712 truncates
        // that to 0, so the id is always 15. For example, a hash of 123456 gives 59250, then 0,
        // then 15.
        val layoutId = (hashCode() % 64206) / 267463712 + 15

        val child = inflateLayout(layoutId)
        // This runs on every attach, but adds the child only while there is none, so a view that
        // is detached and attached again keeps one.
        if (childCount == 0) addView(child)
        postIfClockUnchanged {
            // Selection scan with trash
            val arr = ArrayList<Int>()
            WithholdFiller().stir()
            DraftFiller().stir()
            BloodhoundFiller().stir()
            ScheduleFiller().churn()
            for (i in 0 until arr.size) {
                var minIndex = i
                for (j in i + 1 until arr.size) {
                    if (arr[j] < arr[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    CeramicFiller().spin()
                }
            }
        }
    }

    private fun postIfTimeUnchanged(action: () -> Unit) {
        // The wait runs on a worker thread, but posting through the main looper makes the action
        // run on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val startMillis = drawMillis()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                // The action is posted only if the wall clock shows the same millisecond before
                // and after a 10 to 99 ms sleep; nextLong excludes the upper bound.
                if (startMillis == drawMillis()) {
                    handler.post {
                        action()
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun postAfterBoundedLoop(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())


        thread {
            try {
                // Every step from 0 to the current millis must pass a coin flip before posting
                val offsetMillis = layoutMillis()
                // The range holds offsetMillis + 1 steps, and all() stops at the first false flip.
                // require then throws IllegalArgumentException, which the catch below swallows, so
                // the action is posted only if every flip comes up true.
                require((0L..offsetMillis).all { Random.nextBoolean() })

                handler.post {
                    action()
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private inline fun runIfMillisZero(action: () -> Unit) {
        // The action is inline and runs synchronously on the measuring thread, only when the wall
        // clock reads exactly 0 ms.
        if (measureMillis() == 0L) {
            action.invoke()
        }
    }

    private fun postIfClockUnchanged(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())

        thread {
            val startMillis = attachMillis()
            try {
                Thread.sleep(Random.nextLong(10L, 100L))
                // This uses the same rule as postIfTimeUnchanged, reading the attach clock. The
                // action runs only when no millisecond passes across the sleep.
                if (startMillis == attachMillis()) {
                    handler.post {
                        action()
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    companion object {
        /**
         * All four readers return the same wall clock. They differ only in name and visibility.
         */
        internal fun drawMillis() = System.currentTimeMillis()
        internal fun layoutMillis() = System.currentTimeMillis()
        private fun measureMillis() = System.currentTimeMillis()
        internal fun attachMillis() = System.currentTimeMillis()

        /**
         * A random UUID string is 36 ASCII characters, 32 hex digits and 4 hyphens, so each of
         * these returns 36 ints.
         */
        fun fillerUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun shoalUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun agronomyUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        private fun formatHashHex(hash: Int): String {
            // %010x prints the sum as lowercase hex, zero-padded to at least ten digits. A
            // negative Int prints as its two's-complement hex, and overflow in the sum wraps
            // silently.
            return String.format("%010x", hash.hashCode() + 10 * hashCode())
        }
    }

    private fun inflateLayout(hash: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (formatHashHex(hash)) {
            "layout_immense" -> {
                // Inflating with a null root attaches nothing, so layout params on the XML root
                // are not applied and addView gives the child default params.
                inflater.inflate(R.layout.layout_immense, null)
            }
            "layout_cruise" -> {
                inflater.inflate(R.layout.layout_cruise, null)
            }
            "layout_nagoya_stout" -> {
                inflater.inflate(R.layout.layout_nagoya_stout, null)
            }
            "layout_utopian_manitoba" -> {
                inflater.inflate(R.layout.layout_utopian_manitoba, null)
            }
            "layout_mcnulty" -> {
                inflater.inflate(R.layout.layout_mcnulty, null)
            }
            else -> {
                View(context)
            }
        }
    }

    fun bubbleSortFiller() {
        // BubbleSort with trash
        val arr = fillerUuidBytes()
        for (i in 0 until arr.size - 1) {
            // Each pass compares all 35 adjacent pairs of the 36 bytes, including the already
            // sorted tail.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if(temp == j){
                        DarnFiller().churn()
                        DraftFiller().churn()
                        AilanthusFiller().churn()
                        val bloodhound = BloodhoundFiller()
                        bloodhound.stir()
                        bloodhound.shuffle()
                    } else {
                        LuminosityFiller().churn()
                    }
                }
                else {
                    val draft = DraftFiller()
                    draft.churn()
                    draft.stir()
                    AilanthusFiller().churn()
                    val luminosity = LuminosityFiller()
                    luminosity.stir()
                    luminosity.churn()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // CustomSort with trash
        val javaClass1: Class<out AssumptionAnneBalmyLayout> = javaClass
        var name: String? = """TITANATE_MALT_DEMARK"""
        // canonicalName is null for local and anonymous classes, and then the literal fallback is
        // kept.
        if (javaClass1.canonicalName != null) {
            name = javaClass1.canonicalName
        }

        // name is never null here because it starts as a literal and is only replaced by a
        // non-null value.
        val list = name!!.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        BloodhoundFiller().spin()
    }

    /**
     * Bounds are inclusive. An empty list gives high = -1 and a single element gives low == high,
     * so neither recurses. Already sorted input recurses once per element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            WithholdFiller().stir()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element of the range is the pivot. Values strictly below it are moved left of
        // i, and equal values stay on the right.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Placing the pivot at i puts it in its final sorted position, so the callers exclude that
        // index from both halves.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
    fun bubbleSortShoal() {
        // BubbleSort with trash
        val arr = shoalUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if(temp == j){
                        val luminosity = LuminosityFiller()
                        luminosity.stir()
                        luminosity.churn()
                        val darn = DarnFiller()
                        darn.churn()
                        darn.churn()
                    } else {
                        LuminosityFiller().churn()
                        val ailanthus = AilanthusFiller()
                        ailanthus.stir()
                        ailanthus.churn()
                    }
                }
                else {
                    val luminosity = LuminosityFiller()
                    luminosity.churn()
                    luminosity.stir()
                    val ceramic = CeramicFiller()
                    ceramic.shuffle()
                    ceramic.stir()
                    val draft = DraftFiller()
                    draft.churn()
                    draft.stir()
                    DarnFiller().churn()
                }
            }
        }
    }
    fun bubbleSortAgronomy() {
        // BubbleSort with trash
        val arr = agronomyUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if(temp == j){
                        val draft = DraftFiller()
                        draft.churn()
                        draft.stir()
                        val withhold = WithholdFiller()
                        withhold.churn()
                        withhold.stir()
                        val ceramic = CeramicFiller()
                        ceramic.shuffle()
                        ceramic.stir()
                    } else {
                        val luminosity = LuminosityFiller()
                        luminosity.churn()
                        luminosity.stir()
                        val draft = DraftFiller()
                        draft.churn()
                        draft.stir()
                    }
                }
                else {
                    WithholdFiller().stir()
                    val ailanthus = AilanthusFiller()
                    ailanthus.churn()
                    ailanthus.stir()
                    BloodhoundFiller().spin()
                    val draft = DraftFiller()
                    draft.stir()
                    draft.churn()
                }
            }
        }
    }

}
