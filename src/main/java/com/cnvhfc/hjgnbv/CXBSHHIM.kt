/*
 * Reads the app's own version name; if none is set, it gives an empty string.
 */
package com.cnvhfc.hjgnbv

import com.dgfugh.ghbnvd.CXBSHHDH

object CXBSHHIM {
    fun getAppVersionName(): String =
        CXBSHHDH.CONTEXT.packageManager.getPackageInfo(CXBSHHDH.CONTEXT.packageName, 0).versionName ?: ""
}
