/*
 * Keeps the reminder list that is shown here and stored as JSON under the "schedule" key. A tap
 * shows CXBSHHHG for that row, and a long press removes the row once CXBSHHHF confirms. The add
 * button asks CXBSHHHE for an offset from now, keeps the resulting time in newSchedule and starts
 * CXBSHHDV with request 11; onActivityResult then adds the schedule with its remark. Every change
 * rewrites the whole stored list.
 */
package com.braravo.hggfdx.tyryfd

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravo.hggfdx.kldsds.CXBSHHGD
import com.braravo.hggfdx.tyryfd.lllsdd.CXBSHHGZ
import com.braravo.hggfdx.tyryfd.vfgggd.CXBSHHHE
import com.braravo.hggfdx.tyryfd.vfgggd.CXBSHHHF
import com.braravo.hggfdx.tyryfd.vfgggd.CXBSHHHG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.cnvhfc.hjgnbv.CXBSHHIV
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxwd.inquiry.cxb.R
import java.util.Calendar

class CXBSHHGS : CXBSHHGD() {
    /**
     * The schedule whose time is picked and whose remark is awaited from CXBSHHDV.
     */
    private var newSchedule: CXBSHHGZ? = null
    private val scheduleAdapter = object : BaseQuickAdapter<CXBSHHGZ, BaseViewHolder>(R.layout.hxpo_lgmwf_tcani) {
        override fun convert(holder: BaseViewHolder, item: CXBSHHGZ) {
            // 9 h 5 m with content "Call" reads "9:05 Call": hours are not padded, minutes always
            // have two digits.
            holder.setText(R.id.nfye_baquk_rozdv, item.beginHour.toString() + ":" + String.format("%02d", item.beginMinute) + " " + item.content)
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.vqmz_hrtoc_lybne
    }

    override fun initView() {
        CXBSHHIV.setPaddingSmart(requireActivity(), requireView().findViewById(R.id.kswa_pfozn_gmxte))
        requireView().findViewById<RecyclerView>(R.id.ruje_cvtmh_anqzo).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = scheduleAdapter
        }
        // Shown while the list is empty, including before initData sets it.
        scheduleAdapter.setEmptyView(R.layout.zmcg_uyfwd_pkejr)
        scheduleAdapter.setOnItemClickListener { _, _, position ->
            CXBSHHHG(requireActivity(), scheduleAdapter.getItem(position)).show()
        }
        scheduleAdapter.setOnItemLongClickListener { _, _, position ->
            CXBSHHHF(requireActivity()).apply {
                setOnSelectButtonListener(object : CXBSHHHF.OnSelectButtonListener {
                    override fun sure() {
                        // position was taken at the long press; the save writes the list after
                        // that row is gone.
                        scheduleAdapter.removeAt(position)
                        saveSchedules()
                    }
                })
            }.show()
            true
        }
        requireView().findViewById<TextView>(R.id.dqbn_wyxal_fsopk).setOnClickListener {
            CXBSHHHE(requireActivity()).apply {
                setOnSelectButtonListener(object : CXBSHHHE.OnSelectButtonListener {
                    // The begin time is now plus the amount in minutes (1), hours (2) or days (3).
                    override fun sure(type: Int, time: Int) {
                        val calendar = Calendar.getInstance()
                        // At 22:30, type 2 with time 3 gives 1:30. Any type other than 1 or 2 adds
                        // days, and only the hour and minute are kept.
                        calendar.add(if (type == 1) Calendar.MINUTE else if (type == 2) Calendar.HOUR_OF_DAY else Calendar.DAY_OF_MONTH, time)
                        newSchedule = CXBSHHGZ(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
                        // 11 must match the check in onActivityResult.
                        CXBSHHDV.actionStart(requireActivity(), 11, "")
                    }

                    override fun cancel() {
                    }
                })
            }.show()
        }
    }

    override fun initData() {
        val listStr = CXBSHHIJ.getString("schedule")
        // An unset key reads as an empty string and gives an empty list; otherwise Gson parses the
        // stored JSON.
        val list: ArrayList<CXBSHHGZ> = if (listStr.isEmpty()) ArrayList() else Gson().fromJson(listStr, object : TypeToken<ArrayList<CXBSHHGZ>>() {}.type)
        scheduleAdapter.setNewInstance(list)
    }

    // CXBSHHDI hands CXBSHHDV's result here; its remark becomes the content of the new schedule.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or a cancelled result leave newSchedule set until the next add
        // replaces it.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            newSchedule?.let {
                // Without the extra, the content becomes null.
                it.content = data?.getStringExtra("remarkString")
                scheduleAdapter.addData(it)
                saveSchedules()
            }
            // Cleared so that a later result cannot add the same schedule again.
            newSchedule = null
        }
    }

    private fun saveSchedules() {
        // Overwrites the stored list with the adapter's current data; apply writes it in the
        // background.
        CXBSHHIJ["schedule"] = Gson().toJson(scheduleAdapter.data)
    }
}
