/*
 * Account-cancellation dialog on the same layout and base as the revoke dialog, with its texts
 * picked by type. The confirm view calls onClickAgree and then dismisses. The caller chains the
 * steps itself, opening a type 1 dialog after agreeing to type 0, as CXBSHHEBTest checks.
 */
package com.yuhjgl.hjnmbv

import android.animation.AnimatorSet
import android.app.Activity
import android.widget.TextView
import com.lxwd.inquiry.cxb.R

/**
 * Account cancellation: type 0 the first warning, 1 the final confirmation. Agree calls the
 * listener, then closes.
 */
class CXBSHHFM(activity: Activity, val type: Int) : CXBSHHFH(activity) {

    private var listen: OnClickListen? = null

    interface OnClickListen {
        fun onClickAgree()
    }

    fun setSurekListen(listen: OnClickListen) {
        this.listen = listen
    }

    override fun getContentViewId(): Int {
        return R.layout.brefo_kuztal_nimc
    }

    override fun init() {
        // Only 0 picks the first warning; 1 or any other value gets the final-confirmation
        // wording.
        findViewById<TextView>(R.id.yfap_dirow_keqs).text = if (type == 0) "注销账户" else "最终确认"
        findViewById<TextView>(R.id.ovqe_hanlip_zutr).text = if (type == 0)
            "注销后，本应用保存在本机的设置将被清除且无法恢复。" else "确定注销吗？此操作无法撤回。"
        findViewById<TextView>(R.id.lotp_vamic_qerd).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.wufn_besqo_tiyh).setOnClickListener {
            listen?.onClickAgree()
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
