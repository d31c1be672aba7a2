/*
 * A layout that acts as an ad's interaction provider and lifecycle-callback provider. It reports
 * itself as the interaction picture view and reports the skip image as the clickable view. It
 * hands back whatever lifecycle callbacks were assigned to its public field. The reward info,
 * callback and reward ad setters accept values but store nothing, so only setIvSkip and direct
 * field writes change its state.
 */
package com.calrizo.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.calrizo.ad.RewardAd;
import com.calrizo.ad.bean.RewardAdInfo;
import com.calrizo.ad.model.InteractionViewProvider;
import com.calrizo.biz.listener.LifecycleCallbacks;
import com.calrizo.biz.listener.LifecycleCallbacksProvider;
import com.calrizo.biz.widget.base.BaseAdLayout;

public class RewardParentLayout extends BaseAdLayout implements InteractionViewProvider,
        LifecycleCallbacksProvider {

    public LifecycleCallbacks lifecycleCallbacks;
    public ImageView ivSkip;

    public interface CallBack {
    }

    public RewardParentLayout(Context context) {
        super(context);
    }

    public RewardParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getInteractionPicView() {
        return this;
    }

    /**
     * Returns null until setIvSkip or a direct write to ivSkip supplies the view.
     */
    public View getClickableView() {
        return ivSkip;
    }

    public LifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public void setRewardAdInfo(RewardAdInfo rewardAdInfo) {

    }

    public void setCallBack(CallBack callBack) {

    }

    public void setRewardAd(RewardAd rewardAd) {

    }

    public void setIvSkip(ImageView ivSkip) {
        this.ivSkip = ivSkip;
    }
}
