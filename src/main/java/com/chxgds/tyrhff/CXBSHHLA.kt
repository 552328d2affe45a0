/*
 * Generic response wrapper holding a numeric code and a payload that may be null.
 */
package com.chxgds.tyrhff

class CXBSHHLA<T> {
    var code: Int = 0
    var data: T? = null
}
