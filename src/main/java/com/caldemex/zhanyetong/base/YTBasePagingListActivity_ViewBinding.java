/*
 * Connects the activity's view fields to views found under a source view, and clears them again on
 * unbind. The constructor uses Butterknife's required lookup for every id, so a missing id or a
 * wrong view type fails at bind time instead of leaving a null field.
 */
package com.caldemex.zhanyetong.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.view.YTBaseLoadingInfoLayout;

public class YTBasePagingListActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  public YTBasePagingListActivity target;

  @UiThread
  public YTBasePagingListActivity_ViewBinding(YTBasePagingListActivity target, View source) {
    this.target = target;

    // Each lookup passes its field name, so a failure message names the missing field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'mTitleTv'", TextView.class);
    target.ex_head_right_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_right_tv, "field 'ex_head_right_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ex_pulldownlistview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.ex_data_ll, "field 'mDataLayout'", ViewGroup.class);
    target.yt_loadinginfo_layout = Utils.findRequiredViewAsType(source, R.id.yt_loadinginfo_layout, "field 'yt_loadinginfo_layout'", YTBaseLoadingInfoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTBasePagingListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.ex_head_right_tv = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mDataLayout = null;
    target.yt_loadinginfo_layout = null;
  }
}
