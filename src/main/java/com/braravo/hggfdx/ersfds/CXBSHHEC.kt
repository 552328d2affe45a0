/*
 * Puts a switch on the title-and-text page; the stored flag always holds the inverse of the
 * switch.
 */
package com.braravo.hggfdx.ersfds

import android.os.Bundle
import android.widget.Switch
import com.braravo.hggfdx.bmnjhf.CXBSHHDN
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.lxwd.inquiry.cxb.R

/**
 * The personalised-recommendation switch, on until turned off; kept in CXBSHHIJ.
 */
class CXBSHHEC : CXBSHHDN() {

    override fun setLayoutId(): Int {
        return R.layout.sajk_mowdif_terpu
    }

    override fun page(): Array<String> =
        arrayOf("个性化推荐", "关闭后，将不再根据您的使用习惯向您推荐内容。")

    override fun initView(savedInstanceState: Bundle?) {
        // This call must come first, since it fills the title and text and wires the back view, so
        // this layout must keep those ids.
        super.initView(savedInstanceState)
        val switch = findViewById<Switch>(R.id.kebd_pivug_onsr)
        switch.isChecked = !CXBSHHIJ.getBoolean("recommendOff")
        switch.setOnCheckedChangeListener { _, isChecked -> CXBSHHIJ["recommendOff"] = !isChecked }
    }
}
