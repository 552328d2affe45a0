/*
 * Builds the page in code: a fixed title, then the app name with its version on a second line.
 */
package com.braravo.hggfdx.ersfds

import com.braravo.hggfdx.bmnjhf.CXBSHHDN
import com.cnvhfc.hjgnbv.CXBSHHIM
import com.lxwd.inquiry.cxb.R

class CXBSHHDJ : CXBSHHDN() {

    override fun page(): Array<String> =
        arrayOf("关于我们", getString(R.string.app_name) + "\n版本号：V" + CXBSHHIM.getAppVersionName())
}
