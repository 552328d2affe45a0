/*
 * Finds the launcher activity's class by its name from the launch intent and loads it by
 * reflection. It runs that activity through its start-up lifecycle. It then walks the window's
 * view tree depth-first, so texts print in layout order.
 */
package com.braravo.hggfdx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: does the host's part, starting the manifest's LAUNCHER activity, and prints the texts it shows. */
@RunWith(RobolectricTestRunner::class)
class CXBSHHMZ {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent is null when the manifest declares no launcher activity, and !! then
        // fails the run.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are attached and shown.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        println("== ${screen.simpleName} ==")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
