/*
 * Thin store over the "cxb" SharedPreferences file, which is looked up through the application
 * context on each access.
 */
package com.cnvhfc.hjgnbv

import android.content.Context
import android.content.SharedPreferences
import com.dgfugh.ghbnvd.CXBSHHDH

object CXBSHHIJ {
    private val sp: SharedPreferences
        get() = CXBSHHDH.CONTEXT.getSharedPreferences("cxb", Context.MODE_PRIVATE)

    fun getBoolean(key: String) = sp.getBoolean(key, false)

    /**
     * A missing key gives an empty string.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    /**
     * Only Boolean, String and Long values are written; values of other types, such as Int, are
     * not stored, though apply still runs.
     */
    operator fun set(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
        }
        editor.apply()
    }

    fun setLong(key: String, value: Long) = set(key, value)
}
