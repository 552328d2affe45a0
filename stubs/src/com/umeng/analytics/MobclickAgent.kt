// Stand-in for Umeng analytics: logs the event and sends nothing.
package com.umeng.analytics

import android.content.Context
import android.util.Log

object MobclickAgent {
    @JvmStatic
    fun onEvent(context: Context, event: String) {
        Log.i("MobclickAgent", event)
    }
}
