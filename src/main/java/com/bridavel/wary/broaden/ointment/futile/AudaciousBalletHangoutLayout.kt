/*
 * A FrameLayout that adds one child view when attached. Its draw, layout, measure and attach
 * callbacks each run a sorting pass over fixed values, and each compare-and-swap outcome decides
 * which helper-object methods get called. Layout, measure and attach hand their pass to one of
 * three gate helpers. Each gate starts a background thread, checks a clock- or coin-flip-based
 * condition, and posts the pass to the main looper only if that condition holds. Draw runs its
 * pass inline behind a random check, while sortClassName and sortUuidBytes run their sorts on the
 * caller's thread.
 */
package com.bridavel.wary.broaden.ointment.futile

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.FarberProclivityComma
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.PidginCountryLoireEmptyhanded
import com.bridavel.redmoon.filter.bereft.DustyInflorescentPanning
import com.bridavel.redmoon.preference.CopperfieldRightwardThoughtMetabole
import com.bridavel.wary.broaden.ointment.cast.archaic.GothicSeminalExplicate
import com.bridavel.wary.broaden.ointment.determinacy.IneffectiveSpectrophotometerPupil
import com.bridavel.wary.forthcoming.brimful.HessJiggingRichards
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.random.Random

class AudaciousBalletHangoutLayout(context: Context) : FrameLayout(context) {
    
    /**
     * The nextInt bounds give values from 23954 up to 3452123, and the sort body below runs only
     * when that draw equals zero.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (Random.nextInt(23954, 3452124) == 0) {
            val items = ArrayList<Int>()
            val emptyhanded = PidginCountryLoireEmptyhanded()
            emptyhanded.sung()
            emptyhanded.poetry()
            val metabole = CopperfieldRightwardThoughtMetabole()
            metabole.dolly()
            metabole.santa()
            GothicSeminalExplicate().inviable()
            // Selection sort: for each position i the inner loop finds the index of the smallest
            // remaining element, and the helper calls fire only when that element is not already
            // at i; with an empty list the outer loop makes no passes.
            for (i in 0 until items.size) {
                var minIdx = i
                for (j in i + 1 until items.size) {
                    if (items[j] < items[minIdx]) {
                        minIdx = j
                    }
                }
                if (minIdx != i) {
                    CopperfieldRightwardThoughtMetabole().santa()
                    val panning = DustyInflorescentPanning()
                    panning.eyeball()
                    panning.incubate()
                }
            }
        }
    }
    
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // postAfterDelay runs this pass on the main thread only if the clock reads the same
        // millisecond after a 10 to 99 ms sleep as it did before.
        postAfterDelay {
            // Each character becomes its byte value (uppercase letters 65 to 90, underscore 95),
            // and the loops bubble-sort the 24 values ascending, shrinking the scanned range by
            // one after each pass.
            val array = "EVANS_EYELET_WORK_TOOTLE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until array.size - 1) {
                for (j in 0 until array.size - i - 1) {
                    if (array[j] > array[j + 1]) {
                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp
                        // temp holds the larger value just moved right; with every value at least
                        // 65 and j at most 22, each swap takes the else branch.
                        if (temp == j) {
                            DustyInflorescentPanning().nextGoodbye()
                            PidginCountryLoireEmptyhanded().sung()
                            val metabole = CopperfieldRightwardThoughtMetabole()
                            metabole.dolly()
                            metabole.santa()
                            GothicSeminalExplicate().inviable()
                        } else {
                            GothicSeminalExplicate().hotboxFirelight()
                        }
                    } else {
                        val metabole = CopperfieldRightwardThoughtMetabole()
                        metabole.dolly()
                        metabole.santa()
                    }
                }
            }
        }
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Same bubble sort as in onLayout, over a 40-character name and gated by postWhenReady; j
        // reaches at most 38, below every letter code, so each swap takes the else branch.
        postWhenReady {
            val array = "NUMISMATIST_CENTUM_DEFINITIVE_TRANSDUCER".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until array.size - 1) {
                for (j in 0 until array.size - i - 1) {
                    if (array[j] > array[j + 1]) {
                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp
                        if (temp == j) {
                            DustyInflorescentPanning().nextGoodbye()
                        } else {
                            val emptyhanded = PidginCountryLoireEmptyhanded()
                            emptyhanded.sung()
                            emptyhanded.poetry()
                            val explicate = GothicSeminalExplicate()
                            explicate.inviable()
                            explicate.hotboxFirelight()
                            IneffectiveSpectrophotometerPupil().diatomaceous()
                        }
                    } else {
                        val panning = DustyInflorescentPanning()
                        panning.incubate()
                        panning.eyeball()
                        val emptyhanded = PidginCountryLoireEmptyhanded()
                        emptyhanded.poetry()
                        emptyhanded.sung()
                        val pupil = IneffectiveSpectrophotometerPupil()
                        pupil.diatomaceous()
                        pupil.ogle()
                    }
                }
            }
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 turns that into 0, so the seed is 15 for any instance.
        val layout = inflateLayout(hashCode() % 64206 / 267463712 + 15)
        // The check keeps a second attach from adding another child, though a view is still
        // inflated on every attach.
        if (childCount == 0) addView(layout)
        postWhenStable {
            val bytes1 = "INDUCTEE_MELINDA_HISTORIAN_HANDOUT".toByteArray()
            val bytes2 = "TACITURN_KRAKATOA_BUCHANAN_MACABRE".toByteArray()
            // Both names are 34 bytes long, so the size test is false and the else branch is
            // taken.
            if (bytes2.size > bytes1.size) {
                FarberProclivityComma().hormoneInitiate()
                GothicSeminalExplicate().dozenWrathful()
                DustyInflorescentPanning().eyeball()
                val emptyhanded = PidginCountryLoireEmptyhanded()
                emptyhanded.plagioclase()
                emptyhanded.poetry()
            } else {
                for (i in bytes1.indices) {
                    var matches = 0
                    for (j in bytes2.indices) {
                        if (bytes1[i + j] == bytes2[j]) {
                            matches++
                        }
                    }
                }
                val metabole = CopperfieldRightwardThoughtMetabole()
                metabole.dolly()
                metabole.santa()
                val comma = FarberProclivityComma()
                comma.argentinian()
                comma.hormoneInitiate()
                GothicSeminalExplicate().hotboxFirelight()
            }
        }
    }
    
    /**
     * Runs block only when the random draw, which lies between 23954 and 3452123, equals zero.
     */
    private fun maybeRun(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }
    
    /**
     * Each call starts a new thread, and the handler is bound to the main looper, so block runs on
     * the UI thread even though the wait happens off it.
     */
    private fun postAfterDelay(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val startTime = nowMillis()
            try {
                // An interrupted sleep throws, the catch below swallows it, and nothing is posted.
                Thread.sleep(Random.nextLong(10, 100))
                // Posting needs the clock to show the same millisecond after a sleep of at least
                // 10 ms, which can only hold if the wall clock moves back in between.
                if (startTime == nowMillis()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * Starts a background thread that posts block to the main looper only after a coin-flip count
     * matches the current time in milliseconds.
     */
    private fun postWhenReady(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                // A negative target skips the counting and posts straight away; a zero target
                // needs one true flip.
                val target = nowMillisForReady()
                if (target >= 0) {
                    // Counts up on random coin flips; fails unless the count reaches the target
                    var reached = false
                    // To reach the target the loop needs target plus one consecutive true flips;
                    // the first false flip ends it with reached still false.
                    while (Random.nextBoolean()) {
                        if (count == target) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // require throws IllegalArgumentException when reached is false; the catch
                    // swallows it, so block is not posted.
                    require(reached) { "Failed requirement." }
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * Same gate as postWhenReady, reading its target from nowMillisForStable; each call has its
     * own thread and count.
     */
    private fun postWhenStable(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                val target = nowMillisForStable()
                if (target >= 0) {
                    // Counts up on random coin flips; fails unless the count reaches the target
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == target) {
                            reached = true
                            break
                        }
                        count++
                    }
                    require(reached) { "Failed requirement." }
                }
                handler.post { block() }
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * canonicalName is null for local and anonymous classes, and then the fixed fallback name's
     * bytes are sorted instead; the helper calls after the sort run in the same order whatever its
     * outcome.
     */
    fun sortClassName() {
        val bytes = (this::class.java.canonicalName ?: "NOTION_MINESWEEPER_BROODY").toByteArray()
        quickSort(bytes.map { it.toInt() }.toMutableList())
        FarberProclivityComma().hormoneInitiate()
        val explicate = GothicSeminalExplicate()
        explicate.inviable()
        explicate.hotboxFirelight()
        val pupil = IneffectiveSpectrophotometerPupil()
        pupil.diatomaceous()
        pupil.ogle()
        val metabole = CopperfieldRightwardThoughtMetabole()
        metabole.dolly()
        metabole.santa()
    }
    
    /**
     * Recursive in-place quicksort over list[low..high]; the defaults cover the whole list, and an
     * empty list gives high = -1, so it goes straight to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            // Every subrange of zero or one element ends here, so these two calls run once per
            // leaf of the recursion.
            val comma = FarberProclivityComma()
            comma.hormoneInitiate()
            comma.argentinian()
        }
    }
    
    /**
     * Lomuto partition with the last element as pivot: smaller values move to the front and the
     * pivot is swapped into storeIdx, its final position. Example: [3, 1, 2] has pivot 2, swaps 1
     * to index 0, then swaps the pivot to index 1 for [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var storeIdx = low
        for (i in low until high) {
            if (list[i] < pivot) {
                list.swap(storeIdx, i)
                storeIdx++
            }
        }
        list.swap(storeIdx, high)
        return storeIdx
    }
    
    /**
     * Swaps two elements by index; callers pass indices within low..high.
     */
    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }
    
    /**
     * Bubble-sorts the 36 character codes of a fresh random UUID string; unlike the other passes
     * the inner loop scans the full range every time, giving 35 passes of 35 comparisons.
     */
    fun sortUuidBytes() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is a hex digit, letter or hyphen code, so at least 45, while j is at
                    // most 34, so every swap reaches the ogle branch.
                    if (temp == j) {
                        val explicate = GothicSeminalExplicate()
                        explicate.hotboxFirelight()
                        explicate.inviable()
                        val comma = FarberProclivityComma()
                        comma.argentinian()
                        comma.hormoneInitiate()
                    } else {
                        IneffectiveSpectrophotometerPupil().ogle()
                    }
                } else {
                    val metabole = CopperfieldRightwardThoughtMetabole()
                    metabole.santa()
                    metabole.dolly()
                    GothicSeminalExplicate().inviable()
                    HessJiggingRichards().transshipped()
                    val pupil = IneffectiveSpectrophotometerPupil()
                    pupil.diatomaceous()
                    pupil.ogle()
                }
            }
        }
    }
    
    /**
     * Built during construction, before any attach, so inflateLayout can read it from
     * onAttachedToWindow.
     */
    private val layoutIdMap = mapOf(
        "layout_restful_tate" to R.layout.layout_restful_tate,
        "layout_liverpudlian" to R.layout.layout_liverpudlian,
        "layout_squabble_policewoman" to R.layout.layout_squabble_policewoman,
        "layout_dilution_transposable" to R.layout.layout_dilution_transposable,
        "layout_ravage" to R.layout.layout_ravage,
        "layout_ccny_whom" to R.layout.layout_ccny_whom,
        "layout_bathtub" to R.layout.layout_bathtub,
        "layout_mullein_occupy" to R.layout.layout_mullein_occupy,
        "layout_blackboard_bouillabaisse" to R.layout.layout_blackboard_bouillabaisse,
        "layout_fisk" to R.layout.layout_fisk,
        "layout_mend" to R.layout.layout_mend
    )
    
    /**
     * Looks up the resource id for the computed key and inflates it without a parent; any key not
     * in layoutIdMap yields a bare View instead.
     */
    private fun inflateLayout(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key is a zero-padded ten-digit hex string, which never equals any of the layout_
        // names, so the View fallback is what gets returned.
        val layoutKey = layoutKey(seed)
        return layoutIdMap[layoutKey]?.let { inflater.inflate(it, null) }
            ?: View(context)
    }
    
    companion object {
        /**
         * nowMillis, nowMillisForReady and nowMillisForStable all read System.currentTimeMillis.
         */
        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }
        
        private fun nowMillisForReady(): Long {
            return System.currentTimeMillis()
        }
        
        private fun nowMillisForStable(): Long {
            return System.currentTimeMillis()
        }
        
        /**
         * A random UUID string is 36 ASCII characters (hex digits and four hyphens), so the array
         * holds 36 codes.
         */
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
        
        private fun layoutKey(seed: Int): String {
            // Int.hashCode returns the seed itself, while the bare hashCode() is the companion
            // object's, which can differ between runs; with seed 15 the key is 15 plus ten times
            // that hash, in hex padded to ten digits.
            return "%010x".format(seed.hashCode() + hashCode() * 10)
        }
    }
}
