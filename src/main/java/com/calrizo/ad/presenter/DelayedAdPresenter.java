/*
 * Presenter whose timeout is a closeRunnable on handler rather than the base timer task; an error
 * cancels it before reporting.
 */
package com.calrizo.ad.presenter;

import com.calrizo.ad.base.BaseAd;
import com.calrizo.ad.error.ResultCodeMapper;

public abstract class DelayedAdPresenter<T extends BaseAd, E extends AdInfo, F extends com.calrizo.core.listener.AdLoadListener> extends AdPresenter<T> {

    public Runnable closeRunnable;

    @Override
    public void cancelTimeout() {
        // Unlike the base, closeRunnable stays set after removal.
        if (handler != null && closeRunnable != null) {
            handler.removeCallbacks(closeRunnable);
        }
    }

    @Override
    public void onError(ResultCodeMapper codeMapper) {
        cancelTimeout();
        super.onError(codeMapper);
    }
}
