/*
 * Binds the trade-history activity's navigation title after the constructor of the base paging
 * list binding has run for the same target and source.
 */
package com.caldemex.xlzg.merchant.func.store;

import com.caldemex.xlzg.R;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_M_StoreTradeHistory_Ac_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  public XG_M_StoreTradeHistory_Ac target;

  @UiThread
  public XG_M_StoreTradeHistory_Ac_ViewBinding(XG_M_StoreTradeHistory_Ac target, View source) {
    super(target, source);

    this.target = target;

    target.ex_navigation_title = Utils.findRequiredViewAsType(source, R.id.ex_navigation_title, "field 'ex_navigation_title'", EXNavigationView.class);
  }

  @Override
  public void unbind() {
    XG_M_StoreTradeHistory_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_navigation_title = null;

    // Clears this class's field first and then lets the base binding release its own; a second
    // call throws before reaching super.
    super.unbind();
  }
}
