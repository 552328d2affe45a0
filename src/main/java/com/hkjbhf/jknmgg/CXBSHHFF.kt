/*
 * Singleton exposing the "push" preference as a Boolean property; it reads false until it is set.
 */
package com.hkjbhf.jknmgg

import com.cnvhfc.hjgnbv.CXBSHHIJ

class CXBSHHFF private constructor() {

    var push: Boolean
        get() = CXBSHHIJ.getBoolean("push")
        set(value) {
            CXBSHHIJ["push"] = value
        }

    companion object {
        private val instance = CXBSHHFF()

        fun getInstance(): CXBSHHFF {
            return instance
        }
    }
}
