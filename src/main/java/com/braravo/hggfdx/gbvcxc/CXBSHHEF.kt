/*
 * Shows the total size of the files under the app's cache directory, empties it on click and then
 * shows the size again.
 */
package com.braravo.hggfdx.gbvcxc

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.iujhgf.hjnhff.click
import com.lxwd.inquiry.cxb.R

/** Opened by the "clear" shortcut: shows the size of the app's cache and clears it. */
class CXBSHHEF : CXBSHHGG() {
    override fun setLayoutId(): Int {
        return R.layout.lvex_ncfo_hdrza
    }

    override fun initView(savedInstanceState: Bundle?) {
        showSize()
        findViewById<View>(R.id.hcox_vrme_qpalu).click {
            // Deletes each top-level entry recursively but keeps cacheDir itself; listFiles gives
            // null when the directory cannot be listed, and then nothing is deleted.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            showSize()
        }
    }

    private fun showSize() {
        // Walks every nested file; directories add nothing, so an empty cache shows zero.
        val size = cacheDir.walk().filter { it.isFile }.sumOf { it.length() }
        findViewById<TextView>(R.id.ukwn_cbzo_yftre).text =
            getString(R.string.okdv_cjpa_gxnue, Formatter.formatFileSize(this, size))
    }

    override fun initData() {
    }
}
