package com.caldemex.common.network;

import com.caldemex.common.network.common.EXNetError;

/**
 * Network Call Back
 *
 */
public interface NetCallback<T> {

    /**
     * Call back method when connect successfully
     */
    void onSuccess(T msg);

    /**
     * Call back method when connecting error
     */
    void onError(EXNetError error);
}
