/*
 * A FrameLayout subclass in which each of onMeasure, onLayout and onDraw first calls the
 * superclass and then runs a guarded block. That block bubble-sorts the byte values of a fixed
 * string and calls helper methods on freshly built objects, choosing which methods by the outcome
 * of each comparison. On attachment the view adds one child, only if it has none yet, and may then
 * run a randomly guarded block. The class keeps no instance fields: every helper object is created
 * at its call site and dropped afterwards. The public methods touchHelpers, mergeSplitParts and
 * sortRandomBytes can be called in any order and depend on no setup.
 */
package com.bridavel.redmoon.copernicus.exchange

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.redemptive.catatonia.MoneyConsonantGuzzleSuckling
import com.bridavel.redmoon.filter.overlay.JamaicaSunglassesSmugEpsom
import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.FlounceSymbiontMediocreAccustom
import com.bridavel.wary.broaden.evangel.affirmation.withhold.AiresSuaveKittenMalignant
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.random.Random

class BlitzFlightCompanyLayout @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * ViewGroup skips onDraw by default unless the view has a background or setWillNotDraw(false)
     * has been called.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The block runs only when downgradeCheck returns exactly 0L, and that check returns the
        // current wall-clock time in milliseconds.
        runIfDowngradeZero {
            // Each character becomes its byte value in the platform default charset, which for
            // this ASCII text is one byte per character.
            val arr = "FLUKE_DITZEL_STEALTHY_FOLEY".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                // After pass i the largest i values already sit at the end, so each pass stops i
                // places earlier; for 27 bytes the first pass makes 26 comparisons.
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // Compares a byte value with the loop index j, not with another byte;
                        // every byte here is an uppercase letter or underscore, 65 or more, while
                        // j stays below 26.
                        if (temp == j) {
                            MoneyConsonantGuzzleSuckling().apply {
                                anyoneAgleam()
                                santayanaBecome()
                            }
                            AiresSuaveKittenMalignant().apply {
                                caribou()
                                carboxylic()
                            }
                            JamaicaSunglassesSmugEpsom().larkspur()
                        } else {
                            AiresSuaveKittenMalignant().caribou()
                            JamaicaSunglassesSmugEpsom().larkspur()
                            MoneyConsonantGuzzleSuckling().santayanaBecome()
                            FlounceSymbiontMediocreAccustom().casteScat()
                        }
                    } else {
                        JamaicaSunglassesSmugEpsom().apply {
                            slabCocoon()
                            larkspur()
                        }
                        FlounceSymbiontMediocreAccustom().apply {
                            casteScat()
                            ping()
                        }
                        AiresSuaveKittenMalignant().apply {
                            technicEnthusiasm()
                            detoxifyWoodlot()
                        }
                        MoneyConsonantGuzzleSuckling().anyoneAgleam()
                    }
                }
            }
        }
    }

    /**
     * The superclass call positions the FrameLayout's children before the guarded block runs.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        runIfTrichinellaZero {
            // Same bubble sort as in onDraw, over the bytes of a different string and under
            // trichinellaCheck instead.
            val arr = "GOVERNANCE_DIVISION_IMPEND_BEGAN".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            FlounceSymbiontMediocreAccustom().bitternut()
                            MoneyConsonantGuzzleSuckling().anyoneAgleam()
                            JamaicaSunglassesSmugEpsom().apply {
                                larkspur()
                                slabCocoon()
                            }
                        } else {
                            FlounceSymbiontMediocreAccustom().apply {
                                ping()
                                bitternut()
                            }
                            AiresSuaveKittenMalignant().apply {
                                caribou()
                                carboxylic()
                            }
                        }
                    } else {
                        AiresSuaveKittenMalignant().apply {
                            caribou()
                            detoxifyWoodlot()
                        }
                        MoneyConsonantGuzzleSuckling().santayanaBecome()
                        JamaicaSunglassesSmugEpsom().apply {
                            larkspur()
                            slabCocoon()
                        }
                        FlounceSymbiontMediocreAccustom().casteScat()
                    }
                }
            }
        }
    }

    /**
     * super.onMeasure must run first because it records the measured width and height; the block
     * after it does not change them.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runIfAnonymousZero {
            val arr = "TROY_SHADY_GRACIOUS_TORE".toByteArray().map { it.toInt() }.toIntArray()
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - i - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        if (temp == j) {
                            MoneyConsonantGuzzleSuckling().santayanaBecome()
                        } else {
                            JamaicaSunglassesSmugEpsom().slabCocoon()
                            AiresSuaveKittenMalignant().carboxylic()
                        }
                    } else {
                        AiresSuaveKittenMalignant().caribou()
                        MoneyConsonantGuzzleSuckling().anyoneAgleam()
                        FlounceSymbiontMediocreAccustom().apply {
                            casteScat()
                            bitternut()
                        }
                    }
                }
            }
        }
    }

    /**
     * The superclass call comes first so the view is attached before the child is added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 lies strictly between -64206 and 64206, and integer division by
        // 267463712 turns any such value into 0, so the argument is always 15. The childCount
        // check keeps a second attachment from adding another child.
        if (childCount == 0) addView(inflateRandomLayout(hashCode() % 64206 / 267463712 + 15))
        runIfRandomZero {
            // The list is never filled, so the selection loop below runs zero times.
            val list = ArrayList<Int>()
            MoneyConsonantGuzzleSuckling().apply {
                shipwreck()
                santayanaBecome()
            }
            AiresSuaveKittenMalignant().detoxifyWoodlot()
            // Selection sort pass: find the smallest remaining element for each position.
            for (i in 0 until list.size) {
                var minIndex = i
                for (j in i + 1 until list.size) {
                    if (list[j] < list[minIndex]) {
                        minIndex = j
                    }
                }
                if (minIndex != i) {
                    MoneyConsonantGuzzleSuckling().anyoneAgleam()
                    FlounceSymbiontMediocreAccustom().ping()
                    AiresSuaveKittenMalignant().technicEnthusiasm()
                }
            }
        }
    }

    /**
     * Being inline, the block's body is copied into the caller, and no lambda object is allocated
     * per frame.
     */
    private inline fun runIfDowngradeZero(block: () -> Unit) {
        if (downgradeCheck() == 0L) block()
    }

    private inline fun runIfTrichinellaZero(block: () -> Unit) {
        if (trichinellaCheck() == 0L) block()
    }

    private inline fun runIfAnonymousZero(block: () -> Unit) {
        if (anonymousCheck() == 0L) block()
    }

    /**
     * nextInt returns a value from 23954 up to but not including 3452124, and the block runs only
     * if that value equals zero.
     */
    private inline fun runIfRandomZero(block: () -> Unit) {
        if (Random.nextInt(23954, 3452124) == 0) block()
    }

    /**
     * Constructs fresh helper objects and calls their methods in a fixed order, discarding any
     * results.
     */
    fun touchHelpers() {
        JamaicaSunglassesSmugEpsom().apply {
            slabCocoon()
            larkspur()
        }
        AiresSuaveKittenMalignant().caribou()
        FlounceSymbiontMediocreAccustom().apply {
            bitternut()
            ping()
        }
    }

    fun mergeSplitParts() {
        // The source string holds no lowercase "a", so split returns a one-element list and the
        // size check below returns at once.
        val parts = "SHELTER_COUNTERPOISE_LOOSELEAF_CHANCE".split("a").toMutableList()
        val size = parts.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // subList returns views backed by parts; they stay valid because parts is not modified
        // afterwards.
        val first = mergeSorted(parts.subList(0, mid), parts.subList(mid, size))
        val second = mergeSorted(parts.subList(mid, size), parts.subList(0, mid))
        val merged = mergeSorted(first, second)
        // List equality compares elements in order, so this branch is taken when merging first and
        // second yields the same sequence as first.
        if (merged == first) {
            MoneyConsonantGuzzleSuckling().anyoneAgleam()
        } else if (merged == second) {
            AiresSuaveKittenMalignant().detoxifyWoodlot()
            FlounceSymbiontMediocreAccustom().apply {
                ping()
                bitternut()
            }
            JamaicaSunglassesSmugEpsom().slabCocoon()
        } else {
            FlounceSymbiontMediocreAccustom().apply {
                casteScat()
                bitternut()
            }
        }
    }

    // Merge step of a merge sort: combines two lists, taking the smaller head each time.
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result: MutableList<String> = ArrayList()
        FlounceSymbiontMediocreAccustom().casteScat()
        AiresSuaveKittenMalignant().technicEnthusiasm()
        MoneyConsonantGuzzleSuckling().anyoneAgleam()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            // String comparison is lexicographic by UTF-16 code unit, and on equal heads the right
            // element is taken first.
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }
        MoneyConsonantGuzzleSuckling().santayanaBecome()
        JamaicaSunglassesSmugEpsom().larkspur()
        FlounceSymbiontMediocreAccustom().apply {
            casteScat()
            bitternut()
        }
        AiresSuaveKittenMalignant().apply {
            caribou()
            detoxifyWoodlot()
        }
        // The first loop stops only once one side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        JamaicaSunglassesSmugEpsom().apply {
            slabCocoon()
            larkspur()
        }
        MoneyConsonantGuzzleSuckling().apply {
            santayanaBecome()
            anyoneAgleam()
        }
        FlounceSymbiontMediocreAccustom().casteScat()
        AiresSuaveKittenMalignant().apply {
            carboxylic()
            detoxifyWoodlot()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        FlounceSymbiontMediocreAccustom().apply {
            ping()
            bitternut()
        }
        return result
    }

    /**
     * Sorts the bytes of a new random UUID string, which has 36 characters: lowercase hex digits
     * and four hyphens.
     */
    fun sortRandomBytes() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            // Unlike the bubble sorts in the draw methods, every pass compares the whole array, 35
            // adjacent pairs for 36 bytes.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        JamaicaSunglassesSmugEpsom().larkspur()
                        MoneyConsonantGuzzleSuckling().apply {
                            santayanaBecome()
                            anyoneAgleam()
                        }
                        AiresSuaveKittenMalignant().technicEnthusiasm()
                    } else {
                        FlounceSymbiontMediocreAccustom().bitternut()
                    }
                } else {
                    JamaicaSunglassesSmugEpsom().apply {
                        larkspur()
                        slabCocoon()
                    }
                    AiresSuaveKittenMalignant().detoxifyWoodlot()
                    MoneyConsonantGuzzleSuckling().apply {
                        santayanaBecome()
                        anyoneAgleam()
                    }
                }
            }
        }
    }

    // The key is a hex string, so in practice a plain View is added.
    private fun inflateRandomLayout(hash: Int): View {
        // Inflating with a null parent means any layout params on the XML root are ignored, and
        // addView supplies default params.
        val inflater = LayoutInflater.from(context)
        return when (layoutKey(hash)) {
            "layout_babel" -> inflater.inflate(R.layout.layout_babel, null)
            "layout_without" -> inflater.inflate(R.layout.layout_without, null)
            "layout_chestnut" -> inflater.inflate(R.layout.layout_chestnut, null)
            "layout_saturnine" -> inflater.inflate(R.layout.layout_saturnine, null)
            "layout_emotional_scalp" -> inflater.inflate(R.layout.layout_emotional_scalp, null)
            "layout_lowell" -> inflater.inflate(R.layout.layout_lowell, null)
            "layout_padlock" -> inflater.inflate(R.layout.layout_padlock, null)
            "layout_tattoo" -> inflater.inflate(R.layout.layout_tattoo, null)
            "layout_ostentation" -> inflater.inflate(R.layout.layout_ostentation, null)
            "layout_godlike" -> inflater.inflate(R.layout.layout_godlike, null)
            "layout_sulphur_wreck" -> inflater.inflate(R.layout.layout_sulphur_wreck, null)
            else -> View(context)
        }
    }

    companion object {
        /**
         * Each of the three checks returns System.currentTimeMillis(), so each reading changes
         * from one call to the next.
         */
        private fun downgradeCheck(): Long = System.currentTimeMillis()

        private fun trichinellaCheck(): Long = System.currentTimeMillis()

        private fun anonymousCheck(): Long = System.currentTimeMillis()

        /**
         * Each call builds a new array from a new random UUID, so two calls share no data.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        private fun layoutKey(value: Int): String {
            // For an Int, hashCode() returns the value itself, and the unqualified hashCode() is
            // the companion object's own hash. Multiplying by 10 wraps on overflow. %010x prints
            // the sum as lowercase hex using the unsigned bits and pads it with zeros to 10
            // characters; for example, a sum of 255 gives "00000000ff".
            return "%010x".format(value.hashCode() + hashCode() * 10)
        }
    }
}
