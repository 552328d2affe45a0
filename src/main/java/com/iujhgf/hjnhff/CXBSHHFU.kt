/*
 * Stores whether the user accepted the agreement; it reads false until saved.
 */
package com.iujhgf.hjnhff

import com.cnvhfc.hjgnbv.CXBSHHIJ

object CXBSHHFU {
    fun isAgree() = CXBSHHIJ.getBoolean("agreement")

    fun saveAgreement(agree: Boolean) {
        CXBSHHIJ["agreement"] = agree
    }
}
