package com.caldemex.common.network;

import com.caldemex.common.network.common.EXNetError;

/**
 * Network Call Back
 *
 */
public abstract class NetCallback<T> {

    /**
     * Call back method when connect successfully
     */
    public abstract void onSuccess(T msg);

    /**
     * Call back method when connecting error
     */
    public abstract void onError(EXNetError error);
}
