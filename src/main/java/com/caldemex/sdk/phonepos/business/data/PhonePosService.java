package com.caldemex.sdk.phonepos.business.data;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

import com.caldemex.sdk.phonepos.business.data.bean.ConfirmPayBean;
import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean;
import com.caldemex.sdk.phonepos.business.data.bean.PreCreateOrderBean;
import com.caldemex.sdk.phonepos.business.data.bean.QueryOrderBean;
import com.caldemex.sdk.phonepos.business.data.bean.QueryRequiredProcessBean;
import com.caldemex.sdk.phonepos.business.data.bean.UploadSignBean;
import com.caldemex.sdk.phonepos.business.data.request.ConfirmPayRequest;
import com.caldemex.sdk.phonepos.business.data.request.GetSignKeyRequest;
import com.caldemex.sdk.phonepos.business.data.request.PreCreateOrderRequest;
import com.caldemex.sdk.phonepos.business.data.request.QueryOrderRequest;
import com.caldemex.sdk.phonepos.business.data.request.QueryRequiredProcessRequest;
import com.caldemex.sdk.phonepos.business.data.request.UploadSignRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface whose paths are relative to the Retrofit base URL. RestrictTo limits use to
 * this library, and Keep stops shrinkers renaming the methods that Retrofit reads by reflection.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Keep
public interface PhonePosService {

	/**
	 * Every call is a POST whose request object is serialized as the body by the configured
	 * converter.
	 */
	@POST("phonePos/getSignKey")
	Call<GetSignKeyBean> getSignKey(@Body GetSignKeyRequest request);

	@POST("phonePos/queryRequiredProcess")
	Call<QueryRequiredProcessBean> queryRequiredProcess(@Body QueryRequiredProcessRequest request);

	@POST("phonePos/preCreateOrder")
	Call<PreCreateOrderBean> preCreateOrder(@Body PreCreateOrderRequest request);

	@POST("phonePos/uploadSign")
	Call<UploadSignBean> uploadSign(@Body UploadSignRequest request);

	@POST("phonePos/confirmPay")
	Call<ConfirmPayBean> confirmPay(@Body ConfirmPayRequest request);

	@POST("phonePos/queryOrder")
	Call<QueryOrderBean> queryOrder(@Body QueryOrderRequest request);
}
