/*
 * A scratch-card container. When its window becomes visible and a guide size is set, it loops a
 * hand-guide animation and adds one ErasureView, built from sourceBitmap at guideWidth by
 * guideHeight, to eraseContainer. When erasing completes, containerListener is told at once; one
 * second later the layout marks itself finished, hides the hand and recycles the view. Going GONE
 * cancels the animations and releases the view, and resets started so a later visible state can
 * build a fresh one. The containers, hand image, bitmap and guide size must all be assigned before
 * the layout becomes visible.
 */
package com.calrizo.biz.widget.erasure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calrizo.biz.utils.DisplayUtil;
import com.calrizo.biz.utils.ViewUtil;

/**
 * @Despciption 刮刮卡容器的布局
 */
public class ErasureLayout extends LinearLayout {
    public RelativeLayout handContainer;
    public ImageView handImage;
    public ErasureView erasureView;
    public FrameLayout eraseContainer;

    public ObjectAnimator translationXAnimator;
    public ObjectAnimator translationYAnimator;
    public AnimatorSet animatorSet;

    public int guideWidth;
    public int guideHeight;
    public float[] translationXs = new float[0];
    public float[] translationYs = new float[0];

    public boolean started; // 是否已经开始刮奖了
    public boolean finished; // 刮奖弹窗是否已经被隐藏
    public Bitmap sourceBitmap;// 刮刮卡的图片
    public ContainerListener containerListener;


    protected ErasureLayout() {
        super(null);
    }

    /**
     * The guards run in this order: finished blocks creation permanently, a null bitmap makes the
     * call a no-op, and started stops a second view from being added until release resets it.
     */
    public final void createErasureView() {
        if (finished) {
            return;
        }

        if (sourceBitmap == null) {
            return;
        }

        if (started) {
            return;
        }
        started = true;

        erasureView = new ErasureView(getContext());
        erasureView.setImage(sourceBitmap, guideWidth, guideHeight);

        erasureView.setErasureListener(new ErasureView.ErasureListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onEraseComplete() {
                if (containerListener != null) {
                    containerListener.onEraseComplete(ErasureLayout.this);
                }

                // Posted to the main looper with a 1000 ms delay; finished is only set when the
                // delayed task runs.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finished = true;
                        hideHand();
                        if (erasureView != null) {
                            erasureView.recycle();
                            erasureView = null;
                        }
                    }
                }, 1000 * 1);
            }

            @Override
            public void onEraseIncomplete() {

            }
        });

        // The view fills eraseContainer in both dimensions.
        eraseContainer.addView(erasureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final void startAnimations() {
        // Cancelling first keeps repeated calls from stacking several animator sets on the same
        // hand image.
        cancelAnimations();

        if (handContainer != null) {
            handContainer.setVisibility(VISIBLE);
        }

        // X and Y each use six keyframes and the same 3500 ms duration, so the i-th X value pairs
        // with the i-th Y value to trace one path.
        translationXAnimator = ObjectAnimator.ofFloat(handImage, "translationX", getAnimTranslationX());
        translationYAnimator = ObjectAnimator.ofFloat(handImage, "translationY", getAnimTranslationY());

        translationXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);

        translationXAnimator.setDuration(3500L);
        translationYAnimator.setDuration(3500L);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationXAnimator, translationYAnimator);

        animatorSet.start();
    }

    public final void cancelAnimations() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public float[] getAnimTranslationX() {
        // The keyframes are computed once and then cached. For example, if dp2px(150) gives 300
        // px, the values are 171, 36, 183, 30, 198 and 84 px.
        if (translationXs.length == 0) {
            float width = DisplayUtil.dp2px(150);
            translationXs = new float[]{57 * width / 100, 12 * width / 100, 61 * width / 100, 10 * width / 100,
                    66 * width / 100, 28 * width / 100};
        }
        return translationXs;
    }

    public float[] getAnimTranslationY() {
        if (translationYs.length == 0) {
            // Cached like the X keyframes. For example, if dp2px(146) gives 292 px, the values are
            // 2.92, 40.88, 29.2, 84.68, 49.64 and 102.2 px.
            float widht = DisplayUtil.dp2px(146);
            translationYs = new float[]{1 * widht / 100, 14 * widht / 100, 10 * widht / 100, 29 * widht / 100,
                    17 * widht / 100, 35 * widht / 100};
        }
        return translationYs;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE tears down; INVISIBLE falls to the else branch and starts the animations
        // again.
        if (visibility == GONE) {
            cancelAnimations();
            release();
        } else {
            // When both guide dimensions are zero, the size was never set, so nothing starts.
            if (this.guideWidth > 0 || this.guideHeight > 0) {
                startAnimations();
                createErasureView();
            }
        }
    }

    public final void hideHand() {
        cancelAnimations();
        if (handContainer != null) {
            handContainer.setVisibility(GONE);
            // Once handContainer is null, later startAnimations calls no longer make the hand
            // container visible.
            ViewUtil.releaseViews(new View[]{handContainer});
            handContainer = null;
        }
    }

    public final void release() {
        // Resetting started lets the next visible state create a new erasure view.
        started = false;
        if (erasureView != null) {
            eraseContainer.removeView(erasureView);
            erasureView.recycle();
            erasureView = null;
        }
    }

    public void removeErasureView() {
        cancelAnimations();
        if (erasureView != null) {
            erasureView.recycle();
            erasureView = null;
        }
        // Releases this whole layout through ViewUtil, not just the erasure view.
        ViewUtil.releaseViews(new View[]{this});
    }

    public interface ContainerListener {
        void onEraseComplete(ViewGroup erasureLayout);
    }
}
