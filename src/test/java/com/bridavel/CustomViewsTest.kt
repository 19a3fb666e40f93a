/*
 * Robolectric tests that find every FrameLayout subclass compiled under com/bridavel by walking
 * the class output folder, leave out three plain layouts, and build each one with an Activity as
 * its Context. The first test checks that each view holds exactly one child and that, after an
 * exact 480x800 measure, layout and draw, the child spans the full 480-pixel width. The second
 * test checks that attaching the same view a second time still leaves one child. Each test uses
 * one Activity for all views and drains the main looper after each view, so posted work runs
 * before the next type is tried.
 */
package com.bridavel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.bridavel.danube.raid.CodewordQuotaLayout
import com.bridavel.redmoon.LayoutPickerActivity
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk.DollarBatemanAstoriaLayout
import com.bridavel.redmoon.superb.mercy.eruption.eldon.GraybeardPutdownEclogueLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    /** The FrameLayout subclasses among the compiled app classes, less the three plain ones, which add no child. */
    private fun customViews(): List<Class<out FrameLayout>> {
        val plain = setOf(DollarBatemanAstoriaLayout::class.java, CodewordQuotaLayout::class.java, GraybeardPutdownEclogueLayout::class.java)
        val anchor = "com/bridavel/redmoon/LayoutPickerActivity.class"
        // Finds the class output folder by resolving a known class file and cutting its relative
        // path off the end, so .../classes/com/bridavel/redmoon/LayoutPickerActivity.class gives
        // .../classes; this needs the classes to be loose files, not packed in a jar.
        val root = File(javaClass.classLoader!!.getResource(anchor).toURI()).path.removeSuffix(anchor).let(::File)
        // Names containing $ are skipped, which leaves out nested, companion and lambda classes.
        // Each remaining path becomes a class name by turning separators into dots, and
        // Class.forName loads and initialises that class.
        return root.resolve("com/bridavel").walk()
            .filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { FrameLayout::class.java.isAssignableFrom(it) && it !in plain }
            .map { it.asSubclass(FrameLayout::class.java) }
            .sortedBy { it.name }
            .toList()
    }

    @Test
    fun everyCustomViewAddsItsChildAndSurvivesMeasureLayoutAndDraw() {
        val views = customViews()
        // This count pins the set of custom views, so adding or removing a FrameLayout subclass,
        // or moving one into or out of the plain set, must change it.
        assertEquals(96, views.size)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        for (type in views) {
            // Each view needs a public constructor that takes only a Context; otherwise
            // getConstructor throws and the test fails.
            val view = type.getConstructor(android.content.Context::class.java).newInstance(activity)
            activity.setContentView(view)
            assertEquals(type.name, 1, view.childCount)
            // The exact specs match the bitmap size, so the check below expects the child to fill
            // its parent's width.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 480, 800)
            view.draw(canvas)
            assertEquals(type.name, 480, view.getChildAt(0).width)
            // Runs the work posted to the main looper before the next view replaces this one.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun everyCustomViewKeepsOneChildWhenAttachedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (type in customViews()) {
            val view = type.getConstructor(android.content.Context::class.java).newInstance(activity)
            activity.setContentView(view)
            // Swapping in a plain View detaches the custom view, so the next call attaches it a
            // second time; a view that added its child again on attach would then count two.
            activity.setContentView(View(activity))
            activity.setContentView(view)
            assertEquals(type.name, 1, view.childCount)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
