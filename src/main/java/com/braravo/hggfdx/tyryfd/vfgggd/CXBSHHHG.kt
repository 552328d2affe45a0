/*
 * Shows the details of one CXBSHHGZ entry in a dialog built on CXBSHHFH, configured through the
 * overridden getContentViewId, init, width scale and animation methods. init fills in the start
 * time and content text, hands a FrameLayout to loadNative, and wires two buttons. One button
 * passes the entry and 600 to CXBSHHHQ.setupScheduleClock before closing; the other only closes.
 */
package com.braravo.hggfdx.tyryfd.vfgggd

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.tyryfd.jkdjds.CXBSHHHQ
import com.braravo.hggfdx.tyryfd.lllsdd.CXBSHHGZ
import com.yuhjgl.hjnmbv.CXBSHHFH
import java.text.DecimalFormat
import java.util.Timer

class CXBSHHHG(context: Context, private var schedule: CXBSHHGZ) :
    CXBSHHFH(context) {
    private var timer1: Timer? = null
    private var decimalFormat = DecimalFormat("00")

    private fun loadATNative() {
        // The cast below needs mcontext to be an Activity, or it throws ClassCastException. timer1
        // keeps loadNative from running again until a button clears it.
        if (timer1 == null) {
            timer1 = Timer()
            val adContainer = findViewById<FrameLayout>(R.id.bvw_vzbog_gnha_ltrixgf)
            (mcontext as Activity).loadNative(adContainer)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.ibgt_hhidunm_vrri
    }

    override fun init() {
        loadATNative()
        // Only the minute is padded to two digits by decimalFormat, so beginHour 9 and beginMinute
        // 5 show as 9:05.
        findViewById<TextView>(R.id.mob_uhjhja_ildh_zlfbo).text = "本条开始时间：" + schedule.beginHour + ":" + decimalFormat.format(schedule.beginMinute)
        findViewById<TextView>(R.id.kbdw_jsvrqe_recdwc).text = schedule.content
        findViewById<TextView>(R.id.istix_puvvcqg_bueohj_efjca).setOnClickListener {
            CXBSHHHQ.setupScheduleClock(schedule,600)
            timer1?.cancel()
            timer1 = null
            dismiss()
        }
        findViewById<TextView>(R.id.ezo_vdjtiz_yzoxk).setOnClickListener {
            timer1?.cancel()
            timer1 = null
            dismiss()
        }
    }

    /**
     * Gives 0.8 as the width scale, and both animation overrides return null.
     */
    override fun setWidthScale(): Float {
        return 0.8f
    }

    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }
}
