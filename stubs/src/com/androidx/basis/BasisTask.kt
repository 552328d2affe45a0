// Stand-in for the ad SDK's task switchboard: no ads and no network. The remote switches are plain
// settings of this stand-in, all off, that a test or a try sets.
package com.androidx.basis

import android.app.Activity
import android.content.Context
import com.androidx.basis.fore.linser.NetListener

object BasisTask {
    const val BASIS_ONE = "basis_one"

    /** Remote task switches by task number; a task that is not set is off. */
    val tasks = HashMap<Int, Boolean>()
    var inOpen = false
    var totalWOnoff = false
    var insideLOnoff = false

    fun exeTaskEventResultBoolen(context: Context?, task: Int) = tasks[task] == true

    fun isInOpen(context: Context?) = inOpen

    /** No wall is shown. */
    fun wallOpen(activity: Activity, show: Boolean) = false

    fun isTotalWOnoff() = totalWOnoff

    fun isInsideLOnoff() = insideLOnoff

    fun getConfAll(listener: NetListener) = listener.onFinish()

    fun uploadLaunchAndBj() {}

    /** Hands its input back: the stand-in decodes nothing. */
    fun decryption(text: String) = text

    fun getBasisEntryByPID(pid: String) = pid
}
