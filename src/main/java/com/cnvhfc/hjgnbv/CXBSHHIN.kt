/*
 * Gives an empty string when the app has no meta-data bundle or the key is absent.
 */
package com.cnvhfc.hjgnbv

import android.content.Context
import android.content.pm.PackageManager

object CXBSHHIN {
    /** The channel in the manifest's UMENG_CHANNEL meta-data. */
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
}
