/*
 * The request body sent to the config endpoint; every field starts as null.
 */
package com.chxgds.tyrhff

class CXBSHHEU {
    var appSource: String? = null
    var channelName: String? = null
    var configKey: String? = null
}
