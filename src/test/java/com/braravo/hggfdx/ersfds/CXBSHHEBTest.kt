/*
 * Robolectric tests for the settings activity CXBSHHEB: the push switch, the agreement and web
 * rows, the about, permission and recommendation pages, the update check against a local HTTP
 * server, and the account-cancel and agreement-revoke flows. Those last two clear stored settings
 * and close every screen after 3 s. Helpers accept either an Activity or a Dialog, since many
 * checks read views inside dialogs that settings opens.
 */
package com.braravo.hggfdx.ersfds

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import com.androidx.basis.BasisTask
import com.braravo.hggfdx.bmnjhf.CXBSHHDN
import com.braravo.hggfdx.vbcnhf.CXBSHHHU
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.dhfgds.dfgdgc.CXBSHHEL
import com.iujhgf.hjnhff.CXBSHHFU
import com.lxwd.inquiry.cxb.R
import com.sun.net.httpserver.HttpServer
import com.yuhjgl.hjnmbv.CXBSHHFG
import com.yuhjgl.hjnmbv.CXBSHHFM
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CXBSHHEBTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Tests turn on task 5, which changes which rows settings shows, so the tasks are cleared
     * after each test.
     */
    @After
    fun reset() = BasisTask.tasks.clear()

    private fun settings() = Robolectric.buildActivity(CXBSHHEB::class.java).setup().get()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Finds a view in an Activity and otherwise casts to Dialog, so any other type throws
     * ClassCastException.
     */
    private fun v(a: Any, id: Int): View = if (a is Activity) a.findViewById(id) else (a as Dialog).findViewById(id)

    /**
     * Defaults to the message view that CXBSHHFK and CXBSHHFM fill; the about and permission pages
     * are read through the same id.
     */
    private fun text(a: Any, id: Int = R.id.ovqe_hanlip_zutr) = (v(a, id) as TextView).text.toString()

    private fun open(a: Activity, id: Int) = v(a, id).performClick().let { shadowOf(a).nextStartedActivity }

    private fun <T : Activity> open(a: Activity, id: Int, page: Class<T>) = Robolectric.buildActivity(page, open(a, id)).setup().get()

    @Test
    fun pushSwitchFlipsAndIsKept() {
        for (on in listOf(true, false)) {
            v(settings(), R.id.mqnj_ndkz_qavq).performClick()
            assertEquals(on, v(settings(), R.id.mqnj_ndkz_qavq).isSelected)
        }
    }

    @Test
    fun backAndWebPages() {
        val a = settings()
        val pages = listOf(R.id.doa_nndjnb_kcbqli_liqf, R.id.waac_gjhnwt_ekker_tnnodt, R.id.ljcs_kphc_qexv,
            R.id.mqzr_mbbsbwq_wclbl_gbors, R.id.puat_emcntjx_kjjkmgq).map { open(a, it) }
        assertEquals(listOf("privacy_agreement", "user_agreement", "sdk_list_agreement", "detailed_list_agreement",
            "https://beian.miit.gov.cn/#/Integrated/recordQuery"), pages.map { it.getStringExtra("url") })
        val web = Robolectric.buildActivity(CXBSHHHU::class.java, pages[0]).setup().get().findViewById<WebView>(R.id.ruzm_tefik_wola)
        assertEquals("file:///android_asset/privacy_agreement.html", shadowOf(web).lastLoadedUrl)
        v(a, R.id.yhcw_euuz_lqjbqd_iofg).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun aboutPermissionsAndRecommendationRows() {
        assertEquals(View.GONE, v(settings(), R.id.ctn_ovxof_munofz).visibility)
        BasisTask.tasks[5] = true
        val a = settings()
        assertEquals(View.VISIBLE, v(a, R.id.ctn_ovxof_munofz).visibility)
        assertEquals("企业信息查询\n版本号：V1.0.0", text(open(a, R.id.eecpl_jjawtf_kidqfv_kingw, CXBSHHDJ::class.java)))
        shadowOf(app).grantPermissions("android.permission.INTERNET")
        assertEquals("INTERNET：已授予\nSET_ALARM：未授予", text(open(a, R.id.okt_jbtjjaa_kgwdxf, CXBSHHDK::class.java)))
        val switch = v(open(a, R.id.ctn_ovxof_munofz, CXBSHHEC::class.java), R.id.kebd_pivug_onsr) as Switch
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse((v(Robolectric.buildActivity(CXBSHHEC::class.java).setup().get(), R.id.kebd_pivug_onsr) as Switch).isChecked)
    }

    /**
     * Body of the last request the local server received; the handler writes it on the server's
     * thread.
     */
    private var request = ""

    // null: no server
    private fun update(reply: String?): Any? {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") {
            request = it.requestBody.reader().readText()
            it.sendResponseHeaders(200, 0)
            // reply!! runs only when a request reaches this server, and null-reply calls direct
            // the request elsewhere.
            it.responseBody.use { out -> out.write(reply!!.toByteArray()) }
        }
        server.start()
        CXBSHHEL.SERVERS[2] = "http://127.0.0.1:${if (reply == null) 1 else server.address.port}/"
        val toasts = ShadowToast.shownToastCount()
        val dialog = ShadowDialog.getLatestDialog()
        v(settings(), R.id.lww_djnwlz_sleakra).performClick()
        val result = (1..500).firstNotNullOfOrNull {
            Thread.sleep(10)
            idle()
            ShadowDialog.getLatestDialog().takeIf { it != dialog }
                ?: ShadowToast.getTextOfLatestToast().takeIf { ShadowToast.shownToastCount() > toasts }
        }
        server.stop(0)
        return result
    }

    /**
     * configValue is itself a JSON string, so its inner quotes are escaped; mustUpdate stays a
     * bare boolean.
     */
    private fun version(id: String, must: Boolean) = """{"code":200,"data":{"status":1,"configValue":
        "{\"versionId\":\"$id\",\"versionBody\":\"修复问题\",\"downloadUrl\":\"https://x.cn/a.apk\",\"mustUpdate\":$must}"}}"""

    @Test
    fun updateCheckAgainstTheConfigServer() {
        val newer = update(version("1.0.10", false))!!
        assertEquals("""{"appSource":"cxb","channelName":"official","configKey":"version_message_info"}""", request)
        assertEquals("发现新版本 V1.0.10 修复问题", text(newer, R.id.yfap_dirow_keqs) + " " + text(newer))
        assertTrue(shadowOf(newer as CXBSHHFG).isCancelable)
        v(newer, R.id.wufn_besqo_tiyh).performClick()
        assertEquals("https://x.cn/a.apk", shadowOf(app).nextStartedActivity.dataString)
        val must = update(version("2.0", true)) as CXBSHHFG
        assertEquals(View.GONE to false, v(must, R.id.lotp_vamic_qerd).visibility to shadowOf(must).isCancelable)
        assertEquals("您已是最新版本", update(version("1.0.0", false)))
        assertEquals("您已是最新版本", update(null))
    }

    private fun agree() = v(ShadowDialog.getLatestDialog(), R.id.wufn_besqo_tiyh).performClick()

    // leave: the user finishes the settings screen before the 3 s are up
    private fun resets(toast: String, leave: Boolean = false, confirm: (CXBSHHEB) -> Unit) {
        CXBSHHIJ.setLong("permission", 3)
        CXBSHHIJ["city_manager"] = "北京"
        CXBSHHFU.saveAgreement(true)
        val page = Robolectric.buildActivity(CXBSHHDN::class.java).setup().get()
        val controller = Robolectric.buildActivity(CXBSHHEB::class.java).setup()
        val a = controller.get()
        confirm(a)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        if (leave) {
            a.finish()
            controller.pause().stop().destroy()
        }
        idle(3000)
        val prefs = app.getSharedPreferences("cxb", 0)
        assertEquals(listOf(0L, "", false), listOf(prefs.getLong("permission", 1), prefs.getString("city_manager", null), CXBSHHFU.isAgree()))
        assertTrue(a.isFinishing && page.isFinishing)
    }

    @Test
    fun cancelAccountAndRevokeAgreementReset() {
        val meta = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
        meta.putString("UMENG_CHANNEL", "vivo_a")
        assertEquals(View.GONE, v(settings(), R.id.gason_jasxl_edgkf_rcmnl).visibility)
        meta.putString("UMENG_CHANNEL", "official")
        resets("已注销，3s后将自动退出应用") {
            v(it, R.id.gason_jasxl_edgkf_rcmnl).performClick()
            assertEquals(0, (ShadowDialog.getLatestDialog() as CXBSHHFM).type)
            agree()
            assertEquals(1, (ShadowDialog.getLatestDialog() as CXBSHHFM).type)
            agree()
        }
        resets("已撤销协议，3s后将自动退出应用", leave = true) {
            v(it, R.id.tty_gomrsl_ldgi).performClick()
            agree()
        }
    }
}
