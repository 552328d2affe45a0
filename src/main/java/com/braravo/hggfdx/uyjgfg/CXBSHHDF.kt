/*
 * Wraps a DatePicker created in code. init sets the starting date and sends every change to the
 * one listener, and calendar reads the picked date back.
 */
package com.braravo.hggfdx.uyjgfg

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar

/**
 * 日期选择器：the listener gets this view, whose calendar holds the picked date.
 */
class CXBSHHDF(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val datePicker = DatePicker(context).also { addView(it) }
    private var listener: ((CXBSHHDF) -> Unit)? = null

    val calendar: Calendar
        get() = Calendar.getInstance().apply { set(datePicker.year, datePicker.month, datePicker.dayOfMonth) }

    fun init(calendar: Calendar) {
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) { _, _, _, _ ->
            listener?.invoke(this)
        }
    }

    fun setOnDateChangedListener(listener: (CXBSHHDF) -> Unit) {
        this.listener = listener
    }
}
