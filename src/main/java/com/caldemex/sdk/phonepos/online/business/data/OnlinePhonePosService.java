/*
 * Retrofit interface for the online phone POS backend. Retrofit generates its implementation; each
 * method POSTs its request object as the body to a path under the base URL and returns an
 * unexecuted Call for the typed response bean. @Keep stops shrinking from removing it, since
 * Retrofit reads these annotations by reflection.
 */
package com.caldemex.sdk.phonepos.online.business.data;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean;
import com.caldemex.sdk.phonepos.online.business.data.bean.QueryTrxOrderBean;
import com.caldemex.sdk.phonepos.online.business.data.request.OnlineGetSignKeyRequest;
import com.caldemex.sdk.phonepos.online.business.data.request.QueryTrxOrderRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OnlinePhonePosService {
    @POST("phonePos/getSignKey")
    Call<GetSignKeyBean> getSignKey(@Body OnlineGetSignKeyRequest req);

    @POST("phonePos/queryTrxOrder")
    Call<QueryTrxOrderBean> queryTrxOrder(@Body QueryTrxOrderRequest req);
}
