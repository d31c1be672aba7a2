/*
 * Binds the two views of AgentHomepageFragment.BannerViewHolder. The constructor looks up the
 * auto-scrolling pager and its dot indicator in the given root view and stores them on the holder,
 * and unbind clears both fields. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.zhanyetong.view.YTHomeBannerViewPagerIndicator;

public class AgentHomepageFragment$BannerViewHolder_ViewBinding implements Unbinder {
  public AgentHomepageFragment.BannerViewHolder target;

  @UiThread
  public AgentHomepageFragment$BannerViewHolder_ViewBinding(
      AgentHomepageFragment.BannerViewHolder target, View source) {
    this.target = target;

    target.vp_topBanner = Utils.findRequiredViewAsType(source, 2131300711, "field 'vp_topBanner'", EXAutoScrollViewPage.class);
    target.bpi_dot = Utils.findRequiredViewAsType(source, 2131296588, "field 'bpi_dot'", YTHomeBannerViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.BannerViewHolder target = this.target;
    // Once unbind has run, target is null, so a second call throws here instead of clearing the
    // holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_topBanner = null;
    target.bpi_dot = null;
  }
}
