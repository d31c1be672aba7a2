/*
 * Base RelativeLayout for template ad views that toggles a set of optional interaction widgets as
 * a group. show makes the slide view, overlay and gravity view visible, starts the slide animation
 * and attaches the gravity view to container; hide reverses each step. release frees the slide,
 * gravity and erasure views and clears the stored callbacks. It also keeps an image-loader
 * callback for callers to fetch and forwards close events to a ViewCloseListener; subclasses
 * supply getNativeView.
 */
package com.calrizo.core.render.view.template.layout;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calrizo.ad.bean.AdBean;
import com.calrizo.ad.model.NativeViewHolder;
import com.calrizo.biz.listener.AdViewOperation;
import com.calrizo.biz.listener.ViewCloseListener;
import com.calrizo.biz.widget.erasure.ErasureLayout;
import com.calrizo.biz.widget.interact.gravity.GravityInteractionView;
import com.calrizo.biz.widget.interaction.slideanimalview.SlideAnimalView;
import com.calrizo.core.data.DownloadInfo;
import com.calrizo.core.render.view.template.data.AdDataHolder;
import com.calrizo.listener.AdImageLoaderCallback;

public abstract class AbstractAdView extends RelativeLayout implements NativeViewHolder, AdViewOperation {

    public AdDataHolder adDataHolder;
    public FrameLayout container;
    public SlideAnimalView slideView;
    public GravityInteractionView gravityView;
    public ErasureLayout rainView;
    /**
     * Only shown or hidden; release leaves it in place.
     */
    public View overlayView;
    public AdBean adBean;
    public ViewCloseListener clickListener;
    public AdImageLoaderCallback imageLoaderCallback;

    /**
     * Subclasses declare no constructors, so each is created through this one, which passes a null
     * Context to RelativeLayout.
     */
    protected AbstractAdView() {
        super(null);
    }

    public void setIsSupportOptimize(boolean isSupportOptimize){
    }

    public void setAdImageLoaderCallback(AdImageLoaderCallback callback) {
        this.imageLoaderCallback = callback;
    }

    public AdImageLoaderCallback getADImageLoaderCallback() {
        return this.imageLoaderCallback;
    }

    /**
     * Does nothing when no close listener is set.
     */
    public void dispatchClose() {
        if (clickListener != null) {
            clickListener.onClose();
        }
    }

    public SpannableStringBuilder getDownloadInfoTextStyle() {
        // Returns null when the bean, its ad data or its download info is missing, when the ad is
        // not a download ad, or when any of these reads throws.
        try {
            if (adBean == null) {
                return null;
            }
            if (adBean.getAdData() == null) {
                return null;
            }
            if (!adBean.getAdData().isDownloadAd()) {
                return null;
            }
            DownloadInfo downloadInfo = adBean.getAdData().getDownloadInfo();
            if (downloadInfo == null) {
                return null;
            }
            downloadInfo.getAppName();
        } catch (Exception e) {
            return null;
        }
        throw null;
    }

    public void show() {
        if (slideView != null) {
            slideView.setVisibility(VISIBLE);
            slideView.playAnimation();
        }

        if (overlayView != null) {
            overlayView.setVisibility(VISIBLE);
        }

        if (gravityView != null) {
            gravityView.setVisibility(VISIBLE);
            // Attached to container with true; hide detaches it from the same container.
            gravityView.attach(this.container, true);
        }
    }

    public void hide() {
        if (slideView != null) {
            slideView.setVisibility(GONE);
            slideView.stopAnimation();
        }

        if (overlayView != null) {
            overlayView.setVisibility(GONE);
        }

        if (gravityView != null) {
            gravityView.setVisibility(GONE);
            gravityView.detach(container);
        }
    }

    /**
     * Nulls each released widget so a second call skips it; overlayView and container are left
     * untouched.
     */
    public void release() {
        if (slideView != null) {
            slideView.release();
            slideView = null;
        }

        if (gravityView != null) {
            gravityView.release();
            gravityView = null;
        }

        if (rainView != null) {
            rainView.release();
            rainView = null;
        }
        imageLoaderCallback = null;
        if (clickListener != null) {
            clickListener = null;
        }
    }
}
