/*
 * Robolectric test that resolves the app's launcher intent, checks that it targets
 * LayoutPickerActivity, and drives that activity through create, start and resume, then pause and
 * stop.
 */
package com.bridavel.redmoon

import android.os.Looper
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LayoutPickerActivityTest {

    @Test
    fun launcherIntentShowsTheFallbackScreenThroughItsLifecycle() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the !! turns that into a test failure.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LayoutPickerActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(LayoutPickerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of android.R.id.content is the root given to setContentView; the test
        // expects an empty ConstraintLayout there.
        val screen = controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(screen is ConstraintLayout)
        assertEquals(0, (screen as ViewGroup).childCount)

        controller.pause().stop()
        // Idling after stop runs any work posted during pause or stop, so an exception there fails
        // the test.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
