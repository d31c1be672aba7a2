/*
 * Builds a full-screen reward ad dialog. The constructor sets the layout, looks up the views,
 * picks a background, binds three click listeners, fills texts and images, and then configures the
 * window. The background is a blurred-image ImageView when dynamicAd is empty, and otherwise a
 * WebView that renders dynamicAd as HTML. show starts looping finger and ripple animations.
 * dismiss destroys the WebView and stops those animations. onStart hides the system bars each time
 * the dialog starts.
 */
package com.calrizo.biz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calrizo.SdkManager;
import com.calrizo.biz.listener.ViewClickListener;
import com.calrizo.biz.utils.AdInfoTextUtil;
import com.calrizo.biz.utils.DisplayUtil;
import com.calrizo.biz.web.WebViewHelper;
import com.calrizo.biz.widget.roundimage.RoundedImageView;
import com.calrizo.config.ImageLoader;
import com.calrizo.core.bean.AdInfo;
import com.calrizo.core.res.RewardDialogIds;
import com.calrizo.core.res.Strings;
import com.calrizo.core.res.StyleIds;

public class RewardAdDialog extends Dialog {
    /**
     * Created by startAnimations and cancelled and nulled by stopAnimations; only the finger view
     * runs the whole set.
     */
    public AnimationSet animationSet;
    public RoundedImageView logoImage;
    public TextView titleText;
    public TextView descText;
    public TextView actionText;
    public TextView adInfoText;
    public TextView tipText;
    public TextView skipText;
    public TextView fingerView;
    public TextView rippleView;
    public FrameLayout container;
    /**
     * Only one of blurImage and webView is created by initViews, depending on whether dynamicAd is
     * empty; the other stays null.
     */
    public ImageView blurImage;
    public WebView webView;

    public FrameLayout getContainer() {
        return container;
    }

    public RewardAdDialog(@NonNull Context context, String blurImg, String logoImg, String title, String desc, String action, String dynamicAd, String tip, AdInfo adInfo, ViewClickListener mainClickListener, ViewClickListener closeClickListener, ViewClickListener skipClickListener) {
        super(context, StyleIds.dialogTheme);
        setContentView(RewardDialogIds.layout);
        // Must run first: bindClickListeners and fillContent dereference skipText, tipText and the
        // other fields assigned here, and fillContent loads into the blurImage created here.
        initViews(dynamicAd);
        bindClickListeners(mainClickListener, closeClickListener, skipClickListener);
        fillContent(blurImg, logoImg, title, desc, action, tip, adInfo);
        setupWindow();
    }

    /**
     * Each step is null-checked and any error is only printed, so this also runs without harm from
     * dismiss when no animation was ever started.
     */
    public final void stopAnimations() {
        try {
            if (fingerView != null) {
                fingerView.clearAnimation();
            }
            if (rippleView != null) {
                rippleView.clearAnimation();
            }
            if (animationSet != null) {
                animationSet.cancel();
                animationSet = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void startAnimations() {
        // Does nothing when the layout lacks either the finger or the ripple view.
        if (fingerView == null || rippleView == null) {
            return;
        }
        try {
            animationSet = new AnimationSet(true);
            // 淡入淡出
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            // The fade goes from 1 to 0 in 570 ms and then reverses, so one full out-and-back
            // cycle takes 1140 ms; the 600 ms scale runs on its own period, so the two drift apart
            // over time.
            alphaAnimation.setDuration(570);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            animationSet.addAnimation(alphaAnimation);

            // 缩放
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.05f, 1f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(600);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            animationSet.addAnimation(scaleAnimation);

            fingerView.startAnimation(animationSet);
            // The ripple view gets only the scale animation, with no fading.
            rippleView.startAnimation(scaleAnimation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void setupWindow() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A dim amount of 0.75 darkens whatever lies behind the dialog.
                layoutParams.dimAmount = 0.75f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // The WebView is torn down before the window goes away; in image mode webView is null
        // here.
        WebViewHelper.destroyWebView(webView);
        stopAnimations();
        super.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // Applied on every start so that the navigation and status bars stay hidden when the
        // dialog returns; the immersive flag lets the bars reappear only temporarily on a user
        // swipe.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void show() {
        super.show();
        // Animations start only after super.show, once the views are attached to a shown window.
        startAnimations();
    }

    public final void initViews(String dynamicAd) {
        adInfoText = findViewById(RewardDialogIds.adInfo);
        logoImage = findViewById(RewardDialogIds.logo);
        titleText = findViewById(RewardDialogIds.title);
        descText = findViewById(RewardDialogIds.desc);
        fingerView = findViewById(RewardDialogIds.finger);
        rippleView = findViewById(RewardDialogIds.ripple);
        actionText = findViewById(RewardDialogIds.action);
        container = findViewById(RewardDialogIds.container);
        skipText = findViewById(RewardDialogIds.skip);
        tipText = findViewById(RewardDialogIds.tip);

        RelativeLayout rlContainer = findViewById(RewardDialogIds.rootLayout);
        if (TextUtils.isEmpty(dynamicAd)) {

            blurImage = new ImageView(getContext());
            blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Inserted at index 0 so the background sits beneath every other child of the root
            // layout.
            rlContainer.addView(blurImage, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // Built with the application context rather than the dialog's context.
            webView = new WebView(getContext().getApplicationContext());
            WebViewHelper.initWebView(webView);
            try {
                // The HTML string is loaded with no base URL; if loading throws, the error is only
                // printed and the WebView is still added.
                webView.loadDataWithBaseURL(null, dynamicAd, "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rlContainer.addView(webView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public final void bindClickListeners(ViewClickListener mainClickListener, ViewClickListener closeClickListener, ViewClickListener skipClickListener) {
        // clickArea takes the main listener, the container takes the close listener, and skipText
        // takes the skip listener.
        findViewById(RewardDialogIds.clickArea).setOnClickListener(mainClickListener);
        findViewById(RewardDialogIds.container).setOnClickListener(closeClickListener);
        skipText.setOnClickListener(skipClickListener);
    }

    public final void fillContent(String blurImg, String logoImg, String title, String desc, String action, String tip, AdInfo adInfo) {
        titleText.setText(title);
        descText.setText(desc);
        actionText.setText(action);
        skipText.setText(TextUtils.isEmpty(tip) ? Strings.rewardSkip : Strings.rewardSkipWithTip);

        // A non-empty tip fills tipText, makes it visible and switches the skip label to
        // rewardSkipWithTip; an empty tip leaves tipText at its layout visibility.
        if (TextUtils.isEmpty(tip)) {
            skipText.setText(Strings.rewardSkip);
        } else {
            tipText.setText(tip);
            tipText.setVisibility(View.VISIBLE);
            skipText.setText(Strings.rewardSkipWithTip);
        }

        // Without an image loader from SdkManager, both the blur image and the logo stay unloaded.
        ImageLoader calriZoImageLoader = SdkManager.getInstance().getImageLoader();
        if (calriZoImageLoader != null) {
            // In WebView mode blurImage is null, so any blur image URL is ignored.
            if (!TextUtils.isEmpty(blurImg) && blurImage != null) {
                calriZoImageLoader.loadImage(blurImage.getContext(), blurImg, blurImage);
            }
            if (!TextUtils.isEmpty(logoImg)) {
                calriZoImageLoader.loadImage(logoImage.getContext(), logoImg, logoImage);
                // The 8 dp corner radius is applied only when a logo URL is given.
                logoImage.setCornerRadius(DisplayUtil.dp2px(8));
            }
        }
        if (adInfo != null) {
            // A null adInfo leaves the ad info text as the layout defined it.
            adInfoText.setText(AdInfoTextUtil.buildAdInfoText(getContext(), adInfo, true));
        }
    }
}
