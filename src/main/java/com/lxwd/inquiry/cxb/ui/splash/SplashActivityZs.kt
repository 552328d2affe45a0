/*
 * Entry screen: a user who has already agreed goes straight on to CXBSHHDI. Others see the
 * agreement links and must accept before going on, or they can leave.
 */
package com.lxwd.inquiry.cxb.ui.splash

import android.os.Bundle
import android.view.View
import com.braravo.hggfdx.CXBSHHDI
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.braravo.hggfdx.vbcnhf.CXBSHHHU
import com.iujhgf.hjnhff.CXBSHHFU
import com.iujhgf.hjnhff.click
import com.lxwd.inquiry.cxb.R
import org.jetbrains.anko.startActivity

class SplashActivityZs : CXBSHHGG() {
    override fun setLayoutId(): Int {
        return R.layout.fwkr_zpsq_ulanj
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (CXBSHHFU.isAgree()) {
            openMain()
            // Returning here skips wiring views that are not needed once the screen closes.
            return
        }
        findViewById<View>(R.id.ybkr_mjte_scwqa).click { CXBSHHHU.showWeb1(this, "user_agreement", "用户协议") }
        findViewById<View>(R.id.jdvn_qyrl_wzhoc).click { CXBSHHHU.showWeb1(this, "privacy_agreement", "隐私协议") }
        findViewById<View>(R.id.gzpt_lnwa_ekxmr).click {
            // Saved before the main screen opens, so the next launch skips this step.
            CXBSHHFU.saveAgreement(true)
            openMain()
        }
        // Declining closes the splash screen without saving anything.
        findViewById<View>(R.id.qsvo_dyhc_bfnzu).click { finish() }
    }

    private fun openMain() {
        startActivity<CXBSHHDI>()
        finish()
    }

    override fun initData() {
    }
}
