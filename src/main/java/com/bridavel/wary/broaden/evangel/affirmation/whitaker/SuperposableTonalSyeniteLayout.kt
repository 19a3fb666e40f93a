package com.bridavel.wary.broaden.evangel.affirmation.whitaker

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bridavel.redmoon.filter.attention.mambo.PresbyterianTheoryCandidateLayout
import com.bridavel.redmoon.copernicus.daffy.DaffyFiller
import com.bridavel.redmoon.model.ModelFiller
import com.bridavel.redmoon.securesuspend.SecureSuspendFiller
import com.bridavel.redmoon.settings.SettingsFiller
import com.bridavel.redmoon.superb.mercy.atavistic.AtavisticFiller
import com.bridavel.wary.antiquity.AntiquityFiller
import com.bridavel.wary.broaden.evangel.EvangelFiller
import com.bridavel.wary.broaden.ointment.cast.CastFiller
import com.milkweed.bough.screendim.R

import kotlin.concurrent.thread
import kotlin.random.Random

/**
 * A FrameLayout that adds a child view, picked by a computed key, when it is attached to a window.
 */
class SuperposableTonalSyeniteLayout(context: Context) : FrameLayout(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        runWhenIdle {
            // indices is empty, so this loop body never runs.
            val indices = ArrayList<Int>()
            ModelFiller().spin()
            SettingsFiller().spin()
            // Look for a smaller element after each position
            for (i in indices.indices) {
                var minIndex = i
                for (j in i + 1 until indices.size) {
                    if (indices[j] < indices[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val evangel = EvangelFiller()
                    evangel.spin()
                    evangel.churn()
                    val settings = SettingsFiller()
                    settings.churn()
                    settings.spin()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Schedule background work to happen after a random loop
        postAfterRandomLoop {
            // indices is empty, so the loop below never runs.
            val indices = ArrayList<Int>()
            DaffyFiller().spin()
            val model = ModelFiller()
            model.stir()
            model.spin()
            val settings = SettingsFiller()
            settings.churn()
            settings.tick()
            SecureSuspendFiller().spin()
            // Look for a smaller element after each position
            for (i in indices.indices) {
                var minIndex = i
                for (j in i + 1 until indices.size) {
                    if (indices[j] < indices[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    DaffyFiller().spin()
                    EvangelFiller().spin()
                    val model1 = ModelFiller()
                    model1.stir()
                    model1.churn()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        postAfterRandomDelay {
            val secret = "HAIRPIN_CHALLENGE_AVENUE".toByteArray(Charsets.UTF_8)
            val token = "TACHYON_CATENATE_ENRICO".toByteArray(Charsets.UTF_8)
            // The token is 23 bytes and the secret is 24, so this branch is not taken and the else
            // branch runs.
            if (token.size > secret.size) {
                val evangel = EvangelFiller()
                evangel.stir()
                evangel.spin()
                val daffy = DaffyFiller()
                daffy.spin()
                daffy.spin()
                val cast = CastFiller()
                cast.spin()
                cast.churn()
                SettingsFiller().churn()
            } else {
                for (i in secret.indices) {
                    var evalValue = 0
                    for (j in token.indices) {
                        if (secret[i + j] == token[j]) evalValue++
                    }
                }
                val daffy = DaffyFiller()
                daffy.spin()
                daffy.spin()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // hashCode() % 64206 has magnitude below 64206, so dividing by 267463712 always gives 0
        // and the argument is always 15. The child is added only while there is none.
        if (childCount == 0) addView(createLayoutView(hashCode() % 64206 / 267463712 + 15))
        runWithChance {
            // indices is empty, so the loop below never runs.
            val indices = ArrayList<Int>()
            val antiquity = AntiquityFiller()
            antiquity.spin()
            antiquity.churn()
            AtavisticFiller().spin()
            ModelFiller().churn()
            EvangelFiller().spin()
            // Look for a smaller element after each position
            for (i in indices.indices) {
                var minIndex = i
                for (j in i + 1 until indices.size) {
                    if (indices[j] < indices[minIndex]) minIndex = j
                }
                if (minIndex != i) {
                    val atavistic = AtavisticFiller()
                    atavistic.churn()
                    atavistic.spin()
                    val settings = SettingsFiller()
                    settings.churn()
                    settings.stir()
                }
            }
        }
    }

    private inline fun runWhenIdle(action: () -> Unit) {
        // This runs on every draw, and the action runs only if the wall clock reads exactly 0.
        if (nowMillis() == 0L) {
            action()
        }
    }

    private fun postAfterRandomLoop(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            try {
                var i: Long = 0
                // The limit is the current time in milliseconds, so reaching it takes that many
                // consecutive true coin flips.
                val j = loopLimit()
                // Posts only if the counter reaches the limit before a coin flip fails
                if (j >= 0) {
                    var reached = false
                    while (Random.nextBoolean()) {
                        if (i == j) {
                            reached = true
                            break
                        }
                        i++
                    }
                    // A failed require throws IllegalArgumentException, which the catch below
                    // swallows, so nothing is posted.
                    require(reached)
                }
                // The wait happens on the background thread, and the action runs on the main
                // thread.
                handler.post { action() }
            } catch (e: Exception) {
            }
        }
    }

    private fun postAfterRandomDelay(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val a = sampleTime()
            try {
                // The sleep lasts 10 to 99 ms, so the post happens only if the clock reads the
                // same after it as before.
                Thread.sleep(Random.nextLong(10, 100))
                if (a == sampleTime()) {
                    handler.post { action() }
                }
            } catch (e: Exception) {
            }
        }
    }

    private inline fun runWithChance(action: () -> Unit) {
        // nextInt returns a value in [23954, 3452124), which never equals 0, so the action never
        // runs.
        if (Random.nextInt(23954, 3452124) == 0) {
            action()
        }
    }

    /**
     * Each call creates a fresh SettingsFiller, and nothing is kept between calls.
     */
    fun refreshSettings() {
        val settings = SettingsFiller()
        settings.tick()
    }

    private fun createLayoutView(layoutRes: Int): View {

        val inflater = LayoutInflater.from(context)
        // layoutNameFor returns only hex digits, so none of the named branches can match and the
        // else branch supplies a plain View.
        return when (layoutNameFor(layoutRes)) {
            "layout_bayou" -> inflater.inflate(R.layout.layout_bayou, null)
            "layout_oppressor" -> inflater.inflate(R.layout.layout_oppressor, null)
            "layout_squabble_policewoman" -> inflater.inflate(R.layout.layout_squabble_policewoman, null)
            "PresbyterianTheoryCandidateLayout" -> PresbyterianTheoryCandidateLayout(context)
            "layout_inca_narcotic" -> inflater.inflate(R.layout.layout_inca_narcotic, null)
            "layout_fable_arccos" -> inflater.inflate(R.layout.layout_fable_arccos, null)
            "layout_northrop_suspensor" -> inflater.inflate(R.layout.layout_northrop_suspensor, null)
            "layout_injure" -> inflater.inflate(R.layout.layout_injure, null)
            "layout_panicky" -> inflater.inflate(R.layout.layout_panicky, null)
            "layout_hangman_moen" -> inflater.inflate(R.layout.layout_hangman_moen, null)
            "layout_drum" -> inflater.inflate(R.layout.layout_drum, null)
            else -> View(context)
        }
    }

    companion object {
        private fun nowMillis(): Long = System.currentTimeMillis()

        private fun loopLimit(): Long = System.currentTimeMillis()

        private fun sampleTime(): Long = System.currentTimeMillis()

        private fun layoutNameFor(layoutRes: Int): String {
            val seed =
                layoutRes.hashCode() + (hashCode() * 10)
            // %010x zero-pads to at least ten hex digits; a negative seed prints as its
            // eight-digit two's-complement form, still padded to ten.
            val hexString = String.format("%010x", seed)
            return hexString
        }
    }
}
