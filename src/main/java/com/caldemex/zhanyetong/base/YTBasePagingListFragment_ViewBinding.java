/*
 * Connects the fragment's view fields to views found under a source view, and clears them on
 * unbind. The four header views use Butterknife's optional lookup, so a layout without them leaves
 * those fields null. The list, swipe, data and info views use the required lookup, so a missing id
 * or a wrong type fails at bind time.
 */
package com.caldemex.zhanyetong.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.view.YTBaseLoadingInfoLayout;

public class YTBasePagingListFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are live; unbind sets it to null.
   */
  public YTBasePagingListFragment target;

  @UiThread
  public YTBasePagingListFragment_ViewBinding(YTBasePagingListFragment target, View source) {
    this.target = target;

    // Optional lookups: an absent id gives null instead of an error, which matches the @Nullable
    // fields.
    target.mTitleTv = Utils.findOptionalViewAsType(source, R.id.ex_head_title_tv, "field 'mTitleTv'", TextView.class);
    target.ex_navigation_title = Utils.findOptionalViewAsType(source, R.id.ex_navigation_title, "field 'ex_navigation_title'", EXNavigationView.class);
    target.ex_head_left_iv = Utils.findOptionalViewAsType(source, R.id.ex_head_left_iv, "field 'ex_head_left_iv'", ImageView.class);
    target.ex_head_left_ll = Utils.findOptionalViewAsType(source, R.id.ex_head_left_ll, "field 'ex_head_left_ll'", LinearLayout.class);
    // Required lookups: each passes its field name, so a failure message names the missing field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ex_pulldownlistview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.ex_data_ll, "field 'mDataLayout'", ViewGroup.class);
    target.yt_loadinginfo_layout = Utils.findRequiredViewAsType(source, R.id.yt_loadinginfo_layout, "field 'yt_loadinginfo_layout'", YTBaseLoadingInfoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTBasePagingListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, optional ones included.
    target.mTitleTv = null;
    target.ex_navigation_title = null;
    target.ex_head_left_iv = null;
    target.ex_head_left_ll = null;
    target.mRecyclerView = null;
    target.mSwiperefreshlayout = null;
    target.mDataLayout = null;
    target.yt_loadinginfo_layout = null;
  }
}
