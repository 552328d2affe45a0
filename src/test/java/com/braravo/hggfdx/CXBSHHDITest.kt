/*
 * Robolectric tests for the main activity CXBSHHDI and the flows around it: agreement gating on
 * the splash screen, tab switching, double-back exit, the cache-clean shortcut, the notification
 * and widget that depend on task flags and channel, the tip dialog and wall events. BasisTask
 * flags are static and shared, so each test sets what it needs and reset clears them. channel()
 * edits package meta-data that activities built afterwards see. Every activity built through
 * main() is tracked so it is destroyed after its test.
 */
package com.braravo.hggfdx

import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.ComponentName
import android.os.Environment
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView
import com.androidx.basis.BasisTask
import com.androidx.wall.PlateWallMsg
import com.braravo.hggfdx.bmnjhf.CXBSHHGM
import com.braravo.hggfdx.gbvcxc.CXBSHHEF
import com.braravo.hggfdx.kldsds.CXBSHHGD
import com.braravo.hggfdx.tyryfd.CXBSHHGS
import com.braravo.hggfdx.vbcnhf.CXBSHHHU
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.iujhgf.hjnhff.CXBSHHFU
import com.iujhgf.hjnhff.getTotalRam
import com.lxwd.inquiry.cxb.R
import com.lxwd.inquiry.cxb.ui.splash.SplashActivityZs
import com.yuhjgl.hjnmbv.CXBSHHFP
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CXBSHHDITest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Activities from main() are kept here so reset can destroy each one and none outlives its
     * test.
     */
    private val controllers = mutableListOf<ActivityController<CXBSHHDI>>()

    @After
    fun reset() {
        controllers.forEach { it.destroy() }
        BasisTask.tasks.clear()
        BasisTask.inOpen = false
        BasisTask.totalWOnoff = false
        BasisTask.insideLOnoff = false
    }

    /**
     * Writes the channel meta-data entry on the shadow package's ApplicationInfo; it affects only
     * activities built afterwards and stays for the rest of the test.
     */
    private fun channel(name: String) = shadowOf(app.packageManager)
        .getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData.putString("UMENG_CHANNEL", name)

    /**
     * Advances the main looper clock by ms and runs every task due by then; with the default 0,
     * only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(intent: Intent = Intent(app, CXBSHHDI::class.java)) =
        Robolectric.buildActivity(CXBSHHDI::class.java, intent).setup().also { controllers.add(it) }

    /**
     * Tab fragments are found through their common type CXBSHHGD, which both the CXBSHHGM and
     * CXBSHHGS fragments match below.
     */
    private fun tabs(main: CXBSHHDI) = main.supportFragmentManager.fragments.filterIsInstance<CXBSHHGD>()

    private fun splash() = Robolectric.buildActivity(SplashActivityZs::class.java).setup().get()

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * With the agreement saved, the splash screen forwards straight to CXBSHHDI and finishes. Only
     * the home fragment has been added at that point, and its tab label carries the selected
     * color.
     */
    @Test
    fun agreedStartOpensMainShowingHome() {
        CXBSHHFU.saveAgreement(true)
        val splash = splash()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CXBSHHDI::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = main(next).get()
        val home = tabs(main).single()
        assertTrue(home is CXBSHHGM && home.isVisible)
        assertTrue(main.findViewById<TextView>(R.id.cws_xrxcce_fxgolb_ipah).currentTextColor ==
            main.getColor(R.color.hjg_aooefbd_lztwdz_wgdfghj))
    }

    /**
     * Each link opens CXBSHHHU carrying its key as the value of some extra, so the check scans all
     * extras rather than a named one. Agreeing saves the agreement and starts CXBSHHDI; refusing
     * on a fresh splash finishes it without starting anything.
     */
    @Test
    fun agreementLinksAgreeAndDisagree() {
        val splash = splash()
        for ((link, key) in listOf(R.id.ybkr_mjte_scwqa to "user_agreement", R.id.jdvn_qyrl_wzhoc to "privacy_agreement")) {
            splash.findViewById<TextView>(link).performClick()
            val web = shadowOf(splash).nextStartedActivity
            assertEquals(CXBSHHHU::class.java.name, web.component!!.className)
            assertTrue(web.extras!!.keySet().any { web.extras!!.get(it) == key })
        }
        splash.findViewById<TextView>(R.id.gzpt_lnwa_ekxmr).performClick()
        assertTrue(CXBSHHFU.isAgree())
        assertEquals(CXBSHHDI::class.java.name, started(splash))
        CXBSHHFU.saveAgreement(false)
        val refused = splash()
        refused.findViewById<TextView>(R.id.qsvo_dyhc_bfnzu).performClick()
        assertTrue(refused.isFinishing)
        assertNull(started(refused))
    }

    /**
     * The first schedule click adds CXBSHHGS and hides home, swapping the two label colors.
     * Clicking the same tab again and then the other two tabs leaves exactly three fragments, so
     * each is added once and later clicks only show or hide; gs is the same instance, hidden
     * again.
     */
    @Test
    fun tabsAddEachFragmentOnceThenShowAndHide() {
        val main = main().get()
        val schedule = main.findViewById<android.view.View>(R.id.dvsa_awotvkj_yrtdkbm)
        schedule.performClick()
        idle()
        val gs = tabs(main).single { it is CXBSHHGS }
        assertTrue(gs.isVisible && tabs(main).single { it is CXBSHHGM }.isHidden)
        assertEquals(main.getColor(R.color.hjg_aooefbd_lztwdz_wgdfghj),
            main.findViewById<TextView>(R.id.gtiqh_nsdncdg_bgethzx_llzjgc).currentTextColor)
        assertEquals(main.getColor(R.color.rqzqr_azhpb_yavdmo),
            main.findViewById<TextView>(R.id.cws_xrxcce_fxgolb_ipah).currentTextColor)
        schedule.performClick()
        main.findViewById<android.view.View>(R.id.xtdsn_efyds_otwuqd).performClick()
        main.findViewById<android.view.View>(R.id.ovy_ucria_ugyzj_rcgdbq).performClick()
        idle()
        assertEquals(3, tabs(main).size)
        assertTrue(gs.isHidden && tabs(main).single { it is CXBSHHGM }.isVisible)
    }

    /**
     * The first back only shows the toast. A real 2.1 s sleep lets that window lapse, so the next
     * back again only arms it, and a third back right after finishes the activity.
     */
    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val main = main().get()
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        Thread.sleep(2100)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun shortcutOpensSplashOrCacheCleaner() {
        // The shortcut extra sends CXBSHHDI elsewhere: without agreement it restarts the splash
        // with FLAG_ACTIVITY_CLEAR_TASK and finishes, and with agreement it starts the cache
        // cleaner CXBSHHEF.
        val shortcut = Intent(Intent.ACTION_VIEW).setClass(app, CXBSHHDI::class.java).putExtra("cut_app_clear", "app_clear111")
        val refused = main(shortcut).get()
        val next = shadowOf(refused).nextStartedActivity
        assertEquals(SplashActivityZs::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && refused.isFinishing)
        CXBSHHFU.saveAgreement(true)
        val main = main(shortcut).get()
        assertEquals(CXBSHHEF::class.java.name, started(main))
        // A 2048-byte file makes the reported size contain a 2; cleaning must both reset the text
        // to the "0 B" format and delete the file.
        File(app.cacheDir, "junk").writeBytes(ByteArray(2048))
        val cleaner = Robolectric.buildActivity(CXBSHHEF::class.java).setup().get()
        val size = cleaner.findViewById<TextView>(R.id.ukwn_cbzo_yftre)
        assertTrue(size.text.contains("2"))
        cleaner.findViewById<android.view.View>(R.id.hcox_vrme_qpalu).performClick()
        assertEquals(cleaner.getString(R.string.okdv_cjpa_gxnue, "0 B"), size.text.toString())
        assertFalse(File(app.cacheDir, "junk").exists())
    }

    @Test
    fun notificationOnlyForHuaweiWithTask5() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        BasisTask.tasks[5] = true
        main()
        assertEquals(0, notifications.allNotifications.size)
        channel("huawei_store")
        main()
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(SplashActivityZs::class.java.name, intent.component!!.className)
    }

    @Test
    @Config(shadows = [WidgetShadow::class])
    fun widgetPinnedByTasksAndChannelThenFilled() {
        // With tasks 5 and 1 on, one channel value leaves isCreateWg false and "official" sets it;
        // the third main() then fills the widget captured by WidgetShadow.
        BasisTask.tasks[5] = true
        BasisTask.tasks[1] = true
        channel("vivo")
        main()
        assertFalse(CXBSHHIJ.getBoolean("isCreateWg"))
        channel("official")
        main()
        assertTrue(CXBSHHIJ.getBoolean("isCreateWg"))
        // getTotalRam ends in "GB". availMem is set to a quarter of that amount in bytes, so three
        // quarters count as used and the RAM bar should read 75.
        val total = getTotalRam()!!.removeSuffix("GB").toDouble()
        val memory = android.app.ActivityManager.MemoryInfo().apply { availMem = (total * 1024 * 1024 * 1024 / 4).toLong() }
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setMemoryInfo(memory)
        // ShadowStatFs uses 4096-byte blocks: 16 Mi blocks give 64 GiB, shown as "64.00GB", and 4
        // Mi available blocks leave 16 GiB free, so storage is 48/64 = 75 % used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024)
        main()
        // apply inflates the captured RemoteViews under a throwaway FrameLayout so their texts and
        // progress values can be read.
        val widget = WidgetShadow.shown!!.apply(app, FrameLayout(app))
        assertEquals(getTotalRam(), widget.findViewById<TextView>(R.id.ilxp_xcvwqh_qomjp_bwgeah).text)
        assertEquals(75, widget.findViewById<ProgressBar>(R.id.pukq_ufxen_ipubb).progress)
        assertEquals("64.00GB", widget.findViewById<TextView>(R.id.rkdw_gakyyc_gvhwyth_lbag).text)
        assertEquals(75, widget.findViewById<ProgressBar>(R.id.zee_qsxp_blzawt_hoorte).progress)
    }

    @Test
    fun adChainShowsOneTipAndRewardOnce() {
        BasisTask.totalWOnoff = true
        BasisTask.insideLOnoff = true
        BasisTask.tasks[5] = true
        val controller = main()
        idle(1500)
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(tip is CXBSHHFP && tip.isShowing)
        CXBSHHIJ["isFirst"] = true
        controller.pause().resume()
        idle(1500)
        assertFalse(CXBSHHIJ.getBoolean("isFirst"))
        tip.dismiss()
        idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun wallEvent222ClearsFlagAndCounts() {
        val main = main().get()
        main.isWallOpen = true
        EventBus.getDefault().post(PlateWallMsg(111))
        assertTrue(main.isWallOpen)
        EventBus.getDefault().post(PlateWallMsg(222))
        assertFalse(main.isWallOpen)
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setNetworkCountryIso("cn")
        EventBus.getDefault().post(PlateWallMsg(222))
        assertEquals(listOf("fh", "yy"), ShadowLog.getLogsForTag("MobclickAgent").map { it.msg }.distinct())
    }
}

/** Keeps the RemoteViews that the app hands to the launcher for its widget. */
@Implements(AppWidgetManager::class)
class WidgetShadow : ShadowAppWidgetManager() {
    /**
     * Replaces updateAppWidget(ComponentName, RemoteViews) so the views the app builds are stored
     * for the test; each call overwrites the previous one.
     */
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
        shown = views
    }

    companion object {
        /**
         * Static so the test can read it without reaching the shadow instance.
         */
        var shown: RemoteViews? = null
    }
}
