/*
 * Binds the menu pager and its page indicator inside a MenuViewHolder. The holder's constructor
 * then sets the menu adapter and links the indicator to the pager, so both fields must be set by
 * this binding first. unbind nulls both fields and throws if it is called a second time.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.YTHomeBannerViewPager;
import com.caldemex.zhanyetong.view.YTHomeBannerViewPagerIndicator;

public class AgentHomepageFragment$MenuViewHolder_ViewBinding implements Unbinder {
  public AgentHomepageFragment.MenuViewHolder target;

  @UiThread
  public AgentHomepageFragment$MenuViewHolder_ViewBinding(
      AgentHomepageFragment.MenuViewHolder target, View source) {
    this.target = target;

    // A missing view or a view of another type fails at once here, before the holder touches the
    // pager.
    target.yt_home_viewpager = Utils.findRequiredViewAsType(source, 2131300973, "field 'yt_home_viewpager'", YTHomeBannerViewPager.class);
    target.yt_home_viewpager_indicator = Utils.findRequiredViewAsType(source, 2131300974, "field 'yt_home_viewpager_indicator'", YTHomeBannerViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yt_home_viewpager = null;
    target.yt_home_viewpager_indicator = null;
  }
}
