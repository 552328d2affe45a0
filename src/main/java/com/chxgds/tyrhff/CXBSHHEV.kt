package com.chxgds.tyrhff

/**
 * The version message, parsed from the configValue of "version_message_info".
 */
class CXBSHHEV {
    var versionId: String? = null
    var versionBody: String? = null
    var downloadUrl: String? = null
    var mustUpdate: Boolean? = null
}
