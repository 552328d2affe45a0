// Stand-in for the ad SDK's time call.
package com.androidx.media

object ContentProvider {
    fun getTime() = System.currentTimeMillis()
}
