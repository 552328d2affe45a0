/*
 * Returns the device maker string from Build.MANUFACTURER.
 */
package com.cnvhfc.hjgnbv

import android.os.Build

object CXBSHHJB {
    fun getManufacturer(): String = Build.MANUFACTURER
}
