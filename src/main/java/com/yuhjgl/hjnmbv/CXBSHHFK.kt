/*
 * Confirmation dialog for revoking the agreement, built on CXBSHHFH. Init fills the title and
 * message of a layout it shares with CXBSHHFM. The cancel view only dismisses, while the confirm
 * view calls the registered OnClickListen and then dismisses.
 */
package com.yuhjgl.hjnmbv

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.TextView
import com.lxwd.inquiry.cxb.R

/**
 * Confirms revoking the agreement; sure calls the listener, then closes.
 */
class CXBSHHFK(activity: Activity) : CXBSHHFH(activity) {

    private var listen: OnClickListen? = null

    interface OnClickListen {
        fun onClickSure()
    }

    fun setSureListen(listen: OnClickListen) {
        this.listen = listen
    }

    override fun getContentViewId(): Int {
        return R.layout.brefo_kuztal_nimc
    }

    override fun init() {
        findViewById<TextView>(R.id.yfap_dirow_keqs).text = "撤销协议"
        findViewById<TextView>(R.id.ovqe_hanlip_zutr).text = "撤销后将清除本应用在本机保存的设置并退出应用，确定撤销吗？"
        findViewById<TextView>(R.id.lotp_vamic_qerd).setOnClickListener { dismiss() }
        // The listener runs before dismiss, so the caller acts while the dialog is still showing;
        // with no listener set, the tap just closes it.
        findViewById<TextView>(R.id.wufn_besqo_tiyh).setOnClickListener {
            listen?.onClickSure()
            dismiss()
        }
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
