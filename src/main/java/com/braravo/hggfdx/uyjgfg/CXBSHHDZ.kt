/*
 * Shows the wish-list screen: a vertical RecyclerView backed by CXBSHHIE and filled from
 * CXBSHHHY.getWishList(). When that list has no entries, an empty-state layout is shown in its
 * place. The layout manager and adapter are rebuilt in every onResume, so the list picks up
 * changes made while another screen was in front. Tapping a row runs loadInter and then opens
 * CXBSHHEA with that row's CXBSHHHX. A native ad is loaded into a FrameLayout once, in initData.
 */
package com.braravo.hggfdx.uyjgfg

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.iujhgf.hjnhff.loadInter
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.kldsds.CXBSHHGG

class CXBSHHDZ : CXBSHHGG() {
    private var wishAdapter: CXBSHHIE? = null

    override fun onPause() {
        super.onPause()
        // Setting "isFirst3" back to true makes CXBSHHHV.onResume load its native ad again once
        // the user returns there from this screen.
        CXBSHHIJ["isFirst"] = true
        CXBSHHIJ["isFirst3"] = true
    }

    override fun setLayoutId(): Int {
        return R.layout.qwsn_fqvn_prkii
    }

    override fun initView(savedInstanceState: Bundle?) {
        CXBSHHIV.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.spg_dmefdj_witgxk))
        CXBSHHIV.darkMode(this)
        findViewById<ImageView>(R.id.omuj_padfc_thalokc_whktntv).setOnClickListener { finish() }
    }

    override fun initData() {
        loadNative(findViewById<FrameLayout>(R.id.byf_mxwizt_onsrxqx_zwhx))
    }

    override fun onResume() {
        super.onResume()
        findViewById<RecyclerView>(R.id.teb_avnhxzp_qkahzgc).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        wishAdapter = CXBSHHIE(this)
        findViewById<RecyclerView>(R.id.teb_avnhxzp_qkahzgc).adapter = wishAdapter
        // A size of 0 hides the RecyclerView and shows the empty-state LinearLayout, so the new
        // adapter is left with no data.
        if (CXBSHHHY.getWishList().size > 0) {
            findViewById<RecyclerView>(R.id.teb_avnhxzp_qkahzgc).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.swgmw_fafctv_qyuxhx_frjn).visibility = View.GONE
            wishAdapter?.setNewInstance(CXBSHHHY.getWishList())
        } else {
            findViewById<RecyclerView>(R.id.teb_avnhxzp_qkahzgc).visibility = View.GONE
            findViewById<LinearLayout>(R.id.swgmw_fafctv_qyuxhx_frjn).visibility = View.VISIBLE
        }
        // The cast assumes every item in the adapter is a CXBSHHHX. The listener is attached on
        // each resume because the adapter is replaced each time.
        wishAdapter?.setOnItemClickListener { adapter, _, position ->
            loadInter { CXBSHHEA.actionStart(this, adapter.getItem(position) as CXBSHHHX) }
        }
    }
}
