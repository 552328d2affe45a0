package com.braravo.hggfdx.tyryfd.jkdjds

import android.content.Intent
import android.provider.AlarmClock
import com.braravo.hggfdx.tyryfd.lllsdd.CXBSHHGZ
import com.dgfugh.ghbnvd.CXBSHHDH

object CXBSHHHQ {
    /**
     * Asks the clock app for an alarm the given seconds before the begin time, wrapping past
     * midnight (0:05 less 600 s is 23:55), with the content as its message.
     */
    fun setupScheduleClock(schedule: CXBSHHGZ, seconds: Int) {
        val time = Math.floorMod(schedule.beginHour * 3600 + schedule.beginMinute * 60 - seconds, 86400)
        CXBSHHDH.CONTEXT.startActivity(Intent(AlarmClock.ACTION_SET_ALARM)
            .putExtra(AlarmClock.EXTRA_HOUR, time / 3600)
            .putExtra(AlarmClock.EXTRA_MINUTES, time % 3600 / 60)
            .putExtra(AlarmClock.EXTRA_MESSAGE, schedule.content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
