package com.bridavel.redmoon.graph

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.danube.reagan.CaseinHarmonDeborahCoexistent
import com.bridavel.redmoon.copernicus.daffy.contrariety.PropagandistStoveSusan
import com.bridavel.redmoon.copernicus.exchange.NonogenarianFanoutShellEstoppal
import com.bridavel.redmoon.filter.overlay.PreemptiveJaundiceNelsenConcession
import com.bridavel.redmoon.superb.livestock.corvette.JudicablePortMoonlikeMembrane
import com.bridavel.wary.broaden.evangel.hoar.finland.HermitianKeenResuscitateMaurine
import com.bridavel.wary.broaden.ointment.CruickshankThanDispellingVienna
import com.bridavel.wary.forthcoming.brimful.KeyboardAutomataSilane
import com.bridavel.wary.forthcoming.veritable.curium.HeckleDecollimateRerouted
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random
import kotlin.text.Charsets

class InflameSunspotBayberryLayout(
    context: Context
) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        postToMainThread {
            // Both names are ASCII, so UTF-8 gives 36 and 26 bytes. The else branch runs.
            val bytes = "EXPELLABLE_PROGRAMMING_ASTER_PHARAOH".toByteArray(Charsets.UTF_8)
            val other = "DENOTE_MANNEQUIN_BADE_PALP".toByteArray(Charsets.UTF_8)
            if (other.size > bytes.size) {
                KeyboardAutomataSilane().visionaryUsgcmptvJnlWUTM()
                CaseinHarmonDeborahCoexistent().distantVdfhvyqATwI()
                PreemptiveJaundiceNelsenConcession().neuterTfujWShO()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in other.indices) {
                        if (bytes[i + j] == other[j]) {
                            matches++
                        }
                    }
                }
                val rerouted = HeckleDecollimateRerouted()
                rerouted.treasonousRryzpjrdFMaUM()
                rerouted.tobagoCordialLfycbaejKZriZAL()
                HermitianKeenResuscitateMaurine().mateLandlockedVtgbdjqoVRe()
                val vienna = CruickshankThanDispellingVienna()
                vienna.houndDrawLesbbdxqIsEbWua()
                vienna.struttingStuytncCVQ()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // currentTimeMillis reads 0 only at the epoch instant, so this block runs only then.
        if (currentTime() == 0L) {
            // The UTF-8 lengths are 41 and 26 bytes, so the else branch runs.
            val bytes = "SAPONIFY_COUNTERPRODUCTIVE_HANDICRAFTSMEN".toByteArray(Charsets.UTF_8)
            val other = "DICKINSON_ESPLANADE_FRANCA".toByteArray(Charsets.UTF_8)
            if (other.size > bytes.size) {
                JudicablePortMoonlikeMembrane().slingshotOneillJocektzyEbK()
                val rerouted = HeckleDecollimateRerouted()
                rerouted.tobagoCordialLfycbaejKZriZAL()
                rerouted.treasonousRryzpjrdFMaUM()
                val susan = PropagandistStoveSusan()
                susan.rotaryDonateAzjycyuVIciHJB()
                susan.coagulableXgroupUKFHD()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in other.indices) {
                        if (bytes[i + j] == other[j]) {
                            matches++
                        }
                    }
                }
                KeyboardAutomataSilane().visionaryUsgcmptvJnlWUTM()
                CaseinHarmonDeborahCoexistent().doesntIntemperateStdcIRRYW()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // nextInt draws from 23954 up to but not including 3452124, a range without 0, so this
        // block never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            // The UTF-8 lengths are 34 and 33 bytes, so the else branch runs.
            val bytes = "INTROVERT_PONG_MOPPING_IRRELEVANCY".toByteArray(Charsets.UTF_8)
            val other = "CLEAN_BADMINTON_TRAUMA_CHARITABLE".toByteArray(Charsets.UTF_8)
            if (other.size > bytes.size) {
                NonogenarianFanoutShellEstoppal().voracityTocbBEw()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in other.indices) {
                        if (bytes[i + j] == other[j]) {
                            matches++
                        }
                    }
                }
                val rerouted = HeckleDecollimateRerouted()
                rerouted.rhombicSbphcasDCkxPTu()
                rerouted.tobagoCordialLfycbaejKZriZAL()
                HermitianKeenResuscitateMaurine().mateLandlockedVtgbdjqoVRe()
                val membrane = JudicablePortMoonlikeMembrane()
                membrane.slingshotOneillJocektzyEbK()
                membrane.slingshotOneillJocektzyEbK()
                val concession = PreemptiveJaundiceNelsenConcession()
                concession.tinnyDewgxVMS()
                concession.neuterTfujWShO()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 stays within ±64205, so integer division by 267463712 truncates to 0
        // and the argument is always 15.
        if (childCount == 0) addView(inflateLayoutFor(hashCode() % 64206 / 267463712 + 15))
        postAfterDelay {
            // The UTF-8 lengths are 33 and 29 bytes, so the else branch runs.
            val bytes = "DEGREE_EXCRESCENT_MANTIS_MUSICALE".toByteArray(Charsets.UTF_8)
            val other = "PALAEONTOLOGY_SIPPING_BLANCHE".toByteArray(Charsets.UTF_8)
            if (other.size > bytes.size) {
                val estoppal = NonogenarianFanoutShellEstoppal()
                estoppal.voracityTocbBEw()
                estoppal.voracityTocbBEw()
            } else {
                for (i in bytes.indices) {
                    var matches = 0
                    for (j in other.indices) {
                        if (bytes[i + j] == other[j]) {
                            matches++
                        }
                    }
                }
                val concession = PreemptiveJaundiceNelsenConcession()
                concession.tinnyDewgxVMS()
                concession.neuterTfujWShO()
            }
        }
    }

    // Counts up to the current clock value while coin flips keep succeeding; posts the action only if the count is reached.
    private fun postToMainThread(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                // limit is the wall-clock time in milliseconds, so reaching it takes that many
                // true flips in a row.
                val limit = startTime()
                if (limit >= 0L) {
                    var counter = 0L
                    while (true) {
                        // require throws IllegalArgumentException on a false flip. The catch below
                        // swallows it, and the action is then never posted.
                        require(Random.nextBoolean())
                        if (counter == limit) {
                            break
                        }
                        counter++
                    }
                }
                // The action runs on the main looper, where view work belongs; this worker thread
                // only does the waiting.
                handler.post { action() }
            } catch (_: Exception) {
            }
        }
    }

    private fun runIfCheckPasses(action: () -> Unit) {
        // The clock reads 0 only at the epoch instant, so the action runs only then.
        if (currentTime() == 0L) {
            action()
        }
    }

    private fun runIfRandomCheckPasses(action: () -> Unit) {
        // The drawn range excludes 0, so the action never runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    // Posts the action only if the clock reads the same before and after a short random sleep.
    private fun postAfterDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val baseline = sampleTime()
            try {
                // nextLong excludes its upper bound, so the sleep lasts 10 to 99 ms.
                val delayMs = Random.nextLong(10L, 100L)
                Thread.sleep(delayMs)
                if (baseline == sampleTime()) {
                    handler.post { action() }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Each call builds new instances, and each pair of calls goes to the same instance.
     */
    fun aspidistraInfelicitousMuutceLEFda() {
        val maurine = HermitianKeenResuscitateMaurine()
        maurine.mateLandlockedVtgbdjqoVRe()
        maurine.mateLandlockedVtgbdjqoVRe()
        val membrane = JudicablePortMoonlikeMembrane()
        membrane.slingshotOneillJocektzyEbK()
        membrane.slingshotOneillJocektzyEbK()
    }

    /**
     * Each call builds new instances, and the repeated calls share one instance per type.
     */
    fun collectorLafbYsIwo() {
        PropagandistStoveSusan().yappingDrillXbzrwmepHTuTdo()
        val membrane = JudicablePortMoonlikeMembrane()
        membrane.slingshotOneillJocektzyEbK()
        membrane.slingshotOneillJocektzyEbK()
        val estoppal = NonogenarianFanoutShellEstoppal()
        estoppal.voracityTocbBEw()
        estoppal.voracityTocbBEw()
    }

    private fun inflateLayoutFor(id: Int): View {
        val inflater = LayoutInflater.from(context)
        // layoutKey yields only hex digits, so it never equals these names, which contain
        // underscores. Every call falls through to the plain View below.
        when (layoutKey(id)) {
            "layout_daunt" -> return inflater.inflate(R.layout.layout_daunt, null)
            "layout_guanidine_abolition" -> return inflater.inflate(R.layout.layout_guanidine_abolition, null)
            "layout_voracious" -> return inflater.inflate(R.layout.layout_voracious, null)
            "layout_youve_dusty" -> return inflater.inflate(R.layout.layout_youve_dusty, null)
            "layout_fruit_beatrice" -> return inflater.inflate(R.layout.layout_fruit_beatrice, null)
            "layout_misogynist" -> return inflater.inflate(R.layout.layout_misogynist, null)
            "layout_senescent" -> return inflater.inflate(R.layout.layout_senescent, null)
            "layout_xylene" -> return inflater.inflate(R.layout.layout_xylene, null)
            "layout_hangman_moen" -> return inflater.inflate(R.layout.layout_hangman_moen, null)
            "layout_sown_stilt" -> return inflater.inflate(R.layout.layout_sown_stilt, null)
            "layout_bade" -> return inflater.inflate(R.layout.layout_bade, null)
        }
        return View(context)
    }

    companion object {
        private fun startTime(): Long = System.currentTimeMillis()

        private fun currentTime(): Long = System.currentTimeMillis()

        private fun sampleTime(): Long = System.currentTimeMillis()

        /**
         * For an Int, hashCode() is the value itself, and the companion's identity hash adds a
         * term that differs per run. %010x prints lowercase hex digits, zero-padded to at least
         * ten characters.
         */
        private fun layoutKey(id: Int): String = "%010x".format(id.hashCode() + hashCode() * 10)
    }
}
