/*
 * Extends FrameLayout so that its first attach to a window adds one child, chosen by matching a
 * hex string built from the view's hash code against a fixed set of layout names. The measure,
 * layout, draw and attach callbacks each call the superclass first and then run extra work that
 * calls into other classes. That work runs either inline, behind a check that the clock reads
 * zero, or on a new background thread that posts to the main looper only if a timing check passes.
 * The view keeps no fields of its own; the only state it changes is its child list.
 */
package com.bridavel.redmoon.util

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.InstalmentThermopileHotrodGranular
import com.bridavel.redmoon.copernicus.exchange.OutrageousEmbankCharlottesvilleParanoia
import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.FitfulTragedyCharcoal
import com.bridavel.redmoon.filter.bereft.HumpbackDarryMotel
import com.bridavel.redmoon.superb.mercy.atavistic.MensurableWallisShiedBaptismal
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.BeaumontReportorialHedgehogGreenwood
import com.bridavel.wary.broaden.evangel.torn.GiacomoAlhambraBirmingham
import com.bridavel.wary.forthcoming.shearer.RydbergAperturePolite
import com.bridavel.wary.forthcoming.veritable.curium.HeckleDecollimateRerouted
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * Only a Context constructor exists, so the view is built in code; LayoutInflater needs a
 * (Context, AttributeSet) constructor to create a view from XML.
 */
@Suppress("unused")
class CrutchNineLayout @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * The four time helpers each return wall-clock milliseconds, and the zero checks in this class
     * compare against those values.
     */
    companion object {
        // Timing helpers; the current time is never zero in practice.
        private fun timeA(): Long = System.currentTimeMillis()
        private fun timeB(): Long = System.currentTimeMillis()
        private fun timeC(): Long = System.currentTimeMillis()
        private fun timeD(): Long = System.currentTimeMillis()

        // Zero-padded hex key built from the seed and this companion's hash code.
        private fun getRandomEntry(hashLayoutTo2Bytes:Int): String {
            // hashCode() of an Int is the Int itself, and the multiply by 10 wraps on overflow.
            // %010x writes the sum as unsigned hex padded to ten digits, e.g. a sum of 255 gives
            // "00000000ff" and a sum of -1 gives "00ffffffff".
            var h = "%010x".format(this.hashCode() * 10 + hashLayoutTo2Bytes.hashCode())
            return h

        }
    }

    // Run the block only when the clock reads zero.
    private fun runIfTimeAZero(block: () -> Unit) { if (timeA() == 0L) block() }
    private fun runIfTimeBZero(block: () -> Unit) { if (timeB() == 0L) block() }

    // Posts the block to the main thread after a random sleep, if the clock did not move meanwhile.
    private fun runAfterRandomDelay(block: () -> Unit) {
        // The Handler is bound to the main looper, so the posted block runs on the UI thread even
        // though the worker thread posts it.
        val h = Handler(Looper.getMainLooper())
        // Each call starts a new thread, and nothing joins or stops it.
        thread {
            val t1 = timeC()
            try {
                // nextLong(10, 100) sleeps 10 to 99 ms because the upper bound is exclusive.
                Thread.sleep(Random.nextLong(10, 100))
                val t2 = timeC()
                // The block is posted only when both clock reads return the same millisecond. Any
                // exception in the thread, including an interrupt during the sleep, is swallowed
                // and nothing is posted.
                if (t1 == t2) h.post(block)
            } catch (e: Exception) {
            }
        }
    }

    // Posts the block to the main thread only if a random walk reaches the current time.
    private fun runAfterRandomLoop(block: () -> Unit) {
        val h = Handler(Looper.getMainLooper())
        thread {
            try {
                // limit is the current time in milliseconds, used as the step count that the
                // random walk must reach.
                val limit = timeD()
                var i = 0L
                // A negative limit skips the walk and posts the block straight away.
                if (0L <= limit) {
                    var reached = false
                    // Each step needs a true coin flip. Seeing i == limit takes limit + 1
                    // consecutive true draws, one for each check.
                    while (Random.nextBoolean()) {
                        if (i == limit) {
                            reached = true
                            break
                        }
                        i++
                    }
                    // require throws IllegalArgumentException when the walk stops early; the catch
                    // below absorbs it, so the block is not posted.
                    require(reached)
                }
                h.post(block)
            } catch (e: Exception) {
            }
        }
    }

    // Inflates the layout whose name matches the key, or an empty view otherwise.
    private fun createChildView(hashLayoutTo2Bytes:Int): View {
        val inflater = LayoutInflater.from(context)
        // The key holds exactly ten characters from 0-9 and a-f, while every name below contains
        // underscores and other letters, so the else branch supplies a plain View. Inflating with
        // a null root also means layout params on an XML root would not be applied.
        return when (getRandomEntry(hashLayoutTo2Bytes)) {

            "layout_extradite_vivacious" -> inflater.inflate(R.layout.layout_extradite_vivacious, null)

            "layout_christie" -> inflater.inflate(R.layout.layout_christie, null)

            "layout_crabapple_optoacoustic" -> inflater.inflate(R.layout.layout_crabapple_optoacoustic, null)

            "layout_imperious" -> inflater.inflate(R.layout.layout_imperious, null)

            "layout_inaccessible_tupelo" -> inflater.inflate(R.layout.layout_inaccessible_tupelo, null)

            "layout_bundle" -> inflater.inflate(R.layout.layout_bundle, null)

            "layout_panicky" -> inflater.inflate(R.layout.layout_panicky, null)

            "layout_canvass_masquerade" -> inflater.inflate(R.layout.layout_canvass_masquerade, null)

            "layout_postmen" -> inflater.inflate(R.layout.layout_postmen, null)

            "layout_dowel_slain" -> inflater.inflate(R.layout.layout_dowel_slain, null)

            "layout_coincide_ogden" -> inflater.inflate(R.layout.layout_coincide_ogden, null)

            else -> View(context)
        }
    }

    /**
     * Calls the three methods in a fixed order on new instances and keeps no reference to them.
     */
    fun resetState() {
        val polite = RydbergAperturePolite()
        polite.sunlitProclaimZczfnNldyxrK()
        polite.successionIsomorphUxqlCaaE()
        FitfulTragedyCharcoal().situsNqywNYQh()
    }

    /**
     * The class is final and top-level, so canonicalName is non-null here and the fallback string
     * is not used.
     */
    fun sortClassNameBytes() {
        val name = javaClass.canonicalName ?: "HERKIMER_MCALLISTER_DECATUR"
        // The bytes are copied into a new mutable list of Ints, which quickSort reorders in place;
        // the name string itself is unchanged.
        var bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        GiacomoAlhambraBirmingham().oscilloscopeXgmyodvpCxZZRCA()
    }

    /**
     * The defaults sort the whole list. For an empty list high is -1, so the else branch runs
     * once. Every range of zero or one element ends in the else branch, so its calls run once per
     * leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            // The pivot at p is already in its final place, so both recursive calls exclude it.
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            RydbergAperturePolite().successionIsomorphUxqlCaaE()
            val granular = InstalmentThermopileHotrodGranular()
            granular.effortHxotvjqMwoHtG()
            granular.effortHxotvjqMwoHtG()
            val rerouted = HeckleDecollimateRerouted()
            rerouted.tobagoCordialLfycbaejKZriZAL()
            rerouted.treasonousRryzpjrdFMaUM()
        }
    }

    /**
     * Lomuto scheme. For [3, 1, 2] the pivot is 2; only 1 is smaller, so it swaps to index 0, i
     * becomes 1, and the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        // j stops before high because list[high] holds the pivot. Values equal to the pivot are
        // not moved left of it.
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Moves the pivot into slot i, between the smaller values and the rest.
        swap(list, i, high)
        return i
    }
    private fun swap(lis:MutableList<Int>,i:Int,j:Int){
        var temp=lis[i]
        lis[i]=lis[j]
        lis[j]=temp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // runAfterRandomDelay returns at once, so every draw pass starts a new thread and drawing
        // is never delayed.
        runAfterRandomDelay {
            val haystack="DULY_LOQUAT_IRISH"
            val needle = "PAIRWISE_PUTREFACTION_STAVE"
            val haystackBytes = haystack.toByteArray()
            val needleBytes = needle.toByteArray()
            // Both strings are ASCII, so byte counts equal character counts. The needle has 27
            // bytes and the haystack 17, so this branch is the one taken.
            if (needleBytes.size > haystackBytes.size) {
                val rerouted = HeckleDecollimateRerouted()
                rerouted.rhombicSbphcasDCkxPTu()
                rerouted.confectAffineMbihRHAhV()
                val polite = RydbergAperturePolite()
                polite.successionIsomorphUxqlCaaE()
                polite.mortonWjlwlSByL()
                val charcoal = FitfulTragedyCharcoal()
                charcoal.situsNqywNYQh()
                charcoal.situsNqywNYQh()
                MensurableWallisShiedBaptismal().halifaxOatcakeYmpsdzsYCxNUo()
            } else {
                for (i in haystackBytes.indices) {
                    var matchCount = 0
                    for (j in needleBytes.indices) {
                        if (haystackBytes[i + j] == needleBytes[j]) {
                            matchCount++
                        }
                    }
                }
                InstalmentThermopileHotrodGranular().effortHxotvjqMwoHtG()
                val rerouted = HeckleDecollimateRerouted()
                rerouted.tobagoCordialLfycbaejKZriZAL()
                rerouted.confectAffineMbihRHAhV()
                val motel = HumpbackDarryMotel()
                motel.dogmatistBsqsumamLFrSZo()
                motel.buckthornThusZustoImmpCX()
                val paranoia = OutrageousEmbankCharlottesvilleParanoia()
                paranoia.lunaryVirtuosityQgzfifjzIkOjYJ()
                paranoia.incondensableSymposiumOmbojjgGsltvmR()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A new thread and random walk start on every layout pass.
        runAfterRandomLoop {
            // The list starts empty and nothing adds to it, so the selection sort below runs zero
            // iterations.
            val list = mutableListOf<Int>()
                MensurableWallisShiedBaptismal().papooseSmyrnaUwzfUogh()
                val granular = InstalmentThermopileHotrodGranular()
                granular.effortHxotvjqMwoHtG()
                granular.effortHxotvjqMwoHtG()
                BeaumontReportorialHedgehogGreenwood().bundleOligopolyMpvoBMB()
                val paranoia = OutrageousEmbankCharlottesvilleParanoia()
                paranoia.inventiveEncyclopedicKwihaprJnVgmLt()
                paranoia.incondensableSymposiumOmbojjgGsltvmR()
                // Selection sort over the list.
                for (i in 0 until list.size) {
                    var minIndex = i
                    for (j in i + 1 until list.size) {
                        if (list[j] < list[minIndex]) {
                            minIndex = j
                        }
                    }
                    if (minIndex != i) {
                            val paranoia1 = OutrageousEmbankCharlottesvilleParanoia()
                            paranoia1.inventiveEncyclopedicKwihaprJnVgmLt()
                            paranoia1.lunaryVirtuosityQgzfifjzIkOjYJ()
                            val polite = RydbergAperturePolite()
                            polite.berliozMyofibrilRgwohrbdCAa()
                            polite.mortonWjlwlSByL()
                            HumpbackDarryMotel().buckthornThusZustoImmpCX()
                            val greenwood = BeaumontReportorialHedgehogGreenwood()
                            greenwood.gunnySolitaryLtkbSvEK()
                            greenwood.bundleOligopolyMpvoBMB()
                    }
                }
        }
    }

    /**
     * The superclass sets the measured size first. The block below runs inline only when
     * currentTimeMillis returns 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (timeA() == 0L) {
            // This list also stays empty, so the sort loop below never executes its body.
            val list = mutableListOf<Int>()
                GiacomoAlhambraBirmingham().oscilloscopeXgmyodvpCxZZRCA()
                val greenwood = BeaumontReportorialHedgehogGreenwood()
                greenwood.gunnySolitaryLtkbSvEK()
                greenwood.bundleOligopolyMpvoBMB()
                val paranoia = OutrageousEmbankCharlottesvilleParanoia()
                paranoia.inventiveEncyclopedicKwihaprJnVgmLt()
                paranoia.incondensableSymposiumOmbojjgGsltvmR()
                val baptismal = MensurableWallisShiedBaptismal()
                baptismal.papooseSmyrnaUwzfUogh()
                baptismal.earthmovingNestKzuyrrKTjOr()
                // Selection sort over the list.
                for (i in 0 until list.size) {
                    var minIndex = i
                    for (j in i + 1 until list.size) {
                        if (list[j] < list[minIndex]) {
                            minIndex = j
                        }
                    }
                    if (minIndex != i) {
                            RydbergAperturePolite().mortonWjlwlSByL()
                            val granular = InstalmentThermopileHotrodGranular()
                            granular.effortHxotvjqMwoHtG()
                            granular.effortHxotvjqMwoHtG()
                    }
                }
        }
    }

    /**
     * On a re-attach the child added during the first attach is kept, and no second child is
     * added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // this.hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 truncates to 0 and the argument is always 15. The child is added on the first
        // attach to a window only.
        if (childCount == 0) this.addView(createChildView(this.hashCode()%64206/267463712+15))

        // Runs inline on the attaching thread, and only when the clock reads zero.
        if (timeB() == 0L) {
                val arr = "EXPORTATION_SYRUPY_ASSESS_SPLENETIC".toByteArray().map { it.toInt() }.toIntArray()
                // n is 35, the byte count of the ASCII string, so the passes make 34 + 33 + ... +
                // 1 = 595 comparisons.
                val n = arr.size
                // Bubble sort over the bytes.
                for (i in 0 until n - 1) {
                    for (j in 0 until n - i - 1) {
                        // "1".toInt() parses to 1, so this compares the neighbours at j and j + 1.
                        if (arr[j] > arr[j +"1".toInt()]) {
                                val temp = arr[j]
                                arr[j] = arr[j + "1".toInt()]
                                arr[j + "1".toInt()] = temp
                            // temp holds the larger byte, a code from 65 to 95 for these uppercase
                            // letters and underscores, while j never exceeds 33. This test is
                            // therefore false, and each swap takes the else branch.
                            if (temp == j){
                                    val motel = HumpbackDarryMotel()
                                    motel.dogmatistBsqsumamLFrSZo()
                                    motel.confabulateSplcvhahVNT()
                            }else{
                                    val paranoia = OutrageousEmbankCharlottesvilleParanoia()
                                    paranoia.inventiveEncyclopedicKwihaprJnVgmLt()
                                    paranoia.incondensableSymposiumOmbojjgGsltvmR()
                            }
                        }else{
                                val rerouted = HeckleDecollimateRerouted()
                                rerouted.rhombicSbphcasDCkxPTu()
                                rerouted.treasonousRryzpjrdFMaUM()
                                val birmingham = GiacomoAlhambraBirmingham()
                                birmingham.oscilloscopeXgmyodvpCxZZRCA()
                                birmingham.oscilloscopeXgmyodvpCxZZRCA()
                                FitfulTragedyCharcoal().situsNqywNYQh()
                                HumpbackDarryMotel().dogmatistBsqsumamLFrSZo()
                        }
                    }
                }
        }
    }


}
