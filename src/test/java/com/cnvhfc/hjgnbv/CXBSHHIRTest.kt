/*
 * Checks that CXBSHHIR.doubleClick counts a click and drops further clicks until its interval has
 * passed, using the default interval and an explicit 1 ms.
 */
package com.cnvhfc.hjgnbv

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CXBSHHIRTest {
    @Test
    fun aClickWithinTheIntervalIsDropped() {
        var clicks = 0
        val app = RuntimeEnvironment.getApplication()
        val slow = View(app)
        val quick = View(app)
        val count = object : CXBSHHIR.OnEvent {
            override fun onEventClick() { clicks++ }
        }
        CXBSHHIR.doubleClick(slow, count)
        CXBSHHIR.doubleClick(quick, count, 1L)
        // Slow: clicks at 0, 0, 999 and 1000 ms count only at 0 and 1000, so the default drops
        // clicks up to 999 ms after the counted one. Quick: clicks at 0, 0 and 1 count at 0 and 1.
        for ((view, waits) in listOf(slow to listOf(0L, 0, 999, 1), quick to listOf(0L, 0, 1))) {
            clicks = 0
            // idleFor advances Robolectric's paused main-looper clock, so the waits are simulated
            // rather than slept.
            waits.forEach { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(it)); view.performClick() }
            assertEquals(2, clicks)
        }
    }
}
