package com.chxgds.tyrhff

/**
 * A config entry: its value and status (1: in use).
 */
class CXBSHHEZ {
    var configValue: String? = null
    var status: Int = 0
}
