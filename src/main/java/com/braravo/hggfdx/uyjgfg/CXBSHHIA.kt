/*
 * A dialog that lets the user pick a date on a CXBSHHDF view and hands it back through
 * OnClickListener.sure. The year, month and day passed to the constructor seed the picker and are
 * overwritten on every date change. The confirm button therefore reports the last picked date, or
 * the initial one if nothing changed. The other button closes the dialog without a callback.
 */
package com.braravo.hggfdx.uyjgfg

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.iujhgf.hjnhff.click
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.yuhjgl.hjnmbv.CXBSHHFH
import java.util.Calendar

/**
 * 时间选择器
 */
class CXBSHHIA(var mContext: Context, private var year: Int, private var month: Int, private var day: Int) :
    CXBSHHFH(mContext) {
    private var onClickListener: OnClickListener? = null
    /**
     * mContext is cast to Activity here, so the dialog must be built with an Activity context.
     */
    override fun init() {
        (mContext as Activity).loadNative(findViewById<FrameLayout>(R.id.cferj_jvsxjcw_tmnmgz_laji), 1)

        // month is kept 1-based while Calendar counts months from 0: month 3 is set as
        // Calendar.MONTH 2, and the change listener adds the 1 back.
        val calendar: Calendar = Calendar.getInstance().apply {
            set(year, month - 1, day)
        }

        findViewById<CXBSHHDF>(R.id.bax_aziws_gorzw).run {
            init(calendar)

            setOnDateChangedListener { date ->
                date.calendar.let {
                    year = it.get(Calendar.YEAR)
                    month = it.get(Calendar.MONTH) + 1
                    day = it.get(Calendar.DAY_OF_MONTH)
                }
            }
        }

        findViewById<TextView>(R.id.bcyw_sxgamci_bbtgy_xgcu).click {
            dismiss()
        }

        findViewById<TextView>(R.id.hqt_hjes_coxdkm_sdkwyv).click {
            onClickListener?.sure(year, month, day)
            dismiss()
        }
    }

    interface OnClickListener {
        fun sure(year: Int, month: Int, day: Int)
    }

    fun setOnSureListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun getContentViewId(): Int {
        return R.layout.sufbzih_riipq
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
