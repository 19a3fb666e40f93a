package com.bridavel.redmoon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's start command runs it through JUnitCore. It starts the manifest's
 * launcher activity, or the one named by -Dstart.activity, under Robolectric, passes
 * -Dstart.slot as the slot extra when given, and prints the view tree of the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            Intent().setClassName(app, name)
        }
        val slot = System.getProperty("start.slot").orEmpty().toIntOrNull()
        slot?.let { intent.putExtra("QUANTILE_OCCUPANT_TOAD_EXHALE", it) }
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${activityClass.name}" + (slot?.let { " with slot $it" } ?: ""))
        printTree(activity.window.decorView, "")
    }

    private fun printTree(view: View, indent: String) {
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.name} ${view.width}x${view.height}$text$shown")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
        }
    }
}
