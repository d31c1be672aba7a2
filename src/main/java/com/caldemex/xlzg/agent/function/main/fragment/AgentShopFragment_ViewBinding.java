/*
 * Binds the five views of an AgentShopFragment (tab bar, commodity pager, cart frame, orders icon
 * and cart-count text) from the layout, and clears them on unbind. The constructor looks up each
 * view by its id and casts it to the field's type, and each one is required. unbind nulls its own
 * target first and then the five fields, so a second call throws before it clears anything.
 */
package com.caldemex.xlzg.agent.function.main.fragment;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

public class AgentShopFragment_ViewBinding implements Unbinder {
  public AgentShopFragment target;

  @UiThread
  public AgentShopFragment_ViewBinding(AgentShopFragment target, View source) {
    this.target = target;

    // Each required lookup uses the view id matching the field name and casts to the class given
    // as the last argument.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", XTabLayout.class);
    target.vp_commodity = Utils.findRequiredViewAsType(source, R.id.vp_commodity, "field 'vp_commodity'", ViewPager.class);
    target.fl_shoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shoppingCart, "field 'fl_shoppingCart'", FrameLayout.class);
    target.iv_oder = Utils.findRequiredViewAsType(source, R.id.iv_oder, "field 'iv_oder'", ImageView.class);
    target.tv_cartNum = Utils.findRequiredViewAsType(source, R.id.tv_cartNum, "field 'tv_cartNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentShopFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.vp_commodity = null;
    target.fl_shoppingCart = null;
    target.iv_oder = null;
    target.tv_cartNum = null;
  }
}
