/*
 * A confirmation dialog with two buttons: one calls the listener's sure and then dismisses, while
 * the other only dismisses. If no listener is set, the first button just closes the dialog.
 */
package com.braravo.hggfdx.uyjgfg

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.yuhjgl.hjnmbv.CXBSHHFH

class CXBSHHIF(context: Context) : CXBSHHFH(context) {

    private val contentViewId = R.layout.jcmpclj_nskt

    /**
     * init casts this to Activity, so the dialog must be created from an Activity context.
     */
    var tcontext: Context? = context

    override fun getContentViewId(): Int {
        return contentViewId
    }

    override fun init() {

        (tcontext as Activity).loadNative(findViewById<FrameLayout>(R.id.kbj_zujwod_ager), 1)

        findViewById<TextView>(R.id.uaoa_tpdiicy_ruonl).setOnClickListener {
            listener?.sure()
            dismiss()
        }

        findViewById<TextView>(R.id.rus_ptymus_whiy_rcoyjbb).setOnClickListener {
            dismiss()
        }

    }

    var listener: OnSelectQuitListener? = null

    interface OnSelectQuitListener {
        fun sure(): Unit
    }

    /**
     * Replaces any earlier listener; passing null makes the first button only close the dialog.
     */
    fun setOnSelectButtonListener(listener: OnSelectQuitListener?) {
        this.listener = listener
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
