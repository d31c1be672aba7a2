/*
 * Issues the phone POS network calls. Each public method gets a call for its request from the
 * Retrofit service and passes it, with the caller's lifecycle owner and listener, to
 * NetworkManager.request. Results reach the caller only through the listener. The methods are open
 * and keep no per-call state, so a subclass can override any single call. The service is created
 * once for each repository instance, from the shared NetworkManager.retrofit.
 */
package com.caldemex.sdk.phonepos.business.data

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import com.caldemex.sdk.phonepos.business.data.bean.ConfirmPayBean
import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean
import com.caldemex.sdk.phonepos.business.data.bean.PhonePosCommonBean
import com.caldemex.sdk.phonepos.business.data.bean.PreCreateOrderBean
import com.caldemex.sdk.phonepos.business.data.bean.QueryOrderBean
import com.caldemex.sdk.phonepos.business.data.bean.QueryRequiredProcessBean
import com.caldemex.sdk.phonepos.business.data.bean.UploadSignBean
import com.caldemex.sdk.phonepos.business.data.request.ConfirmPayRequest
import com.caldemex.sdk.phonepos.business.data.request.GetSignKeyRequest
import com.caldemex.sdk.phonepos.business.data.request.PreCreateOrderRequest
import com.caldemex.sdk.phonepos.business.data.request.QueryOrderRequest
import com.caldemex.sdk.phonepos.business.data.request.QueryRequiredProcessRequest
import com.caldemex.sdk.phonepos.business.data.request.UploadSignRequest
import com.caldemex.sdk.phonepos.network.DataListener
import com.caldemex.sdk.phonepos.network.NetworkManager
import retrofit2.Call

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
open class PhonePosRepository {
    @JvmField
    val service: PhonePosService = NetworkManager.retrofit.create(PhonePosService::class.java)

    /**
     * Each method below takes the same two steps: build the Call from the matching service method,
     * then hand it to doRequest; none of them executes the call itself.
     */
    open fun queryRequiredProcess(
        lifecycleOwner: LifecycleOwner,
        request: QueryRequiredProcessRequest,
        listener: DataListener<QueryRequiredProcessBean>,
    ) {
        val call = service.queryRequiredProcess(request)
        doRequest(call, lifecycleOwner, listener)
    }

    open fun queryOrder(
        lifecycleOwner: LifecycleOwner,
        request: QueryOrderRequest,
        listener: DataListener<QueryOrderBean>,
    ) {
        val call = service.queryOrder(request)
        doRequest(call, lifecycleOwner, listener)
    }

    open fun confirmPay(
        lifecycleOwner: LifecycleOwner,
        request: ConfirmPayRequest,
        listener: DataListener<ConfirmPayBean>,
    ) {
        val call = service.confirmPay(request)
        doRequest(call, lifecycleOwner, listener)
    }

    open fun preCreateOrder(
        lifecycleOwner: LifecycleOwner,
        request: PreCreateOrderRequest,
        listener: DataListener<PreCreateOrderBean>,
    ) {
        val call = service.preCreateOrder(request)
        doRequest(call, lifecycleOwner, listener)
    }

    open fun getSignKey(
        lifecycleOwner: LifecycleOwner,
        request: GetSignKeyRequest,
        listener: DataListener<GetSignKeyBean>,
    ) {
        val call = service.getSignKey(request)
        doRequest(call, lifecycleOwner, listener)
    }

    open fun uploadSign(
        lifecycleOwner: LifecycleOwner,
        request: UploadSignRequest,
        listener: DataListener<UploadSignBean>,
    ) {
        val call = service.uploadSign(request)
        doRequest(call, lifecycleOwner, listener)
    }

    /**
     * Single route to NetworkManager.request. The bound on R admits only response types that
     * extend PhonePosCommonBean, and the lifecycle owner and listener are passed through
     * unchanged.
     */
    private fun <R : PhonePosCommonBean> doRequest(
        call: Call<R>,
        lifecycleOwner: LifecycleOwner,
        listener: DataListener<R>,
    ) {
        NetworkManager.request(lifecycleOwner, call, listener)
    }
}
