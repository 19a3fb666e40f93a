/*
 * Robolectric test that walks the Intro activity from its first slide to Done, reading the screen
 * as a flat list of all views under the decor view. It sets Config.introShown to false first. It
 * then checks the welcome slide's texts, image and background colour and that Skip is not shown.
 * It presses Next three times, checking each slide's title, and finally presses Done, expecting
 * the flag to be set and the activity to be finishing.
 */
package com.bridavel.redmoon

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bridavel.redmoon.model.Config
import com.milkweed.bough.screendim.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroTest {

    /**
     * Walks depth first, parent before children, so the list holds the view itself and every
     * descendant.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun stepsThroughFourSlidesAndDoneMarksTheIntroShown() {
        Config.introShown = false
        val intent = Intent(RuntimeEnvironment.getApplication(), Intro::class.java)
        val intro = Robolectric.buildActivity(Intro::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // isShown is true only when the view and all its ancestors are visible, so views of a
        // replaced fragment and INVISIBLE buttons drop out.
        fun shown() = views(intro.window.decorView).filter { it.isShown }
        // singleOrNull gives null both when no shown Button has this text and when more than one
        // has it.
        fun button(text: String) = shown().filterIsInstance<Button>().singleOrNull { it.text == text }

        val first = shown()
        val texts = first.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.contains(intro.getString(R.string.slide_title_welcome)))
        assertTrue(texts.contains(intro.getString(R.string.slide_text_welcome)))
        val image = first.filterIsInstance<ImageView>().single()
        assertEquals(R.drawable.ic_fulldive_onboarding_1, shadowOf(image.drawable).createdFromResId)
        // The literal is a Long, so toInt narrows it to the Int that ColorDrawable.color returns.
        assertTrue(first.any { (it.background as? ColorDrawable)?.color == 0xFFD32F2F.toInt() })
        assertEquals(null, button("Skip"))

        val titles = listOf(R.string.slide_title_protect_eyes, R.string.slide_title_improve_sleep, R.string.slide_title_get_started)
        // Three presses reach the fourth slide; idling lets the fragment transaction commit before
        // the title is checked.
        for (title in titles) {
            button("Next")!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shown().filterIsInstance<TextView>().any { it.text == intro.getString(title) })
        }
        // On the last slide the same button reads Done, so no button labelled Next is shown.
        assertEquals(null, button("Next"))
        assertFalse(intro.isFinishing)

        button("Done")!!.performClick()
        assertTrue(Config.introShown)
        assertTrue(intro.isFinishing)
    }
}
