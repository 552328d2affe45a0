/*
 * Robolectric tests of the wish screens, driven through real activities and the shared CXBSHHHY
 * store. wishTab inserts wishes and checks the count shown inside CXBSHHDI, including after a
 * pause/resume. It also checks which activities its two buttons start. wishList checks CXBSHHDZ:
 * the empty view, one row's bound fields and tags, and the JSON wish passed on a row click.
 */
package com.braravo.hggfdx.uyjgfg

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravo.hggfdx.CXBSHHDI
import com.lxwd.inquiry.cxb.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CXBSHHHVTest {
    @Test
    fun wishTab() {
        CXBSHHHY.insertWish(CXBSHHHX(id = 1))
        val controller = buildActivity(CXBSHHDI::class.java).setup()
        val a = controller.get()
        a.findViewById<View>(R.id.xtdsn_efyds_otwuqd).performClick()
        // Runs the work the click posted to the main looper, so the count view is filled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val count = a.findViewById<TextView>(R.id.waf_yrguah_nihsz_jwilovz)
        assertEquals("1", count.text)
        CXBSHHHY.insertWish(CXBSHHHX(id = 2))
        // The second wish only shows after the activity passes through pause and resume, so the
        // count is reloaded on that path.
        controller.pause().resume()
        assertEquals("2", count.text)
        a.findViewById<View>(R.id.qtgsc_rgcx_grlemv_kvkbgxj).performClick()
        // nextStartedActivity removes the intent it returns, so the check below sees only the
        // intent started by the next click.
        assertEquals(CXBSHHDZ::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<View>(R.id.catfk_wvgzd_fysefld_lfggapm).performClick()
        // The extra is JSON for a wish with id 0, not for stored ids 1 or 2.
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("wish")!!.startsWith("{\"id\":0,"))
    }

    @Test
    fun wishList() {
        val empty = buildActivity(CXBSHHDZ::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.swgmw_fafctv_qyuxhx_frjn).visibility)
        CXBSHHHY.insertWish(CXBSHHHX(id = 4, content = "旅行", time = "2024-05-01", tags = mutableListOf("远方")))
        // The activity is built after the insert, so its list is read with wish 4 present.
        val a = buildActivity(CXBSHHDZ::class.java).setup().get()
        // setup() lays the RecyclerView out, so its first row already exists as child 0.
        val row = a.findViewById<RecyclerView>(R.id.teb_avnhxzp_qkahzgc).getChildAt(0)
        assertEquals("旅行", row.findViewById<TextView>(R.id.thir_yytru_gktbnc).text)
        assertEquals("写于2024-05-01", row.findViewById<TextView>(R.id.zog_fayu_jewdctn).text)
        // Tags are bound to a nested list whose CXBSHHIC adapter holds them as data.
        assertEquals(listOf("远方"), (row.findViewById<RecyclerView>(R.id.desft_udgx_mkgdrp).adapter as CXBSHHIC).data)
        row.performClick()
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("wish")!!.startsWith("{\"id\":4,"))
    }
}
