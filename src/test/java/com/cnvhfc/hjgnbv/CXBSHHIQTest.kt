/*
 * Checks that CXBSHHIQ.isUpdata compares dotted versions part by part as numbers and is true only
 * for a higher second version.
 */
package com.cnvhfc.hjgnbv

import org.junit.Assert.assertEquals
import org.junit.Test

class CXBSHHIQTest {
    @Test
    fun onlyAHigherDottedVersionIsAnUpdate() {
        val pairs = listOf("1.9" to "1.10", "1.0" to "1.0.1", "1.9.9" to "2.0.0", "1.0.0" to "1.0.0", "1.10" to "1.9", "1.0.0" to "1.0")
        assertEquals(listOf(true, true, true, false, false, false), pairs.map { CXBSHHIQ.isUpdata(it.first, it.second) })
    }
}
