package com.cnvhfc.hjgnbv

object CXBSHHIQ {
    /** True when latest is a higher dotted version than current, each part compared as a number. */
    fun isUpdata(current: String, latest: String): Boolean {
        val now = current.split(".")
        val next = latest.split(".")
        for (i in 0 until maxOf(now.size, next.size)) {
            val a = now.getOrNull(i)?.toIntOrNull() ?: 0
            val b = next.getOrNull(i)?.toIntOrNull() ?: 0
            if (a != b) return b > a
        }
        return false
    }
}
