package com.lppsdf.vfgbgd

import android.appwidget.AppWidgetProvider

/** The home-screen widget; CXBSHHDI writes its figures. */
class CXBSHHEH : AppWidgetProvider()
