// Stand-in for the AppIntro library's AppIntroFragment (com.github.paolorotolo:appintro): a slide
// that shows a title, an image and a description on a background colour.
package com.github.paolorotolo.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

/**
 * Unlike the library's fragment, which inflates a slide layout, this stub builds its views in
 * code, so the title, image and description have no view IDs.
 */
class AppIntroFragment : Fragment() {

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val DRAWABLE = "drawable"
        private const val BG_COLOR = "bg_color"

        fun newInstance(title: CharSequence, description: CharSequence, imageDrawable: Int, bgColor: Int): AppIntroFragment =
            AppIntroFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(TITLE, title)
                    putCharSequence(DESCRIPTION, description)
                    putInt(DRAWABLE, imageDrawable)
                    putInt(BG_COLOR, bgColor)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val bgColor = args.getInt(BG_COLOR)
        // Dark text on a light background, light text on a dark one.
        val textColor = if (ColorUtils.calculateLuminance(bgColor) > 0.5) Color.BLACK else Color.WHITE
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(bgColor)
            addView(TextView(context).apply {
                text = args.getCharSequence(TITLE)
                textSize = 24f
                setTextColor(textColor)
                gravity = Gravity.CENTER
            })
            addView(ImageView(context).apply { setImageResource(args.getInt(DRAWABLE)) })
            addView(TextView(context).apply {
                text = args.getCharSequence(DESCRIPTION)
                setTextColor(textColor)
                gravity = Gravity.CENTER
            })
        }
    }
}
