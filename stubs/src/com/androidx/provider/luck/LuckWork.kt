// Stand-in for the ad SDK's ad loader: shows no ad, reports it shown and closed at once.
package com.androidx.provider.luck

import android.app.Activity
import com.androidx.provider.callback.ResourceCallback

object LuckWork {
    fun loadV(activity: Activity, entry: String, show: Boolean, callback: ResourceCallback) {
        callback.onShow()
        callback.onClose()
    }
}
