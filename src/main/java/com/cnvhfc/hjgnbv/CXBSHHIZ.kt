package com.cnvhfc.hjgnbv

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic on doubles. */
object CXBSHHIZ {
    fun div(a: Double, b: Double, scale: Int): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()

    fun sub(a: Double, b: Double): Double = BigDecimal(a.toString()).subtract(BigDecimal(b.toString())).toDouble()
}
