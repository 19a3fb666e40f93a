/*
 * A FrameLayout that, once attached to a window, adds a single inflated child picked by a computed
 * tag string. Its onDraw, onLayout, onMeasure and onAttachedToWindow hooks each run a block behind
 * a gate: a random draw, a clock reading, or a post from a background thread. Those blocks compare
 * byte arrays of constant strings and call helper objects from other packages. Two public methods
 * sort the bytes of the runtime class's canonical name in place with a Lomuto quicksort, each
 * through its own chain of helpers.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.raid.RiddingBarstowChinning
import com.bridavel.redmoon.copernicus.redemptive.catatonia.OpinionTurvyMustAllis
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.MaroonCollinsIdlyRoulette
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.DiabolicAppliedReminiscent
import com.bridavel.wary.forthcoming.put.accession.moresby.ImprintPalladiaShorebird
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class RiverbankHorsemanApotheosisLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The block runs only if the random draw in runSporadically returns 0.
        runSporadically {
            val s1 = "ORANGEROOT_LETHE_SPILT_PAYOFF".toByteArray()
            val s2 = "COMPOTE_TARRYTOWN_HABIB_ORCHIS".toByteArray()
            if (s2.size > s1.size) {
                DiabolicAppliedReminiscent().demography()
                val shorebird = ImprintPalladiaShorebird()
                shorebird.sonata()
                shorebird.sonata()
            } else {
                // Count matching bytes of s2 at every offset of s1
                for (i in s1.indices) {
                    var matches = 0
                    for (j in s2.indices) {
                        if (s1[i + j] == s2[j]) matches++
                    }
                }
                MaroonCollinsIdlyRoulette().rodriguezPoignant()
                val reminiscent = DiabolicAppliedReminiscent()
                reminiscent.demography()
                reminiscent.propping()
                val shorebird = ImprintPalladiaShorebird()
                shorebird.sonata()
                shorebird.sonata()
            }
        }
    }

    /**
     * The block below runs only when System.currentTimeMillis() reads exactly 0 during a layout
     * pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        runIfTimeTickZero {
            val s1 = "MATINS_MARX_LANTHANIDE_PANG".toByteArray()
            val s2 = "REUBEN_PENICILLIN_PATRILINEAL".toByteArray()
            // s2 holds 29 bytes and s1 holds 27, so this first branch is the one taken whenever
            // the block runs.
            if (s2.size > s1.size) {
                RiddingBarstowChinning().sedanAliphatic()
            } else {
                // Count matching bytes of s2 at every offset of s1
                for (i in s1.indices) {
                    var matches = 0
                    for (j in s2.indices) {
                        if (s1[i + j] == s2[j]) matches++
                    }
                }
                val chinning = RiddingBarstowChinning()
                chinning.sedanAliphatic()
                chinning.parsimonyMeyers()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        runSporadically {
            // Turns the constant's bytes into an IntArray so the bubble sort below can sort them
            // ascending in place.
            val bubbleSortedArray = "BORNEO_CHRISTIAN_SALTBUSH".toByteArray().map {
                it.toInt()
            }.toIntArray()

            // After pass i, the i + 1 largest values sit in their final places at the end, so the
            // inner loop stops i positions sooner each pass.
            for (i in 0 until bubbleSortedArray.size - 1) {
                for (j in 0 until bubbleSortedArray.size - i - 1) {
                    if (bubbleSortedArray[j] > bubbleSortedArray[j + 1]) {
                        // Swap elements
                        val temp = bubbleSortedArray[j]
                        bubbleSortedArray[j] = bubbleSortedArray[j + 1]
                        bubbleSortedArray[j + 1] = temp
                        // temp is the larger value just moved to index j + 1, and here it is
                        // compared with the index j itself.
                        if (temp == j) {
                            MaroonCollinsIdlyRoulette().rodriguezPoignant()
                            val reminiscent = DiabolicAppliedReminiscent()
                            reminiscent.celebrity()
                            reminiscent.amplyEmphatic()
                            ImprintPalladiaShorebird().sonata()
                            RiddingBarstowChinning().sedanAliphatic()
                        } else {
                            RiddingBarstowChinning().sedanAliphatic()
                        }
                    } else {
                        val chinning = RiddingBarstowChinning()
                        chinning.fluctuate()
                        chinning.sedanAliphatic()
                        val allis = OpinionTurvyMustAllis()
                        allis.basemen()
                        allis.twelfthFeeble()
                        DiabolicAppliedReminiscent().amplyEmphatic()
                        val roulette = MaroonCollinsIdlyRoulette()
                        roulette.glassineAthletic()
                        roulette.paleoanthropologyElongate()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hash remainder lies strictly between -64206 and 64206, so integer division by
        // 267463712 always gives 0 and the argument is always 15. The child is added only while
        // there is none, so a view attached twice holds one.
        if (childCount == 0) addView(inflateLayout(this.hashCode().rem(64206).div(267463712) + 15))
        // The delayed block is posted to the main thread only if the clock shows the same
        // millisecond after the sleep inside postAfterDelay.
        postAfterDelay {
            val s1 = "INCUMBENT_MIMESIS_CHERISH_BEGOTTEN".toByteArray()
            val s2 = "PURLOIN_TREELIKE_BUTTRICK".toByteArray()
            if (s2.size > s1.size) {
                val chinning = RiddingBarstowChinning()
                chinning.sedanAliphatic()
                chinning.parsimonyMeyers()

                val shorebird = ImprintPalladiaShorebird()
                shorebird.sonata()
                shorebird.sonata()

                val reminiscent = DiabolicAppliedReminiscent()
                reminiscent.celebrity()
                reminiscent.amplyEmphatic()
            } else {
                // Count matching bytes of s2 at every offset of s1
                for (i in s1.indices) {
                    var matches = 0
                    for (j in s2.indices) {
                        if (s1[i + j] == s2[j]) matches++
                    }
                }
                val chinning = RiddingBarstowChinning()
                chinning.fluctuate()
                chinning.sedanAliphatic()
            }
        }
    }

    /**
     * Random.nextInt(from, until) returns a value from 23954 up to 3452123, and f runs only when
     * that value is 0.
     */
    private inline fun runSporadically(f: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) f()
    }

    /**
     * Because f is inlined, the callers' blocks are compiled into each view callback and run only
     * on a clock reading of 0.
     */
    private inline fun runIfTimeTickZero(f: () -> Unit) {
        if (currentMillis() == 0L) f()
    }

    private inline fun runSporadicallyOnce(f: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) f()
    }

    /**
     * Runs the clock check on a new background thread so the calling view callback never sleeps.
     */
    private fun postAfterDelay(f: () -> Unit) {
        // A Handler on the main looper makes f run on the UI thread, where view calls are allowed.
        val mainLooper = Handler(Looper.getMainLooper())
        thread {
            // The millisecond is taken before the sleep so it can be compared with a second
            // reading after it.
            val now = currentMillisSnapshot()
            try {
                // The sleep lasts between 10 and 99 ms. If the thread is interrupted, the
                // exception is caught below and f is never posted.
                Thread.sleep(Random.nextLong(10, 100))
                if (now == currentMillisSnapshot()) {
                    mainLooper.post { f() }
                }
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    /**
     * Builds a list from the name's bytes, sorts it, and then calls fixed helper methods.
     */
    fun sortClassNameBytes() {
        // canonicalName is null for anonymous and local classes, so the constant's bytes are
        // sorted in that case.
        val sortedArray = (this::class.java.canonicalName ?: "LEGAL_NOBLEMAN_TERNARY").toByteArray().map { it.toInt() }.toMutableList()

        quickSort(sortedArray)

        val reminiscent = DiabolicAppliedReminiscent()
        reminiscent.demography()
        reminiscent.amplyEmphatic()
        val roulette = MaroonCollinsIdlyRoulette()
        roulette.rodriguezPoignant()
        roulette.curb()
    }

    /**
     * Recursive Lomuto quicksort over the inclusive range low..high. On an empty list, high is -1,
     * so it goes straight to the else branch.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        // Ranges of one element, or empty ranges after a split, take the else branch. Each leaf of
        // the recursion therefore makes the helper calls there.
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        } else {
            val roulette = MaroonCollinsIdlyRoulette()
            roulette.glassineAthletic()
            roulette.paleoanthropologyElongate()

            DiabolicAppliedReminiscent().amplyEmphatic()
            val allis = OpinionTurvyMustAllis()
            allis.bonapartePinch()
            allis.twelfthFeeble()

            val chinning = RiddingBarstowChinning()
            chinning.fluctuate()
            chinning.sedanAliphatic()
        }
    }

    /**
     * Moves every value strictly less than the last one to the front and returns the pivot's final
     * index. For [3, 1, 2] with pivot 2, the 1 swaps to index 0, then the pivot swaps to index 1,
     * giving [1, 2, 3] and returning 1.
     */
    private fun partition(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        val pivot = array[high]
        var i = low
        // i marks the first slot not yet known to hold a value below the pivot. Values equal to
        // the pivot stay on the right.
        for (j in low until high) {
            if (array[j] < pivot) {
                array.swap(i, j)
                i++
            }
        }
        // Puts the pivot between the two groups so the recursion can leave out its index.
        array.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Applies the same in-place sort as sortClassNameBytes to the name's bytes, using the Copy
     * helpers, then makes one helper call.
     */
    fun sortClassNameCopy() {
        val sortedArray = (this::class.java.canonicalName
            ?: "TUNIS_MINIM_WRITHE").toByteArray().map { it.toInt() }.toMutableList()

        quickSortCopy(sortedArray)

        ImprintPalladiaShorebird().sonata()
    }

    /**
     * The same recursion as quickSort, but its base case calls only OpinionTurvyMustAllis methods.
     */
    private fun quickSortCopy(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivotIndex = partitionCopy(array, low, high)
            quickSortCopy(array, low, pivotIndex - 1)
            quickSortCopy(array, pivotIndex + 1, high)
        } else {
            val allis = OpinionTurvyMustAllis()
            allis.basemen()
            allis.bonapartePinch()
        }
    }

    private fun partitionCopy(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                array.swapCopy(i, j)
                i++
            }
        }
        array.swapCopy(i, high)
        return i
    }

    private fun MutableList<Int>.swapCopy(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Inflates with a null root, so the XML root's layout params are not applied and addView gives
     * the child FrameLayout's default params.
     */
    private fun inflateLayout(layoutId: Int): View {
        val inflater = LayoutInflater.from(context)
        // The tag for layoutId is matched against the layout names. If no name matches, an empty
        // View is returned, so the caller still gets a child.
        return when (hexTag(layoutId)) {
            "layout_stature_tipperary" -> inflater.inflate(R.layout.layout_stature_tipperary, null)
            "layout_osmotic" -> inflater.inflate(R.layout.layout_osmotic, null)
            "layout_almaden" -> inflater.inflate(R.layout.layout_almaden, null)
            "layout_telegraphy_infantile" -> inflater.inflate(R.layout.layout_telegraphy_infantile, null)
            "layout_ravage" -> inflater.inflate(R.layout.layout_ravage, null)
            "layout_dominique_serpens" -> inflater.inflate(R.layout.layout_dominique_serpens, null)
            "layout_improper" -> inflater.inflate(R.layout.layout_improper, null)
            "layout_questionnaire_menopause" -> inflater.inflate(R.layout.layout_questionnaire_menopause, null)
            "layout_callaghan_peachtree" -> inflater.inflate(R.layout.layout_callaghan_peachtree, null)
            "layout_thermocouple_serviceman" -> inflater.inflate(R.layout.layout_thermocouple_serviceman, null)
            "layout_covary_tipple" -> inflater.inflate(R.layout.layout_covary_tipple, null)
            else -> View(context)
        }
    }

    companion object {

        private fun currentMillis(): Long = System.currentTimeMillis()

        fun currentMillisSnapshot(): Long = System.currentTimeMillis()

        /**
         * Int.hashCode() returns the int itself, so the tag is n plus ten times the companion
         * object's identity hash. It is formatted as hexadecimal padded to at least 10 digits, and
         * a negative sum prints as its two's-complement digits.
         */
        private fun hexTag(n: Int) = "%010x".format(n.hashCode() + this.hashCode().times(10))
    }
}
