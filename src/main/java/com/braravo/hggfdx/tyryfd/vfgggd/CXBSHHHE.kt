/*
 * Shows a bottom-docked dialog where the user picks a unit (minutes, hours or days) with a
 * RadioGroup and an amount with a NumberPicker, then reports both through OnSelectButtonListener.
 * The constructor stores the starting unit and amount. onCreate configures the window and calls
 * initView, which presets the buttons and picker and then attaches the group listener. Later unit
 * changes go through initNumberPicker. The chosen unit is carried by the RadioButtons' isSelected
 * flags, and the confirm handler in ClickListener reads them to pick the type code 1, 2 or 3
 * passed to sure.
 */
package com.braravo.hggfdx.tyryfd.vfgggd

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lxwd.inquiry.cxb.R
import com.shawnlin.numberpicker.NumberPicker

class CXBSHHHE : Dialog {
    /**
     * Set directly or through setOnSelectButtonListener. It may stay null, in which case both
     * buttons only dismiss the dialog.
     */
    var listener: OnSelectButtonListener? = null
    private var customDateRadioGroup: RadioGroup? =
        null
    private var customDateRadioDay: RadioButton? =
        null
    private var customDateRadioHour: RadioButton? =
        null
    private var customDateRadioMinutes: RadioButton? =
        null
    private var customDateSelectTime: NumberPicker? =
        null
    private val customType //1：分钟 2：小时 3：天
            : Int
    /**
     * Initial amount for the preset unit; it is read only in initView, not when the unit changes
     * later.
     */
    private val customTime: Int

    /**
     * A null Activity fails at the !! with a NullPointerException; the defaults open the dialog on
     * one minute.
     */
    constructor(context: Activity?, customType: Int = 1, customTime: Int = 1) : super(
        context!!,
        R.style.moqoe_flczy_vqevex_wwwyv
    ) {
        this.customType = customType
        this.customTime = customTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pgxq_jutod)
        // Neither outside touches nor the back key close the dialog, so only the two buttons
        // handled in ClickListener dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The window's layout params are edited so the dialog docks at the bottom and spans the
        // full width.
        val p = window!!.attributes // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // initView must run after setContentView, because every findViewById it makes looks in
        // that layout.
        initView()
    }

    private fun initView() {
        customDateRadioGroup = findViewById(R.id.xmgxn_vkgrt_dhviaqf_qdjhqvt)
        customDateRadioMinutes = findViewById(R.id.eoux_adhkbl_ntrws)
        customDateRadioHour = findViewById(R.id.cru_lvhril_vojenm_fcsl_grr)
        customDateRadioDay = findViewById(R.id.oknc_dcox_tsgejpt_dvgylf)
        customDateSelectTime =
            findViewById(R.id.obcl_cydpvo_hcwzzh)
        findViewById<View>(R.id.ylzr_esaar_wklbqjm).setOnClickListener(ClickListener())
        findViewById<View>(R.id.fnkbj_xiqddj_izrlfm_pqwdbng).setOnClickListener(
            ClickListener()
        )
        // The preset sets isChecked and isSelected before the group listener is attached below, so
        // initNumberPicker does not run here and customTime is kept. For example, customType 2
        // with customTime 5 opens on hours with range 1..23 and value 5. A customType other than
        // 1, 2 or 3 leaves all three buttons unselected.
        when (customType) {
            1 -> {
                customDateRadioMinutes!!.isSelected = true
                customDateRadioMinutes!!.isChecked = true
                customDateRadioMinutes!!.setTypeface(null, Typeface.BOLD)
                customDateRadioHour!!.setTypeface(null, Typeface.NORMAL)
                customDateRadioDay!!.setTypeface(null, Typeface.NORMAL)
                customDateSelectTime!!.maxValue = 59
                customDateSelectTime!!.minValue = 1
                customDateSelectTime!!.value = customTime
            }
            2 -> {
                customDateRadioHour!!.isSelected = true
                customDateRadioHour!!.isChecked = true
                customDateRadioMinutes!!.setTypeface(null, Typeface.NORMAL)
                customDateRadioHour!!.setTypeface(null, Typeface.BOLD)
                customDateRadioDay!!.setTypeface(null, Typeface.NORMAL)
                customDateSelectTime!!.maxValue = 23
                customDateSelectTime!!.minValue = 1
                customDateSelectTime!!.value = customTime
            }
            3 -> {
                customDateRadioDay!!.isSelected = true
                customDateRadioDay!!.isChecked = true
                customDateRadioMinutes!!.setTypeface(null, Typeface.NORMAL)
                customDateRadioHour!!.setTypeface(null, Typeface.NORMAL)
                customDateRadioDay!!.setTypeface(null, Typeface.BOLD)
                customDateSelectTime!!.maxValue = 365
                customDateSelectTime!!.minValue = 1
                customDateSelectTime!!.value = customTime
            }
        }
        // From here on, every unit change resets the range and sets the amount back to 1. For
        // example, 45 minutes switched to hours gives range 1..23 and value 1. An unknown
        // checkedId changes nothing.
        customDateRadioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.eoux_adhkbl_ntrws -> initNumberPicker(true, false, false, Typeface.BOLD, Typeface.NORMAL, Typeface.NORMAL, 59)
                R.id.cru_lvhril_vojenm_fcsl_grr -> initNumberPicker(
                    false,
                    true,
                    false,
                    Typeface.NORMAL,
                    Typeface.BOLD,
                    Typeface.NORMAL,
                    23
                )
                R.id.oknc_dcox_tsgejpt_dvgylf -> initNumberPicker(
                    false,
                    false,
                    true,
                    Typeface.NORMAL,
                    Typeface.NORMAL,
                    Typeface.BOLD,
                    365
                )
                else -> {}
            }
        }
    }

    /**
     * Makes exactly one unit button isSelected and bold, matching the newly checked button, then
     * sets the picker range to 1..max.
     */
    private fun initNumberPicker(
        minuteIsSelected: Boolean,
        hoursIsSelected: Boolean,
        daysIsSelected: Boolean,
        minuteTypeface: Int,
        hourTypeface: Int,
        dayTypeface: Int,
        max: Int
    ) {
        // The confirm handler reads the same radio buttons as this method.
        findViewById<RadioButton>(R.id.eoux_adhkbl_ntrws)
            .isSelected = minuteIsSelected
        findViewById<RadioButton>(R.id.cru_lvhril_vojenm_fcsl_grr)
            .isSelected = hoursIsSelected
        findViewById<RadioButton>(R.id.oknc_dcox_tsgejpt_dvgylf)
            .isSelected = daysIsSelected
        findViewById<RadioButton>(R.id.eoux_adhkbl_ntrws).setTypeface(
            null,
            minuteTypeface
        )
        findViewById<RadioButton>(R.id.cru_lvhril_vojenm_fcsl_grr).setTypeface(null, hourTypeface)
        findViewById<RadioButton>(R.id.oknc_dcox_tsgejpt_dvgylf).setTypeface(null, dayTypeface)
        customDateSelectTime!!.maxValue = max
        customDateSelectTime!!.minValue = 1
        customDateSelectTime!!.value = 1
    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener?) {
        this.listener = listener
    }

    private inner class ClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // Cancel notifies the listener, if one is set, before dismissing.
                R.id.ylzr_esaar_wklbqjm -> {
                    listener?.cancel()
                    dismiss()
                }
                R.id.fnkbj_xiqddj_izrlfm_pqwdbng -> {
                    // The type code comes from whichever button isSelected, checked in the order
                    // minutes, hours, days. For example, hours selected with the picker at 5 calls
                    // sure(2, 5). If no button is selected, sure is skipped, but the dialog still
                    // dismisses.
                    if (listener != null) {
                        if (findViewById<RadioButton>(R.id.eoux_adhkbl_ntrws)
                                .isSelected
                        ) {
                            listener!!.sure(1, customDateSelectTime!!.value)
                        } else if (findViewById<RadioButton>(R.id.cru_lvhril_vojenm_fcsl_grr)
                                .isSelected
                        ) {
                            listener!!.sure(2, customDateSelectTime!!.value)
                        } else if (findViewById<RadioButton>(R.id.oknc_dcox_tsgejpt_dvgylf)
                                .isSelected
                        ) {
                            listener!!.sure(3, customDateSelectTime!!.value)
                        }
                    }
                    dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * sure receives the type code 1, 2 or 3 and the picked amount; cancel carries no data.
     */
    interface OnSelectButtonListener {
        fun sure(type: Int, time: Int)
        fun cancel()
    }
}
