/*
 * An adapter for a list of CXBSHHHX entries. Each row shows the entry's content, then its tags in
 * a wrapping Flexbox list drawn by CXBSHHIC with type 2, which keeps the icon hidden, and then its
 * time prefixed with "写于".
 */
package com.braravo.hggfdx.uyjgfg

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxwd.inquiry.cxb.R

class CXBSHHIE(
    var mcontext: Context
) : BaseQuickAdapter<CXBSHHHX, BaseViewHolder>(
    R.layout.zuyj_noycdz_wfqqix
) {

    /**
     * This field is reassigned on every bind, so it only ever refers to the tag adapter of the
     * most recently bound row.
     */
    private var tagAdapter: CXBSHHIC? = null

    override fun convert(holder: BaseViewHolder, item: CXBSHHHX) {
        holder.run {
            setText(R.id.thir_yytru_gktbnc, item.content)

            getView<RecyclerView>(R.id.desft_udgx_mkgdrp).apply {
                layoutManager = FlexboxLayoutManager(this@CXBSHHIE.context)
                tagAdapter = CXBSHHIC(
                    this@CXBSHHIE.context,
                    2
                )
                adapter = tagAdapter
            }.also {
                tagAdapter?.run {
                    setNewInstance(item.tags)
                }
            }

            setText(R.id.zog_fayu_jewdctn, "写于${item.time}")
        }
    }
}
