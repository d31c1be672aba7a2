/*
 * Base presenter for one ad position, holding context, ad data, the event dispatcher and timeout
 * handlers. Views report readiness through onAdViewReady and clicks through handleClick, which
 * feed the dispatcher and the current click view's action handler. release frees held objects
 * through ResourceManager, releases and drops the dispatcher, cancels the timeout, then marks the
 * presenter released.
 */
package com.calrizo.ad.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.calrizo.ad.base.BaseAd;
import com.calrizo.ad.error.ResultCodeMapper;
import com.calrizo.biz.utils.LogUtil;
import com.calrizo.core.manager.ResourceManager;

import java.util.List;

public abstract class AdPresenter<T extends BaseAd> {
    public Context context;
    public boolean released;
    public com.calrizo.core.listener.AdEventDispatcher callback;
    public T adData;
    public List<Object> objects;
    public String adPositionId;
    public Handler timerHandler;
    public Runnable timeoutTask;
    public Handler handler;
    public com.calrizo.core.model.AdEntity adInfo;

    public com.calrizo.core.model.AdEntity getAdInfo() {
        return adInfo;
    }

    public Context getContext() {
        return context;
    }

    public T getAd() {
        return adData;
    }

    public String getAdPositionId() {
        return adPositionId;
    }

    /**
     * After this the dispatcher is null, so the dispatcher calls in later show, click, exposure or
     * error handling do nothing.
     */
    public void release() {
        LogUtil.log(getAdTypeName() + " ad release adPositionId : " + getAdPositionId());
        removeObjects();
        releaseAdListener();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public abstract String getAdTypeName();

    /**
     * 处理点击
     *
     * @param view        点击的view
     * @param adInfo      广告信息
     * @param clickAction 点击的动作
     */
    public void handleClick(View view, AdInfo adInfo, int clickAction) {
        // A show is sent first when the dispatcher has not seen one, so the click never arrives
        // before an exposure; the action handler below runs even without a dispatcher.
        if (callback != null) {
            // 未曝光时先补发曝光
            if (!callback.isShown(adInfo)) {
                callback.onAdShow(adInfo);
            }
            playIfReady(adInfo);
            callback.onAdClick(adInfo);
        }
        if (adInfo != null && adInfo.getCurrentClickView() != null && adInfo.getCurrentClickView().getActionHandler() != null) {
            adInfo.getCurrentClickView().getActionHandler().onClick(view, adInfo.getCurrentClickView(), clickAction);
        }

    }

    /**
     * Safe to call repeatedly, since bindClickViews fires its exposures only once per AdInfo.
     */
    public void playIfReady(AdInfo adInfo) {
        if (adInfo != null && adInfo.hasMultipleAds()) {
            adInfo.bindClickViews();
        }
    }

    public void playIfReadyNow(AdInfo adInfo) {
        if (adInfo != null && adInfo.hasMultipleAds()) {
            adInfo.bindClickViews();
        }
    }

    public final void removeObjects() {
        // Nulled after release so a second release passes null instead of the same list.
        ResourceManager.getInstance().release(objects);
        objects = null;
    }

    public final void releaseAdListener() {
        if (callback != null) {
            callback.release();
            callback = null;
        }
        cancelTimeout();
    }

    public void notifyExposed(AdInfo adInfo) {
        if (callback != null) {
            callback.onAdExposed(adInfo);
        }
    }

    /**
     * Called from AdView.notifyAdAction each time the ad becomes showable: records the view size,
     * sends onAdShow every call, then with two or more ads binds the first two views once,
     * otherwise sends exposure to the current view each time.
     */
    public void onAdViewReady(AdInfo adInfo, View adView) {
        if (adInfo != null && adInfo.getCurrentClickView() != null && adView != null) {
            adInfo.getCurrentClickView().setViewSize(adView.getWidth(), adView.getHeight());
        }
        if (callback != null) {
            callback.onAdShow(adInfo);
        }
        if (adInfo != null) {
            if (adInfo.hasMultipleAds()) {
                adInfo.bindClickViews();
            } else if (adInfo.getCurrentClickView() != null && adInfo.getCurrentClickView().getActionHandler() != null) {
                adInfo.getCurrentClickView().getActionHandler().onExposure(adInfo.getCurrentClickView());
            }
        }
    }

    /**
     * 错误回调
     *
     * @param codeMapper 错误信息
     */
    public void onError(ResultCodeMapper codeMapper) {
        if (callback != null) {
            callback.onAdFailed(codeMapper);
        }
    }

    public void cancelTimeout() {
        // Only the task is cleared; the handler stays for later timeouts.
        if (timerHandler != null && timeoutTask != null) {
            timerHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    public boolean isCustomized() {
        return false;
    }
}
