/*
 * Robolectric tests for the wish editor CXBSHHEA, opened through actionStart. A new wish with date
 * and tag is saved with the next id, and an existing one is updated in place with its tag removed.
 * Giving up asks for confirmation before deleting, and wishes are read back from CXBSHHHY.
 */
package com.braravo.hggfdx.uyjgfg

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxwd.inquiry.cxb.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CXBSHHEATest {
    private lateinit var a: CXBSHHEA

    /**
     * actionStart is called from a plain host activity so the intent it builds can be replayed
     * into a real CXBSHHEA.
     */
    private fun edit(item: CXBSHHHX) {
        val host = buildActivity(Activity::class.java).setup().get()
        CXBSHHEA.actionStart(host, item)
        a = buildActivity(CXBSHHEA::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun tap(id: Int) = a.findViewById<View>(id).performClick()

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun dtap(id: Int) = dialog().findViewById<View>(id).performClick()

    private fun chip() = a.findViewById<RecyclerView>(R.id.gcwh_tmuxb_nerfo).getChildAt(0)

    /**
     * The DatePicker sits as the first child of the CXBSHHDF view in the date dialog.
     */
    private fun datePicker(): DatePicker {
        tap(R.id.edvn_zgrkl_yapsu)
        return dialog().findViewById<CXBSHHDF>(R.id.bax_aziws_gorzw).getChildAt(0) as DatePicker
    }

    @Test
    fun newWishSaved() {
        CXBSHHHY.insertWish(CXBSHHHX(id = 3))
        edit(CXBSHHHX())
        a.findViewById<CXBSHHDG>(R.id.pmsd_cwijo_ftqeh).setText("学游泳")
        val picker = datePicker()
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), picker.dayOfMonth)
        picker.updateDate(2025, 0, 9)
        dtap(R.id.hqt_hjes_coxdkm_sdkwyv)
        chip().performClick()
        val d = dialog()
        dtap(R.id.vakm_pesiji_mjxcs)
        assertEquals("标签内容不能为空~", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        d.findViewById<CXBSHHDG>(R.id.cbdwd_gczo_ihgf).setText("运动")
        assertEquals("2/6", d.findViewById<TextView>(R.id.okwum_tskwdkz_hxqgnhb).text)
        dtap(R.id.vakm_pesiji_mjxcs)
        tap(R.id.lkvo_hapte_qismd)
        val w = CXBSHHHY.getWishList()[1]
        assertEquals(listOf(4, "学游泳", "2025-01-09", 2025, 1, 9, listOf("运动")), listOf(w.id, w.content, w.time, w.mYear, w.mMonth, w.mDay, w.tags))
        assertTrue(a.isFinishing)
    }

    @Test
    fun existingWishUpdatedThenGivenUp() {
        CXBSHHHY.insertWish(CXBSHHHX(id = 2, mYear = 2024, mMonth = 3, mDay = 1, tags = mutableListOf("x")))
        CXBSHHHY.insertWish(CXBSHHHX(id = 5))
        edit(CXBSHHHY.getWishList()[0])
        assertEquals(listOf(2024, 2, 1), datePicker().run { listOf(year, month, dayOfMonth) })
        chip().findViewById<View>(R.id.xxyqj_rcxremh_iqgzwda_dfav).performClick()
        tap(R.id.lkvo_hapte_qismd)
        assertEquals(listOf(2, 5), CXBSHHHY.getWishList().map { it.id })
        assertEquals(listOf<String>(), CXBSHHHY.getWishList()[0].tags)
        edit(CXBSHHHX(id = 2))
        tap(R.id.uqkm_sbrhe_xlzwj)
        dtap(R.id.rus_ptymus_whiy_rcoyjbb)
        assertFalse(a.isFinishing)
        tap(R.id.uqkm_sbrhe_xlzwj)
        dtap(R.id.uaoa_tpdiicy_ruonl)
        assertEquals(listOf(5), CXBSHHHY.getWishList().map { it.id })
        assertTrue(a.isFinishing)
    }
}
