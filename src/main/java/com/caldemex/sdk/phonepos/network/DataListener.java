/*
 * Callback that receives either the data of type T on success or a NetworkException on failure.
 */
package com.caldemex.sdk.phonepos.network;

import androidx.annotation.Keep;

import com.caldemex.sdk.phonepos.network.manager.NetworkException;

@Keep
public interface DataListener <T> {

    void onSucceed(T data);

    void onFail(NetworkException exception);

}
