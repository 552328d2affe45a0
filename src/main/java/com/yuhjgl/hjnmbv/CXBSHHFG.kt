/*
 * Update prompt dialog: it shows the version and its notes, and the update button opens
 * downloadUrl with ACTION_VIEW.
 */
package com.yuhjgl.hjnmbv

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lxwd.inquiry.cxb.R

/**
 * Update dialog: update opens the download address; a must-update dialog has no cancel and
 * cannot be dismissed.
 */
class CXBSHHFG(
    activity: Activity, val versionId: String, val versionBody: String,
    val downloadUrl: String, val mustUpdate: Boolean
) : CXBSHHFH(activity) {

    override fun getContentViewId(): Int {
        return R.layout.brefo_kuztal_nimc
    }

    override fun init() {
        // Blocks back presses and outside taps only for a must-update.
        setCancelable(!mustUpdate)
        findViewById<TextView>(R.id.yfap_dirow_keqs).text = "发现新版本 V$versionId"
        findViewById<TextView>(R.id.ovqe_hanlip_zutr).text = versionBody
        val cancel = findViewById<TextView>(R.id.lotp_vamic_qerd)
        if (mustUpdate) {
            // Hidden rather than removed, so the listener below is still set but cannot be
            // reached.
            cancel.visibility = View.GONE
        }
        cancel.setOnClickListener { dismiss() }
        val sure = findViewById<TextView>(R.id.wufn_besqo_tiyh)
        sure.text = "立即更新"
        sure.setOnClickListener {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            // A must-update dialog stays open after the download page opens, so the user cannot
            // get past it.
            if (!mustUpdate) {
                dismiss()
            }
        }
    }

    /**
     * No animations; the base dialog skips starting a null set.
     */
    override fun setEnterAnim(): AnimatorSet? {
        return null
    }

    override fun setExitAnim(): AnimatorSet? {
        return null
    }

    /**
     * 80% of the screen width.
     */
    override fun setWidthScale(): Float {
        return 0.8f
    }
}
