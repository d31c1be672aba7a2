/*
 * Base exposing view tied to a presenter and an AdInfo. Exposure, visibility, image load and
 * download callbacks set flags on the current ad's state and then call notifyAdAction, which hands
 * the view to the presenter once canShowAd accepts the current key and a click view exists. An
 * image load failure reports error -3014 to the AdInfo, which may start its retry path. Show,
 * click, close and download events are relayed to both listeners of the AdInfo.
 */
package com.calrizo.ad.presenter;

import android.view.View;

import com.calrizo.ad.model.AdModel;
import com.calrizo.biz.widget.expose.BaseExposeView;
import com.calrizo.core.action.AdActionListener;
import com.calrizo.core.ad.visibility.AdVisibilityListener;
import com.calrizo.listener.ImageLoadListener;

public abstract class AdView<T extends AdPresenter, E extends AdInfo> extends BaseExposeView implements AdActionListener, AdVisibilityListener {

    public T ad;
    public E adInfo;

    public AdView(T ad) {
        // The presenter must be non-null, as its context builds the view.
        super(ad.getContext());
        this.ad = ad;
    }

    public T getAd() {
        return ad;
    }

    public E getAdInfo() {
        return adInfo;
    }

    @Override
    public void onViewExpose() {
        if (adInfo != null && adInfo.getCurrentAd() != null) {
            adInfo.getCurrentAd().setExposed(true);
        }
        notifyAdAction();

    }

    /**
     * Binds only the click view at the current index; moving the cursor later does not rebind.
     */
    public void setAdInfo(E adInfo) {
        this.adInfo = adInfo;
        if (adInfo != null && adInfo.getCurrentClickView() != null) {
            adInfo.getCurrentClickView().bindView(this);
            if (adInfo.getCurrentClickView().isAdModel()
                    && adInfo.getCurrentClickView() instanceof AdModel) {
                ((AdModel) adInfo.getCurrentClickView()).bindAdView(this);
            }
        }
    }

    @Override
    public void onAdVisible() {
        if (adInfo != null && adInfo.getCurrentAd() != null) {
            adInfo.getCurrentAd().setRendered(true);
        }
        notifyAdAction();
    }

    /**
     * Reads adInfo when a callback arrives, not when the listener is created.
     */
    public ImageLoadListener adListener = new ImageLoadListener() {
        @Override
        public void onLoadSuccess() {
            super.onLoadSuccess();
            if (adInfo != null && adInfo.getCurrentAd() != null) {
                adInfo.getCurrentAd().setRendered(true);
            }
            notifyAdAction();
        }

        @Override
        public void onLoadFailed() {
            super.onLoadFailed();
            if (adInfo != null) {
                // Code -3014 is the one AdInfo.onError routes to its retry listener.
                adInfo.onError(-3014, "图片渲染失败");
            }
        }
    };

    @Override
    public void onAdDownloaded(AdModel adModel) {
        if (adInfo != null && adInfo.getCurrentAd() != null) {
            adInfo.getCurrentAd().setDownloaded(true);
        }
        notifyAdAction();
        if (adInfo != null && adInfo.getListener() != null) {
            adInfo.getListener().onAdDownloaded(adModel);
        }
        if (adInfo != null && adInfo.getEventListener() != null) {
            adInfo.getEventListener().onAdDownloaded(adModel);
        }
    }

    @Override
    public void onAdShow(AdModel adModel) {
        if (adInfo != null && adInfo.getListener() != null) {
            adInfo.getListener().onAdShow(adModel);
        }
        if (adInfo != null && adInfo.getEventListener() != null) {
            adInfo.getEventListener().onAdShow(adModel);
        }
    }

    @Override
    public void onAdClick(AdModel adModel) {
        if (adInfo != null && adInfo.getListener() != null) {
            adInfo.getListener().onAdClick(adModel);
        }
        if (adInfo != null && adInfo.getEventListener() != null) {
            adInfo.getEventListener().onAdClick(adModel);
        }
    }

    @Override
    public void onAdClose(AdModel adModel) {
        if (adInfo != null && adInfo.getListener() != null) {
            adInfo.getListener().onAdClose(adModel);
        }
        if (adInfo != null && adInfo.getEventListener() != null) {
            adInfo.getEventListener().onAdClose(adModel);
        }
    }

    @Override
    public void onAdHidden() {
    }

    public void updateView() {
    }

    /**
     * Every call that passes the checks reaches onAdViewReady again, so later state changes can
     * send onAdShow more than once.
     */
    public void notifyAdAction() {
        if (ad != null && ad.getAd() != null && adInfo != null && isAdAvailable()) {
            if (getClickView() != null) {
                ad.onAdViewReady(getAdInfo(), this);
            }
        }
    }

    /**
     * canShowAd also needs a current ad, so a cursor past the key list makes this false.
     */
    public boolean isAdAvailable() {
        return adInfo != null && adInfo.canShowAd(adInfo.getCurrentAdKey());
    }

    public abstract View getClickView();
}
