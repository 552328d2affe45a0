/*
 * Device helpers that pin the app widget and read RAM and internal-storage figures. Totals come
 * back as text in GB with two decimals, and free amounts as whole MB.
 */
package com.iujhgf.hjnhff

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.cnvhfc.hjgnbv.CXBSHHIJ
import com.lppsdf.vfgbgd.CXBSHHEH
import java.io.File
import java.util.Locale

/** Asks the launcher to pin the widget. */
fun createAppWidget(context: Context) {
    AppWidgetManager.getInstance(context).requestPinAppWidget(ComponentName(context, CXBSHHEH::class.java), null, null)
    // Set whether or not the launcher supports pinning, since the return value of the request is
    // not checked.
    CXBSHHIJ["isCreateWg"] = true
}

/**
 * Takes megabytes: 3072 gives 3.00GB, and Locale.US keeps the decimal point a dot.
 */
private fun gb(megabytes: Float) = String.format(Locale.US, "%.2fGB", megabytes / 1024f)

/** Total RAM from /proc/meminfo, "N.NNGB". */
fun getTotalRam(): String? {
    val line = File("/proc/meminfo").readLines().first { it.startsWith("MemTotal") }
    // MemTotal is given in kB, so dividing its digits by 1024 gives MB before gb converts them.
    return gb(line.filter { it.isDigit() }.toLong() / 1024f)
}

/** Available RAM in MB. */
fun getSystemAvaialbeMemorySize(context: Context): Long {
    val info = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
    // Integer division truncates, so 1.5 MB free reports 1.
    return info.availMem / 1024 / 1024
}

/** Total internal storage, "N.NNGB". */
fun getToalAvailableInternalMemorySize(): String? =
    gb(StatFs(Environment.getDataDirectory().path).totalBytes / 1024f / 1024f)

/** Available internal storage in MB. */
fun getAvailableInternalMemorySize(): Long = StatFs(Environment.getDataDirectory().path).availableBytes / 1024 / 1024

fun getUnitValue(size: Long, unit: Float): Float = size / unit
