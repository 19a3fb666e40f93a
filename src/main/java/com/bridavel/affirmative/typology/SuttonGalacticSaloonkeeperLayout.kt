/*
 * A FrameLayout subclass that adds one child view built by createLayout whenever it is attached
 * with no children. Its draw, measure and attach callbacks each hand a block to a helper that
 * starts a background thread and posts the block to the main looper only if a timing or
 * random-counting check passes. The blocks run byte-level sorting or matching loops over fixed
 * strings and call methods on freshly created helper objects, choosing calls by the loop
 * comparisons. The public sortClassNameBytes methods sort the class name's bytes in place with
 * recursive quick sorts. The class has no instance fields; each callback creates its own Handler,
 * thread and helper objects.
 */
package com.bridavel.affirmative.typology

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.RetrieveAdulateSqueezeTableland
import com.bridavel.redmoon.copernicus.redemptive.AnionicNawabBivalveMaximilian
import com.bridavel.redmoon.superb.livestock.miscegenation.MolalSuperbTensile
import com.bridavel.redmoon.util.DiamagnetismSuzerainChiefdomAntagonistic
import com.bridavel.wary.broaden.evangel.affirmation.sockeye.RegretDeccaCoinProtophyta
import com.bridavel.wary.forthcoming.shearer.JanissaryDeedFillet
import com.bridavel.wary.forthcoming.veritable.curium.inexhaustible.BoldFuchsArchibald
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class SuttonGalacticSaloonkeeperLayout(context: Context) : FrameLayout(context) {

    /**
     * ViewGroups skip onDraw by default unless a background is set or setWillNotDraw(false) is
     * called, so this body may not run at all.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs later on the main thread, and only when the millisecond clock shows the
        // same value before and after a sleep of at least 10 ms; onDraw does not wait for it.
        postIfUnchanged {
            // The 33 characters are uppercase letters and underscores, so every value lies between
            // 65 and 95.
            val values = "EDMONDSON_DEPRIVATION_MONOID_FLEW".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort over the bytes of the string
            for (pass in 0 until values.size - 1) {
                // Each pass moves the largest remaining value to the end, so the inner bound
                // shrinks by one per pass.
                for (j in 0 until values.size - pass - 1) {
                    if (values[j] > values[j + 1]) {
                        val tmp = values[j]
                        values[j] = values[j + 1]
                        values[j + 1] = tmp
                        // tmp is the larger value that just moved right, and j stays below 32, so
                        // with values of 65 and up this test is false and each swap takes the else
                        // branch.
                        if (tmp == j) {
                            JanissaryDeedFillet().davenportSkateQjowdmNYAfH()
                            BoldFuchsArchibald().bilingualRequestCizhnHRgba()
                            val maximilian = AnionicNawabBivalveMaximilian()
                            maximilian.depressiveMechanismPzbhJJJeW()
                            maximilian.depressiveMechanismPzbhJJJeW()
                            MolalSuperbTensile().beautifulSloopTwpsiDItEj()
                        } else {
                            BoldFuchsArchibald().depraveInsipidZpommSZou()
                            MolalSuperbTensile().beautifulSloopTwpsiDItEj()
                            val protophyta = RegretDeccaCoinProtophyta()
                            protophyta.thymusVauntUwyusburMNPKl()
                            protophyta.florenceFurnaceXfpbzlhRUUGuV()
                        }
                    } else {
                        // Reached for pairs already in order, including equal neighbours, since
                        // only a strict greater-than swaps.
                        BoldFuchsArchibald().depraveInsipidZpommSZou()
                        AnionicNawabBivalveMaximilian().depressiveMechanismPzbhJJJeW()
                        JanissaryDeedFillet().davenportSkateQjowdmNYAfH()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * All four functions return System.currentTimeMillis(); the helpers below each read the
         * clock through a different one.
         */
        internal fun timestamp() = System.currentTimeMillis()

        private fun quietTimestamp() = System.currentTimeMillis()

        internal fun measureTimestamp() = System.currentTimeMillis()

        internal fun attachTimestamp() = System.currentTimeMillis()

        // Ten-digit hex key built from the value and this object's hash code
        private fun layoutKey(layoutType: Int): String =
            "%010x".format(Integer.hashCode(layoutType) + hashCode() * 10)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Epoch milliseconds equal 0 only at the epoch instant itself, so this block is skipped
        // unless the clock reads exactly that.
        if (quietTimestamp() == 0L) {
            // data starts empty and nothing is added, so the selection loops below make no passes.
            val data = mutableListOf<Int>()
            MolalSuperbTensile().beautifulSloopTwpsiDItEj()
            // Selection scan: look for a smaller element after each position
            for (i in 0 until data.size) {
                var minIndex = i
                for (j in i + 1 until data.size) {
                    if (data[j] < data[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    AnionicNawabBivalveMaximilian().depressiveMechanismPzbhJJJeW()
                    RetrieveAdulateSqueezeTableland().seychelleAysccENOGD()
                    BoldFuchsArchibald().outermostHangUyotMaqh()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Each onMeasure call starts another background thread; measuring does not wait for the
        // block.
        postWhenReady {
            // list is empty, so the selection loop makes no passes and only the calls before it
            // take place when the block runs.
            val list = mutableListOf<Int>()
            val antagonistic = DiamagnetismSuzerainChiefdomAntagonistic()
            antagonistic.hopiWwebwkfkDlTrav()
            antagonistic.cutlerHieraticOenyXQc()
            MolalSuperbTensile().beautifulSloopTwpsiDItEj()
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    val protophyta = RegretDeccaCoinProtophyta()
                    protophyta.florenceFurnaceXfpbzlhRUUGuV()
                    protophyta.thymusVauntUwyusburMNPKl()
                    val otherAntagonistic = DiamagnetismSuzerainChiefdomAntagonistic()
                    otherAntagonistic.cutlerHieraticOenyXQc()
                    otherAntagonistic.hopiWwebwkfkDlTrav()
                    AnionicNawabBivalveMaximilian().depressiveMechanismPzbhJJJeW()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The argument is always 15. hashCode() % 64206 lies strictly between -64206 and 64206,
        // and integer division by 267463712 truncates that to 0. Only the first attach adds the
        // child.
        if (childCount == 0) addView(createLayout(hashCode() % 64206 / 267463712 + 15))
        // Like onMeasure, each attach starts a background thread, and the block runs later on the
        // main thread if it is posted at all.
        postAfterCheck {
            val text = "PLEIADES_JOCK_SNUFF".toByteArray()
            val pattern = "SOMNOLENT_MORIARTY_DAGUERREOTYPE_THANK".toByteArray()
            // pattern is 38 bytes and text is 19, so this first branch is the one taken.
            if (pattern.size > text.size) {
                RetrieveAdulateSqueezeTableland().seychelleAysccENOGD()
                MolalSuperbTensile().beautifulSloopTwpsiDItEj()
                val fillet = JanissaryDeedFillet()
                fillet.davenportSkateQjowdmNYAfH()
                fillet.davenportSkateQjowdmNYAfH()
                AnionicNawabBivalveMaximilian().depressiveMechanismPzbhJJJeW()
            } else {
                // Counts byte matches of the pattern at each offset of the text
                for (i in 0 until text.size) {
                    var matches = 0
                    for (j in 0 until pattern.size) {
                        if (text[i + j] == pattern[j]) {
                            matches++
                        }
                    }
                }
                val tensile = MolalSuperbTensile()
                tensile.beautifulSloopTwpsiDItEj()
                tensile.beautifulSloopTwpsiDItEj()
                val archibald = BoldFuchsArchibald()
                archibald.outermostHangUyotMaqh()
                archibald.bilingualRequestCizhnHRgba()
                val antagonistic = DiamagnetismSuzerainChiefdomAntagonistic()
                antagonistic.hopiWwebwkfkDlTrav()
                antagonistic.cutlerHieraticOenyXQc()
            }
        }
    }

    // Posts the block to the main thread if the clock reads the same after a short random sleep
    private fun postIfUnchanged(block: () -> Unit) {
        // Binding the Handler to the main looper makes posted blocks run on the UI thread although
        // the check runs on the worker thread.
        val handler = Handler(Looper.getMainLooper())
        thread {
            val start = timestamp()
            try {
                // The upper bound of nextLong is exclusive, giving a sleep of 10 to 99 ms; an
                // interrupted sleep throws and the empty catch drops the block.
                Thread.sleep(Random.nextLong(10, 100))
                if (start == timestamp()) {
                    handler.post { block() }
                }
            } catch (e: Exception) {}
        }
    }

    /**
     * Runs the block inline on the calling thread, under the same zero-clock condition as
     * onLayout.
     */
    private fun runIfQuiet(block: () -> Unit) {
        if (quietTimestamp() == 0L) {
            block()
        }
    }

    // Posts the block only if a random run of counting reaches the current time, or the time is negative
    private fun postWhenReady(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                // limit is the current epoch-millisecond reading; reaching it needs that many true
                // coin flips in a row, each with probability one half.
                val limit = measureTimestamp()
                if (limit >= 0L) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    // When the flips stop first, require throws IllegalArgumentException, the
                    // empty catch swallows it and nothing is posted; a negative clock reading
                    // skips the count and posts directly.
                    require(reached)
                }
                handler.post { block() }
            } catch (e: Exception) {}
        }
    }

    // Same as postWhenReady, but reads the time through attachTimestamp
    private fun postAfterCheck(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            var count = 0L
            try {
                val limit = attachTimestamp()
                if (limit >= 0L) {
                    var reached = false
                    // The comparison happens only after a true flip, so even a limit of 0 needs
                    // one: a first true sets reached, a first false makes require fail.
                    while (Random.nextBoolean()) {
                        if (count == limit) {
                            reached = true
                            break
                        }
                        count++
                    }
                    require(reached)
                }
                handler.post { block() }
            } catch (e: Exception) {}
        }
    }

    /**
     * Makes three calls in order on two new helper objects and returns nothing.
     */
    fun checkAll() {
        val tableland = RetrieveAdulateSqueezeTableland()
        tableland.birdGxmqitnZwJ()
        tableland.seychelleAysccENOGD()
        DiamagnetismSuzerainChiefdomAntagonistic().cutlerHieraticOenyXQc()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, in which case the literal's bytes
        // are used; toByteArray encodes as UTF-8.
        val name = (this::class.java.canonicalName ?: "CONFRONTATION_VENUS_MARITAL").toByteArray()
        val intList = name.map { it.toInt() }.toMutableList()
        // Sorts in place with the quick sort below.
        intList.safeQuickSort()
        AnionicNawabBivalveMaximilian().depressiveMechanismPzbhJJJeW()
        MolalSuperbTensile().beautifulSloopTwpsiDItEj()
        JanissaryDeedFillet().davenportSkateQjowdmNYAfH()
    }

    /**
     * Recursive in-place sort over the inclusive range low..high; the else branch runs for every
     * range of zero or one element, so its calls happen once per leaf of the recursion. Recursion
     * depth can reach the list size on already sorted input.
     */
    private fun MutableList<Int>.safeQuickSort(low: Int = 0, high: Int = size - 1) {
        if (low < high) {
            val pivotIndex = partition(low, high)
            safeQuickSort(low, pivotIndex - 1)
            safeQuickSort(pivotIndex + 1, high)
        } else {
            val protophyta = RegretDeccaCoinProtophyta()
            protophyta.thymusVauntUwyusburMNPKl()
            protophyta.sanctuaryVeraciousUfdsnhJqJnF()
            val maximilian = AnionicNawabBivalveMaximilian()
            maximilian.depressiveMechanismPzbhJJJeW()
            maximilian.depressiveMechanismPzbhJJJeW()
            DiamagnetismSuzerainChiefdomAntagonistic().hopiWwebwkfkDlTrav()
        }
    }

    private fun MutableList<Int>.partition(low: Int = 0, high: Int = size - 1): Int {
        // Lomuto scheme with the last element as pivot: for [3, 1, 2] the pivot is 2, only 1 is
        // smaller so it swaps to index 0, then the pivot swaps to index 1, giving [1, 2, 3] and
        // returning 1.
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                this.swap(i, j)
                i++
            }
        }
        // Puts the pivot in its final slot i: everything before i is smaller, and values equal to
        // the pivot end up after it.
        this.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }

    /**
     * Same steps as sortClassNameBytes with another fallback literal and a different call after
     * the sort.
     */
    fun sortClassNameBytesOther() {
        val name = (this::class.java.canonicalName ?: "HESSIAN_HURRAH_CACHALOT").toByteArray()
        val intList = name.map { it.toInt() }.toMutableList()
        intList.safeQuickSortOther()
        RetrieveAdulateSqueezeTableland().birdGxmqitnZwJ()
    }

    /**
     * Same recursion as safeQuickSort; the else branch runs once per empty or single-element range
     * with its own set of helper calls.
     */
    private fun MutableList<Int>.safeQuickSortOther(low: Int = 0, high: Int = size - 1) {
        if (low < high) {
            val pivotIndex = partitionOther(low, high)
            safeQuickSortOther(low, pivotIndex - 1)
            safeQuickSortOther(pivotIndex + 1, high)
        } else {
            BoldFuchsArchibald().depraveInsipidZpommSZou()
            DiamagnetismSuzerainChiefdomAntagonistic().hopiWwebwkfkDlTrav()
            RegretDeccaCoinProtophyta().thymusVauntUwyusburMNPKl()
            val tableland = RetrieveAdulateSqueezeTableland()
            tableland.seychelleAysccENOGD()
            tableland.paunchTerraAtpvhacxElNKXzI()
        }
    }

    /**
     * Same Lomuto partition as partition, swapping through swapOther.
     */
    private fun MutableList<Int>.partitionOther(low: Int = 0, high: Int = size - 1): Int {
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                this.swapOther(i, j)
                i++
            }
        }
        this.swapOther(i, high)
        return i
    }

    private fun MutableList<Int>.swapOther(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }

    private fun createLayout(layoutType: Int): View {
        // With a null root the layout file's root layout_ attributes are not applied, and addView
        // then gives the child FrameLayout's default match_parent params.
        val inflater = LayoutInflater.from(context)
        // layoutKey adds the argument to ten times the companion object's hashCode, wrapping on
        // Int overflow, and formats the sum as ten lowercase hex digits padded with zeros, so 15
        // with a hash of 1 gives 25 and the key 0000000019. Such keys hold only hex digits, while
        // every label below contains an underscore, so the else branch returns a new empty View.
        return when (layoutKey(layoutType)) {
            "layout_betel" -> inflater.inflate(R.layout.layout_betel, null)
            "layout_block" -> inflater.inflate(R.layout.layout_block, null)
            "layout_egregious_simplify" -> inflater.inflate(R.layout.layout_egregious_simplify, null)
            "layout_sweatpants_jurassic" -> inflater.inflate(R.layout.layout_sweatpants_jurassic, null)
            "layout_sawbelly_sloan" -> inflater.inflate(R.layout.layout_sawbelly_sloan, null)
            "layout_wheresoever" -> inflater.inflate(R.layout.layout_wheresoever, null)
            "layout_bipartisan_johnston" -> inflater.inflate(R.layout.layout_bipartisan_johnston, null)
            "layout_appreciable" -> inflater.inflate(R.layout.layout_appreciable, null)
            "layout_questionnaire_menopause" -> inflater.inflate(R.layout.layout_questionnaire_menopause, null)
            "layout_sana" -> inflater.inflate(R.layout.layout_sana, null)
            "layout_wick" -> inflater.inflate(R.layout.layout_wick, null)
            else -> View(context)
        }
    }
}
