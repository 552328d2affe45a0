/*
 * First-tip dialog whose close view dismisses it. Init also sets the dialog's own dismiss
 * listener, so every dismissal, from the view or from code, is passed on to the DismissListener.
 */
package com.yuhjgl.hjnmbv

import android.animation.AnimatorSet
import android.app.Activity
import android.view.View
import com.iujhgf.hjnhff.click
import com.lxwd.inquiry.cxb.R

/** The first-tip dialog; its dismissal is reported to the DismissListener. */
class CXBSHHFP(activity: Activity) : CXBSHHFH(activity) {
    private var listener: DismissListener? = null

    override fun getContentViewId(): Int {
        return R.layout.azpe_kfrv_otmyw
    }

    override fun init() {
        findViewById<View>(R.id.pxle_rgyd_wnovs).click { dismiss() }
        // The lambda reads the field when the dialog closes, so a listener set after init still
        // gets the call.
        setOnDismissListener { listener?.onDismiss() }
    }

    fun setDismissListener(listener: DismissListener) {
        this.listener = listener
    }

    interface DismissListener {
        fun onDismiss()
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    override fun setWidthScale(): Float {
        return 0.8f
    }
}
