/*
 * Lets the user edit a remark and returns it to the calling activity. A caller starts it through
 * actionStart, which stores the text in a companion field that initView copies into the EditText.
 * A text watcher keeps a length counter current. The close button and back key finish without a
 * result, while the confirm button runs loadFull and, in its callback, returns the edited text
 * with RESULT_OK.
 */
package com.braravo.hggfdx.tyryfd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cnvhfc.hjgnbv.CXBSHHIR
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.iujhgf.hjnhff.loadFull
import com.iujhgf.hjnhff.loadNative
import com.lxwd.inquiry.cxb.R
import com.braravo.hggfdx.kldsds.CXBSHHGG
import java.util.Timer

class CXBSHHDV: CXBSHHGG() {
    companion object {
        /**
         * Holds the text from actionStart until the next instance reads it in initView; being in
         * the companion, it keeps the last value across launches.
         */
        private var remarkString: String = ""
        fun actionStart(activity: Activity, code: Int, remarks: String) {
            remarkString = remarks
            val starter = Intent(activity, CXBSHHDV::class.java)
            // The caller gets the edited remark back in onActivityResult under this request code.
            activity.startActivityForResult(starter, code)
        }
    }
    private var timer: Timer? = null
    override fun initData() {

    }
    override fun initView(savedInstanceState: Bundle?) {
        CXBSHHIV.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rofk_iozyjpa_cpla_iupmgn))
        CXBSHHIV.darkMode(this, true)
        val flAdAction= findViewById<FrameLayout>(R.id.llcko_empf_jldtf)
        loadNative(this,flAdAction)
        findViewById<EditText>(R.id.ynfc_lfab_dpoirbn_mqjbkn).setText(remarkString)
        // The counter shows the current length over 30, so a 12-character remark shows "12/30".
        findViewById<TextView>(R.id.tyx_jimenf_blnwl).text = remarkString.length.toString()+"/30"
        findViewById<TextView>(R.id.wpzp_ojvnhs_gtxeoem_ssjqp).setOnClickListener {
            this@CXBSHHDV.finish()
        }
        CXBSHHIR.doubleClick(findViewById<TextView>(R.id.wmz_trlr_rbyx), object : CXBSHHIR.OnEvent {
            override fun onEventClick() {
                // After the full-screen ad, hand the edited remark back to the caller
                loadFull(this@CXBSHHDV){
                    val intent = Intent()
                    // The caller must read the text from the "remarkString" extra.
                    intent.putExtra("remarkString", findViewById<EditText>(R.id.ynfc_lfab_dpoirbn_mqjbkn).text.toString())

                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

        })

        findViewById<EditText>(R.id.ynfc_lfab_dpoirbn_mqjbkn).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tyx_jimenf_blnwl).text = s?.length.toString()+"/30"
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this@CXBSHHDV.finish()
    }
    override fun setLayoutId(): Int {
        return R.layout.dyydzer_jnuu_ssnmd
    }

    override fun onResume() {
        super.onResume()
        loadRenderNative()
    }
    private fun loadRenderNative() {
        // A new Timer is made on each resume because onPause cancels it, and a cancelled
        // java.util.Timer cannot schedule tasks again.
        if (timer == null) {
            timer = Timer()
        }
    }
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }
}
