// Stand-in for the ad SDK's wall event, posted on EventBus with its code.
package com.androidx.wall

class PlateWallMsg(private val code: Int) {
    fun 궤() = code
}
