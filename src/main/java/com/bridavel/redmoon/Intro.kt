/*
 * Shows a four-slide onboarding screen through the AppIntro2 library and closes itself once the
 * user is done. onCreate builds the slides and hides the status bar and skip button. The done and
 * skip callbacks both end in saveAndFinish, which sets Config.introShown to true before finishing
 * the activity.
 */
package com.bridavel.redmoon

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro2
import com.github.paolorotolo.appintro.AppIntroFragment
import com.bridavel.redmoon.model.Config
import com.milkweed.bough.screendim.R

class Intro : AppIntro2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showStatusBar(false)

        showSkipButton(false)

        // Each slide takes a title, body text, a drawable and a background colour. The colours are
        // 0xAARRGGBB literals with full alpha, which exceed Int range and so are Longs, hence
        // toInt().
        addSlide(AppIntroFragment.newInstance(
                getString(R.string.slide_title_welcome),
                getString(R.string.slide_text_welcome),
                R.drawable.ic_fulldive_onboarding_1,
                0xFFD32F2F.toInt()
        ))

        addSlide(AppIntroFragment.newInstance(
                getString(R.string.slide_title_protect_eyes),
                getString(R.string.slide_text_protect_eyes),
                R.drawable.ic_fulldive_onboarding_2,
                0xFF2196F3.toInt()
        ))

        addSlide(AppIntroFragment.newInstance(
                getString(R.string.slide_title_improve_sleep),
                getString(R.string.slide_text_improve_sleep),
                R.drawable.ic_fulldive_onboarding_3,
                0xFF388E3C.toInt()
        ))

        addSlide(AppIntroFragment.newInstance(
                getString(R.string.slide_title_get_started),
                getString(R.string.slide_text_get_started),
                R.drawable.ic_fulldive_onboarding_4,
                0xFFFFB300.toInt()
        ))
    }

    /**
     * The skip button is hidden in onCreate, but if this callback still runs it marks the intro as
     * shown too.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        saveAndFinish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        Config.introShown = true
        saveAndFinish()
    }

    private fun saveAndFinish() {
        Config.introShown = true
        finish()
    }
}
