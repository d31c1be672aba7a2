/*
 * Binds tab_layout and vp_order of XG_A_MineOrderActivity by id from source; both views are
 * required. unbind nulls both fields and the target. A second unbind call throws
 * IllegalStateException.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.caldemex.xlzg.R;

public class XG_A_MineOrderActivity_ViewBinding implements Unbinder {
  public XG_A_MineOrderActivity target;

  @UiThread
  public XG_A_MineOrderActivity_ViewBinding(XG_A_MineOrderActivity target, View source) {
    this.target = target;

    // Both views must be bound before initView uses them to attach the adapter.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", XTabLayout.class);
    target.vp_order = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vp_order'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_MineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.vp_order = null;
  }
}
