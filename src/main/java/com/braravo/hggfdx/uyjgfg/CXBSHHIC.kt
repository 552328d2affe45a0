/*
 * An adapter that draws a list of tag strings as chips. The item "add" is a special entry,
 * rendered as a bold "添加标签" chip with its own background and with the icon hidden. Every other
 * string shows its own text in normal weight, and its icon is shown only when type is 1.
 */
package com.braravo.hggfdx.uyjgfg

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxwd.inquiry.cxb.R

class CXBSHHIC(var mcontext: Context, var type: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.olod_bxux_rlzuw) {

    init {
        // Registers both the chip container and the icon as child-click targets, so a child click
        // listener set on this adapter receives taps on either of them.
        addChildClickViewIds(R.id.hhlx_gaduq_amcohkm, R.id.xxyqj_rcxremh_iqgzwda_dfav)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // 添加标签
        if (item == "add") {
            // Both branches set visibility, typeface and background explicitly because holders are
            // reused; otherwise a holder that last showed "add" would keep its bold text on a
            // normal tag.
            holder.run {
                setVisible(R.id.nxapv_rlhkwen_kilag, true)
                setText(R.id.otmkx_xrzfzrf_dqqxbh, "添加标签")
                getView<TextView>(R.id.otmkx_xrzfzrf_dqqxbh).setTypeface(null, Typeface.BOLD)
                setTextColor(
                    R.id.otmkx_xrzfzrf_dqqxbh,
                    context.getColor(R.color.hjg_aooefbd_lztwdz_wgdfghj)
                )
                setBackgroundResource(R.id.hhlx_gaduq_amcohkm, R.drawable.mvjopd_hdretc_zewv)
                getView<ImageView>(R.id.xxyqj_rcxremh_iqgzwda_dfav).visibility = View.INVISIBLE
            }
        } else {
            holder.run {
                setGone(R.id.nxapv_rlhkwen_kilag, true)
                setText(R.id.otmkx_xrzfzrf_dqqxbh, item)
                getView<TextView>(R.id.otmkx_xrzfzrf_dqqxbh).setTypeface(null, Typeface.NORMAL)
                setTextColor(
                    R.id.otmkx_xrzfzrf_dqqxbh,
                    context.getColor(R.color.hjg_aooefbd_lztwdz_wgdfghj)
                )
                setBackgroundResource(R.id.hhlx_gaduq_amcohkm, R.drawable.xjkbno_oddveid)
                if (type == 1) {
                    getView<ImageView>(R.id.xxyqj_rcxremh_iqgzwda_dfav).visibility = View.VISIBLE
                } else {
                    getView<ImageView>(R.id.xxyqj_rcxremh_iqgzwda_dfav).visibility =
                        View.INVISIBLE
                }
            }
        }
    }
}
