// Stand-in for the ad SDK's initialiser: there is nothing to set up.
package com.androidx.provider.tools

import android.content.Context

object LuckResult {
    fun init(context: Context, extra: Any?) {}
}
