/*
 * Binds the activity's tab strip and pager from a source view and clears both fields on unbind.
 * Both views are required, so a layout missing either id fails at construction.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXSlidingTabLayout;

public class XG_M_MyStoreInfo_Ac_ViewBinding implements Unbinder {
  public XG_M_MyStoreInfo_Ac target;

  @UiThread
  public XG_M_MyStoreInfo_Ac_ViewBinding(XG_M_MyStoreInfo_Ac target, View source) {
    this.target = target;

    target.xg_sliding_tab_layout = Utils.findRequiredViewAsType(source, R.id.xg_sliding_tab_layout, "field 'xg_sliding_tab_layout'", EXSlidingTabLayout.class);
    target.xg_view_pager = Utils.findRequiredViewAsType(source, R.id.xg_view_pager, "field 'xg_view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_MyStoreInfo_Ac target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_sliding_tab_layout = null;
    target.xg_view_pager = null;
  }
}
