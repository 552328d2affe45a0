/*
 * Division rounded half up to scale decimals: div(2.0, 3.0, 2) gives 0.67.
 */
package com.cnvhfc.hjgnbv

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic on doubles. */
object CXBSHHIZ {
    fun div(a: Double, b: Double, scale: Int): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()
}
