package com.cnvhfc.hjgnbv

import android.os.SystemClock
import android.view.View

object CXBSHHIR {
    /** A click within interval ms of the last handled one is dropped. */
    fun doubleClick(view: View, event: OnEvent, interval: Long = 1000L) {
        var last = -interval
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= interval) {
                last = now
                event.onEventClick()
            }
        }
    }

    interface OnEvent {
        fun onEventClick()
    }
}
