/*
 * Wraps the online pay Retrofit service so callers get lifecycle-bound requests. queryTrxOrder
 * builds a Call from the service and hands it to doRequest, which passes it with the caller's
 * LifecycleOwner and listener to NetworkManager.request.
 */
package com.caldemex.sdk.phonepos.online.business.data

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import com.caldemex.sdk.phonepos.business.data.bean.PhonePosCommonBean
import com.caldemex.sdk.phonepos.network.DataListener
import com.caldemex.sdk.phonepos.network.NetworkManager
import com.caldemex.sdk.phonepos.online.business.data.bean.QueryTrxOrderBean
import com.caldemex.sdk.phonepos.online.business.data.request.QueryTrxOrderRequest
import retrofit2.Call

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
class OnlinePhonePosRepository {

    /**
     * Created once, when the repository is constructed, from whatever NetworkManager.retrofit
     * yields at that moment.
     */
    private val service = NetworkManager.retrofit.create(OnlinePhonePosService::class.java)

    /**
     * The PhonePosCommonBean bound limits every response type sent through NetworkManager.request
     * to that base bean.
     */
    private fun <R : PhonePosCommonBean> doRequest(
        call: Call<R>,
        owner: LifecycleOwner,
        listener: DataListener<R>
    ) {
        NetworkManager.request(owner,call, listener)
    }

    /**
     * 订单查询
     */
    fun queryTrxOrder(
        lifecycleOwner: LifecycleOwner,
        request: QueryTrxOrderRequest,
        listener: DataListener<QueryTrxOrderBean>
    ) {
        doRequest(service.queryTrxOrder(request), lifecycleOwner, listener)
    }
}
