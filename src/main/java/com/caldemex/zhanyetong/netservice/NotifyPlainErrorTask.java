/*
 * Delivers a failed plain request's EXNetError to its caller; PlainRequestCallback.handleError
 * builds this task and hands it to ThreadUtils.runOnMainThread. A NetErrorEvent is posted first
 * whenever YTNetRetCodeEnum.isNeedEventBus accepts the code. After that, delivery stops if the
 * creatable reports getIsCreate() false; otherwise any Loadable indicator is hidden and onError is
 * called.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.common.base.Loadable;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.zhanyetong.eventbus.EventPoster;
import com.caldemex.zhanyetong.eventbus.event.NetErrorEvent;

public class NotifyPlainErrorTask implements Runnable {
    public final PlainRequestCallback outer;
    public final EXNetError error;

    public NotifyPlainErrorTask(PlainRequestCallback outer, EXNetError error) {
        this.outer = outer;
        this.error = error;
    }

    @Override
    public void run() {
        if (YTNetRetCodeEnum.isNeedEventBus(error.getCode())) {
            EventPoster.getInstance().post(new NetErrorEvent(error));
        }
        // The event above is posted even when this return fires, and a null creatable always
        // reaches onError.
        if (outer.creatable != null && !outer.creatable.getIsCreate()) {
            return;
        }
        if (outer.creatable instanceof Loadable) {
            ((Loadable) outer.creatable).hideLoading();
        }
        outer.callback.onError(error);
    }
}
