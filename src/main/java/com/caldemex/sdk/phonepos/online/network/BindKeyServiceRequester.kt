package com.caldemex.sdk.phonepos.online.network

import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean
import com.caldemex.sdk.phonepos.client.ParamCache
import com.caldemex.sdk.phonepos.online.business.data.OnlinePhonePosService
import com.caldemex.sdk.phonepos.online.business.data.request.OnlineGetSignKeyRequest

/**
 * Key requester of the online flow: phonePos/getSignKey for the agent and merchant that the
 * entrance screen put into ParamCache. Runs synchronously on the caller's (worker) thread.
 */
class BindKeyServiceRequester(private val service: OnlinePhonePosService) : () -> GetSignKeyBean {
    override fun invoke(): GetSignKeyBean {
        val request = OnlineGetSignKeyRequest().also {
            it.agentNo = ParamCache.getParam("agentNo")
            it.merchantNo = ParamCache.getParam("merchantNo") ?: ParamCache.getParam("userId")
        }
        return requireNotNull(service.getSignKey(request).execute().body())
    }
}
