/*
 * Shows a page in a WebView under a title bar; showWeb1 packs url, title and type into the intent,
 * and initView reads them back.
 */
package com.braravo.hggfdx.vbcnhf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.lxwd.inquiry.cxb.R

class CXBSHHHU : CXBSHHGG() {

    companion object {
        /**
         * type 1: url is a web address; otherwise it is the key of a page in assets.
         */
        fun showWeb1(context: Context, url: String, title: String, type: Int = 0) {
            context.startActivity(
                Intent(context, CXBSHHHU::class.java).putExtra("url", url)
                    .putExtra("title", title).putExtra("type", type)
            )
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.nixo_fabret_qulv
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.yfap_dirow_keqs).text = intent.getStringExtra("title")
        findViewById<View>(R.id.gxeo_lumb_avct).setOnClickListener { finish() }
        val url = intent.getStringExtra("url")
        val webView = findViewById<WebView>(R.id.ruzm_tefik_wola)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        // Type 1 loads the url as given. Any other type loads an assets page, so "user_agreement"
        // loads user_agreement.html from assets.
        webView.loadUrl(if (intent.getIntExtra("type", 0) == 1) url!! else "file:///android_asset/$url.html")
    }

    override fun initData() {
    }
}
