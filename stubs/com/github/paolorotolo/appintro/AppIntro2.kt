// Stand-in for the AppIntro library's AppIntro2 (com.github.paolorotolo:appintro), which the
// registry serves only for the old support library. It holds only what Intro calls: the slides
// show one at a time, Next steps on, Done on the last slide calls onDonePressed, Skip calls
// onSkipPressed.
package com.github.paolorotolo.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Unlike the library's AppIntro2, which hosts its slides in a swipeable ViewPager, this stub
 * places one fragment at a time in a plain container. Slides therefore change only through the
 * Next button, and swiping does nothing.
 */
open class AppIntro2 : FragmentActivity() {

    private val slides = mutableListOf<Fragment>()
    private var current = 0
    private lateinit var container: FrameLayout
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = View.generateViewId() }
        skipButton = Button(this).apply {
            text = "Skip"
            setOnClickListener { onSkipPressed(slides.getOrNull(current)) }
        }
        nextButton = Button(this).apply {
            setOnClickListener {
                if (current < slides.size - 1) showSlide(current + 1) else onDonePressed(slides.getOrNull(current))
            }
        }
        val bar = LinearLayout(this).apply {
            addView(skipButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(nextButton, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
    }

    fun showStatusBar(show: Boolean) {
        if (show) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun showSkipButton(show: Boolean) {
        skipButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        if (slides.size == 1) showSlide(0) else updateNextButton()
    }

    open fun onSkipPressed(currentFragment: Fragment?) {}

    open fun onDonePressed(currentFragment: Fragment?) {}

    private fun showSlide(index: Int) {
        current = index
        supportFragmentManager.beginTransaction().replace(container.id, slides[index]).commit()
        updateNextButton()
    }

    private fun updateNextButton() {
        nextButton.text = if (current < slides.size - 1) "Next" else "Done"
    }
}
