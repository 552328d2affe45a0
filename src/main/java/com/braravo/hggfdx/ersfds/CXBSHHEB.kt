/*
 * Builds a settings screen whose rows open agreement pages, other screens, an update check and two
 * exit flows, and whose button toggles a stored push flag. Most row actions are wired through
 * CXBSHHIR.doubleClick, and the real work is passed as the block to loadInter. The
 * account-cancellation and agreement-revocation dialogs both end by posting mGoUnlockTask on
 * mHandler and setting unlockPending, which onDestroy reads. initView registers with EventBus and
 * onDestroy unregisters. initView also sets "isFirst2", which onResume consumes to call loadNative
 * once.
 */
package com.braravo.hggfdx.ersfds

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.androidx.basis.BasisTask
import com.androidx.utils.PlateInsideActivityUtil
import com.chxgds.tyrhff.CXBSHHEU
import com.chxgds.tyrhff.CXBSHHEV
import com.chxgds.tyrhff.CXBSHHEW
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.cnvhfc.hjgnbv.CXBSHHIK
import com.cnvhfc.hjgnbv.CXBSHHIM
import com.cnvhfc.hjgnbv.CXBSHHIN
import com.cnvhfc.hjgnbv.CXBSHHIQ
import com.cnvhfc.hjgnbv.CXBSHHIR
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.cnvhfc.hjgnbv.CXBSHHJB
import com.dhfgds.dfgdgc.CXBSHHEL
import com.hkjbhf.jknmgg.CXBSHHFF
import com.iujhgf.hjnhff.CXBSHHFU
import com.iujhgf.hjnhff.click
import com.iujhgf.hjnhff.loadInter
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.braravo.hggfdx.vbcnhf.CXBSHHHU
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.yuhjgl.hjnmbv.CXBSHHFG
import com.yuhjgl.hjnmbv.CXBSHHFK
import com.yuhjgl.hjnmbv.CXBSHHFM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class CXBSHHEB : CXBSHHGG() {
    private var manufacturer: String? = null

    /**
     * Created on first use and then reused. The instance built with 0 is the first confirmation
     * step, and confirming it opens unRegistAccountDialogTwo, built with 1.
     */
    var unRegistAccountDialog: CXBSHHFM? = null
    private var unRegistAccountDialogTwo: CXBSHHFM? = null

    /**
     * Replaced with a new CXBSHHFG each time the update check finds a version to offer.
     */
    var versionDialog: CXBSHHFG? = null
    var deleteUserDialog: CXBSHHFK? = null

    // hander 计时器
    val mHandler = Handler(Looper.getMainLooper())
    // True while mGoUnlockTask waits on mHandler, so onDestroy can still run it.
    private var unlockPending = false
    /**
     * Runs 3000 ms after either confirmation, or on destroy if that comes first. It resets the
     * stored "permission", "city_manager" and agreement flag, then closes every activity.
     */
    private val mGoUnlockTask = Runnable {
        // Clearing every callback first means that if both confirmations posted the task, it still
        // runs only once.
        mHandler.removeCallbacksAndMessages(null)
        unlockPending = false
        CXBSHHIJ.setLong("permission", 0)
        CXBSHHIJ.set("city_manager", "")
        CXBSHHFU.saveAgreement(false)
        PlateInsideActivityUtil.getInstance().popAllActivity()
    }

    override fun setLayoutId(): Int {
        return R.layout.khmuu_fitcuwv
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set true on every creation, so the next onResume sees it and calls loadNative once, then
        // clears it.
        CXBSHHIJ.set("isFirst2", true)
        // Registration needs at least one @Subscribe method, which onEvent provides. It is undone
        // in onDestroy.
        EventBus.getDefault().register(this)
        manufacturer = CXBSHHJB.getManufacturer()

        CXBSHHIV.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.wxepz_szna_tfbn_lxta))
        CXBSHHIV.darkMode(this, false)

        // The row's visibility follows the Boolean result of task 5. The same row gets a click
        // handler further down, either way.
        if (BasisTask.exeTaskEventResultBoolen(null, 5)) {
            findViewById<LinearLayout>(R.id.ctn_ovxof_munofz).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ctn_ovxof_munofz).visibility = View.GONE
        }

        // The button's selected state mirrors the stored push flag. The click flips it and writes
        // it back, so false becomes selected true, and true is stored.
        findViewById<ImageButton>(R.id.mqnj_ndkz_qavq).isSelected = CXBSHHFF.getInstance().push

        findViewById<ImageButton>(R.id.mqnj_ndkz_qavq).click {
            loadInter {}
            findViewById<ImageButton>(R.id.mqnj_ndkz_qavq).isSelected =
                !findViewById<ImageButton>(R.id.mqnj_ndkz_qavq).isSelected
            CXBSHHFF.getInstance().push =
                findViewById<ImageButton>(R.id.mqnj_ndkz_qavq).isSelected
        }
        findViewById<ImageView>(R.id.yhcw_euuz_lqjbqd_iofg).setOnClickListener(View.OnClickListener {
            this@CXBSHHEB.finish()
        })

        // Each row below follows this pattern: the wrapper receives the view and an OnEvent, and
        // onEventClick hands the actual action to loadInter.
        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.doa_nndjnb_kcbqli_liqf), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@CXBSHHEB, "ysxy")
                loadInter {
                    CXBSHHHU.showWeb1(
                        this@CXBSHHEB,
                        "privacy_agreement",
                        "隐私协议"
                    )
                }
            }
        })

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.eecpl_jjawtf_kidqfv_kingw), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    startActivity<CXBSHHDJ>()
                }
            }
        })

        CXBSHHIR.doubleClick(findViewById<LinearLayout>(R.id.ctn_ovxof_munofz), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    startActivity<CXBSHHEC>()
                }
            }
        })

// 版本更新
        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.lww_djnwlz_sleakra), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    // Request for the "version_message_info" config entry, tagged with source
                    // "cxb" and this install's channel.
                    val bean = CXBSHHEU()
                    bean.appSource = "cxb"
                    bean.channelName = CXBSHHIN.getChannel(this@CXBSHHEB)
                    bean.configKey = "version_message_info"
                    // Runs on the main dispatcher and is kept in updateJob so onDestroy can cancel
                    // it if the screen closes mid-request.
                    updateJob = CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val messageRet =
                                CXBSHHEL(2).service.getUpdate(bean)
                            // Every path other than an offered update shows the same "already
                            // latest" toast: a non-200 code, null data, empty configValue, status
                            // other than 1, an isUpdata result of false, or any exception.
                            if (messageRet.code == 200 && messageRet.data != null) {
                                val updateBean = messageRet.data!!
                                if (!updateBean.configValue.isNullOrEmpty()) {
                                    // configValue holds a JSON string that is parsed into
                                    // CXBSHHEV. A parse failure throws into the catch below.
                                    val versionInfo = Gson().fromJson(
                                        updateBean.configValue,
                                        CXBSHHEV::class.java
                                    )
                                    if (updateBean.status == 1) {
                                        if (versionInfo == null || versionInfo.versionId == null) {

                                        } else if (CXBSHHIQ.isUpdata(
                                                CXBSHHIM.getAppVersionName(),
                                                versionInfo.versionId!!
                                            )
                                        ) {

                                            // The !! on versionBody, downloadUrl and mustUpdate
                                            // throw inside the try if any is null, so that case
                                            // also ends in the latest-version toast.
                                            versionDialog = CXBSHHFG(
                                                this@CXBSHHEB, versionInfo.versionId!!,
                                                versionInfo.versionBody!!, versionInfo.downloadUrl!!,
                                                versionInfo.mustUpdate!!
                                            )
                                            versionDialog!!.show()

                                        } else {
                                            CXBSHHIK.showShort("您已是最新版本")
                                        }
                                    } else {
                                        CXBSHHIK.showShort("您已是最新版本")
                                    }
                                } else {
                                    CXBSHHIK.showShort("您已是最新版本")
                                }
                            } else {
                                CXBSHHIK.showShort("您已是最新版本")
                            }
                        } catch (e: Exception) {
                            CXBSHHIK.showShort("您已是最新版本")
                        }
                    }

                }
            }
        })

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.okt_jbtjjaa_kgwdxf), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    startActivity<CXBSHHDK>()
                }
            }
        })


        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.waac_gjhnwt_ekker_tnnodt), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(this@CXBSHHEB, "yhxy")
                loadInter {
                    CXBSHHHU.showWeb1(
                        this@CXBSHHEB,
                        "user_agreement",
                        "用户协议"
                    )
                }
            }
        }, 1L)

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.ljcs_kphc_qexv), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    CXBSHHHU.showWeb1(
                        this@CXBSHHEB,
                        "sdk_list_agreement",
                        "第三方SDK列表"
                    )
                }
            }
        })

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.mqzr_mbbsbwq_wclbl_gbors), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    CXBSHHHU.showWeb1(
                        this@CXBSHHEB,
                        "detailed_list_agreement",
                        "收集个人信息明示清单"
                    )
                }
            }
        })

        // 适配vivo渠道不显示注销账户
        val channel = CXBSHHIN.getChannel(this)
        // Rows are hidden only for channels starting with "vivo". The click handler is still
        // attached, but a GONE view can't be tapped.
        if (channel.startsWith("vivo")) {
            findViewById<RelativeLayout>(R.id.gason_jasxl_edgkf_rcmnl).visibility = View.GONE
        }

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.gason_jasxl_edgkf_rcmnl), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    if (unRegistAccountDialog == null) {
                        unRegistAccountDialog = CXBSHHFM(this@CXBSHHEB, 0)
                    }
                    // The listener is set again on every tap, although the dialog instance is
                    // reused. Agreeing moves to the second, mode-1 dialog instead of exiting.
                    unRegistAccountDialog!!.setSurekListen(object : CXBSHHFM.OnClickListen {
                        override fun onClickAgree() {
                            showUnRegistAccoutTwo()
                        }
                    })
                    unRegistAccountDialog!!.show()
                }
            }
        })

        CXBSHHIR.doubleClick(findViewById<RelativeLayout>(R.id.tty_gomrsl_ldgi), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                loadInter {
                    if (deleteUserDialog == null) {
                        deleteUserDialog = CXBSHHFK(this@CXBSHHEB)
                    }
                    // Confirming here revokes the agreement. It shares the exit path with account
                    // cancellation: a toast, then mGoUnlockTask after 3000 ms.
                    deleteUserDialog!!.setSureListen(object : CXBSHHFK.OnClickListen {
                        override fun onClickSure() {
                            Toast.makeText(this@CXBSHHEB, "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                            // postDelayed returns true only if the task was queued, so
                            // unlockPending is true exactly while a run is scheduled.
                            unlockPending = mHandler.postDelayed(mGoUnlockTask, 3000)
                        }
                    })
                    deleteUserDialog!!.show()
                }
            }
        })
        // Assigning flags replaces every paint flag with just the underline, rather than adding to
        // the existing ones.
        findViewById<TextView>(R.id.puat_emcntjx_kjjkmgq).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        CXBSHHIR.doubleClick(findViewById<TextView>(R.id.puat_emcntjx_kjjkmgq), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                // The fourth argument, 1, sets this call apart from the agreement rows, which pass
                // a config key and a title only.
                loadInter {
                    CXBSHHHU.showWeb1(
                        this@CXBSHHEB,
                        "https://beian.miit.gov.cn/#/Integrated/recordQuery",
                        "备案",
                        1
                    )
                }
            }
        })

    }

    /**
     * Second step of account cancellation. It is reached only from the first dialog's agree
     * callback, and it posts the same delayed reset-and-exit.
     */
    fun showUnRegistAccoutTwo() {
        if (unRegistAccountDialogTwo == null) {
            unRegistAccountDialogTwo = CXBSHHFM(this, 1)
        }
        unRegistAccountDialogTwo!!.setSurekListen(object : CXBSHHFM.OnClickListen {
            override fun onClickAgree() {
                Toast.makeText(this@CXBSHHEB, "已注销，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                unlockPending = mHandler.postDelayed(mGoUnlockTask, 3000)
            }
        })
        unRegistAccountDialogTwo!!.show()
    }

    override fun initData() {
    }

    /**
     * Empty handler. It exists so the register call in initView finds a subscriber method for
     * CXBSHHEW.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CXBSHHEW) {
    }

    /**
     * Null until the update row is first used. Each use overwrites it with the newest launch.
     */
    var updateJob: Job? = null
    /**
     * Removing the handler callbacks here also drops a pending mGoUnlockTask, so it runs at once
     * instead: leaving this screen within the 3 s window still resets and exits.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 关闭计时器
        mHandler.removeCallbacksAndMessages(null)
        if (unlockPending) mGoUnlockTask.run()
        //反注册EventBus
        EventBus.getDefault().unregister(this)
        // Cancelling stops a pending getUpdate, so its result never reaches versionDialog after
        // the screen is gone.
        updateJob?.cancel()
    }


    override fun onResume() {
        super.onResume()
        // True only after initView has just set it, so returning to this screen from another
        // activity doesn't call loadNative again.
        if (CXBSHHIJ.getBoolean("isFirst2")) {
            CXBSHHIJ.set("isFirst2", false)
            loadNative(findViewById<FrameLayout>(R.id.kbj_zujwod_ager))

        }

    }

}
