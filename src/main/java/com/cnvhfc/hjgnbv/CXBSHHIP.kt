package com.cnvhfc.hjgnbv

import android.content.Context
import android.telephony.TelephonyManager

object CXBSHHIP {
    /** Whether the device is in mainland China: the network's country, else the locale's. */
    fun isInChina(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val country = telephony.networkCountryIso.ifEmpty { context.resources.configuration.locales[0].country }
        return country.equals("cn", true)
    }
}
