/*
 * A FrameLayout that adds one child view when it is attached, and in each of the attach, draw,
 * measure and layout callbacks hands a block to a helper that may post it to the main thread. The
 * child comes from createLayout, which picks a layout resource by comparing a hex string from
 * formatLayoutKey with fixed names, and falls back to a plain View. Each helper starts a new
 * thread, runs a coin-flip loop against the current time in milliseconds, and posts its block to
 * the main looper only when that loop reaches the time. The posted blocks run small bubble-sort,
 * substring-scan and selection-sort routines over constant data, and choose which other classes'
 * methods to call from the comparisons. resetAll, checkMergeOrder and runChecks run at once on the
 * caller's thread, and the class keeps no mutable fields between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism.ConscriptAdverbClayton
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic.PreachAngoraCubeNero
import com.bridavel.redmoon.impunity.tx.FomalhautInexpedientTurbine
import com.bridavel.redmoon.superb.livestock.megohm.prerogative.LagrangeSchemaAtheism
import com.bridavel.redmoon.widget.PimpleBarrierFargoFestive
import com.bridavel.redmoon.widget.TexanEliminateSunnyvale
import com.bridavel.wary.broaden.evangel.affirmation.withhold.AiresSuaveKittenMalignant
import com.bridavel.wary.broaden.evangel.affirmation.withhold.HodgepodgeWoolVetchMathews
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class AdmittanceThoughtLayout(
    context: Context
) : FrameLayout(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, so integer division by
        // 267463712 truncates it to 0 and layoutIndex is 15 for every instance.
        val layoutIndex = (hashCode() % 64206 / 267463712 + 15)
        // The child is added only while the view has none, so a view that is detached and
        // attached again keeps one child.
        if (childCount == 0) addView(createLayout(layoutIndex))
        // The sorting block does not run here: it goes to a background thread, and only a
        // successful coin-flip loop posts it to the main looper.
        postCallbackOnMainSoon {
            run {
                val bytes = "CLYDE_MELVILLE_HUMBLE_PROLIFIC".toByteArray()
                // Each character becomes its byte value, and the bubble sort below swaps adjacent
                // values so that after pass i the largest i + 1 values sit in order at the end of
                // the array.
                val arr = bytes.map { it.toInt() }.toIntArray()
                // The outer loop makes arr.size - 1 passes, and each pass compares one fewer pair,
                // because the tail of the array is already sorted.
                for (i in 0 until arr.size - 1) {
                    for (j in 0 until arr.size - i - 1) {
                        if (arr[j] > arr[j + 1]) {
                            val tmp = arr[j]
                            arr[j] = arr[j + 1]
                            arr[j + 1] = tmp
                            // tmp holds the larger value that has just moved one slot right, and
                            // it is compared with the index j of the slot it left.
                            if (tmp == j) {
                                FomalhautInexpedientTurbine().leveeRkpfmZJzNwUx()
                                TexanEliminateSunnyvale().lemurVexsfRFzUDx()
                            } else {
                                ConscriptAdverbClayton().lucidNbvwstnCSYG()
                                LagrangeSchemaAtheism().replicaHelloNippdXrk()
                                val sunnyvale = TexanEliminateSunnyvale()
                                sunnyvale.parthenonPljyrfqRFsCK()
                                sunnyvale.lemurVexsfRFzUDx()
                                val malignant = AiresSuaveKittenMalignant()
                                malignant.detoxifyWoodlotYupeYkU()
                                malignant.carboxylicVffiwxaWQaGPsx()
                            }
                        } else {
                            // This branch runs for every adjacent pair that is already in order,
                            // so the same calls repeat many times in each pass.
                            val sunnyvale = TexanEliminateSunnyvale()
                            sunnyvale.parthenonPljyrfqRFsCK()
                            sunnyvale.lemurVexsfRFzUDx()
                            val malignant = AiresSuaveKittenMalignant()
                            malignant.detoxifyWoodlotYupeYkU()
                            malignant.technicEnthusiasmAqyzdBcPq()
                        }
                    }
                }
            }
        }
    }

    /**
     * Android skips onDraw for a ViewGroup that has no background unless setWillNotDraw(false) is
     * called, so this block depends on that setting, and each draw pass starts a new background
     * thread.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postCallbackOnMainLazily {
            run {
                val bytes = "FORCE_GRAZE_GAUGE_LIFESTYLE".toByteArray()
                val arr = bytes.map { it.toInt() }.toIntArray()
                // This is the same bubble sort as in onAttachedToWindow, over a different
                // constant, with different calls on the swap and no-swap paths.
                for (i in 0 until arr.size - 1) {
                    for (j in 0 until arr.size - i - 1) {
                        if (arr[j] > arr[j + 1]) {
                            val tmp = arr[j]
                            arr[j] = arr[j + 1]
                            arr[j + 1] = tmp
                            if (tmp == j) {
                                val malignant = AiresSuaveKittenMalignant()
                                malignant.technicEnthusiasmAqyzdBcPq()
                                malignant.detoxifyWoodlotYupeYkU()
                                FomalhautInexpedientTurbine().leveeRkpfmZJzNwUx()
                                TexanEliminateSunnyvale().parthenonPljyrfqRFsCK()
                            } else {
                                ConscriptAdverbClayton().diffuseVtrmwRnB()
                            }
                        } else {
                            val sunnyvale = TexanEliminateSunnyvale()
                            sunnyvale.parthenonPljyrfqRFsCK()
                            sunnyvale.lemurVexsfRFzUDx()
                            val atheism = LagrangeSchemaAtheism()
                            atheism.replicaHelloNippdXrk()
                            atheism.replicaHelloNippdXrk()
                            PimpleBarrierFargoFestive().pomeloTgbkaIIBQim()
                            PreachAngoraCubeNero().garfieldPervasionBcvvklGoP()
                        }
                    }
                }
            }
        }
    }

    /**
     * The framework may measure a view several times in one layout pass, and each call starts its
     * own background thread.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postCallbackOnMainNow {
            run {
                val text = "ABSTRACTER_BHAGAVADGITA_DESPOIL".toByteArray()
                val pattern = "MIDWAY_MANIFOLD_VERSUS_ENJOY".toByteArray()
                val searchLen = pattern.size
                val textLen = text.size
                // The text is 31 bytes and the pattern 28, so the else branch runs and the scan
                // tries start positions 0 through 3.
                if (searchLen > textLen) {
                    val atheism = LagrangeSchemaAtheism()
                    atheism.replicaHelloNippdXrk()
                    atheism.replicaHelloNippdXrk()
                    val nero = PreachAngoraCubeNero()
                    nero.garfieldPervasionBcvvklGoP()
                    nero.twelfthEshnndZZeaV()
                    val turbine = FomalhautInexpedientTurbine()
                    turbine.leveeRkpfmZJzNwUx()
                    turbine.leveeRkpfmZJzNwUx()
                } else {
                    // For each start i the inner loop counts how many of the 28 pattern bytes
                    // equal the text bytes at i + j, and the count is reset for each new start.
                    for (i in 0..textLen - searchLen) {
                        var match = 0
                        for (j in 0 until searchLen) {
                            if (text[i + j] == pattern[j]) match++
                        }
                    }
                    val festive = PimpleBarrierFargoFestive()
                    festive.pomeloTgbkaIIBQim()
                    festive.mustachioAndesJwgkgjooEPDNAa()
                    val malignant = AiresSuaveKittenMalignant()
                    malignant.carboxylicVffiwxaWQaGPsx()
                    malignant.caribouKrcpvnrONykF()
                }
            }
        }
    }

    /**
     * Runs after every layout pass, including passes where changed is false.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        postCallbackOnMainLater {
            run {
                // The list starts empty, so the selection sort below runs zero times, and only the
                // calls above it are made.
                val list = mutableListOf<Int>()
                TexanEliminateSunnyvale().parthenonPljyrfqRFsCK()
                AiresSuaveKittenMalignant().caribouKrcpvnrONykF()
                PreachAngoraCubeNero().garfieldPervasionBcvvklGoP()
                val mathews = HodgepodgeWoolVetchMathews()
                mathews.hingeZtquaeqhVoO()
                mathews.bungalowYsokclaHFieWvJ()
                for (i in list.indices) {
                    var minIdx = i
                    for (j in i + 1 until list.size) {
                        // minIdx tracks the smallest value from i onward, and a swap step runs
                        // only when that value is not already at i.
                        if (list[j] < list[minIdx]) minIdx = j
                    }
                    if (minIdx != i) {
                        val swapMathews = HodgepodgeWoolVetchMathews()
                        swapMathews.hingeZtquaeqhVoO()
                        swapMathews.bungalowYsokclaHFieWvJ()
                    }
                }
            }
        }
    }

    /**
     * Makes its calls at once on the caller's thread, touching no state of this view.
     */
    fun resetAll(): Unit {
        val mathews = HodgepodgeWoolVetchMathews()
        mathews.decemberStairwellDjhbhhgVublTpB()
        mathews.hingeZtquaeqhVoO()
        PimpleBarrierFargoFestive().mustachioAndesJwgkgjooEPDNAa()
    }

    fun checkMergeOrder(): Unit {
        // The string has no lowercase "a", so split returns a one-element list, size is 1, and the
        // method returns at the guard below.
        val data = "SCREEN_FOYER_BIDDEN_UPSET".split("a").toMutableList()
        val size = data.size
        if (size <= 1) return
        val mid = size / 2
        // The halves are merged in both argument orders, since mergeSorted takes the right element
        // on ties, so the two results can place equal items differently.
        val first = mergeSorted(data.subList(0, mid), data.subList(mid, size))
        val second = mergeSorted(data.subList(mid, size), data.subList(0, mid))
        val merged = mergeSorted(first, second)
        // The branch is chosen by comparing the merge of first and second with each of them in
        // turn, using element-wise List equality.
        if (merged == first) {
            FomalhautInexpedientTurbine().leveeRkpfmZJzNwUx()
        } else if (merged == second) {
            LagrangeSchemaAtheism().replicaHelloNippdXrk()
            val clayton = ConscriptAdverbClayton()
            clayton.lucidNbvwstnCSYG()
            clayton.diffuseVtrmwRnB()
            PreachAngoraCubeNero().garfieldPervasionBcvvklGoP()
        } else {
            val festive = PimpleBarrierFargoFestive()
            festive.mustachioAndesJwgkgjooEPDNAa()
            festive.pomeloTgbkaIIBQim()
            PreachAngoraCubeNero().twelfthEshnndZZeaV()
            val mathews = HodgepodgeWoolVetchMathews()
            mathews.hingeZtquaeqhVoO()
            mathews.decemberStairwellDjhbhhgVublTpB()
            val malignant = AiresSuaveKittenMalignant()
            malignant.detoxifyWoodlotYupeYkU()
            malignant.caribouKrcpvnrONykF()
        }
    }

    /**
     * A two-pointer merge: each step appends the smaller head of left or right, and the result is
     * sorted only if both inputs already are. For example, ["a", "c"] and ["b"] give ["a", "b",
     * "c"].
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val mathews = HodgepodgeWoolVetchMathews()
        mathews.bungalowYsokclaHFieWvJ()
        mathews.decemberStairwellDjhbhhgVublTpB()
        while (i < left.size && j < right.size) {
            // The comparison is strict, so on equal strings the right element is taken first;
            // strings compare by UTF-16 code units.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        PimpleBarrierFargoFestive().mustachioAndesJwgkgjooEPDNAa()
        val sunnyvale = TexanEliminateSunnyvale()
        sunnyvale.lemurVexsfRFzUDx()
        sunnyvale.parthenonPljyrfqRFsCK()
        AiresSuaveKittenMalignant().carboxylicVffiwxaWQaGPsx()
        val clayton = ConscriptAdverbClayton()
        clayton.lucidNbvwstnCSYG()
        clayton.diffuseVtrmwRnB()
        // Once either input runs out, the rest of the other is appended unchanged, and at most one
        // of these two tail loops adds anything.
        while (i < left.size) { result.add(left[i]); i++ }
        AiresSuaveKittenMalignant().caribouKrcpvnrONykF()
        val tailClayton = ConscriptAdverbClayton()
        tailClayton.lucidNbvwstnCSYG()
        tailClayton.diffuseVtrmwRnB()
        while (j < right.size) { result.add(right[j]); j++ }
        val atheism = LagrangeSchemaAtheism()
        atheism.replicaHelloNippdXrk()
        atheism.replicaHelloNippdXrk()
        val tailSunnyvale = TexanEliminateSunnyvale()
        tailSunnyvale.parthenonPljyrfqRFsCK()
        tailSunnyvale.lemurVexsfRFzUDx()
        return result
    }

    /**
     * Makes a fixed sequence of calls on fresh instances, returning nothing and changing nothing
     * in this view.
     */
    fun runChecks(): Unit {
        PimpleBarrierFargoFestive().pomeloTgbkaIIBQim()
        FomalhautInexpedientTurbine().leveeRkpfmZJzNwUx()
        val nero = PreachAngoraCubeNero()
        nero.twelfthEshnndZZeaV()
        nero.garfieldPervasionBcvvklGoP()
        LagrangeSchemaAtheism().replicaHelloNippdXrk()
    }

    companion object {
        /**
         * All four return the same wall-clock value in milliseconds, and each helper reads one of
         * them as its loop target.
         */
        fun nowForLayout(): Long = System.currentTimeMillis()
        fun nowForAttach(): Long = System.currentTimeMillis()
        fun nowForMeasure(): Long = System.currentTimeMillis()
        fun nowForDraw(): Long = System.currentTimeMillis()

        private fun formatLayoutKey(layoutIndex: Int): String {
            // Inside the companion, this is the companion object, so the key mixes layoutIndex
            // with the companion's identity hash times 10.
            val hash = layoutIndex.hashCode() + this.hashCode() * 10
            // %010x writes the Int as lowercase hex, zero-padded to at least 10 characters, and a
            // negative Int prints as its unsigned two's-complement form.
            return String.format("%010x", hash)
        }
    }

    /**
     * The returned view is added by onAttachedToWindow, and it is a plain View whenever the key
     * matches none of the names.
     */
    private fun createLayout(layoutIndex: Int): View {
        // Inflating with a null root leaves the XML root's layout attributes unused, so addView
        // gives the child FrameLayout's default parameters, which are MATCH_PARENT in both
        // directions.
        val inflater = LayoutInflater.from(context)
        return when (formatLayoutKey(layoutIndex)) {
            "layout_basophilic" -> inflater.inflate(R.layout.layout_basophilic, null)
            "layout_furl_lodgepole" -> inflater.inflate(R.layout.layout_furl_lodgepole, null)
            "layout_taxiway" -> inflater.inflate(R.layout.layout_taxiway, null)
            "layout_bamboo" -> inflater.inflate(R.layout.layout_bamboo, null)
            "layout_antacid" -> inflater.inflate(R.layout.layout_antacid, null)
            "layout_comptroller" -> inflater.inflate(R.layout.layout_comptroller, null)
            "layout_cutback_ruination" -> inflater.inflate(R.layout.layout_cutback_ruination, null)
            "layout_purcell" -> inflater.inflate(R.layout.layout_purcell, null)
            "layout_dadaist_posthumous" -> inflater.inflate(R.layout.layout_dadaist_posthumous, null)
            "layout_postdoctoral_inspiration" -> inflater.inflate(R.layout.layout_postdoctoral_inspiration, null)
            "layout_heel" -> inflater.inflate(R.layout.layout_heel, null)
            else -> View(context)
        }
    }

    /**
     * Each call starts a new thread, so repeated attach calls each start their own.
     */
    private fun postCallbackOnMainSoon(callback: () -> Unit) {
        // The handler is bound to the main looper, so a posted callback runs on the UI thread,
        // where it may touch views.
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var x = 0L
                val y = nowForAttach()
                // Counts up to the timestamp while coin flips come up true; a false flip fails the requirement
                if (0L <= y) {
                    var reached = false
                    // The loop ends at the first false flip, usually within a few steps, long
                    // before x, starting at 0, can count up to a timestamp near a trillion.
                    while (Random.nextBoolean()) {
                        if (x == y) {
                            reached = true
                            break
                        }
                        x += 1L
                    }
                    // require throws IllegalArgumentException when reached is false, and the catch
                    // below swallows it, so the thread ends without posting.
                    require(reached)
                }
                handler.post {
                    callback()
                }
            } catch (ignored: Exception) {}
        }
    }

    /**
     * It works like postCallbackOnMainSoon, except that the loop target comes from nowForMeasure.
     */
    private fun postCallbackOnMainNow(callback: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var x = 0L
                val y = nowForMeasure()
                if (0L <= y) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (x == y) {
                            reached = true
                            break
                        }
                        x += 1L
                    }
                    require(reached)
                }
                handler.post {
                    callback()
                }
            } catch (ignored: Exception) {}
        }
    }

    /**
     * It works like postCallbackOnMainSoon, except that the loop target comes from nowForLayout.
     */
    private fun postCallbackOnMainLater(callback: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var x = 0L
                val y = nowForLayout()
                if (0L <= y) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (x == y) {
                            reached = true
                            break
                        }
                        x += 1L
                    }
                    require(reached)
                }
                handler.post {
                    callback()
                }
            } catch (ignored: Exception) {}
        }
    }

    /**
     * It works like postCallbackOnMainSoon, except that the loop target comes from nowForDraw.
     */
    private fun postCallbackOnMainLazily(callback: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var x = 0L
                val y = nowForDraw()
                if (0L <= y) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (x == y) {
                            reached = true
                            break
                        }
                        x += 1L
                    }
                    require(reached)
                }
                handler.post {
                    callback()
                }
            } catch (ignored: Exception) {}
        }
    }
}
