/*
 * Dialog for entering a tag. It has a CXBSHHDG text field with a live "n/6" length counter, a
 * close icon, and a confirm button. On confirm, empty text shows a short message and keeps the
 * dialog open. Otherwise the text is handed to the listener set through setOnSureListener, if
 * there is one, and the dialog closes. The dialog returns 0.8 as its width scale and no enter or
 * exit animation. It loads a native ad into its FrameLayout when init runs.
 */
package com.braravo.hggfdx.uyjgfg

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cnvhfc.hjgnbv.CXBSHHIK
import com.iujhgf.hjnhff.click
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.yuhjgl.hjnmbv.CXBSHHFH

class CXBSHHHW(var mContext: Context) : CXBSHHFH(mContext) {
    private var onClickListener: OnClickListener? = null
    override fun getContentViewId(): Int {
        return R.layout.esbz_qaev_mgnvqh
    }

    override fun init() {
        (mContext as Activity).loadNative(findViewById<FrameLayout>(R.id.erg_fwtwfya_qcou_gevfb), 1)
        findViewById<CXBSHHDG>(R.id.cbdwd_gczo_ihgf).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The counter is recomputed after each edit, for example three typed characters
                // show "3/6". It only displays the length and does not limit input.
                findViewById<TextView>(R.id.okwum_tskwdkz_hxqgnhb).text = findViewById<CXBSHHDG>(R.id.cbdwd_gczo_ihgf).length().toString() + "/6"
            }
        })
        findViewById<ImageView>(R.id.oaysj_azblxma_juufdqz).click { dismiss() }
        findViewById<TextView>(R.id.vakm_pesiji_mjxcs).click {
            // Only a zero-length string counts as empty here, so text made only of spaces passes
            // and reaches the listener.
            if (TextUtils.isEmpty(findViewById<CXBSHHDG>(R.id.cbdwd_gczo_ihgf).text.toString())) {
                CXBSHHIK.showShort("标签内容不能为空~")
                return@click
            }
            // With no listener registered, a non-empty confirm just dismisses the dialog.
            if (onClickListener != null) {
                onClickListener!!.sure(findViewById<CXBSHHDG>(R.id.cbdwd_gczo_ihgf).text.toString())
            }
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

    interface OnClickListener {
        /**
         * Receives the confirmed text, which the confirm button only passes when it is non-empty.
         */
        fun sure(content: String?)
    }

    fun setOnSureListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
