/*
 * Connects each bound view field of YTBaseLoadingInfoLayout to the view with the matching id under
 * the source view, and unbind later sets all seven fields back to null.
 */
package com.caldemex.zhanyetong.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.R;

public class YTBaseLoadingInfoLayout_ViewBinding implements Unbinder {
  public YTBaseLoadingInfoLayout target;

  @UiThread
  public YTBaseLoadingInfoLayout_ViewBinding(YTBaseLoadingInfoLayout target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has the wrong
    // type, so the layout resource must contain all seven ids.
    target.mErrorIv = Utils.findRequiredViewAsType(source, R.id.yt_iv_error, "field 'mErrorIv'", ImageView.class);
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.yt_tv_error, "field 'mErrorTv'", TextView.class);
    target.mErrorBtn = Utils.findRequiredViewAsType(source, R.id.yt_btn_retry, "field 'mErrorBtn'", Button.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.yt_base_layout_loading, "field 'mLoadingLayout'", ViewGroup.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.yt_base_layout_error, "field 'mErrorLayout'", ViewGroup.class);
    target.yt_tip_layout = Utils.findRequiredViewAsType(source, R.id.yt_tip_layout, "field 'yt_tip_layout'", ViewGroup.class);
    target.yt_tip_tv = Utils.findRequiredViewAsType(source, R.id.yt_tip_tv, "field 'yt_tip_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTBaseLoadingInfoLayout target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, layout methods that use these fields throw NullPointerException, except
    // setLoadingIndicator, which checks for a null loading container and returns.
    target.mErrorIv = null;
    target.mErrorTv = null;
    target.mErrorBtn = null;
    target.mLoadingLayout = null;
    target.mErrorLayout = null;
    target.yt_tip_layout = null;
    target.yt_tip_tv = null;
  }
}
