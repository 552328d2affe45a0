/*
 * Shows a centered, non-cancellable dialog with two buttons and a FrameLayout that is handed to
 * loadNative on the hosting Activity. onCreate sets the content and the window gravity, wires both
 * buttons through ClickListener, then calls loadATNative. One button only closes the dialog. The
 * other first calls the listener's sure, if a listener is set, then closes.
 */
package com.braravo.hggfdx.tyryfd.vfgggd

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import java.util.Timer

class CXBSHHHF(private var context: Activity) :
    Dialog(context, R.style.moqoe_flczy_vqevex_wwwyv) {
    var listener: OnSelectButtonListener? = null
    private var timer1: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uutxha_ipey)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val p = window!!.attributes // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER
        initView()
        loadATNative()
    }

    private fun loadATNative() {
        // timer1 acts as a guard: loadNative runs only while it is null, and both close paths
        // cancel and clear it.
        if (timer1 == null) {
            timer1 = Timer()
            val adContainer = findViewById<FrameLayout>(R.id.cdq_lllule_httc)
            context.loadNative(adContainer)
        }
    }

    fun setOnSelectButtonListener(onSelectButtonListener: OnSelectButtonListener?) {
        listener = onSelectButtonListener
    }

    private fun initView() {
        findViewById<View>(R.id.vykv_fqjpk_qaag).setOnClickListener(ClickListener())
        findViewById<View>(R.id.rntqj_otghk_jllk).setOnClickListener(ClickListener())
    }

    private inner class ClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.vykv_fqjpk_qaag -> {
                    timer1?.cancel()
                    timer1 = null
                    dismiss()
                }
                R.id.rntqj_otghk_jllk -> {
                    if (listener != null) {
                        listener!!.sure()
                    }
                    timer1?.cancel()
                    timer1 = null
                    dismiss()
                }
                else -> {}
            }
        }
    }

    interface OnSelectButtonListener {
        fun sure()
    }
}
