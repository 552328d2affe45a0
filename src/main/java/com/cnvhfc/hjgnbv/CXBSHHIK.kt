/*
 * Shows a short toast through the application context.
 */
package com.cnvhfc.hjgnbv

import android.widget.Toast
import com.dgfugh.ghbnvd.CXBSHHDH

object CXBSHHIK {
    fun showShort(message: String) = Toast.makeText(CXBSHHDH.CONTEXT, message, Toast.LENGTH_SHORT).show()
}
