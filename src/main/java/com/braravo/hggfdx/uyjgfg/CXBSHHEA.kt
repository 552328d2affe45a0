/*
 * Edits one wish passed as JSON in the "wish" extra: its text, date and tags. The date label opens
 * CXBSHHIA and stores the choice through setDate, and the tag list ends with an "add" entry that
 * opens CXBSHHHW. Save writes the text and tags back and inserts or updates the wish through
 * CXBSHHHY; delete removes it through CXBSHHHY once CXBSHHIF confirms.
 */
package com.braravo.hggfdx.uyjgfg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braravo.hggfdx.kldsds.CXBSHHGG
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.lxwd.inquiry.cxb.R
import java.util.Calendar

class CXBSHHEA : CXBSHHGG() {
    companion object {
        /**
         * The wish is serialised to JSON for the intent and parsed back in initView.
         */
        fun actionStart(activity: Activity, item: CXBSHHHX) {
            activity.startActivity(Intent(activity, CXBSHHEA::class.java).putExtra("wish", Gson().toJson(item)))
        }
    }

    /**
     * Assigned in initView before any other use.
     */
    private lateinit var wish: CXBSHHHX
    /**
     * The wish's tags followed by the "add" item.
     */
    private val tagList = ArrayList<String>()

    override fun setLayoutId(): Int {
        return R.layout.bwyc_qdnrz_ohtkv
    }

    override fun initView(savedInstanceState: Bundle?) {
        CXBSHHIV.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.jtla_vkwpe_sgnxr))
        CXBSHHIV.darkMode(this)
        wish = Gson().fromJson(intent.getStringExtra("wish"), CXBSHHHX::class.java)
        // A new wish starts on today's date.
        if (wish.mYear == 0) {
            val today = Calendar.getInstance()
            // Calendar months start at 0, so index 2 (March) is stored as 3; wish months are
            // 1-based.
            setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        }
        val editText = findViewById<CXBSHHDG>(R.id.pmsd_cwijo_ftqeh)
        editText.setText(wish.content)
        val dateText = findViewById<TextView>(R.id.edvn_zgrkl_yapsu)
        // For a new wish this is the text that setDate has just built.
        dateText.text = wish.time
        dateText.setOnClickListener {
            CXBSHHIA(this, wish.mYear, wish.mMonth, wish.mDay).apply {
                setOnSureListener(object : CXBSHHIA.OnClickListener {
                    override fun sure(year: Int, month: Int, day: Int) {
                        setDate(year, month, day)
                        // setDate only changes the wish, so the label is refreshed here.
                        dateText.text = wish.time
                    }
                })
            }.show()
        }
        // Null tags leave only the add entry.
        wish.tags?.let { tagList.addAll(it) }
        // The "add" sentinel must stay last, because saving drops the last entry and new tags go
        // just before it.
        tagList.add("add")
        val tagAdapter = CXBSHHIC(this, 1)
        findViewById<RecyclerView>(R.id.gcwh_tmuxb_nerfo).apply {
            layoutManager = FlexboxLayoutManager(this@CXBSHHEA)
            adapter = tagAdapter
        }
        tagAdapter.setNewInstance(tagList)
        tagAdapter.setOnItemChildClickListener { _, view, position ->
            if (tagList[position] != "add") {
                // Only this child view removes a tag; other child clicks on a tag do nothing.
                if (view.id == R.id.xxyqj_rcxremh_iqgzwda_dfav) tagAdapter.removeAt(position)
            } else {
                CXBSHHHW(this).apply {
                    setOnSureListener(object : CXBSHHHW.OnClickListener {
                        override fun sure(content: String?) {
                            // With tags a, b and add, size - 1 is 2, so the new tag lands just
                            // before add.
                            tagAdapter.addData(tagList.size - 1, content!!)
                        }
                    })
                }.show()
            }
        }
        findViewById<TextView>(R.id.yfro_ndzak_clwbh).setOnClickListener { finish() }
        findViewById<TextView>(R.id.lkvo_hapte_qismd).setOnClickListener {
            wish.content = editText.text.toString()
            wish.tags = tagList.dropLast(1).toMutableList()
            // A new wish (id 0) takes the next free id.
            if (wish.id == 0) {
                // Ids 1, 2 and 5 give 6; no stored wishes gives 1.
                wish.id = (CXBSHHHY.getWishList().maxOfOrNull { it.id } ?: 0) + 1
                CXBSHHHY.insertWish(wish)
            } else {
                CXBSHHHY.updateWish(wish)
            }
            finish()
        }
        findViewById<TextView>(R.id.uqkm_sbrhe_xlzwj).setOnClickListener {
            CXBSHHIF(this).apply {
                setOnSelectButtonListener(object : CXBSHHIF.OnSelectQuitListener {
                    override fun sure() {
                        CXBSHHHY.deleteWish(wish)
                        finish()
                    }
                })
            }.show()
        }
    }

    override fun initData() {
    }

    private fun setDate(year: Int, month: Int, day: Int) {
        wish.mYear = year
        wish.mMonth = month
        wish.mDay = day
        // The year is padded to four digits and the month and day to two: month 3 and day 7 give
        // -03-07.
        wish.time = String.format("%04d-%02d-%02d", year, month, day)
    }
}
