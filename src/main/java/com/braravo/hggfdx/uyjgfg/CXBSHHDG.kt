/*
 * An AppCompatEditText with no added behaviour, usable from layouts by name.
 */
package com.braravo.hggfdx.uyjgfg

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CXBSHHDG(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
