/*
 * Resends a signed call through KeyWaitingRequestQueue.requestWithKey after a reply fails
 * signature verification, reusing every argument stored on the SignedRequestCallback. A
 * YTGetKeyRequest body is not resent.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.zhanyetong.netservice.request.system.YTGetKeyRequest;

public class RetrySecureTask implements Runnable {
    public final SignedRequestCallback outer;

    public RetrySecureTask(SignedRequestCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (!(this.outer.body instanceof YTGetKeyRequest)) {
            KeyWaitingRequestQueue.getInstance().requestWithKey(outer.urlEnum, outer.creatable,
                    outer.body, outer.headers, outer.responseClass, outer.callback);
        }
    }
}
