/*
 * Renders a splash ad screen and sends every tap on it through one click path. renderAd inflates
 * either the 16:9 card layout (template type 4) or the plain image layout, adds the interaction
 * widgets chosen by the style id, then adds the ad-mark and source-logo badges. onBind adds the
 * rain overlay, loads the main image into the inflated imageView and starts video, so it depends
 * on renderAd having inflated the layout first. Styles "0001" and "0003" add an action button plus
 * a SplashInteractionView card, "0003" also pairing the button's gravity front with the wrapped
 * content as a rotating back side, while "0002" adds a bottom slide arc and a slide interaction
 * view. Action button, slide arc and rain view all end in closeAd, which acts once per instance
 * through the clicked flag.
 */
package com.calrizo.core.render.view.splash;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrizo.AdSdk;
import com.calrizo.biz.bean.InteractionConfig;
import com.calrizo.biz.listener.InteractClickListener;
import com.calrizo.biz.listener.SafeClickListener;
import com.calrizo.biz.utils.DisplayUtil;
import com.calrizo.biz.utils.ViewUtil;
import com.calrizo.biz.widget.ActionButtonView;
import com.calrizo.biz.widget.AdVideoView;
import com.calrizo.biz.widget.SlideArcView;
import com.calrizo.biz.widget.SlideInteractionView;
import com.calrizo.biz.widget.SplashInteractionView;
import com.calrizo.biz.widget.SplashViewListener;
import com.calrizo.biz.widget.gravityrotation.GravityRotationHelper;
import com.calrizo.biz.widget.gravityrotation.GravityRotationView;
import com.calrizo.biz.widget.interact.InteractionView;
import com.calrizo.biz.widget.rain.RainView;
import com.calrizo.biz.widget.roundimage.RoundedImageView;
import com.calrizo.core.callback.AdClickCallback;
import com.calrizo.core.data.AdData;
import com.calrizo.core.data.DownloadInfo;
import com.calrizo.core.data.VideoAdData;
import com.calrizo.core.render.view.splash.base.BaseSplashView;
import com.calrizo.core.render.view.splash.base.WindowVisibilityCallback;
import com.calrizo.core.res.DrawableRes;
import com.calrizo.core.res.SplashImageLayoutRes;
import com.calrizo.core.res.SplashVideoLayoutRes;

public class SplashAdView extends BaseSplashView {
    public ActionButtonView clickView;
    /**
     * Candidate backgrounds for the card layout; inflateStyleOne picks index 0, 1 or 2 at random,
     * so it needs at least three entries.
     */
    public int[] backgroundResIds;
    public ImageView imageView;
    /**
     * The most recently inflated content layout; setupVideo and the gravity back wrapper both read
     * it.
     */
    public View inflatedView;
    public SplashInteractionView splashView;
    /**
     * Created once by setupSlideArc for style "0002" and returned by getHotView for that style.
     */
    public SlideArcView slideArcView;
    public InteractClickListener interactListener;
    /**
     * Passed to ViewUtil.addSourceMark when the source logo is added, so it must be set before
     * renderAd runs.
     */
    public int closePosition;
    /**
     * One-shot guard: once true, closeAd ignores every further click from any widget.
     */
    public boolean clicked;
    public AdVideoView videoView;
    /**
     * When true, each action button created in showLogo starts its animation immediately.
     */
    public boolean started;
    public AdData adData;
    public ImageView closeButton;
    public SplashViewListener viewListener;
    public InteractionView interactionView;
    /**
     * Front and back faces for the style "0003" rotation; the front comes from the action button,
     * the back wraps inflatedView.
     */
    public GravityRotationView gravityFrontView;
    public GravityRotationView gravityBackView;
    public GravityRotationHelper gravityHelper;
    public RainView rainView;

    @Override
    public void onBind() {
        super.onBind();
        this.setupRain();
        this.loadAdImage();
        // Looks the video view up inside inflatedView, so renderAd must have inflated the layout
        // before binding.
        this.setupVideo();
    }

    public final void loadAdImage() {
        // Any exception here, such as one from a null adData, is caught and ignored, and binding
        // continues without the image.
        try {
            // For video ads the image is only a cover that onVideoStart fades out, so it is loaded
            // without a listener; other ads pass the inherited imageLoadListener.
            if (this.adData.isVideo()) {
                AdSdk.getInstance().getImageLoader().loadImage(this.getContext(), this.adData.getImageUrl(), this.imageView);
            } else {
                AdSdk.getInstance().getImageLoader().loadImageWithListener(this.getContext(), this.adData.getImageUrl(), this.imageView, this.imageLoadListener);
            }
        } catch (Exception e) {
        }
    }

    public final void inflateContent() {
        // Chooses by template type, not by isVideo: template 4 gets the 16:9 card layout even for
        // image ads, everything else the plain image layout.
        if (isVideoAd()) {
            this.inflateStyleOne();
        } else {
            this.inflateDefaultLayout();
        }

    }

    /**
     * Inflation must come first: renderStyle needs inflatedView and, for style "0003", the
     * rotation back wrapper made during inflation; the badges added last by loadImages draw above
     * earlier children.
     */
    public final void renderAd() {
        this.inflateContent();
        this.renderStyle();
        this.loadImages();
        this.reportExposure();
    }

    public final void renderStyle() {
        // Drops any click listener on the splash view itself, so only the widgets added below take
        // clicks for the ad.
        this.clearClickListener();
        String styleId = this.getStyleId();
        int style;
        // Maps the style id to a case: "0001" card, "0002" slide arc, "0003" card with gravity
        // rotation; any other id maps to -1 and adds no interaction widgets.
        switch (styleId) {
            case "0001":
                style = 0;
                break;
            case "0002":
                style = 1;
                break;
            case "0003":
                style = 2;
                break;
            default:
                style = -1;
                break;
        }

        switch (style) {
            case 0:
                this.setupCardAd();
                break;
            case 1:
                this.setupSlideArc();
                this.setupSplashView();
                break;
            case 2:
                this.setupCardAd();
                this.setupGravityRotation();
        }

    }

    public final void clearClickListener() {
        this.setOnClickListener(null);
    }

    /**
     * If reading the id throws, for example because adData or its style info is null, the card
     * style "0001" is used.
     */
    private String getStyleId() {
        try {
            return this.adData.getStyleInfo().getStyleId();
        } catch (Exception e) {
            return "0001";
        }
    }

    /**
     * Built once: wraps inflatedView in a match-parent rotation view whose negative margins let it
     * overhang the parent by 15dp left and right and 6dp top and bottom; later calls return the
     * same wrapper.
     */
    private View getGravityRotationBackView() {
        if (this.gravityBackView == null) {
            this.gravityBackView = new GravityRotationView(this.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.setMargins(-DisplayUtil.dp2px(15), -DisplayUtil.dp2px(6), -DisplayUtil.dp2px(15), -DisplayUtil.dp2px(6));
            this.gravityBackView.setLayoutParams(params);
            this.gravityBackView.addView(this.inflatedView);
        }

        return this.gravityBackView;
    }

    public final void setupGravityRotation() {
        // Skip ads get no rotation. Binding needs both faces, and the back is created only by
        // inflateDefaultLayout for style "0003", so template 4 card-layout ads never rotate.
        if (!this.isSkipAd()) {
            if (this.clickView != null && this.gravityFrontView == null) {
                this.gravityFrontView = this.clickView.getGravityFront();
            }

            if (this.gravityHelper == null) {
                this.gravityHelper = new GravityRotationHelper(this.getContext());
            }

            if (this.gravityFrontView != null && this.gravityBackView != null) {
                this.gravityFrontView.setBackSide(false);
                this.gravityBackView.setBackSide(true);
                this.gravityHelper.reset();
                this.gravityHelper.bind(this.gravityFrontView, this.gravityBackView);
            }

        }
    }

    public final boolean isVideoAd() {
        // Template type 4 selects the 16:9 card layout; it says nothing about whether the ad
        // carries a video.
        return this.adData != null && 4 == this.adData.getTemplateType();
    }

    private String getActionButtonContent() {
        return this.adData != null ? this.adData.getActionText() : null;
    }

    public View getHotView() {
        String styleId = this.getStyleId();
        // style "0002" uses the slide arc as its hot area
        if ((styleId.hashCode() != 1477634 || !styleId.equals("0002") ? -1 : 0) != 0) {
            return this.clickView;
        }
        return this.slideArcView;
    }

    public final void setupSlideArc() {
        // Added once, pinned to the parent's bottom edge at full width; its animation travels 36dp
        // and a plain tap on it closes with type 0.
        if (this.slideArcView == null) {
            this.slideArcView = new SlideArcView(this.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            params.addRule(12);
            this.slideArcView.setLayoutParams(params);
            this.addView(this.slideArcView);
            this.slideArcView.setAnimTransDistancePx(DisplayUtil.dp2px(36));
            this.slideArcView.playAnimation();
            this.setClickListener(this.slideArcView, true);
        }
    }

    public final boolean isSkipAd() {
        // Without an ad object this reports false, so the rotation and card setup treat the ad as
        // not skippable.
        return this.getAd() == null ? false : this.getAd().isSkip();
    }

    public final void closeAd(int type) {
        // Runs once per instance: later calls from any widget return at once because clicked stays
        // true.
        if (!this.clicked) {
            this.clicked = true;
            // Marks the matching item in the ad info, looked up by adData's index, as clicked
            // before the click is handed on.
            if (this.getAdInfo() != null && this.adData != null && this.getAdInfo().getItem(this.adData.getIndex()) != null) {
                this.getAdInfo().getItem(this.adData.getIndex()).setClicked(true);
            }

            this.stopRefresh();
            if (this.getAd() != null) {
                // type tells how the ad was triggered: 0 for taps, 999 from the rain view, or the
                // interaction type passed by the slide arc.
                this.getAd().handleClick(this, this.getAdInfo(), type);
            }

            // The listener then receives onClick, onClickReported and onClickFinished in that
            // order.
            AdClickCallback clickCallback = this.viewListener;
            if (clickCallback != null) {
                clickCallback.onClick();
                this.viewListener.onClickReported();
                this.viewListener.onClickFinished();
            }

        }
    }

    public final void setClickListener(View view, boolean enabled) {
        // With enabled false nothing is set and any listener already on the view stays in place.
        if (enabled) {
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View clicked) {
                    SplashAdView.this.closeAd(0);
                }
            });
        }

    }

    public final void inflateDefaultLayout() {
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService("layout_inflater");
        // Inflated without attaching so it can be added either directly or, for style "0003",
        // inside the rotation back wrapper.
        this.inflatedView = inflater.inflate(SplashImageLayoutRes.layout, this, false);
        this.imageView = (ImageView) this.inflatedView.findViewById(SplashImageLayoutRes.image);
        this.addView("0003".equals(this.getStyleId()) ? this.getGravityRotationBackView() : this.inflatedView);
    }

    public final void inflateStyleOne() {
        if (this.adData != null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService("layout_inflater");
            this.inflatedView = inflater.inflate(SplashVideoLayoutRes.layout, this, false);
            // Card width is the screen width minus 76dp and height 9/16 of that; with a 1080px
            // screen where dp2px(76) is 228, width is 852 and height 852*9/16 = 479 after integer
            // division.
            int width = this.getContext().getResources().getDisplayMetrics().widthPixels - DisplayUtil.dp2px(76);
            RelativeLayout mediaContainer = (RelativeLayout) this.inflatedView.findViewById(SplashVideoLayoutRes.videoContainer);
            // The container's params are cast to LinearLayout.LayoutParams, so the layout must
            // keep it inside a LinearLayout.
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) mediaContainer.getLayoutParams();
            containerParams.width = width;
            containerParams.height = width * 9 / 16;
            mediaContainer.setLayoutParams(containerParams);
            this.imageView = (ImageView) this.inflatedView.findViewById(SplashVideoLayoutRes.image);
            // Image ads in this layout get 8dp rounded corners; the cast requires the image view
            // to be a RoundedImageView.
            if (!this.adData.isVideo()) {
                ((RoundedImageView) this.imageView).setCornerRadius(DisplayUtil.dp2px(8));
            }

            TextView titleView = (TextView) this.inflatedView.findViewById(SplashVideoLayoutRes.title);
            // Prefers the description and falls back to the title when the description is null or
            // empty.
            String title = TextUtils.isEmpty(this.adData.getDescription()) ? this.adData.getTitle() : this.adData.getDescription();
            titleView.setText(title);
            // Math.random()*3 lies in [0,3) and the cast truncates, so the index is 0, 1 or 2.
            int backgroundIndex = (int) (Math.random() * 3 + 0);
            this.setBackgroundResource(this.backgroundResIds[backgroundIndex]);
            this.addView(this.inflatedView);
        }
    }

    public final void setupSplashView() {
        // Style "0002" path; without an ad or data it skips the interaction view and binds the
        // slide arc directly with slide disabled.
        if (this.getAd() != null && this.adData != null) {
            int interactionType = this.adData.getInteractionType();
            int interactionSubType = this.adData.getInteractionSubType();
            RelativeLayout container = new RelativeLayout(this.getContext());
            this.addView(container, new RelativeLayout.LayoutParams(-1, -1));
            SplashInteractionView.Builder builder = new SplashInteractionView.Builder<>(SlideInteractionView.class);
            builder.setContainer(container);
            builder.setScene("splash");
            builder.setInteractionType(interactionType);
            builder.setInteractionSubType(interactionSubType);
            builder.setWidth(-2);
            builder.setHeight(-2);
            // A third of the screen height, e.g. 800px on a 2400px-tall screen.
            int bottomMargin = DisplayUtil.getScreenHeight() / 3;
            builder.setBottomMargin(bottomMargin);
            builder.setClickListener(this.interactListener);
            builder.setActionText(this.adData.getActionText());
            builder.setInteractionData(this.adData.getInteractionData());
            boolean skipAd = this.getAd().isSkip();
            builder.setSkipAd(skipAd);
            // 100 here against 150 in setupCardAd; slide and click are both enabled.
            builder.setSensitivity(100);
            builder.setSlideEnabled(true);
            builder.setConfig(new InteractionConfig());
            builder.setClickEnabled(true);
            builder.setAnimated(true);
            this.splashView = builder.build();
            ((SlideInteractionView) this.splashView).setSlideCallback(new SlideInteractionView.SlideCallback() {
                @Override
                public void onSlideActionChanged(boolean slideEnabled) {
                    SplashAdView.this.setSplashArcViewSlideAction(slideEnabled);
                }

                @Override
                public void onShowHint() {
                    SplashAdView.this.showDownloadHint();
                }
            });
            this.splashView.render();
            this.splashView.start();
        } else {
            this.setSplashArcViewSlideAction(false);
        }

    }

    private void setSplashArcViewSlideAction(boolean slideEnabled) {
        // Does nothing until setupSlideArc has created the arc, which renderStyle runs before
        // setupSplashView.
        if (this.slideArcView != null) {
            this.slideArcView.setSlideActionVisibility(0);
            // The splash view is bound as a target with the given flag while the arc itself is
            // always bound enabled; any interaction then closes the ad with the reported type.
            this.slideArcView.bindTarget(this, slideEnabled);
            this.slideArcView.bindTarget(this.slideArcView, true);
            this.slideArcView.setInteractionListener(new InteractionView.InteractionListener() {
                @Override
                public void onInteract(ViewGroup group, int type) {
                    SplashAdView.this.closeAd(type);
                }
            });
        }

    }

    public final void showDownloadHint() {
        // Each call adds a new hint view and none is removed; it is white 18sp text centred
        // horizontally 56dp above the bottom edge.
        TextView hint = new TextView(this.getContext());
        hint.setText("点击前往三方应用或查看详情页");
        hint.setTextSize(18.0F);
        hint.setTextColor(-1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(12);
        params.addRule(14);
        params.bottomMargin = DisplayUtil.dp2px(56);
        hint.setLayoutParams(params);
        this.addView(hint);
    }

    public final void setupCardAd() {
        // Card path for styles "0001" and "0003". Interaction type 6 turns off clicks on the card:
        // skip ads then get the plain action button, others a button with the action text and
        // action logo. Any other type gets the plain button and a clickable card.
        if (this.getAd() != null && this.adData != null) {
            int interactionType = this.adData.getInteractionType();
            int interactionSubType = this.adData.getInteractionSubType();
            boolean clickEnabled = false;
            // The container is added before the button, so the button draws above it.
            RelativeLayout container = new RelativeLayout(this.getContext());
            this.addView(container, new RelativeLayout.LayoutParams(-1, -1));
            if (6 == interactionType) {
                if (this.getAd().isSkip()) {
                    this.showActionButton();
                } else {
                    this.showLogo("" + this.getActionButtonContent(), DrawableRes.actionLogo);
                }
            } else {
                clickEnabled = true;
                this.showActionButton();
            }

            SplashInteractionView.Builder builder = new SplashInteractionView.Builder<>(SplashInteractionView.class);
            builder.setContainer(container);
            builder.setScene("splash");
            builder.setInteractionType(interactionType);
            builder.setInteractionSubType(interactionSubType);
            builder.setWidth(-2);
            builder.setHeight(-2);
            int bottomMargin = DisplayUtil.getScreenHeight() / 3;
            builder.setBottomMargin(bottomMargin);
            builder.setClickListener(this.interactListener);
            builder.setActionText(this.adData.getActionText());
            builder.setInteractionData(this.adData.getInteractionData());
            boolean skipAd = this.getAd().isSkip();
            builder.setSkipAd(skipAd);
            int sensitivity = 150;
            builder.setSensitivity(sensitivity);
            builder.setConfig(new InteractionConfig());
            builder.setClickEnabled(clickEnabled);
            builder.setAnimated(true);
            this.splashView = builder.build();
            this.splashView.render();
            this.splashView.start();
        } else {
            // Without an ad or data only the plain action button is shown.
            this.showActionButton();
        }

    }

    public void setupRain() {
        // Overridable hook; the default adds the rain overlay.
        this.setupRainView();
    }

    public final void setupVideo() {
        // Runs only for ads flagged as video whose data is a VideoAdData.
        if (this.adData != null && this.adData.isVideo() && this.adData instanceof VideoAdData) {
            VideoAdData videoAdData = (VideoAdData) this.adData;
            this.videoView = (AdVideoView) this.inflatedView.findViewById(SplashVideoLayoutRes.video);
            this.videoView.setVideoData(videoAdData);
            // Start hides the replay button and fades out the cover, error brings the image back,
            // completion shows the button and the image again; start, error, completion and pause
            // are each reported through the base class.
            this.videoView.setVideoListener(new AdVideoView.VideoListener() {
                @Override
                public void onVideoReplay() {
                }

                @Override
                public void onVideoPosition(int position, int duration) {
                }

                @Override
                public void onVideoStart() {
                    if (SplashAdView.this.adData != null && SplashAdView.this.adData instanceof VideoAdData) {
                        SplashAdView.super.reportVideoStart((VideoAdData) SplashAdView.this.adData);
                    }

                    SplashAdView.this.hideCloseButton();
                    SplashAdView.this.fadeOutImage();
                }

                @Override
                public void onVideoPrepared(long duration) {
                }

                @Override
                public void onVideoError() {
                    if (SplashAdView.this.adData != null && SplashAdView.this.adData instanceof VideoAdData) {
                        SplashAdView.super.reportVideoError((VideoAdData) SplashAdView.this.adData);
                    }

                    if (SplashAdView.this.imageView != null) {
                        SplashAdView.this.imageView.setVisibility(0);
                    }

                }

                @Override
                public void onVideoCompletion(int position) {
                    if (SplashAdView.this.adData != null && SplashAdView.this.adData instanceof VideoAdData) {
                        SplashAdView.super.reportVideoComplete((VideoAdData) SplashAdView.this.adData);
                    }

                    SplashAdView.this.showCloseButton();
                    SplashAdView.this.showImage();
                }

                @Override
                public void onVideoPause(int position) {
                    if (SplashAdView.this.adData != null && SplashAdView.this.adData instanceof VideoAdData) {
                        SplashAdView.super.reportVideoPause((VideoAdData) SplashAdView.this.adData);
                    }

                }
            });
            // Mute follows the ad object, which must be non-null here.
            this.videoView.setMute(this.getAd().isMute());
            this.videoView.play();
            this.videoView.setVisibility(0);
        }

    }

    public final void loadImages() {
        // Each badge is added only when its URL is non-empty; the source logo also receives
        // closePosition.
        if (this.adData != null && !TextUtils.isEmpty(this.adData.getAdMarkUrl())) {
            ViewUtil.addAdMark(this.adData.getAdMarkUrl(), this, 20);
        }

        if (this.adData != null && !TextUtils.isEmpty(this.adData.getSourceLogoUrl())) {
            ViewUtil.addSourceMark(this.adData.getSourceLogoUrl(), this, 20, this.closePosition);
        }

    }

    public final void setupRainView() {
        if (this.adData != null) {
            // Created only when there is at least one rain image; any tap on it closes the ad with
            // type 999.
            if (this.adData.getRainImages() != null && this.adData.getRainImages().size() != 0) {
                this.rainView = new RainView(this.getContext());
                this.rainView.setRainImages(this.adData.getRainImages());
                this.rainView.setInteractClickListener(new InteractClickListener() {
                    @Override
                    public void onClick(View view, int type) {
                        SplashAdView.this.closeAd(999);
                    }
                });
                this.addView(this.rainView, new RelativeLayout.LayoutParams(-1, -1));
            }

        }
    }

    public final void reportExposure() {
        // Returns early when adData is missing, is not a download ad or has no download info, and
        // any exception is caught.
        try {
            this.getStyleId();
            if (this.adData == null) {
                return;
            }

            if (!this.adData.isDownloadAd()) {
                return;
            }

            DownloadInfo downloadInfo = this.adData.getDownloadInfo();
            if (downloadInfo == null) {
                return;
            }

            downloadInfo.getAppName();
        } catch (Exception e) {
            return;
        }
    }

    public final void showCloseButton() {
        // Reused if it exists; otherwise created once as a 50dp square with 12dp padding, centred
        // horizontally and either 260dp from the top in the card layout or centred vertically.
        if (this.closeButton != null) {
            this.closeButton.setVisibility(0);
        } else {
            this.closeButton = new ImageView(this.getContext());
            this.closeButton.setBackgroundResource(DrawableRes.buttonBackground);
            this.closeButton.setImageResource(DrawableRes.buttonIcon);
            int padding = DisplayUtil.dp2px(12);
            this.closeButton.setPadding(padding, padding, padding, padding);
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(DisplayUtil.dp2px(50), DisplayUtil.dp2px(50));
            params.addRule(14);
            if (this.isVideoAd()) {
                params.topMargin = DisplayUtil.dp2px(260);
            } else {
                params.addRule(15);
            }

            try {
                this.addView(this.closeButton, params);
            } catch (Exception e) {
            }

            // Tapping it calls play() on the video again and shows the cover image, which
            // onVideoStart then fades out.
            this.closeButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (SplashAdView.this.videoView != null) {
                        SplashAdView.this.videoView.play();
                    }

                    SplashAdView.this.showImage();
                }
            });
        }
    }

    public final void hideCloseButton() {
        if (this.closeButton != null) {
            this.closeButton.setVisibility(8);
        }

    }

    public final void fadeOutImage() {
        android.view.animation.AlphaAnimation animation = new android.view.animation.AlphaAnimation(1.0F, 0.0F);
        // Fades the image from opaque to transparent over 200ms, once.
        animation.setDuration(200L);
        animation.setRepeatCount(0);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation started) {
            }

            @Override
            public void onAnimationEnd(Animation ended) {
                // An alpha animation only changes drawing, so the end handler clears it and sets
                // the image GONE to keep it hidden.
                if (SplashAdView.this.imageView != null) {
                    SplashAdView.this.imageView.clearAnimation();
                    SplashAdView.this.imageView.setVisibility(8);
                }

            }

            @Override
            public void onAnimationRepeat(Animation repeated) {
            }
        });
        // With no image view the animation is built but never started.
        if (this.imageView != null) {
            this.imageView.startAnimation(animation);
        }

    }

    public final void showImage() {
        if (this.imageView != null) {
            this.imageView.setVisibility(0);
        }

    }

    public final void showActionButton() {
        String content = this.getActionButtonContent();
        this.showLogo(content, -1);
    }

    public final void showLogo(String content, int logo) {
        // Each call creates a new button and repoints clickView at it; a button from an earlier
        // call stays in the layout.
        this.clickView = new ActionButtonView(this.getContext(), content);
        this.clickView.setLeftLogo(logo);
        if (this.started) {
            this.clickView.playAnimation();
        }

        this.clickView.setGravityRotationViewHeight(200);
        this.addView(this.clickView, ViewUtil.createButtonLayoutParams());
        // Only the button's click area, not the whole button, triggers closeAd(0).
        this.setClickListener(this.clickView.getClickArea(), true);
    }

    public void setClosePosition(int position) {
        this.closePosition = position;
    }

    public void refreshView() {
        // Re-runs the full render, which inflates and adds a fresh set of child views.
        this.renderAd();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility 0 is VISIBLE: playback resumes when the window is shown again, and every
        // change is forwarded to the listener.
        if (visibility == 0 && this.videoView != null) {
            this.videoView.resume();
        }

        WindowVisibilityCallback visibilityCallback = this.viewListener;
        if (visibilityCallback != null) {
            visibilityCallback.onWindowVisibilityChanged(visibility);
        }

    }

    @Override
    public void onError(int code, String message) {
        SplashViewListener listener = this.viewListener;
        // Errors are only forwarded; nothing happens when no listener is set.
        if (listener != null) {
            listener.onError(code, message);
        }

    }

    @Override
    public void release() {
        // Base cleanup runs first; each widget is then released and its field cleared, except
        // videoView, which is released but kept, before all children are detached.
        super.release();
        this.interactListener = null;
        if (this.gravityHelper != null) {
            this.gravityHelper.release();
            this.gravityHelper = null;
        }

        if (this.rainView != null) {
            this.rainView.release();
            this.rainView = null;
        }

        if (this.slideArcView != null) {
            this.slideArcView.release();
            this.slideArcView = null;
        }

        if (this.interactionView != null) {
            this.interactionView.release();
            this.interactionView = null;
        }

        if (this.splashView != null) {
            this.splashView.release();
            this.splashView = null;
        }

        if (this.clickView != null) {
            this.clickView.release();
            this.clickView = null;
        }

        if (this.videoView != null) {
            this.videoView.release();
        }

        ViewUtil.releaseViews(new View[]{this});
        this.removeAllViews();
    }
}
