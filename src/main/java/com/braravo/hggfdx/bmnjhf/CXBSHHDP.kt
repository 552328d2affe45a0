package com.braravo.hggfdx.bmnjhf

import com.lxwd.inquiry.cxb.R

/**
 * The guide page; type 1 is its only type.
 */
class CXBSHHDP : CXBSHHDN() {

    override fun page(): Array<String> = resources.getStringArray(R.array.kirp_dohel_wusa)
}
