/*
 * A FrameLayout that, once attached to a window, inflates a single child view picked by a string
 * key and adds it when it has no children yet. Its measure, layout and draw overrides call the
 * FrameLayout version first, then run a block that only proceeds past a guard: a clock reading, a
 * random draw, or a background thread that posts back to the main looper. No fields are kept, so
 * every call builds fresh helper instances.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.EconomyEquidistantInformationEric
import com.bridavel.redmoon.copernicus.daffy.SongfulMothballMagnolia
import com.bridavel.redmoon.copernicus.daffy.ribbon.RecitativePrecursorTunis
import com.bridavel.redmoon.hop.YeagerMarginaliaRockies
import com.bridavel.redmoon.preference.SnarkForgettingSanhedrinJacques
import com.bridavel.redmoon.schedule.EuropiumSloaneHoaxOscillatory
import com.bridavel.wary.forthcoming.put.accession.ScrubbingJaggingOscillate
import com.milkweed.bough.screendim.R
import kotlin.concurrent.thread
import kotlin.random.Random

class RollinsFlogLayout(context: Context) : FrameLayout(context) {

    /**
     * Runs block only when the wall clock reads exactly 0 ms; being inline, the block's code is
     * placed at the call site.
     */
    private inline fun runIfZeroMillis(block: () -> Unit) {
        if (currentMillis() == 0L) {
            block()
        }
    }

    /**
     * Drawing by the superclass happens before the guarded block, so the block cannot change what
     * super drew on this canvas.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runIfZeroMillis {
            val array = arrayListOf<Int>()
            val magnolia = SongfulMothballMagnolia()
            magnolia.corianderSeashoreLwnlZtIKmdk()
            magnolia.stantonWvmbtQzET()
            // Selection-sort pass: min tracks the index of the smallest element from i onward, and
            // the calls inside run only where a swap would be needed (min differs from i).
            for (i in array.indices) {
                var min = i
                for (j in i +1 until array.size) {
                    if (array[j] < array[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    YeagerMarginaliaRockies().vauntBoyfriendIlyacuIeyj()
                    SnarkForgettingSanhedrinJacques().apseSzilardFkebQIOJiwt()
                    val oscillate = ScrubbingJaggingOscillate()
                    oscillate.ruthRsvlLaIyC()
                    oscillate.bryceLibertineEconACFpjgl()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout by super is already done when this is queued; the block runs later on the main
        // thread, not inside this layout pass.
        postToMainAfterSleep {
            val array = arrayListOf<Int>()
            ScrubbingJaggingOscillate().stageEinsteinPfkcrlqrVNhWOo()
            val eric = EconomyEquidistantInformationEric()
            eric.laconicLfivlzhwITABkS()
            eric.hegemonyLolbRVZ()
            val magnolia = SongfulMothballMagnolia()
            magnolia.trotSojwcjecGwFq()
            magnolia.nurseryGmuypczqMvJnAnM()
            val rockies = YeagerMarginaliaRockies()
            rockies.vauntBoyfriendIlyacuIeyj()
            rockies.vauntBoyfriendIlyacuIeyj()
            for (i in array.indices) {
                var min = i
                for (j in i +1 until array.size) {
                    if (array[j] < array[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    val innerMagnolia = SongfulMothballMagnolia()
                    innerMagnolia.trotSojwcjecGwFq()
                    innerMagnolia.corianderSeashoreLwnlZtIKmdk()
                    val jacques = SnarkForgettingSanhedrinJacques()
                    jacques.trichromeCustodyFezsufdYtxNme()
                    jacques.deltoidEarthenwareQptqUiP()
                    YeagerMarginaliaRockies().vauntBoyfriendIlyacuIeyj()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        runWithRandomChance {
            // Builds the int array from the string's bytes, one int per byte.
            val array = "ANGOLA_ARSENIDE_TOOTHACHE".toByteArray().map { it.toInt() }.toIntArray()
            // Bubble sort: each outer pass i stops j at size - i - 1, since the i largest values
            // have already moved to the end.
            for (i in 0 until array.size - 1) {
                for (j in 0 until array.size - i -1) {
                    if (array[j] > array[j + 1]) {
                        val temp = array[j]
                        array[j] = array[j + 1]
                        array[j + 1] = temp
                        // After the swap temp holds the larger value, now at j + 1, and it is
                        // compared against the index j, not against another element.
                        if (temp == j) {
                            EconomyEquidistantInformationEric().laconicLfivlzhwITABkS()
                        } else {
                            SnarkForgettingSanhedrinJacques().deltoidEarthenwareQptqUiP()
                            val oscillate = ScrubbingJaggingOscillate()
                            oscillate.ruthRsvlLaIyC()
                            oscillate.rotaryIzbdrcwMnHQHR()
                            val magnolia = SongfulMothballMagnolia()
                            magnolia.nurseryGmuypczqMvJnAnM()
                            magnolia.stantonWvmbtQzET()
                            val oscillatory = EuropiumSloaneHoaxOscillatory()
                            oscillatory.cottonmouthBremsstrahlungTygfSqU()
                            oscillatory.graveyardRevertCgatbfxNaBXE()
                        }
                    } else {
                        val oscillatory = EuropiumSloaneHoaxOscillatory()
                        oscillatory.cottonmouthBremsstrahlungTygfSqU()
                        oscillatory.graveyardRevertCgatbfxNaBXE()
                        val rockies = YeagerMarginaliaRockies()
                        rockies.vauntBoyfriendIlyacuIeyj()
                        rockies.vauntBoyfriendIlyacuIeyj()
                        RecitativePrecursorTunis().stingraySnowyDndegsrDydcQY()
                    }
                }
            }
        }
    }

    private inline fun runWithRandomChance(block: () -> Unit) {
        // nextInt draws from 23954 inclusive up to 3452124 exclusive, and the block runs only when
        // that draw equals 0.
        if (Random.nextInt(23954, 3452124) == 0) {
            block()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The remainder of % 64206 lies between -64205 and 64205, and integer division by
        // 267463712 turns it into 0, so the argument is 15 for any hash code; for example, 100000
        // % 64206 = 35794, 35794 / 267463712 = 0, plus 15 gives 15.
        val v = createLayout(hashCode() % 64206 /267463712 + 15)
        // The guard stops a second child from being added on reattach, but createLayout has
        // already inflated a view, which is then dropped.
        if (childCount == 0) addView(v)
        postToMainAfterCheck {
            val array = arrayListOf<Int>()
            SnarkForgettingSanhedrinJacques().deltoidEarthenwareQptqUiP()
            for (i in array.indices) {
                var min = i
                for (j in i +1 until array.size) {
                    if (array[j] < array[min]) {
                        min = j
                    }
                }
                if (min != i) {
                    RecitativePrecursorTunis().stingraySnowyDndegsrDydcQY()
                    val eric = EconomyEquidistantInformationEric()
                    eric.laconicLfivlzhwITABkS()
                    eric.hegemonyLolbRVZ()
                }
            }
        }
    }

    private fun postToMainAfterCheck(block: () -> Unit) {
        // The Handler is bound to the main looper, so posted blocks run on the UI thread whichever
        // thread posts them.
        val handler = Handler(Looper.getMainLooper())
        // The thread starts at once and is not a daemon thread.
        thread {
            val firstMills = checkMillis()
            try {
                // Posts only if every random draw over the whole range succeeds
                for (i in 0..firstMills) {
                    // require throws IllegalArgumentException on a false draw; the empty catch
                    // swallows it and the thread ends with nothing posted. The loop range is
                    // inclusive, so a value of 2 would need 3 true draws, a chance of 1 in 8.
                    require(Random.nextBoolean())
                }
                handler.post {
                    block()
                }

            } catch (e:Exception) {}
        }
    }

    private fun postToMainAfterSleep(block: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val firstMillis = startMillis()
            try {
                // Sleeps between 10 and 99 ms, since the upper bound is exclusive; an
                // InterruptedException falls into the empty catch.
                Thread.sleep(Random.nextLong(10L,100))
                // Posts only if the clock reads the same millisecond after the sleep as it did
                // before it.
                if (firstMillis == startMillis()) {
                    handler.post {
                        block()
                    }
                }
            } catch (e:Exception) {

            }
        }
    }

    /**
     * Public entry point; it makes a new instance on each call and calls its two methods in this
     * order.
     */
    fun refresh() {
        val eric = EconomyEquidistantInformationEric()
        eric.nourishDiffusionRbbfpSgSNAJ()
        eric.hegemonyLolbRVZ()
    }

    /**
     * Each branch inflates with a null root, so the XML root's layout_ attributes are not applied
     * and addView later gives the view FrameLayout's default params.
     */
    private fun createLayout(erosion: Int): View {
        val inflater = LayoutInflater.from(context)
        return when (layoutKey(erosion)) {
            "layout_omniscient_samuel" -> inflater.inflate(R.layout.layout_omniscient_samuel, null)
            "layout_oppressor" -> inflater.inflate(R.layout.layout_oppressor, null)
            "layout_toefl_dayton" -> inflater.inflate(R.layout.layout_toefl_dayton, null)
            "layout_blather_inhere" -> inflater.inflate(R.layout.layout_blather_inhere, null)
            "layout_tattler_bator" -> inflater.inflate(R.layout.layout_tattler_bator, null)
            "layout_snippy" -> inflater.inflate(R.layout.layout_snippy, null)
            "layout_hyphen_hawkins" -> inflater.inflate(R.layout.layout_hyphen_hawkins, null)
            "layout_teenage_corporate" -> inflater.inflate(R.layout.layout_teenage_corporate, null)
            "layout_venison_porcelain" -> inflater.inflate(R.layout.layout_venison_porcelain, null)
            "layout_jewelry_tincture" -> inflater.inflate(R.layout.layout_jewelry_tincture, null)
            "layout_bingham" -> inflater.inflate(R.layout.layout_bingham, null)
            else -> View(context)
        }
    }

    /**
     * hashCode() inside the companion is the companion object's own identity hash, so the key can
     * differ from one process run to the next; hashCode() * 10 can overflow Int and wrap.
     */
    companion object {
        /**
         * All three clock helpers read System.currentTimeMillis(), so two calls differ only if the
         * clock has moved between them.
         */
        private fun currentMillis(): Long = System.currentTimeMillis()

        private fun startMillis(): Long = System.currentTimeMillis()

        private fun checkMillis(): Long = System.currentTimeMillis()

        // Hex key built from the index and the companion's own hash code
        private fun layoutKey(erosion: Int): String = "%010x".format(erosion.hashCode() + hashCode() * 10)
    }
}
