/*
 * Keeps an ordered list of ad keys with a cursor, plus maps from key to ad state and from key to
 * click view, so callers can read the current ad and step on to the next one. canShowAd combines
 * the state flags of one key. bindClickViews sends exposure to the first two click views at most
 * once. onError either hands a render failure to the retry listener or forwards the error to the
 * dispatcher. release drops the retry listener, clears cached keys and releases every click view.
 */
package com.calrizo.ad.presenter;

import android.text.TextUtils;

import com.calrizo.ad.base.BaseAdInfo;
import com.calrizo.ad.bean.NativeAdInfo;
import com.calrizo.ad.bean.TemplateAdInfo;
import com.calrizo.ad.error.ResultCodeMapper;
import com.calrizo.ad.listener.AdEventListener;
import com.calrizo.ad.listener.AdInfoListener;
import com.calrizo.core.callback.NativeAdDispatcher;
import com.calrizo.core.callback.TemplateAdDispatcher;
import com.calrizo.core.manager.AdCacheManager;

import java.util.List;
import java.util.Map;

public class AdInfo implements BaseAdInfo {

    public com.calrizo.core.listener.AdEventDispatcher callback;
    public boolean ready;
    public AdInfoListener listener;
    public AdEventListener eventListener;
    public Map<String, com.calrizo.core.model.AdItem> clickViews;
    /**
     * Position in adKeys of the current ad; the current-key getters return null once it reaches or
     * passes the list size.
     */
    public int index;
    public Map<String, com.calrizo.core.listener.AdState> ads;
    public List<String> adKeys;
    /**
     * Set on the first bindClickViews call, so exposure for the first two views fires at most once
     * per instance.
     */
    public boolean bindDone;
    public com.calrizo.biz.listener.RenderRetryListener callbackListener;
    /**
     * Raised only by a successful advanceToNextAd; canRetry allows retries while it is below 2,
     * and onError reports all failed at exactly 2.
     */
    public int retryCount;

    public com.calrizo.core.listener.AdState getAdByKey(String key) {
        // An absent key and a key mapped to null both give null.
        if (ads != null && ads.containsKey(key)) {
            return ads.get(key);
        }
        return null;
    }

    public com.calrizo.core.model.AdItem getCurrentClickView() {
        if (clickViews != null && clickViews.containsKey(getCurrentAdKey())) {
            return (clickViews.get(getCurrentAdKey()));
        }
        return null;
    }

    public Map<String, com.calrizo.core.model.AdItem> getClickViews() {
        return clickViews;
    }

    public com.calrizo.core.listener.AdState getCurrentAd() {
        if (ads != null && ads.containsKey(getCurrentAdKey())) {
            return ads.get(getCurrentAdKey());
        }
        return null;
    }

    public String getCurrentKey() {
        if (adKeys != null && adKeys.size() > index) {
            return adKeys.get(index);
        }
        return null;
    }

    public List<String> getAdKeys() {
        return adKeys;
    }

    /**
     * Moves the cursor only when a next key exists, e.g. with 3 keys at index 2, nextIndex 3 >= 3
     * returns null and leaves index and retryCount unchanged.
     */
    public String advanceToNextAd() {
        int nextIndex = index + 1;
        if (adKeys == null || nextIndex >= adKeys.size())
            return null;
        index = nextIndex;
        retryCount++;
        return getCurrentAdKey();
    }

    public String getCurrentAdKey() {
        if (adKeys != null && adKeys.size() > index) {
            return adKeys.get(index);
        }
        return null;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Needs some current ad to exist but then tests the state of the given key: true when exposed
     * and rendered, forced, downloaded and exposed, or rendered and visible.
     */
    public boolean canShowAd(String adKey) {
        if (getCurrentAd() != null) {
            com.calrizo.core.listener.AdState ad = getAdByKey(adKey);
            if (ad == null)
                return false;
            if ((ad.isExposed()
                    && ad.isRendered())
                    || ad.isForceShow()
                    || (ad.isDownloaded() && ad.isExposed())
                    || (ad.isRendered() && ad.isVisible()))
                return true;
        }
        return false;
    }


    /**
     * Both collections need two or more entries; their sizes need not match.
     */
    public boolean hasMultipleAds() {
        return clickViews != null && clickViews.size() >= 2 &&
                adKeys != null && adKeys.size() >= 2;
    }

    public void release() {
        if (callbackListener != null) {
            callbackListener = null;
        }
        // Expects clickViews to be set and its values non-null; every view is released, but only
        // non-empty keys are removed from the cache.
        for (String key : clickViews.keySet()) {
            com.calrizo.core.model.AdItem clickView = clickViews.get(key);
            if (!TextUtils.isEmpty(key)) {
                AdCacheManager.getInstance().remove(key);
            }
            clickView.release();
        }
    }

    public void bindClickViews() {

        if (bindDone) {
            return;
        }
        // Set before the size check, so a call made with fewer than two ads still uses up the
        // one-time binding.
        bindDone = true;
        if (!hasMultipleAds()) {
            return;
        }

        // Uses the first two keys whatever the cursor is; a missing view is skipped by
        // notifyClickView.
        com.calrizo.core.model.AdItem clickView1 = clickViews.get(adKeys.get(0));
        com.calrizo.core.model.AdItem clickView2 = clickViews.get(adKeys.get(1));

        notifyClickView(clickView1);
        notifyClickView(clickView2);
    }

    /**
     * Leaves retryCount as it is, so a reset cursor does not restore the retry allowance.
     */
    public void resetIndex() {
        index = 0;
    }

    public void setCallbackListener(com.calrizo.biz.listener.RenderRetryListener listener) {
        this.callbackListener = listener;
    }

    public final void notifyClickView(com.calrizo.core.model.AdItem clickView) {
        if (clickView == null) {
            return;
        }
        if (clickView.getActionHandler() == null) {
            return;
        }
        clickView.getActionHandler().onExposure(clickView);
    }

    @Deprecated
    public AdInfoListener getListener() {
        return listener;
    }


    /**
     * With code -3014, a retry listener and more than one click view: retryCount 0 or 1 calls
     * onRetry, 2 calls onAllFailed, anything higher falls through to the dispatcher like every
     * other error.
     */
    public void onError(int code, String message) {
        // 渲染失败且有多个广告时，交给重试回调处理
        if (code == -3014
                && callbackListener != null) {
            if (clickViews != null && clickViews.size() > 1) {
                if (canRetry()) {
                    callbackListener.onRetry();
                    return;
                } else if (retryCount == 2) {
                    callbackListener.onAllFailed();
                    return;
                }
            }
        }

        if (callback != null) {
            // The typed callback is used only when both the dispatcher and this instance match
            // native or template; any other pairing gets the generic onAdFailed.
            if (callback instanceof NativeAdDispatcher && this instanceof NativeAdInfo) {
                ((NativeAdDispatcher) callback).onAdInfoFailed((NativeAdInfo) this, new ResultCodeMapper(code, message));
            } else if (callback instanceof TemplateAdDispatcher && this instanceof TemplateAdInfo) {
                ((TemplateAdDispatcher) callback).onAdInfoFailed((TemplateAdInfo) this, new ResultCodeMapper(code, message));
                //默认回调
            } else {
                callback.onAdFailed(new ResultCodeMapper(code, message));
            }

        }
    }

    public final boolean canRetry() {
        return retryCount < 2;
    }


    public AdEventListener getEventListener() {
        return eventListener;
    }
}
