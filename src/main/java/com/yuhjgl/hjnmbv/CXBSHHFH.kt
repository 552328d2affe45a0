/*
 * Base dialog: onCreate sets the subclass layout, sizes the window to setWidthScale of the screen
 * width with wrapped height and then calls init, so init can find views.
 */
package com.yuhjgl.hjnmbv

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.lxwd.inquiry.cxb.R

/** Base dialog: its layout, a share of the screen width, and optional enter and exit animations. */
abstract class CXBSHHFH(val mcontext: Context) : Dialog(mcontext, R.style.moqoe_flczy_vqevex_wwwyv) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentViewId())
        window?.setLayout(
            (context.resources.displayMetrics.widthPixels * setWidthScale()).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        init()
    }

    override fun show() {
        super.show()
        // The enter animation starts after super.show, once the window exists.
        setEnterAnim()?.start()
    }

    override fun dismiss() {
        // The exit animation is started but not awaited before super.dismiss.
        setExitAnim()?.start()
        super.dismiss()
    }

    abstract fun getContentViewId(): Int

    abstract fun init()

    abstract fun setEnterAnim(): AnimatorSet?

    abstract fun setExitAnim(): AnimatorSet?

    abstract fun setWidthScale(): Float
}
