package com.bridavel.redmoon.superb.livestock.megohm

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bridavel.redmoon.copernicus.daffy.contrariety.barter.BarterRoutines
import com.bridavel.redmoon.securesuspend.SecureRoutines
import com.bridavel.redmoon.securesuspend.SecureSuspendRoutine
import com.bridavel.redmoon.securesuspend.SuspendRoutines
import com.bridavel.redmoon.superb.livestock.LivestockRoutines
import com.bridavel.wary.forthcoming.veritable.curium.CuriumRoutines
import com.milkweed.bough.screendim.R
import java.util.UUID
import kotlin.random.Random

class BarrenMimickingLayout(context: Context) : FrameLayout(context) {

    /**
     * Each attach builds a child but adds it only while the frame has none, so a frame that is
     * detached and reattached keeps one. The seed is always 15: the
     * remainder of hashCode() by 64206 has magnitude below 64206, dividing that by 267463712 gives
     * 0, and 15 is added.
     */
    override fun onAttachedToWindow() { super.onAttachedToWindow(); val child = createChildView(hashCode() % 64206 / 267463712 + 15); if (childCount == 0) addView(child); if (Random.nextInt(23954, 3452124) == 0) { val values = ArrayList<Int>(); SuspendRoutines().settle(); SecureSuspendRoutine().execute(); CuriumRoutines().also { it.spin(); it.churn() }; for (i in 0 until values.size) { var minIndex = i; for (j in i + 1 until values.size) { if (values[j] < values[minIndex]) { minIndex = j } }; if (minIndex != i) { BarterRoutines().also { it.shuffleUuidBytes(); it.sortUuidBytes() } } } } }

    private fun invokeRarely(action: () -> Unit) { if (Random.nextInt(23954, 3452124) == 0) { action.invoke() } }

    fun runRoutines() { LivestockRoutines().also { it.tick(); it.pulse() }; SecureRoutines().warm(); SecureSuspendRoutine().execute(); CuriumRoutines().also { it.drift(); it.spin() } }

    private fun runRarely(action: () -> Unit) { if (Random.nextInt(23954, 3452124) == 0) { action.invoke() } }

    /**
     * Each call sorts a freshly generated array that is then dropped. It makes 35 passes of 35
     * comparisons over the 36 values.
     */
    fun bubbleSortUuidBytes() { val bytes = uuidBytes(); for (i in 0 until bytes.size - 1) { for (j in 0 until bytes.size - 1) { if (bytes[j] > bytes[j + 1]) { val tmp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = tmp; if (tmp == j) { SecureSuspendRoutine().also { it.execute(); it.execute() }; CuriumRoutines().also { it.stir(); it.churn() }; BarterRoutines().also { it.shuffleUuidBytes(); it.sortUuidBytesThird() }; SuspendRoutines().flush() } else { LivestockRoutines().also { it.tick(); it.pulse() }; SecureSuspendRoutine().execute(); BarterRoutines().sortUuidBytes() } } else { SecureRoutines().cool(); LivestockRoutines().also { it.tick(); it.pulse() } } } } }

    /**
     * Inflating with a null root skips the XML root's layout params, so addView gives the child
     * FrameLayout's default params instead.
     */
    private fun createChildView(seed: Int): View {
        val inflater = LayoutInflater.from(context)
        // The key from layoutNameFor holds only hex digits, so any key that matches none of the
        // names falls through to an empty View.
        return when (layoutNameFor(seed)) {
            "layout_babel" -> inflater.inflate(R.layout.layout_babel, null)
            "layout_serve" -> inflater.inflate(R.layout.layout_serve, null)
            "layout_tokyo" -> inflater.inflate(R.layout.layout_tokyo, null)
            "layout_rich_aspire" -> inflater.inflate(R.layout.layout_rich_aspire, null)
            "layout_damming" -> inflater.inflate(R.layout.layout_damming, null)
            "layout_rilly_heaven" -> inflater.inflate(R.layout.layout_rilly_heaven, null)
            "layout_sponge_query" -> inflater.inflate(R.layout.layout_sponge_query, null)
            "layout_adrenalin" -> inflater.inflate(R.layout.layout_adrenalin, null)
            "layout_oakley" -> inflater.inflate(R.layout.layout_oakley, null)
            "layout_schuyler" -> inflater.inflate(R.layout.layout_schuyler, null)
            "layout_forsythe_miasma" -> inflater.inflate(R.layout.layout_forsythe_miasma, null)
            else -> View(context)
        }
    }

    companion object {

        /**
         * This is the companion object's hashCode(), not the frame's, so the result does not
         * depend on which frame calls it. Integer overflow in hashCode() * 10 wraps silently.
         */
        private fun layoutNameFor(seed: Int): String = String.format("%010x", seed.hashCode() + hashCode() * 10)

        /**
         * The canonical UUID string is 36 ASCII characters, lowercase hex digits and four hyphens.
         * So the array always has 36 entries, each between 45 and 102.
         */
        fun uuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.toList().map { it.toInt() }.toIntArray()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) { super.onMeasure(widthMeasureSpec, heightMeasureSpec); if (Random.nextInt(23954, 3452124) == 0) { val requiredSizes = "COMPLAISANT_VISCOELASTIC_LYRICISM".toByteArray(); val availableSize = "LACQUER_GILBERTSON_BLOND_SOUTHERNMOST".toByteArray(); if (availableSize.size > requiredSizes.size) { SecureSuspendRoutine().also { it.execute(); it.execute() } } else { for (i in 0 until requiredSizes.size) { var subsize = 0; for (j in 0 until availableSize.size) { if (requiredSizes[i+j] == availableSize[j]) { subsize++ } } }; SecureSuspendRoutine().also { it.execute(); it.execute() } } } }

    private fun maybeRun(action: () -> Unit) { if (Random.nextInt(23954, 3452124) == 0) { action.invoke() } }

    private fun maybeInvoke(action: () -> Unit) { if (Random.nextInt(23954, 3452124) == 0) { action.invoke() } }

    override fun onDraw(canvas: Canvas) { super.onDraw(canvas); if (Random.nextInt(23954, 3452124) == 0) { val codes = "HINDI_ANCIENT_ESPIONAGE_JORGE".toByteArray(Charsets.UTF_8).toList().map { it.toInt() }.toIntArray(); for (i in 0 until codes.size - 1) { for (j in 0 until codes.size - i - 1) { if (codes[j] > codes[j + 1]) { val tmp = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = tmp; if (tmp == j) { CuriumRoutines().churn(); BarterRoutines().also { it.shuffleUuidBytes(); it.sortUuidBytesThird() }; LivestockRoutines().also { it.tick(); it.tock() }; SecureSuspendRoutine().execute() } else { SecureRoutines().warm(); SuspendRoutines().settle() } } else { SuspendRoutines().also { it.prime(); it.settle() } } } } } }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) { super.onLayout(changed, left, top, right, bottom); if (Random.nextInt(23954, 3452124) == 0) { val text = "STAPLETON_GETAWAY_ATTESTATION_COMBINATE".toByteArray(); val pattern = "MONOCHROMATIC_ABORIGINAL_SIGMA_EMPORIUM".toByteArray(); if (pattern.size > text.size) { CuriumRoutines().stir() } else { for (i in 0 until text.size) { var subsize = 0; for (j in 0 until pattern.size) { if (text[i+j] == pattern[j]) { subsize++ } } }; BarterRoutines().sortUuidBytesThird(); LivestockRoutines().also { it.tock(); it.tick() } } } }
}
