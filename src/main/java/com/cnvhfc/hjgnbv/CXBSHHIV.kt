/*
 * Status-bar helpers built on ImmersionBar.
 */
package com.cnvhfc.hjgnbv

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

object CXBSHHIV {
    /** Moves the view's content below the status bar. */
    fun setPaddingSmart(activity: Activity, view: View) {
        // Adds to the existing top padding, so calling it twice on a view pads it twice.
        view.setPadding(
            view.paddingLeft, view.paddingTop + ImmersionBar.getStatusBarHeight(activity),
            view.paddingRight, view.paddingBottom
        )
    }

    /**
     * Dark status-bar text unless false is passed.
     */
    fun darkMode(activity: Activity, dark: Boolean = true) =
        ImmersionBar.with(activity).statusBarDarkFont(dark).init()
}
