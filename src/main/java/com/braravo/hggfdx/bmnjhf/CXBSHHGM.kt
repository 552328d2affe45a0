/*
 * Shows a fixed layout and wires its views so that each tap target, through CXBSHHIR.doubleClick,
 * calls requireActivity().loadInter with a block that opens another screen. The screens opened are
 * a web page via CXBSHHHU.showWeb1, CXBSHHEB, or CXBSHHDP, CXBSHHDN or CXBSHHDO with a "type"
 * extra. All wiring happens in init, which both initView and onHiddenChanged call, and which the
 * isInit field limits to one run per instance. init also stores "isFirst1" as true through
 * CXBSHHIJ. The next onResume that reads it clears it and calls loadNative into a FrameLayout, so
 * that load happens once per setting of the flag.
 */
package com.braravo.hggfdx.bmnjhf

import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.cnvhfc.hjgnbv.CXBSHHIR
import com.iujhgf.hjnhff.loadInter
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.ersfds.CXBSHHEB
import com.braravo.hggfdx.kldsds.CXBSHHGD
import com.braravo.hggfdx.vbcnhf.CXBSHHHU

import org.jetbrains.anko.internals.AnkoInternals

class CXBSHHGM : CXBSHHGD() {

    /**
     * Stays true for the life of this instance once init has started, so repeated init calls do
     * not register the listeners twice.
     */
    private var isInit: Boolean = false

    /**
     * Every id looked up in this class must exist in this layout, or the lookups fail at run time
     * when a member is called on the result.
     */
    override fun setLayoutResId(): Int {
        return R.layout.rhvb_fkauybo_gohsvhj
    }

    override fun initView() {
        init()
    }

    override fun onResume() {
        super.onResume()
        // The flag is read and then cleared. For example, init sets it true, the first onResume
        // loads into the frame and sets it false, and later resumes skip the block.
        if (CXBSHHIJ.getBoolean("isFirst1")) {
            CXBSHHIJ.set("isFirst1", false)
            // requireView throws IllegalStateException if the fragment's view does not exist yet,
            // so this only works after the view is created.
            val frameLayout: FrameLayout = requireView().findViewById(R.id.kbj_zujwod_ager)
            requireActivity().loadNative(
                frameLayout
            )
        }
    }

    /**
     * Safe to call any number of times. Only the first call does any work.
     */
    private fun init() {
        if (isInit) {
            return
        }
        // Set before any listener is attached, so a call made during the wiring below returns at
        // once.
        isInit = true
        // Arms the one-shot check in onResume.
        CXBSHHIJ.set("isFirst1", true)
        // This assignment replaces the paint's whole flag set with only the underline flag. It
        // does not add the underline to the existing flags.
        requireView().findViewById<TextView>(R.id.puat_emcntjx_kjjkmgq).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        //备案
        CXBSHHIR.doubleClick(requireView().findViewById<TextView>(R.id.puat_emcntjx_kjjkmgq), object :
            CXBSHHIR.OnEvent {
            override fun onEventClick() {
                // The page is opened only inside the block passed to loadInter, with the title
                // argument and the integer 1.
                requireActivity().loadInter {
                    CXBSHHHU.showWeb1(
                        requireContext(),
                        "https://beian.miit.gov.cn/#/Integrated/recordQuery",
                        "备案", 1
                    )
                }
            }
        })

        // Opens CXBSHHEB with no extras.
        CXBSHHIR.doubleClick(requireView().findViewById<AppCompatImageView>(R.id.tjg_cnsp_chvk_elcfel), object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter(){
                        AnkoInternals.internalStartActivity(requireActivity(), CXBSHHEB::class.java, emptyArray())
                    }
                }
            })


        // Opens CXBSHHDP with an integer "type" of 1.
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatTextView>(R.id.xck_bechkbi_slmoedg_hywjodo),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDP::class.java,
                            arrayOf("type" to 1)
                        )
                    }
                }
            })
        // This listener and the next two open the same CXBSHHDN screen, differing only in the
        // integer "type" extra: 1, 2 and 3.
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.abawd_bnug_wgcown_tfyxq),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {

                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDN::class.java,
                            arrayOf("type" to 1)
                        )
                    }
                }
            })
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.ldjuh_cknea_gxan),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDN::class.java,
                            arrayOf("type" to 2)
                        )
                    }
                }
            })
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.rcy_eqohunz_kxhv),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {

                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDN::class.java,
                            arrayOf("type" to 3)
                        )
                    }
                }
            })
        // This listener and the three below all open CXBSHHDO, distinguished only by the string
        // "type" extra.
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.ejgao_fkpb_mzbmjpj_ckbjaa),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDO::class.java,
                            arrayOf("type" to "zhengxin")
                        )
                    }
                }
            })
        //专精特新
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.mat_blhmda_hopij_rmasq),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDO::class.java,
                            arrayOf("type" to "zhuanjingtexin")
                        )
                    }
                }
            })
        //风险名单
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.cxuu_negm_sfrdtdd_hmlwst),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDO::class.java,
                            arrayOf("type" to "fengxian")
                        )
                    }
                }
            })
        //黑名单
        CXBSHHIR.doubleClick(
            requireView().findViewById<AppCompatImageView>(R.id.aiwk_lurmun_ezld_bamushs),
            object : CXBSHHIR.OnEvent {
                override fun onEventClick() {
                    requireActivity().loadInter() {
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            CXBSHHDO::class.java,
                            arrayOf("type" to "heimingdan")
                        )
                    }
                }
            })

    }

    /**
     * Each time the fragment becomes visible, init is called again. Because of isInit, only the
     * first such call wires anything.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            init()
        }
    }

    /**
     * Left empty. All setup is done in init.
     */
    override fun initData() {
    }

    /**
     * isInit is not reset here, so the guard covers this instance's whole lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()

    }

}
