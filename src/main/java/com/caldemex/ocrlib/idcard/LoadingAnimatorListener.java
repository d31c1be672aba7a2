/*
 * Chains rotation steps on the activity's loading view by passing itself as the listener for each
 * new step. Spinning stops once a step is cancelled or the view is no longer shown.
 */
package com.caldemex.ocrlib.idcard;

import android.animation.Animator;

/**
 * Loops the loading spinner while it is shown: every end that was not cancelled starts another -360 degree turn lasting 350 ms.
 */
public class LoadingAnimatorListener implements Animator.AnimatorListener {
    public final ScanListener scanListener;
    /**
     * Set on cancel and cleared when the next step starts, so a cancelled step never chains
     * another.
     */
    private boolean cancelled;

    public LoadingAnimatorListener(ScanListener scanListener) {
        this.scanListener = scanListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (cancelled || !this.scanListener.activity.mLoadingView.isShown()) {
            return;
        }
        // Resetting to 0 keeps the angle within one turn instead of growing by 360 each step.
        this.scanListener.activity.mLoadingView.setRotation(0);
        this.scanListener.activity.mLoadingView.animate().rotationBy(-360).setDuration(350).setListener(this).start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
