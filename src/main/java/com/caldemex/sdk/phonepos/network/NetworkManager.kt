/*
 * Holds the shared Retrofit instance and runs asynchronous calls whose results reach a
 * DataListener only while the caller's LifecycleOwner is alive. request enqueues the call, wraps
 * the listener in DataListenerWrapper and ties cancellation to the owner's destruction. Each
 * Retrofit callback goes through dispatch, and transport successes then go through handleResponse,
 * which uses the body and retCode to choose between onSucceed and onFail. setRetrofitFactory must
 * be called before retrofit is first read.
 */
package com.caldemex.sdk.phonepos.network

import androidx.annotation.RestrictTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.caldemex.sdk.phonepos.business.data.bean.PhonePosCommonBean
import com.caldemex.sdk.phonepos.client.RetrofitProvider
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.helper.doOnDestroyOnce
import com.caldemex.sdk.phonepos.network.manager.NetworkException

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

@RestrictTo(RestrictTo.Scope.LIBRARY)
object NetworkManager {

    /**
     * Because this is lateinit, reading it through getRetrofitFactory before setRetrofitFactory
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var retrofitFactory: RetrofitProvider

    @JvmStatic
    fun setRetrofitFactory(retrofitFactory: RetrofitProvider) {
        this.retrofitFactory = retrofitFactory
    }

    fun getRetrofitFactory(): RetrofitProvider {
        return retrofitFactory
    }

    /**
     * Built once, on the first access of retrofit; setting a different factory afterwards does not
     * replace the cached instance.
     */
    private val retrofitLazy by lazy {
        getRetrofitFactory().getRetrofit()
    }

    val retrofit: Retrofit get() = retrofitLazy

    fun <R : PhonePosCommonBean> request(
            lifecycleOwner: LifecycleOwner,
            call: Call<R>,
            listener: DataListener<R>
    ) {
        // The owner is held weakly, so the pending call does not keep it reachable.
        val wrapper = DataListenerWrapper(WeakReference(lifecycleOwner), listener)
        call.enqueue(object : Callback<R> {
            override fun onFailure(call: Call<R>, t: Throwable) {
                PhonePosLog.w("request.onFailure $t")
                wrapper.dispatch {
                    // runCatching keeps exceptions thrown by the listener from escaping into
                    // Retrofit's callback; they are only printed.
                    kotlin.runCatching {
                        it.onFail(NetworkException.fromThrowable(t))
                    }.onFailure { e ->
                        e.printStackTrace()
                    }
                }
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                wrapper.dispatch {
                    kotlin.runCatching {
                        handleResponse(response, it)
                    }.onFailure { e ->
                        e.printStackTrace()
                    }
                }
            }
        })
        // Cancelling on destruction stops work whose result dispatch would drop anyway.
        lifecycleOwner.doOnDestroyOnce {
            call.cancel()
        }
    }

    /**
     * Forwards results to the listener only while its lifecycle owner is alive;
     * the listener is released once the owner is destroyed.
     */
    class DataListenerWrapper<R>(
            private val lifecycleOwnerRef: WeakReference<LifecycleOwner>,
            listener: DataListener<R>
    ) {
        private var listener: DataListener<R>? = listener

        init {
            lifecycleOwnerRef.get()?.doOnDestroyOnce {
                this.listener = null
            }
        }

        fun dispatch(action: (DataListener<R>) -> Unit) {
            val lifecycleOwner = lifecycleOwnerRef.get()
            if (lifecycleOwner == null) {
                PhonePosLog.i("lifecycleOwner==null")
            } else if (lifecycleOwner.lifecycle.currentState <= Lifecycle.State.DESTROYED) {
                PhonePosLog.i("lifecycleOwner[$lifecycleOwner] is destroyed")
            }
            val lifecycle = lifecycleOwnerRef.get()?.lifecycle ?: return
            // DESTROYED is the lowest Lifecycle.State, so this returns only for a destroyed owner;
            // a collected owner has already returned on the line above.
            if (lifecycle.currentState <= Lifecycle.State.DESTROYED) return
            val currentListener = listener ?: return
            action.invoke(currentListener)
        }
    }


    fun <R : PhonePosCommonBean> handleResponse(
            response: Response<R>,
            listener: DataListener<R>
    ) {
        // body() is null for non-2xx responses as well as for empty ones, and both are reported as
        // NULL_BODY.
        val data = response.body()
        if (data == null) {
            listener.onFail(NetworkException(NetworkErrorCode.NULL_BODY.code, "返回数据为空"))
            return
        }
        // A missing retCode is compared and reported as "<NULL>"; for example, retCode "E01" gives
        // onFail("E01", retMsg).
        val code = data.retCode ?: "<NULL>"
        if (code != NetworkErrorCode.SUCCEED.code) {
            listener.onFail(NetworkException(code, data.retMsg))
            return
        }
        kotlin.runCatching {
            // If onSucceed throws, the same listener then also receives onFail with UNKNOWN_ERROR.
            listener.onSucceed(data)
        }.onFailure {
            PhonePosLog.e(it, "处理异常")
            listener.onFail(NetworkException(NetworkErrorCode.UNKNOWN_ERROR.code, "处理异常"))
        }
    }
}
