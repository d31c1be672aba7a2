/*
 * Delivers the model parsed by PlainRequestCallback.parseResponse to the caller's onSuccess.
 * Nothing is delivered when the creatable reports getIsCreate() false, and a Loadable creatable
 * has its indicator hidden first; a null creatable always receives the call.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.common.base.Loadable;

public class NotifyPlainSuccessTask implements Runnable {
    public final PlainRequestCallback outer;
    public final Object response;

    public NotifyPlainSuccessTask(PlainRequestCallback outer, Object response) {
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
