/*
 * Fetches a sign key synchronously by building a request from the cached userId and agentNo,
 * executing the call on the current thread and returning the body.
 */
package com.caldemex.sdk.phonepos.network

import com.caldemex.sdk.phonepos.business.data.PhonePosService
import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean
import com.caldemex.sdk.phonepos.business.data.request.GetSignKeyRequest
import com.caldemex.sdk.phonepos.client.ParamCache

class BindKeyServiceAction(private val service: PhonePosService) : () -> GetSignKeyBean {
    override fun invoke(): GetSignKeyBean {
        val request = GetSignKeyRequest().also {
            it.userId = ParamCache.getParam("userId")
            it.agentNo = ParamCache.getParam("agentNo")
        }
        // execute() blocks; a null body, which Retrofit gives for non-2xx responses, makes
        // requireNotNull throw IllegalArgumentException.
        return requireNotNull(service.getSignKey(request).execute().body())
    }
}
