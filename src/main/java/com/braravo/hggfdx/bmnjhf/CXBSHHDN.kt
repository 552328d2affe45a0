/*
 * Gives subclasses a title-and-text screen: initView calls page() once, puts entry 0 and entry 1
 * into two TextViews and makes the back view call finish(). Every override of page() must return
 * at least two strings.
 */
package com.braravo.hggfdx.bmnjhf

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.lxwd.inquiry.cxb.R

/**
 * A page with a title and a text: page() gives both, picked by the int "type" extra (1, 2, 3).
 */
open class CXBSHHDN : CXBSHHGG() {

    open fun page(): Array<String> = resources.getStringArray(
        when (intent.getIntExtra("type", 1)) {
            2 -> R.array.wemk_tosab_lirq
            3 -> R.array.hund_capov_zeli
            else -> R.array.fobr_quwen_siat
        }
    )

    override fun setLayoutId(): Int {
        return R.layout.wuhg_pelcaz_drome
    }

    override fun initView(savedInstanceState: Bundle?) {
        val page = page()
        findViewById<TextView>(R.id.yfap_dirow_keqs).text = page[0]
        findViewById<TextView>(R.id.ovqe_hanlip_zutr).text = page[1]
        findViewById<View>(R.id.gxeo_lumb_avct).setOnClickListener { finish() }
    }

    override fun initData() {
    }
}
