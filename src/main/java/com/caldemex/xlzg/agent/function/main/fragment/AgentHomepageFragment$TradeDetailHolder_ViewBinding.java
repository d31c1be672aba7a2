/*
 * Binds the statistics pager and its indicator into a TradeDetailHolder. The holder then installs
 * the trade adapter and links the indicator to the pager. unbind nulls both fields, and a second
 * unbind throws because target is already cleared.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.zhanyetong.view.YTHomeBannerViewPager;
import com.caldemex.zhanyetong.view.YTHomeBannerViewPagerIndicator;

public class AgentHomepageFragment$TradeDetailHolder_ViewBinding implements Unbinder {
  public AgentHomepageFragment.TradeDetailHolder target;

  @UiThread
  public AgentHomepageFragment$TradeDetailHolder_ViewBinding(
      AgentHomepageFragment.TradeDetailHolder target, View source) {
    this.target = target;

    target.mBannerViewPager = Utils.findRequiredViewAsType(source, 2131300710, "field 'mBannerViewPager'", YTHomeBannerViewPager.class);
    // The lookup is limited to this holder's own item view, so it finds the indicator inside the
    // trade row.
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, 2131300974, "field 'mBannerIndicator'", YTHomeBannerViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentHomepageFragment.TradeDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerViewPager = null;
    target.mBannerIndicator = null;
  }
}
