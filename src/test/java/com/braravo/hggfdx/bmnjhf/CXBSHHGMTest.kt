/*
 * Robolectric test that taps each control on CXBSHHDI and checks which activity it starts. It then
 * builds that activity from the started intent and checks its title and that its back view
 * finishes it.
 */
package com.braravo.hggfdx.bmnjhf

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.braravo.hggfdx.CXBSHHDI
import com.braravo.hggfdx.ersfds.CXBSHHEB
import com.braravo.hggfdx.vbcnhf.CXBSHHHU
import com.lxwd.inquiry.cxb.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXBSHHGMTest {
    @Test
    fun controlsOpenPagesThatShowTheirType() {
        val main = Robolectric.buildActivity(CXBSHHDI::class.java).setup().get()
        val n = CXBSHHDN::class.java
        val o = CXBSHHDO::class.java
        // Each entry pairs a control id with the activity it should start and the title that page
        // shows. Several controls share CXBSHHDN or CXBSHHDO, so the title is what tells those
        // apart.
        for ((id, page, title) in listOf(
            Triple(R.id.puat_emcntjx_kjjkmgq, CXBSHHHU::class.java, "备案"), Triple(R.id.tjg_cnsp_chvk_elcfel, CXBSHHEB::class.java, ""),
            Triple(R.id.xck_bechkbi_slmoedg_hywjodo, CXBSHHDP::class.java, "查询指南"), Triple(R.id.abawd_bnug_wgcown_tfyxq, n, "企业信用查询"),
            Triple(R.id.ldjuh_cknea_gxan, n, "工商信息"), Triple(R.id.rcy_eqohunz_kxhv, n, "经营异常"), Triple(R.id.ejgao_fkpb_mzbmjpj_ckbjaa, o, "征信"),
            Triple(R.id.mat_blhmda_hopij_rmasq, o, "专精特新"), Triple(R.id.cxuu_negm_sfrdtdd_hmlwst, o, "风险名单"),
            Triple(R.id.aiwk_lurmun_ezld_bamushs, o, "黑名单"))) {
            main.findViewById<View>(id).performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(page.name, next.component!!.className)
            // CXBSHHEB is only checked for being started; its empty title entry is never compared.
            if (page == CXBSHHEB::class.java) continue
            val a: Activity = Robolectric.buildActivity(page, next).setup().get()
            assertEquals(title, a.findViewById<TextView>(R.id.yfap_dirow_keqs).text)
            // Only the CXBSHHHU page is also checked for the address its WebView loaded.
            if (page == CXBSHHHU::class.java) assertEquals("https://beian.miit.gov.cn/#/Integrated/recordQuery",
                shadowOf(a.findViewById<WebView>(R.id.ruzm_tefik_wola)).lastLoadedUrl)
            a.findViewById<View>(R.id.gxeo_lumb_avct).performClick()
            assertTrue(a.isFinishing)
        }
    }
}
