/*
 * Fragment that shows how many wish-list entries exist and offers two buttons, both wired through
 * CXBSHHIR.doubleClick. The first opens CXBSHHDZ after loadInter. The second opens CXBSHHEA with a
 * new, empty CXBSHHHX after loadFull. The "isFirst3" flag is set to true here in initView and by
 * CXBSHHDZ.onPause, and it gates the native ad load in onResume.
 */
package com.braravo.hggfdx.uyjgfg

import android.widget.FrameLayout
import android.widget.TextView

import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.cnvhfc.hjgnbv.CXBSHHIR
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.iujhgf.hjnhff.loadFull
import com.iujhgf.hjnhff.loadInter
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.kldsds.CXBSHHGD

import org.jetbrains.anko.support.v4.startActivity

class CXBSHHHV : CXBSHHGD() {

    override fun setLayoutResId(): Int {
        return R.layout.narb_qrbrzit
    }

    override fun initView() {
        CXBSHHIJ["isFirst3"] = true
        CXBSHHIV.setPaddingSmart(requireActivity(), requireView().findViewById(R.id.tql_kbvo_udowvtw))
        CXBSHHIV.darkMode(requireActivity())
        CXBSHHIR.doubleClick(requireView().findViewById(R.id.qtgsc_rgcx_grlemv_kvkbgxj), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                requireActivity().loadInter { startActivity<CXBSHHDZ>() }

            }
        })
        CXBSHHIR.doubleClick(requireView().findViewById(R.id.catfk_wvgzd_fysefld_lfggapm), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                // Passing a fresh CXBSHHHX uses its defaults: id 0, empty time and content, not
                // complete, and null tags.
                requireActivity().loadFull { CXBSHHEA.actionStart(requireActivity(), CXBSHHHX()) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The count is read again on every resume, so entries added or removed on other screens
        // show up, for example 3 entries display "3".
        requireView().findViewById<TextView>(R.id.waf_yrguah_nihsz_jwilovz).text = CXBSHHHY.getWishList().size.toString()
        // The native ad is loaded only once per set "isFirst3" flag
        if (CXBSHHIJ.getBoolean("isFirst3")) {
            // The flag is cleared before loading, so later resumes skip the ad until something
            // sets the flag to true again.
            CXBSHHIJ["isFirst3"] = false
            requireActivity().loadNative(requireView().findViewById<FrameLayout>(R.id.ykhf_utgoes_zbddle_rrzdshk))
        }
    }

    override fun initData() {

    }
}
