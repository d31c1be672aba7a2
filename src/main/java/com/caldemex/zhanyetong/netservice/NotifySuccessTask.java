/*
 * Delivers the model from SignedRequestCallback.parseEncryptedResponse to the caller's onSuccess.
 * Nothing is delivered when the creatable reports getIsCreate() false, and a Loadable creatable
 * has its indicator hidden first; a null creatable always receives the call.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.common.base.Loadable;

public class NotifySuccessTask implements Runnable {
    public final SignedRequestCallback outer;
    public final Object response;

    public NotifySuccessTask(SignedRequestCallback outer, Object response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        if (outer.creatable != null && !outer.creatable.getIsCreate()) {
            return;
        }
        if (outer.creatable instanceof Loadable) {
            ((Loadable) outer.creatable).hideLoading();
        }
        outer.callback.onSuccess(response);
    }
}
