/*
 * Robolectric tests for the schedule tab CXBSHHGS inside CXBSHHDI: adding an entry through amount,
 * unit and remark dialogs, the detail dialog and alarm intents, and deletion. Entries are stored
 * as JSON under "schedule", and open() seeds them before the activity is built.
 */
package com.braravo.hggfdx.tyryfd

import android.app.Activity
import android.os.Looper
import android.provider.AlarmClock.*
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravo.hggfdx.CXBSHHDI
import com.braravo.hggfdx.tyryfd.jkdjds.CXBSHHHQ
import com.braravo.hggfdx.tyryfd.lllsdd.CXBSHHGZ
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.google.gson.Gson
import com.lxwd.inquiry.cxb.R
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CXBSHHGSTest {
    /**
     * Seeds only when items are given; idling lets the tab's fragment be added before its views
     * are looked up.
     */
    private fun open(vararg items: CXBSHHGZ): CXBSHHDI {
        if (items.isNotEmpty()) CXBSHHIJ["schedule"] = Gson().toJson(items)
        val a = buildActivity(CXBSHHDI::class.java).setup().get()
        a.findViewById<View>(R.id.dvsa_awotvkj_yrtdkbm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    /**
     * Lays the RecyclerView out at 1000 by 1000 so it creates child rows, then takes the first one
     * as a TextView.
     */
    private fun row(a: Activity) = a.findViewById<RecyclerView>(R.id.ruje_cvtmh_anqzo).run { layout(0, 0, 1000, 1000); getChildAt(0) as TextView }

    private fun tap(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    // null text: back
    private fun remark(a: Activity, text: String?) {
        val started = shadowOf(a).nextStartedActivityForResult.intent
        val dv = buildActivity(CXBSHHDV::class.java, started).setup().get()
        val counter = dv.findViewById<TextView>(R.id.tyx_jimenf_blnwl)
        assertEquals("0/30", counter.text)
        if (text == null) dv.onBackPressed() else {
            dv.findViewById<EditText>(R.id.ynfc_lfab_dpoirbn_mqjbkn).setText(text)
            assertEquals("2/30", counter.text)
            dv.findViewById<View>(R.id.wmz_trlr_rbyx).performClick()
        }
        shadowOf(a).receiveResult(started, shadowOf(dv).resultCode, shadowOf(dv).resultIntent)
    }

    @Test
    fun addThroughAmountAndRemark() {
        val a = open()
        val add = a.findViewById<View>(R.id.dqbn_wyxal_fsopk)
        add.performClick()
        tap(R.id.ylzr_esaar_wklbqjm)
        assertNull(shadowOf(a).nextStartedActivityForResult)
        add.performClick()
        tap(R.id.fnkbj_xiqddj_izrlfm_pqwdbng)
        remark(a, null)
        assertEquals("", CXBSHHIJ.getString("schedule"))
        add.performClick()
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.obcl_cydpvo_hcwzzh)
        for ((id, max) in listOf(R.id.oknc_dcox_tsgejpt_dvgylf to 365, R.id.eoux_adhkbl_ntrws to 59, R.id.cru_lvhril_vojenm_fcsl_grr to 23)) {
            picker.value = 9
            tap(id)
            assertEquals(listOf(max, 1), listOf(picker.maxValue, picker.value))
        }
        picker.value = 7
        tap(R.id.fnkbj_xiqddj_izrlfm_pqwdbng)
        val begin = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 7) }
        remark(a, "开会")
        assertEquals(String.format("%d:%02d 开会", begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)), row(a).text)
        assertTrue(CXBSHHIJ.getString("schedule").contains("开会"))
    }

    @Test
    fun noticeAndAlarm() {
        row(open(CXBSHHGZ(8, 5, "晨会"))).performClick()
        val d = ShadowDialog.getLatestDialog()
        assertEquals("本条开始时间：8:05", d.findViewById<TextView>(R.id.mob_uhjhja_ildh_zlfbo).text)
        assertEquals("晨会", d.findViewById<TextView>(R.id.kbdw_jsvrqe_recdwc).text)
        tap(R.id.istix_puvvcqg_bueohj_efjca)
        CXBSHHHQ.setupScheduleClock(CXBSHHGZ(0, 5, "夜"), 600)
        for (expected in listOf(listOf(23, 55, "夜"), listOf(7, 55, "晨会"))) {
            val alarm = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ACTION_SET_ALARM, alarm.action)
            assertEquals(expected, listOf(alarm.getIntExtra(EXTRA_HOUR, 0), alarm.getIntExtra(EXTRA_MINUTES, 0), alarm.getStringExtra(EXTRA_MESSAGE)))
        }
    }

    @Test
    fun delete() {
        val a = open(CXBSHHGZ(9, 0, "跑步"))
        row(a).performLongClick()
        tap(R.id.vykv_fqjpk_qaag)
        assertEquals("9:00 跑步", row(a).text)
        row(a).performLongClick()
        tap(R.id.rntqj_otghk_jllk)
        assertEquals("[]", CXBSHHIJ.getString("schedule"))
    }
}
