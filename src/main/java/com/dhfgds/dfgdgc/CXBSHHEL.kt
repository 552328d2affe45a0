package com.dhfgds.dfgdgc

import com.chxgds.tyrhff.CXBSHHEU
import com.chxgds.tyrhff.CXBSHHEZ
import com.chxgds.tyrhff.CXBSHHLA
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * type picks the server from SERVERS (2: the config server).
 */
class CXBSHHEL(type: Int) {

    companion object {
        /** Base URLs by type; a setting, pointing at this machine. */
        val SERVERS = mutableMapOf(2 to "http://localhost:8787/")
    }

    interface Service {
        @POST("config/getConfig")
        suspend fun getUpdate(@Body bean: CXBSHHEU): CXBSHHLA<CXBSHHEZ>
    }

    val service: Service = Retrofit.Builder().baseUrl(SERVERS.getValue(type))
        .addConverterFactory(GsonConverterFactory.create()).build().create(Service::class.java)
}
