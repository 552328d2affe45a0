/*
 * Shows the same page as CXBSHHDN but picks it by a string "type" extra; a missing extra is null
 * and falls to the else array.
 */
package com.braravo.hggfdx.bmnjhf

import com.lxwd.inquiry.cxb.R

class CXBSHHDO : CXBSHHDN() {

    override fun page(): Array<String> = resources.getStringArray(
        when (intent.getStringExtra("type")) {
            "zhengxin" -> R.array.dacu_milto_verb
            "zhuanjingtexin" -> R.array.gopy_serak_unth
            "fengxian" -> R.array.lixe_barom_pufd
            else -> R.array.tevo_nuksa_ramq
        }
    )
}
