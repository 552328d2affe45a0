/*
 * Extension helpers for clicks and ads. Every ad entry point leads into showAd, which either shows
 * an ad through LuckWork and runs the block when it closes, or runs the block at once.
 */
package com.iujhgf.hjnhff

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.androidx.basis.BasisTask
import com.androidx.provider.callback.ResourceCallback
import com.androidx.provider.luck.LuckWork

fun View.click(block: (View) -> Unit) = setOnClickListener(block)

/** Runs the block after the ad SDK's ad closes, or at once while its switches are off. */
private fun Activity.showAd(block: () -> Unit) {
    // Both switches must be on; otherwise no ad is requested.
    if (BasisTask.isTotalWOnoff() && BasisTask.isInsideLOnoff()) {
        val entry = BasisTask.getBasisEntryByPID(BasisTask.decryption(BasisTask.BASIS_ONE))
        LuckWork.loadV(this, entry, true, object : ResourceCallback() {
            override fun onClose() = block()
        })
    } else {
        block()
    }
}

fun Activity.loadInter(block: () -> Unit) = showAd(block)

fun Activity.loadFull(block: () -> Unit) = showAd(block)

/**
 * JvmName keeps this top-level function apart from the extension of the same name, since on the
 * JVM both would compile to loadFull(Activity, Function0).
 */
@JvmName("loadFullOf")
fun loadFull(activity: Activity, block: () -> Unit) = activity.showAd(block)

fun Activity.loadReward(block: () -> Unit) = showAd(block)

fun Activity.loadNative(container: ViewGroup, type: Int = 0) = showAd {}

fun loadNative(activity: Activity, container: ViewGroup) = activity.loadNative(container)
